/*
 * Maps this module's layout resources to their data-binding classes for the Android data binding
 * runtime. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching *BindingImpl. getLayoutId goes the other way,
 * from tag string to resource id, and convertBrIdToString turns a binding variable id into its
 * name. Unknown ids give null or 0, and collectDependencies returns the base adapters library's
 * mapper as the single dependency.
 */
package com.et.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import com.et.search.databinding.ActivitySearchBindingImpl;
import com.et.search.databinding.LayoutNoInternetBindingImpl;
import com.et.search.databinding.SearchItemHeaderLayoutBindingImpl;
import com.et.search.databinding.SearchItemLayoutBindingImpl;
import com.et.search.databinding.SearchListItemViewBindingImpl;
import com.et.search.databinding.SearchListLayoutBindingImpl;
import com.et.search.databinding.SearchMutualFundHeaderBindingImpl;
import com.et.search.databinding.SearchMutualFundItemBindingImpl;
import com.et.search.databinding.SearchNewsItemHeaderViewBindingImpl;
import com.et.search.databinding.SearchNewsItemViewBindingImpl;
import com.et.search.databinding.SearchPrimeItemHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these eleven.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_LAYOUTNOINTERNET = 2;

  private static final int LAYOUT_SEARCHITEMHEADERLAYOUT = 3;

  private static final int LAYOUT_SEARCHITEMLAYOUT = 4;

  private static final int LAYOUT_SEARCHLISTITEMVIEW = 5;

  private static final int LAYOUT_SEARCHLISTLAYOUT = 6;

  private static final int LAYOUT_SEARCHMUTUALFUNDHEADER = 7;

  private static final int LAYOUT_SEARCHMUTUALFUNDITEM = 8;

  private static final int LAYOUT_SEARCHNEWSITEMHEADERVIEW = 9;

  private static final int LAYOUT_SEARCHNEWSITEMVIEW = 10;

  private static final int LAYOUT_SEARCHPRIMEITEMHEADER = 11;

  /**
   * Keys are R.layout ids and values are the local constants above. The initial size is eleven,
   * one for each entry the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_header_layout, LAYOUT_SEARCHITEMHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item_view, LAYOUT_SEARCHLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_layout, LAYOUT_SEARCHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_mutual_fund_header, LAYOUT_SEARCHMUTUALFUNDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_mutual_fund_item, LAYOUT_SEARCHMUTUALFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_news_item_header_view, LAYOUT_SEARCHNEWSITEMHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_news_item_view, LAYOUT_SEARCHNEWSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_prime_item_header, LAYOUT_SEARCHPRIMEITEMHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 here, skips the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout variant, so it raises an exception
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          // Only the "_0" tag of each layout is accepted. For a known layout, any other tag throws
          // IllegalArgumentException, and the same rule holds in every case below.
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOINTERNET: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new LayoutNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMHEADERLAYOUT: {
          if ("layout/search_item_header_layout_0".equals(tag)) {
            return new SearchItemHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMLAYOUT: {
          if ("layout/search_item_layout_0".equals(tag)) {
            return new SearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLISTITEMVIEW: {
          if ("layout/search_list_item_view_0".equals(tag)) {
            return new SearchListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLISTLAYOUT: {
          if ("layout/search_list_layout_0".equals(tag)) {
            return new SearchListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMUTUALFUNDHEADER: {
          if ("layout/search_mutual_fund_header_0".equals(tag)) {
            return new SearchMutualFundHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_mutual_fund_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMUTUALFUNDITEM: {
          if ("layout/search_mutual_fund_item_0".equals(tag)) {
            return new SearchMutualFundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_mutual_fund_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHNEWSITEMHEADERVIEW: {
          if ("layout/search_news_item_header_view_0".equals(tag)) {
            return new SearchNewsItemHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_news_item_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHNEWSITEMVIEW: {
          if ("layout/search_news_item_view_0".equals(tag)) {
            return new SearchNewsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_news_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPRIMEITEMHEADER: {
          if ("layout/search_prime_item_header_0".equals(tag)) {
            return new SearchPrimeItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_prime_item_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root form. A null or empty array gives null. For a known layout the first
    // view must still have a tag, but no case builds a binding here, so every path that does not
    // throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag. For example, "layout/activity_search_0"
    // gives R.layout.activity_search, while "layout/activity_search_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the thirteen entries 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to name. Id 0 is "_all", and the other ids follow the
   * alphabetical order of the names.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "errorString");
      sKeys.put(3, "fetchStatus");
      sKeys.put(4, "header");
      sKeys.put(5, "headerItemclickListener");
      sKeys.put(6, "headerText");
      sKeys.put(7, "mfs");
      sKeys.put(8, "retryHandler");
      sKeys.put(9, "searchItem");
      sKeys.put(10, "searchItemclickListener");
      sKeys.put(11, "tabChangeListener");
      sKeys.put(12, "tabType");
    }

    /**
     * Holds only static data, so it is not instantiated.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag string to layout resource id. These strings must match the tags checked in getDataBinder,
   * so that getLayoutId and getDataBinder agree on each layout.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
      sKeys.put("layout/search_item_header_layout_0", R.layout.search_item_header_layout);
      sKeys.put("layout/search_item_layout_0", R.layout.search_item_layout);
      sKeys.put("layout/search_list_item_view_0", R.layout.search_list_item_view);
      sKeys.put("layout/search_list_layout_0", R.layout.search_list_layout);
      sKeys.put("layout/search_mutual_fund_header_0", R.layout.search_mutual_fund_header);
      sKeys.put("layout/search_mutual_fund_item_0", R.layout.search_mutual_fund_item);
      sKeys.put("layout/search_news_item_header_view_0", R.layout.search_news_item_header_view);
      sKeys.put("layout/search_news_item_view_0", R.layout.search_news_item_view);
      sKeys.put("layout/search_prime_item_header_0", R.layout.search_prime_item_header);
    }

    /**
     * Static table holder that cannot be instantiated.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
