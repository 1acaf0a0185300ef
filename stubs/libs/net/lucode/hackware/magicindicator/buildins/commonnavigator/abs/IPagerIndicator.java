// Stand-in for MagicIndicator's IPagerIndicator (not served): a view drawn over a CommonNavigator's
// tabs that marks the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageSelected(int position);

    /** The tabs' bounds, in this indicator's coordinates, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
