/*
 * Resolves Android layout resources to their data binding classes and answers the reverse lookups
 * the data binding library asks for. getDataBinder turns a layout resource id into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding implementation. getLayoutId goes
 * the other way, from that tag string to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names bindable property ids from InnerBrLookup, and collectDependencies
 * returns the mappers of neighbouring modules and libraries. The lookup table, the switch and
 * InnerLayoutIdLookup must list the same 29 layouts under matching tag strings.
 */
package com.obdator.autozipda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.databinding.ActivityAllotInStorageBindingImpl;
import com.obdator.autozipda.databinding.ActivityAllotOutStorageBindingImpl;
import com.obdator.autozipda.databinding.ActivityBindTagBindingImpl;
import com.obdator.autozipda.databinding.ActivityBoxDifferentDetailBindingImpl;
import com.obdator.autozipda.databinding.ActivityCheckTagStockOutBindingImpl;
import com.obdator.autozipda.databinding.ActivityCheckTagStockOutDetailBindingImpl;
import com.obdator.autozipda.databinding.ActivityCustomerListBindingImpl;
import com.obdator.autozipda.databinding.ActivityHomeBindingImpl;
import com.obdator.autozipda.databinding.ActivityIntelliBoxBindingImpl;
import com.obdator.autozipda.databinding.ActivityInventoryBindingImpl;
import com.obdator.autozipda.databinding.ActivityLoginBindingImpl;
import com.obdator.autozipda.databinding.ActivityPdaBindingImpl;
import com.obdator.autozipda.databinding.ActivityScanBindingImpl;
import com.obdator.autozipda.databinding.ActivityShelvesBindingImpl;
import com.obdator.autozipda.databinding.ActivityShelvesDetailBindingImpl;
import com.obdator.autozipda.databinding.ActivitySplashBindingImpl;
import com.obdator.autozipda.databinding.IntelliCloseDoorResultBindingImpl;
import com.obdator.autozipda.databinding.LayoutSearchViewAllotBindingImpl;
import com.obdator.autozipda.databinding.LayoutSearchViewBindingImpl;
import com.obdator.autozipda.databinding.LogisticsActivityBindTagAddBindingImpl;
import com.obdator.autozipda.databinding.LogisticsActivityZngAddGoodsBindingImpl;
import com.obdator.autozipda.databinding.LogisticsFragmentZngAreaBindingImpl;
import com.obdator.autozipda.databinding.LogisticsItemAddGoodsBindingImpl;
import com.obdator.autozipda.databinding.LogisticsItemAddGoodsConditionBindingImpl;
import com.obdator.autozipda.databinding.LogisticsItemEmptyBindingImpl;
import com.obdator.autozipda.databinding.LogisticsSearchBarBindingImpl;
import com.obdator.autozipda.databinding.SelectHostPageBindingImpl;
import com.obdator.autozipda.databinding.ToolBarWhiteAppBindingImpl;
import com.obdator.autozipda.databinding.ToolBarWhiteAppNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every instance reads the same static tables, so all instances answer
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 upward with no gaps, and 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYALLOTINSTORAGE = 1;

  private static final int LAYOUT_ACTIVITYALLOTOUTSTORAGE = 2;

  private static final int LAYOUT_ACTIVITYBINDTAG = 3;

  private static final int LAYOUT_ACTIVITYBOXDIFFERENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHECKTAGSTOCKOUT = 5;

  private static final int LAYOUT_ACTIVITYCHECKTAGSTOCKOUTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERLIST = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYINTELLIBOX = 9;

  private static final int LAYOUT_ACTIVITYINVENTORY = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYPDA = 12;

  private static final int LAYOUT_ACTIVITYSCAN = 13;

  private static final int LAYOUT_ACTIVITYSHELVES = 14;

  private static final int LAYOUT_ACTIVITYSHELVESDETAIL = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_INTELLICLOSEDOORRESULT = 17;

  private static final int LAYOUT_LAYOUTSEARCHVIEW = 18;

  private static final int LAYOUT_LAYOUTSEARCHVIEWALLOT = 19;

  private static final int LAYOUT_LOGISTICSACTIVITYBINDTAGADD = 20;

  private static final int LAYOUT_LOGISTICSACTIVITYZNGADDGOODS = 21;

  private static final int LAYOUT_LOGISTICSFRAGMENTZNGAREA = 22;

  private static final int LAYOUT_LOGISTICSITEMADDGOODS = 23;

  private static final int LAYOUT_LOGISTICSITEMADDGOODSCONDITION = 24;

  private static final int LAYOUT_LOGISTICSITEMEMPTY = 25;

  private static final int LAYOUT_LOGISTICSSEARCHBAR = 26;

  private static final int LAYOUT_SELECTHOSTPAGE = 27;

  private static final int LAYOUT_TOOLBARWHITEAPP = 28;

  /**
   * 29 is both the highest index and the layout count, and both lookup tables are sized to it, so
   * a new layout needs a new index here, an entry in each table and a switch case.
   */
  private static final int LAYOUT_TOOLBARWHITEAPPNEW = 29;

  /**
   * Keys are R.layout resource ids and values are the local indexes above; a SparseIntArray keeps
   * both as plain ints without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled in the static initializer, which finishes before any method of the class can run, so
    // getDataBinder never sees a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_allot_in_storage, LAYOUT_ACTIVITYALLOTINSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_allot_out_storage, LAYOUT_ACTIVITYALLOTOUTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_bind_tag, LAYOUT_ACTIVITYBINDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_box_different_detail, LAYOUT_ACTIVITYBOXDIFFERENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_check_tag_stock_out, LAYOUT_ACTIVITYCHECKTAGSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_check_tag_stock_out_detail, LAYOUT_ACTIVITYCHECKTAGSTOCKOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_customer_list, LAYOUT_ACTIVITYCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_intelli_box, LAYOUT_ACTIVITYINTELLIBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_inventory, LAYOUT_ACTIVITYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_pda, LAYOUT_ACTIVITYPDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_shelves, LAYOUT_ACTIVITYSHELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_shelves_detail, LAYOUT_ACTIVITYSHELVESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.intelli_close_door_result, LAYOUT_INTELLICLOSEDOORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.layout_search_view_allot, LAYOUT_LAYOUTSEARCHVIEWALLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.logistics_activity_bind_tag_add, LAYOUT_LOGISTICSACTIVITYBINDTAGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.logistics_activity_zng_add_goods, LAYOUT_LOGISTICSACTIVITYZNGADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.logistics_fragment_zng_area, LAYOUT_LOGISTICSFRAGMENTZNGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.logistics_item_add_goods, LAYOUT_LOGISTICSITEMADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.logistics_item_add_goods_condition, LAYOUT_LOGISTICSITEMADDGOODSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.logistics_item_empty, LAYOUT_LOGISTICSITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.logistics_search_bar, LAYOUT_LOGISTICSSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.select_host_page, LAYOUT_SELECTHOSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.tool_bar_white_app, LAYOUT_TOOLBARWHITEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdator.autozipda.R.layout.tool_bar_white_app_new, LAYOUT_TOOLBARWHITEAPPNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 11, while any resource id not put in the table, such
    // as a layout owned by another module, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index means this module owns the layout; otherwise the view is never touched
    // and control drops to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object, and calling equals on the String literal gives false for a
      // tag of any other type instead of failing on a cast.
      final Object tag = view.getTag();
      // A missing tag fails for every known layout before the switch, with a plain
      // RuntimeException rather than the IllegalArgumentException used below for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: the lookup yields only 1 to 29 and each of those has a case,
      // so every positive index either returns a binding or throws.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_allot_in_storage maps to 1 and lands here, and with the tag
        // "layout/activity_allot_in_storage_0" it builds ActivityAllotInStorageBindingImpl over
        // the same component and view.
        case  LAYOUT_ACTIVITYALLOTINSTORAGE: {
          if("layout/activity_allot_in_storage_0".equals(tag)) {
            return new ActivityAllotInStorageBindingImpl(component, view);
          }
          // A tag naming another layout, such as "layout/activity_home_0" arriving with this
          // layout id, means the view and the id disagree, so it is rejected with the received tag
          // rather than bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_allot_in_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLOTOUTSTORAGE: {
          if("layout/activity_allot_out_storage_0".equals(tag)) {
            return new ActivityAllotOutStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allot_out_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDTAG: {
          if("layout/activity_bind_tag_0".equals(tag)) {
            return new ActivityBindTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXDIFFERENTDETAIL: {
          if("layout/activity_box_different_detail_0".equals(tag)) {
            return new ActivityBoxDifferentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_different_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKTAGSTOCKOUT: {
          if("layout/activity_check_tag_stock_out_0".equals(tag)) {
            return new ActivityCheckTagStockOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_tag_stock_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKTAGSTOCKOUTDETAIL: {
          if("layout/activity_check_tag_stock_out_detail_0".equals(tag)) {
            return new ActivityCheckTagStockOutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_tag_stock_out_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERLIST: {
          if("layout/activity_customer_list_0".equals(tag)) {
            return new ActivityCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTELLIBOX: {
          if("layout/activity_intelli_box_0".equals(tag)) {
            return new ActivityIntelliBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intelli_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORY: {
          if("layout/activity_inventory_0".equals(tag)) {
            return new ActivityInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDA: {
          if("layout/activity_pda_0".equals(tag)) {
            return new ActivityPdaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pda is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHELVES: {
          if("layout/activity_shelves_0".equals(tag)) {
            return new ActivityShelvesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shelves is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHELVESDETAIL: {
          if("layout/activity_shelves_detail_0".equals(tag)) {
            return new ActivityShelvesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shelves_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Layouts whose names do not start with activity_ use the same tag form: "layout/", then
        // the resource name, then "_0".
        case  LAYOUT_INTELLICLOSEDOORRESULT: {
          if("layout/intelli_close_door_result_0".equals(tag)) {
            return new IntelliCloseDoorResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intelli_close_door_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHVIEW: {
          if("layout/layout_search_view_0".equals(tag)) {
            return new LayoutSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHVIEWALLOT: {
          if("layout/layout_search_view_allot_0".equals(tag)) {
            return new LayoutSearchViewAllotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_view_allot is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSACTIVITYBINDTAGADD: {
          if("layout/logistics_activity_bind_tag_add_0".equals(tag)) {
            return new LogisticsActivityBindTagAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_activity_bind_tag_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSACTIVITYZNGADDGOODS: {
          if("layout/logistics_activity_zng_add_goods_0".equals(tag)) {
            return new LogisticsActivityZngAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_activity_zng_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSFRAGMENTZNGAREA: {
          if("layout/logistics_fragment_zng_area_0".equals(tag)) {
            return new LogisticsFragmentZngAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_fragment_zng_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSITEMADDGOODS: {
          if("layout/logistics_item_add_goods_0".equals(tag)) {
            return new LogisticsItemAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_item_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSITEMADDGOODSCONDITION: {
          if("layout/logistics_item_add_goods_condition_0".equals(tag)) {
            return new LogisticsItemAddGoodsConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_item_add_goods_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSITEMEMPTY: {
          if("layout/logistics_item_empty_0".equals(tag)) {
            return new LogisticsItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSSEARCHBAR: {
          if("layout/logistics_search_bar_0".equals(tag)) {
            return new LogisticsSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHOSTPAGE: {
          if("layout/select_host_page_0".equals(tag)) {
            return new SelectHostPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_host_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWHITEAPP: {
          if("layout/tool_bar_white_app_0".equals(tag)) {
            return new ToolBarWhiteAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_white_app is invalid. Received: " + tag);
        }
        // The tag test is exact equality, so "layout/tool_bar_white_app_0" does not match here
        // despite the shared prefix; it belongs to the case with index 28.
        case  LAYOUT_TOOLBARWHITEAPPNEW: {
          if("layout/tool_bar_white_app_new_0".equals(tag)) {
            return new ToolBarWhiteAppNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_white_app_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the
    // caller that this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and only for layouts this module owns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here with null or in the exception above: no layout in this mapper has a
    // case for several root views, so even a known layout with a tagged first view gets no binding
    // from this overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" yields R.layout.activity_login, while
    // "layout/activity_login" without the suffix is not a key and yields 0. The first call here
    // triggers initialization of InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 resolve to names, for example 2 gives "searchBar"; any other id, negatives
    // included, gets null from SparseArray.get. The first call initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added, and a new list is built on each call, so a
    // caller that modifies it does not change later results.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Insertion order is the order of the returned list: the base-adapters mapper first, then the
    // five module and library mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obdator.core.DataBinderMapperImpl());
    result.add(new com.obdator.net.DataBinderMapperImpl());
    result.add(new com.obdator.res.DataBinderMapperImpl());
    result.add(new com.obdator.router.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its table is built on the first convertBrIdToString call rather than when the
   * outer class loads; the JVM runs this static initializer only once.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer property ids and values are their names, looked up by int without
     * boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appbar");
      sKeys.put(2, "searchBar");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Uses the same deferred initialization as InnerBrLookup, triggered by the first getLayoutId
   * call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, mapping tag string to R.layout id,
     * with one entry for each of the 29 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must equal, character for character, the tag tested in the matching getDataBinder
      // case; otherwise getLayoutId and getDataBinder would disagree on which tags are valid.
      sKeys.put("layout/activity_allot_in_storage_0", com.obdator.autozipda.R.layout.activity_allot_in_storage);
      sKeys.put("layout/activity_allot_out_storage_0", com.obdator.autozipda.R.layout.activity_allot_out_storage);
      sKeys.put("layout/activity_bind_tag_0", com.obdator.autozipda.R.layout.activity_bind_tag);
      sKeys.put("layout/activity_box_different_detail_0", com.obdator.autozipda.R.layout.activity_box_different_detail);
      sKeys.put("layout/activity_check_tag_stock_out_0", com.obdator.autozipda.R.layout.activity_check_tag_stock_out);
      sKeys.put("layout/activity_check_tag_stock_out_detail_0", com.obdator.autozipda.R.layout.activity_check_tag_stock_out_detail);
      sKeys.put("layout/activity_customer_list_0", com.obdator.autozipda.R.layout.activity_customer_list);
      sKeys.put("layout/activity_home_0", com.obdator.autozipda.R.layout.activity_home);
      sKeys.put("layout/activity_intelli_box_0", com.obdator.autozipda.R.layout.activity_intelli_box);
      sKeys.put("layout/activity_inventory_0", com.obdator.autozipda.R.layout.activity_inventory);
      sKeys.put("layout/activity_login_0", com.obdator.autozipda.R.layout.activity_login);
      sKeys.put("layout/activity_pda_0", com.obdator.autozipda.R.layout.activity_pda);
      sKeys.put("layout/activity_scan_0", com.obdator.autozipda.R.layout.activity_scan);
      sKeys.put("layout/activity_shelves_0", com.obdator.autozipda.R.layout.activity_shelves);
      sKeys.put("layout/activity_shelves_detail_0", com.obdator.autozipda.R.layout.activity_shelves_detail);
      sKeys.put("layout/activity_splash_0", com.obdator.autozipda.R.layout.activity_splash);
      sKeys.put("layout/intelli_close_door_result_0", com.obdator.autozipda.R.layout.intelli_close_door_result);
      sKeys.put("layout/layout_search_view_0", com.obdator.autozipda.R.layout.layout_search_view);
      sKeys.put("layout/layout_search_view_allot_0", com.obdator.autozipda.R.layout.layout_search_view_allot);
      sKeys.put("layout/logistics_activity_bind_tag_add_0", com.obdator.autozipda.R.layout.logistics_activity_bind_tag_add);
      sKeys.put("layout/logistics_activity_zng_add_goods_0", com.obdator.autozipda.R.layout.logistics_activity_zng_add_goods);
      sKeys.put("layout/logistics_fragment_zng_area_0", com.obdator.autozipda.R.layout.logistics_fragment_zng_area);
      sKeys.put("layout/logistics_item_add_goods_0", com.obdator.autozipda.R.layout.logistics_item_add_goods);
      sKeys.put("layout/logistics_item_add_goods_condition_0", com.obdator.autozipda.R.layout.logistics_item_add_goods_condition);
      sKeys.put("layout/logistics_item_empty_0", com.obdator.autozipda.R.layout.logistics_item_empty);
      sKeys.put("layout/logistics_search_bar_0", com.obdator.autozipda.R.layout.logistics_search_bar);
      sKeys.put("layout/select_host_page_0", com.obdator.autozipda.R.layout.select_host_page);
      sKeys.put("layout/tool_bar_white_app_0", com.obdator.autozipda.R.layout.tool_bar_white_app);
      sKeys.put("layout/tool_bar_white_app_new_0", com.obdator.autozipda.R.layout.tool_bar_white_app_new);
    }
  }
}
