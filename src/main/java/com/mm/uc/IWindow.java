package com.mm.uc;

import android.view.SurfaceView;

/**
 * One play window of the grid, as the page and the player see it.
 */
public interface IWindow {

    /** The view the player renders into. */
    SurfaceView getDispalyView();
}
