package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's navigator: told which page is selected.
 */
public interface IPagerNavigator {
    void onPageSelected(int position);
}
