// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab title of CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0 = still fully this title's page, 1 = fully left
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0 = not entered, 1 = fully this title's page
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
