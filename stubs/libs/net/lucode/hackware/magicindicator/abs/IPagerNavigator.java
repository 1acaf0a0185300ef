// Stand-in for MagicIndicator's IPagerNavigator (not served): the view a MagicIndicator hosts.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Called when MagicIndicator.setNavigator adds this navigator. */
    void onAttachToMagicIndicator();

    /** Called when MagicIndicator.setNavigator replaces this navigator. */
    void onDetachFromMagicIndicator();

    void onPageSelected(int position);

    /** Rebuilds the tabs from the adapter. */
    void notifyDataSetChanged();
}
