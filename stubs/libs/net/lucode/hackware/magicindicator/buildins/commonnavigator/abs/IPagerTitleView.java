// Stand-in for MagicIndicator's IPagerTitleView (not served): one tab of a CommonNavigator, told
// when it becomes selected or not.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
