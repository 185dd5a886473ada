package com.roughike.bottombar;

/**
 * Stand-in for BottomBar's tab listener: gets the id of the tab selected.
 */
public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
