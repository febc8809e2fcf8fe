/*
 * Maps layout resource ids and root view tags to binding classes for five activation-flow layouts.
 * getDataBinder turns a resource id into a local index from 1 to 5. It requires the root view's
 * tag to equal "layout/<name>_0" before constructing the binding and returns null for unknown ids.
 * collectDependencies includes the generic web-view mapper, so its three layouts are covered there
 * rather than here. getLayoutId reverses the tag lookup through LayoutIdLookup, and
 * convertBrIdToString names eight variable ids through BrNameLookup.
 */
package in.til.mytimes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import com.et.reader.activities.R;
import in.til.mytimes.databinding.ActivationFlowBottomSheetBinding;
import in.til.mytimes.databinding.ActivationProgressBinding;
import in.til.mytimes.databinding.ActivationStatusScreenBinding;
import in.til.mytimes.databinding.InputScreenBinding;
import in.til.mytimes.databinding.OtpScreenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indexes run from 1 to 5. 0 is what SparseIntArray.get returns for a missing key, so
   * it marks a foreign layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_flow_bottom_sheet_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_progress, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_status_screen, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_screen, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_screen, 5);
    
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

    // For example, R.layout.otp_screen gives 5. A tag of "layout/otp_screen_0" then yields
    // OtpScreenBinding, and any other tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Each case accepts only the exact "_0" tag for its layout. A mismatch throws rather
          // than falling through to null.
          if ("layout/activation_flow_bottom_sheet_fragment_0".equals(tag)) {
            return new ActivationFlowBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(
              "The tag for activation_flow_bottom_sheet_fragment is invalid. Received: " + tag);
        }
          case 2: {
              if ("layout/activation_progress_0".equals(tag)) {
                  return new ActivationProgressBinding(component, view);
              }
              throw new IllegalArgumentException(
                      "The tag for activation_progress is invalid. Received: " + tag);
          }
          case 3: {
              if ("layout/activation_status_screen_0".equals(tag)) {
                  return new ActivationStatusScreenBinding(component, view);
              }
              throw new IllegalArgumentException(
                      "The tag for activation_status_screen is invalid. Received: " + tag);
          }
          case 4: {
              if ("layout/input_screen_0".equals(tag)) {
                  return new InputScreenBinding(component, view);
              }
              throw new IllegalArgumentException(
                      "The tag for input_screen is invalid. Received: " + tag);
          }
          case 5: {
              if ("layout/otp_screen_0".equals(tag)) {
                  return new OtpScreenBinding(component, view);
              }
              throw new IllegalArgumentException(
                      "The tag for otp_screen is invalid. Received: " + tag);
          }
          
      }
    }
    // Ids missing from the table end up here, including the web-view layouts, which the dependency
    // mapper maps instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. A known id still requires a tag on the first view, and
    // otherwise the result is always null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependencies are listed: the base adapters mapper and the generic web-view mapper, which
    // covers that module's layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new in.til.generic_webview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0. For example, "layout/input_screen_0" gives
    // R.layout.input_screen.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 have names; for example, 5 gives "fetchStatus". Any other id gives null.
    String tmpVal = BrNameLookup.brNameById.get(localId);
    return tmpVal;
  }

  /**
   * The keys must match the tag strings checked in getDataBinder character for character, or
   * getLayoutId returns 0 for that layout.
   */
  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIdByName;

    static {
      layoutIdByName = new HashMap<>(5);
      
      layoutIdByName.put("layout/activation_flow_bottom_sheet_fragment_0", R.layout.activation_flow_bottom_sheet_fragment);
      layoutIdByName.put("layout/activation_progress_0", R.layout.activation_progress);
      layoutIdByName.put("layout/activation_status_screen_0", R.layout.activation_status_screen);
      layoutIdByName.put("layout/input_screen_0", R.layout.input_screen);
        layoutIdByName.put("layout/otp_screen_0", R.layout.otp_screen);
      
    }

    private LayoutIdLookup() {}
  }

  public static class BrNameLookup {

    public static final SparseArray<String> brNameById;

    static {
      // The ids run from 0 to 7 without gaps, which fits the initial capacity of 8. 0 is the
      // shared "_all" entry, and 1 to 7 name the layouts' variables.
      brNameById = new SparseArray<>(8);
      brNameById.put(0, "_all");
      brNameById.put(1, "errorButtonText");
      brNameById.put(2, "errorDescMessage");
      brNameById.put(3, "errorHeaderMessage");
      brNameById.put(4, "errorType");
      brNameById.put(5, "fetchStatus");
      brNameById.put(6, "incorrectCode");
      brNameById.put(7, "retryClickListener");
    }

    private BrNameLookup() {}
  }
}
