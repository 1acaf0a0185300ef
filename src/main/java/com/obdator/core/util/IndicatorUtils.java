/*
 * Builds a tab strip on a MagicIndicator whose selection is driven by a FragmentContainerHelper
 * instead of a ViewPager. A CommonNavigator gets an adapter that makes one coloured title per
 * entry and a line indicator under the selected one. A tap on a title first moves the helper,
 * which passes the change on to the indicator attached to it, and then reports the index to the
 * caller's listener. The titles list is not copied: it is read whenever the navigator asks for a
 * count or a title.
 */
package com.obdator.core.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

public class IndicatorUtils {
    /**
     * Colour of unselected titles; selected titles and the indicator line share SELECTED_COLOR.
     */
    private static final int NORMAL_COLOR = Color.parseColor("#404040");
    private static final int SELECTED_COLOR = Color.parseColor("#3377FF");

    /**
     * Receives the tapped tab's index after the helper has moved to it, also when the tab was
     * already selected.
     */
    public interface onPageSelectListener {
        void selectIndex(int index);
    }

    /**
     * Fills the indicator with one tab per title, for content switched without a ViewPager. A tap
     * on a tab selects it through the helper, then tells the listener its index.
     *
     * @param adjustMode true to share the width equally, false to size each tab to its title
     */
    public static void setTabsNoViewPager(Context context, MagicIndicator magicIndicator, boolean adjustMode,
                                          final List<String> titles, final FragmentContainerHelper helper,
                                          final onPageSelectListener listener) {
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty strip, so getTitleView is not asked for any title.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // index is below getCount, so titles is non-null here.
                titleView.setText(titles.get(index));
                titleView.setNormalColor(NORMAL_COLOR);
                titleView.setSelectedColor(SELECTED_COLOR);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper goes first so the indicator has moved before the caller
                        // reacts to the index.
                        helper.handlePageSelected(index);
                        if (listener != null) {
                            listener.selectIndex(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line uses the selected-title colour so the two match.
                indicator.setColor(SELECTED_COLOR);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Attaching lets the helper forward its selection changes to this navigator; without it a
        // tap would not move the indicator.
        helper.attachMagicIndicator(magicIndicator);
    }
}
