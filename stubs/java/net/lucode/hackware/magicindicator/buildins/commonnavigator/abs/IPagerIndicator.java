package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's indicator: marks the selected one of the equal-width tabs.
 */
public interface IPagerIndicator {
    void onPageSelected(int position, int totalCount);
}
