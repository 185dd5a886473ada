package com.mm.uc;

/**
 * What a cell shows for a video state (0 stopped, 1 playing, 2 failed, 3 ended). Mode 0 sets the
 * control image (open, reflash, replay), mode 1 the surface (render or default view), mode 2
 * flashes one toolbar button while the state is not 0.
 */
public class ControlImageStrategy {

    public enum ToolbarBtnType {
        Zoom, Talk, Recording
    }

    /**
     * Indexed by state. Playing (1) has no control image, so null is passed for it.
     */
    public static final IResource.ResourceType[] CONTROL_IMAGES = {
            IResource.ResourceType.Open_Image, null,
            IResource.ResourceType.Reflash_Image, IResource.ResourceType.Replay_Image };

    public int mode;
    public ToolbarBtnType btnType;
    public IWindowComponent.FlashMode flashMode;

    public ControlImageStrategy(int mode) {
        this.mode = mode;
    }

    /** A toolbar strategy (mode 2) for one button. */
    public ControlImageStrategy(ToolbarBtnType btnType, IWindowComponent.FlashMode flashMode) {
        // Mode 2 needs btnType and flashMode, and only this constructor sets them.
        this(2);
        this.btnType = btnType;
        this.flashMode = flashMode;
    }

    public int getMode() {
        return mode;
    }

    public void applyIndex(CellWindow cell, int state) {
        // A state outside 0 to 3 is ignored in every mode.
        if (cell == null || state < 0 || state >= CONTROL_IMAGES.length) {
            return;
        }
        if (mode == 0) {
            cell.getCellPlayWin().showControlImage(CONTROL_IMAGES[state]);
        } else if (mode == 1) {
            if (state == 1) {
                cell.showPlayRander();
            } else {
                cell.showDefaultView();
            }
        } else if (mode == 2 && cell.getToolBar() != null) {
            CellWindowBar bar = (CellWindowBar) cell.getToolBar();
            if (state == 0) {
                // The button index is the enum's ordinal (Zoom 0, Talk 1, Recording 2), so the
                // enum order must follow the toolbar's button order.
                bar.stopShining(btnType.ordinal(), flashMode);
            } else {
                bar.startShining(btnType.ordinal(), flashMode);
            }
        }
    }
}
