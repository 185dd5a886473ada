package com.mm.uc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The picture area of a cell: the SurfaceView the player renders into, the control image shown
 * over an empty or stopped cell (open, reflash or replay) and the PTZ direction image.
 */
public class CellPlayWindow extends RelativeLayout {

    public SurfaceView surfaceView;
    public ImageView controlImage;
    public ImageView ptzImage;
    public IResource resource;
    public IResource.ResourceType controlType;

    public CellPlayWindow(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        // A GONE SurfaceView has no surface, so surfaceCreated fires only after showPlayRander
        // makes it visible.
        surfaceView.setVisibility(View.GONE);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlImage = new ImageView(context);
        controlImage.setVisibility(View.GONE);
        LayoutParams centered = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centered.addRule(CENTER_IN_PARENT);
        addView(controlImage, centered);
        // Added after controlImage, so the PTZ image draws above it when both are shown.
        ptzImage = new ImageView(context);
        ptzImage.setVisibility(View.GONE);
        LayoutParams ptzParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ptzParams.addRule(CENTER_IN_PARENT);
        addView(ptzImage, ptzParams);
    }

    /**
     * Shows the image of type over the picture, or hides the control image when type is null or
     * has no image configured.
     */
    public void showControlImage(IResource.ResourceType type) {
        // controlType is stored even when the image stays hidden; getControlAt maps a tap to it
        // only while the image is visible.
        controlType = type;
        // A resource ID of 0 means no image is configured for that type.
        if (type == null || resource == null || resource.getResourceID(type) == 0) {
            controlImage.setVisibility(View.GONE);
            return;
        }
        resource.setControlImage(type, controlImage);
        controlImage.setVisibility(View.VISIBLE);
    }

    /**
     * Sizes the control image to the open-image scaling of the smaller side of a width by height
     * cell; without a scaling it keeps its own size.
     */
    public void restOpenImageView(int width, int height) {
        double scaling = resource == null ? 0 : resource.getOpenImageScaling();
        LayoutParams params = (LayoutParams) controlImage.getLayoutParams();
        // For example, a 400 by 300 cell with scaling 0.25 gives a 75 px square.
        int size = (int) (Math.min(width, height) * scaling);
        // A size of 0 or less, which covers no resource and no scaling, falls back to
        // WRAP_CONTENT.
        params.width = size > 0 ? size : LayoutParams.WRAP_CONTENT;
        params.height = size > 0 ? size : LayoutParams.WRAP_CONTENT;
        controlImage.setLayoutParams(params);
    }
}
