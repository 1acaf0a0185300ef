// Stand-in for MagicIndicator's FragmentContainerHelper (not served): drives attached
// MagicIndicators when there is no ViewPager; handlePageSelected marks a tab as selected.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> mIndicators = new ArrayList<>();
    private int mSelectedIndex;

    public FragmentContainerHelper() {
    }

    /** Adds an indicator and shows the current selection on it. */
    public void attachMagicIndicator(MagicIndicator indicator) {
        if (!mIndicators.contains(indicator)) {
            mIndicators.add(indicator);
        }
        indicator.onPageSelected(mSelectedIndex);
    }

    public void handlePageSelected(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        for (MagicIndicator indicator : mIndicators) {
            indicator.onPageSelected(selectedIndex);
        }
    }
}
