/*
 * Builds a cell's toolbar as a RelativeLayout with a right-aligned LinearLayout of three
 * ImageViews and a single-line TextView filling the space to its left. Each button's state lives
 * in parallel arrays indexed 0 to BUTTON_COUNT - 1: its image key, the visibility the caller
 * wants, and whether it is flashing. reloadResource resets keys and visibilities, reads spacing
 * and text style from the cell's IResource, then calls refreshToolbar. refreshToolbar takes the
 * text from the cell and asks the resource for each button's image for the current focus state.
 * startShining and stopShining start and cancel an endless alpha animation on one button.
 */
package com.mm.uc;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The toolbar of a cell: the window's text on the left and up to three image buttons on the
 * right. A button shows the image its key names, or the resource's normal or focus default.
 */
public class CellWindowBar extends RelativeLayout {

    /**
     * Sizes all four arrays and bounds every index check in this class.
     */
    public static final int BUTTON_COUNT = 3;

    public CellWindow cell;
    public TextView textView;
    public LinearLayout buttonBar;
    /**
     * Button i is the i-th child of buttonBar, in the order the constructor adds them.
     */
    public ImageView[] buttons = new ImageView[BUTTON_COUNT];
    /**
     * Passed to getToolbarImageID; null after reloadResource, so the resource's default image
     * applies until setImageKey sets a key again.
     */
    public String[] imageKeys = new String[BUTTON_COUNT];
    /**
     * The visibility the caller asked for; it is used only when the resource returns a nonzero
     * image, otherwise the button is GONE.
     */
    public int[] visibilities = new int[BUTTON_COUNT];
    /**
     * Set by startShining and cleared by stopShining, so stopShining knows whether there is an
     * animation to clear.
     */
    public boolean[] shining = new boolean[BUTTON_COUNT];

    public CellWindowBar(Context context, CellWindow cell) {
        super(context);
        this.cell = cell;
        buttonBar = new LinearLayout(context);
        // The id lets textParams refer to the bar with LEFT_OF.
        buttonBar.setId(View.generateViewId());
        buttonBar.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        barParams.addRule(ALIGN_PARENT_RIGHT);
        addView(buttonBar, barParams);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The text ends at the bar's left edge, so long text never runs under the buttons.
        textParams.addRule(LEFT_OF, buttonBar.getId());
        addView(textView, textParams);
        for (int i = 0; i < BUTTON_COUNT; i++) {
            buttons[i] = new ImageView(context);
            buttonBar.addView(buttons[i]);
            visibilities[i] = View.VISIBLE;
        }
    }

    /** Drops the per-window button images and visibilities and applies the resource again. */
    public void reloadResource() {
        // Unlike refreshToolbar, there is no null check, so this must run only once the cell has a
        // resource.
        IResource resource = cell.resource;
        for (int i = 0; i < BUTTON_COUNT; i++) {
            imageKeys[i] = null;
            visibilities[i] = View.VISIBLE;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The gap is a left margin on each button, the first included, so it also separates
            // the text from the buttons.
            params.leftMargin = resource.getImageBtnGap();
            buttons[i].setLayoutParams(params);
        }
        buttonBar.setPadding(0, 0, resource.getImageBtnPaddingRight(), 0);
        textView.setPadding(resource.getTextPaddingLeft(), 0, 0, 0);
        resource.setToolbarProperty(textView);
        // A marquee scrolls only while the view is selected, so setSelected is needed; -1 repeats
        // it without end.
        if (resource.isToolbarTextMarquee()) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(-1);
            textView.setSelected(true);
        }
        refreshToolbar();
    }

    /**
     * Stores the key without redrawing; the image changes at the next refreshToolbar. Indexes out
     * of range are ignored.
     */
    public void setImageKey(int index, String key) {
        if (index >= 0 && index < BUTTON_COUNT) {
            imageKeys[index] = key;
        }
    }

    /**
     * Unlike setImageKey, redraws at once.
     */
    public void setImageVisible(int index, int visible) {
        if (index >= 0 && index < BUTTON_COUNT) {
            visibilities[index] = visible;
            refreshToolbar();
        }
    }

    /** Shows the window's current text and the button images for the cell's focus state. */
    public void refreshToolbar() {
        // Returns before touching any view, so text and images stay as they were.
        if (cell.resource == null) {
            return;
        }
        textView.setText(cell.getToolbarText());
        for (int i = 0; i < BUTTON_COUNT; i++) {
            // The third argument is isNormal, so an unfocused cell gets the normal image and a
            // focused cell gets the focus image.
            int imageId = cell.resource.getToolbarImageID(i, imageKeys[i], !cell.isCellFocused());
            // An id of 0 means no image. The old drawable is kept, but the next line hides the
            // button.
            if (imageId != 0) {
                buttons[i].setImageResource(imageId);
            }
            // With visibilities[1] = INVISIBLE and a nonzero id, button 1 is INVISIBLE and keeps
            // its space; with id 0 it is GONE whatever was asked, and the bar shrinks.
            buttons[i].setVisibility(imageId != 0 ? visibilities[i] : View.GONE);
        }
    }

    /** Flashes button index; false when there is no such button or it is not shown. */
    public boolean startShining(int index, IWindowComponent.FlashMode mode) {
        // Only a VISIBLE button can flash; INVISIBLE or GONE gives false.
        if (index < 0 || index >= BUTTON_COUNT || buttons[index].getVisibility() != View.VISIBLE) {
            return false;
        }
        // Opacity fades from 1 to 0.2 over 500 ms and back, one cycle a second, until
        // clearAnimation.
        AlphaAnimation flash = new AlphaAnimation(1f, 0.2f);
        flash.setDuration(500);
        flash.setRepeatCount(Animation.INFINITE);
        flash.setRepeatMode(Animation.REVERSE);
        buttons[index].startAnimation(flash);
        // Calling again on a flashing button starts a fresh animation; the flag stays true.
        shining[index] = true;
        return true;
    }

    /** Stops a flashing button; false when it was not flashing. */
    public boolean stopShining(int index, IWindowComponent.FlashMode mode) {
        // Checks only the flag, not visibility, so a button hidden after it began flashing can
        // still be stopped.
        if (index < 0 || index >= BUTTON_COUNT || !shining[index]) {
            return false;
        }
        buttons[index].clearAnimation();
        shining[index] = false;
        return true;
    }
}
