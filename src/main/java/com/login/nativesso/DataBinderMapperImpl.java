/*
 * Maps layout resource ids to generated data-binding classes for three layouts of this module. A
 * static table turns each R.layout id into a small local index. getDataBinder uses that index to
 * pick a case, then checks the root view's tag against the expected "layout/..._0" string before
 * building the binding. getLayoutId does the reverse, from tag string to R.layout id, and
 * convertBrIdToString resolves binding ids to names. collectDependencies gives the framework the
 * base adapters mapper as a further mapper.
 */
package com.login.nativesso;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.login.nativesso.databinding.FragmentSSOMessageBottomsheetBindingImpl;
import com.login.nativesso.databinding.SsoItemViewPasskeyDetailBindingImpl;
import com.login.nativesso.databinding.SsoPasskeyDeleteBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ArgumentErrors;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.Failures;
import unnamed.StringConcat;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSSOMESSAGEBOTTOMSHEET = 1;

  private static final int LAYOUT_SSOITEMVIEWPASSKEYDETAIL = 2;

  private static final int LAYOUT_SSOPASSKEYDELETEBOTTOMSHEET = 3;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for an unknown key, which is why the local
   * indexes start at 1 and 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_s_s_o_message_bottomsheet, LAYOUT_FRAGMENTSSOMESSAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sso_item_view_passkey_detail, LAYOUT_SSOITEMVIEWPASSKEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sso_passkey_delete_bottom_sheet, LAYOUT_SSOPASSKEYDELETEBOTTOMSHEET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside this table gives 0, so the method falls through to return null. Example:
    // R.layout.sso_item_view_passkey_detail maps to 2 and selects the passkey detail case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout variant produced the view, so without it no binding
      // class can be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        Failures.raise("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSSOMESSAGEBOTTOMSHEET: {
          // Only the _0 variant of each layout is known here. Any other tag string is reported
          // through ArgumentErrors and yields null.
          if("layout/fragment_s_s_o_message_bottomsheet_0".equals(tag)) {
            return new FragmentSSOMessageBottomsheetBindingImpl(component, view);
          }
          ArgumentErrors.raise(StringConcat.prefix(tag, "The tag for fragment_s_s_o_message_bottomsheet is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SSOITEMVIEWPASSKEYDETAIL: {
          if("layout/sso_item_view_passkey_detail_0".equals(tag)) {
            return new SsoItemViewPasskeyDetailBindingImpl(component, view);
          }
          ArgumentErrors.raise(StringConcat.prefix(tag, "The tag for sso_item_view_passkey_detail is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SSOPASSKEYDELETEBOTTOMSHEET: {
          if("layout/sso_passkey_delete_bottom_sheet_0".equals(tag)) {
            return new SsoPasskeyDeleteBottomSheetBindingImpl(component, view);
          }
          ArgumentErrors.raise(StringConcat.prefix(tag, "The tag for sso_passkey_delete_bottom_sheet is invalid. Received: "));
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so nothing is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        Failures.raise("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null or unknown tag gives 0, the
   * same "no layout" value used above.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Only id 0 is registered, under the name _all. Any other id returns null from
     * SparseArray.get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings checked in getDataBinder exactly, or getLayoutId and
     * getDataBinder would disagree about which layouts exist.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_s_s_o_message_bottomsheet_0", R.layout.fragment_s_s_o_message_bottomsheet);
      sKeys.put("layout/sso_item_view_passkey_detail_0", R.layout.sso_item_view_passkey_detail);
      sKeys.put("layout/sso_passkey_delete_bottom_sheet_0", R.layout.sso_passkey_delete_bottom_sheet);
    }

    private InnerLayoutIdLookup() {}
  }
}
