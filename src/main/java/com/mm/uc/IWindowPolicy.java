package com.mm.uc;

/**
 * Layout rules of a PlayWindow: when cells swap, where the toolbar sits and how pages move.
 */
public interface IWindowPolicy {

    void initWindowPolicy(PlayWindow playWindow);

    boolean isPageCountWithLastUse();

    boolean isWindowSwapInMoving();

    boolean isWindowSwapInMoveEnd();

    /**
     * Asked with the cell under the drag as target and the dragged cell as moving.
     */
    boolean isWindowSwapEventHappen(CellWindow target, CellWindow moving);

    IWindowMove createMoveWindowPolicy();

    boolean isShowSwapWindowColor();

    boolean isToolbarOnTop();

    boolean isRemoveAllReset();

    boolean isSupportWindowPageAnimate();
}
