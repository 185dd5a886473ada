/*
 * Supplies the drawing resources for a PlayWindow's cells: an image id for each ResourceType,
 * toolbar spacing, height and text style, and backgrounds for the play window, surface and toolbar
 * in normal and focus states. Getters return values; the set methods apply a style directly to the
 * view they are given.
 */
package com.mm.uc;

import android.view.View;
import android.widget.TextView;

/**
 * Images, colours and sizes a PlayWindow's cells are drawn with.
 */
public interface IResource {

    enum ResourceType {
        BarType_Text,
        Reflash_Image,
        Replay_Image,
        Open_Image,
        Cloud_LeftImage,
        Cloud_LeftUpImage,
        Cloud_LeftDownImage,
        Cloud_RightImage,
        Cloud_RightUpImage,
        Cloud_RightDownImage,
        Cloud_UpImage,
        Cloud_DownImage,
        Cloud_InImage,
        Cloud_OutImage
    }

    int getResourceID(ResourceType resourceType);

    /**
     * Applies the image straight to a view, whereas getResourceID returns only the id.
     */
    void setControlImage(ResourceType resourceType, View view);

    int getCellBorderColor();

    int getImageBtnGap();

    int getImageBtnPaddingRight();

    double getOpenImageScaling();

    int getTextPaddingLeft();

    int getToolbarHeight();

    /** The image of toolbar button index (0 to 2); an explicit key in the map wins. */
    int getToolbarImageID(int index, String dhImageBtn, boolean isNormal);

    boolean getToolbarPosFlag();

    int getWindowMoveFlag();

    boolean isToolbarTextMarquee();

    void setPlayWinBackground(View windowView);

    void setSurfaceFocusBackground(View windowView);

    void setSurfaceNormalBackground(View windowView);

    void setToolbarFocusBackground(View windowView);

    void setToolbarNormalBackground(View windowView);

    /**
     * Styles the toolbar's text view; CellWindowBar calls it from reloadResource, before it
     * applies any marquee.
     */
    void setToolbarProperty(TextView textView);
}
