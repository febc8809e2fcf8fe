/*
 * Implements the header chart binding by mapping the inflated layout into an array and keeping one
 * dirty bit per bindable value. On each rebind it pushes only the changed values into the views.
 * Setters and invalidateAll set bits under the instance lock and call requestRebind;
 * executeBindings later takes and clears those bits in one step, then tests masks to decide which
 * views to touch. The market segment drives the NSE and BSE text styles, and the two Boolean flags
 * drive visibility of the chart WebView and the NSE/BSE container. Net change and percentage
 * change feed the signal icon and the change text through the project's binding adapters.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ViewItemHeaderChartBindingImpl extends ViewItemHeaderChartBinding {
  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expression go to array slots 9 to 11, after slots 0 to
    // 8 used by bound views; the constructor reads them back from those slots.
    sViewsWithIds.put(R.id.index_detail_container, 9);
    sViewsWithIds.put(R.id.top_divider, 10);
    sViewsWithIds.put(R.id.stock_container, 11);
  }

  /**
   * These three views have no field in the base class, so only this class can reach them.
   */
  @NonNull
  private final AppCompatImageView signalIndicator;

  @NonNull
  private final MontserratRegularTextView netChangeText;

  @NonNull
  private final RelativeLayout rootLayout;

  // One bit per bindable property (0x1 indexValue, 0x2 netPercentageChange, 0x4 marketSegment,
  // 0x8 netChange, 0x10 showMarketSwitch, 0x20 showChart, 0x40 indexName), 0x80 for a full rebind.
  private long mDirtyFlags;

  public ViewItemHeaderChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array: slots 0 through 11, as indexed in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewItemHeaderChartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indexes must agree with the slots filled by mapBindings; a mismatch would hand a
    // view of the wrong type to a cast and throw ClassCastException.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (WebView) bindings[5], (LinearLayout) bindings[9], (MontserratRegularTextView) bindings[1], (MontserratMediumTextView) bindings[2], (LinearLayout) bindings[6], (AppCompatTextView) bindings[8], (LinearLayout) bindings[11], (View) bindings[10] );
    // Starts with every bit set; invalidateAll just below narrows this to the full-rebind bit
    // 0x80, which every mask in executeBindings includes.
    this.mDirtyFlags = -1L;
    // Clears the tags the layout placed on bound views, once mapBindings has used them to fill the
    // array.
    this.bseTextView.setTag(null);
    this.chartContainer.setTag(null);
    this.indexSectorName.setTag(null);
    this.indexSectorValue.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.signalIndicator = (AppCompatImageView) bindings[3];
    this.signalIndicator.setTag(null);
    this.netChangeText = (MontserratRegularTextView) bindings[4];
    this.netChangeText.setTag(null);
    this.nseBseContainer.setTag(null);
    this.nseTextView.setTag(null);
    // Stores this binding on the root view, so a later bind of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x80 alone already makes every block in executeBindings
        // run.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (313 == variableId) {
      setIndexValue((String) variable);

      return true;
    }
    else if (483 == variableId) {
      setNetPercentageChange((Double) variable);

      return true;
    }
    else if (459 == variableId) {
      setMarketSegment((String) variable);

      return true;
    }
    else if (482 == variableId) {
      setNetChange((Double) variable);

      return true;
    }
    else if (698 == variableId) {
      setShowMarketSwitch((Boolean) variable);

      return true;
    }
    else if (664 == variableId) {
      setShowChart((Boolean) variable);

      return true;
    }
    else if (312 == variableId) {
      setIndexName((String) variable);

      return true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndexValue(@Nullable String IndexValue) {
    this.mIndexValue = IndexValue;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(313);
    super.requestRebind();
  }

  @Override
  public void setNetPercentageChange(@Nullable Double NetPercentageChange) {
    this.mNetPercentageChange = NetPercentageChange;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(483);
    super.requestRebind();
  }

  @Override
  public void setMarketSegment(@Nullable String MarketSegment) {
    this.mMarketSegment = MarketSegment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(459);
    super.requestRebind();
  }

  @Override
  public void setNetChange(@Nullable Double NetChange) {
    this.mNetChange = NetChange;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(482);
    super.requestRebind();
  }

  @Override
  public void setShowMarketSwitch(@Nullable Boolean ShowMarketSwitch) {
    this.mShowMarketSwitch = ShowMarketSwitch;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(698);
    super.requestRebind();
  }

  @Override
  public void setShowChart(@Nullable Boolean ShowChart) {
    this.mShowChart = ShowChart;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(664);
    super.requestRebind();
  }

  @Override
  public void setIndexName(@Nullable String IndexName) {
    this.mIndexName = IndexName;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(312);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads every field once into a local; a value set after this point waits for the next pass.
    java.lang.String indexValue = mIndexValue;
    java.lang.Double netPercentageChange = mNetPercentageChange;
    java.lang.String marketSegment = mMarketSegment;
    java.lang.Double netChange = mNetChange;
    java.lang.Boolean showMarketSwitch = mShowMarketSwitch;
    java.lang.Boolean showChart = mShowChart;
    java.lang.String indexName = mIndexName;
    boolean textviewIndexSectorNameJavaLangStringEqualsIgnoreCaseBse = false;
    int nseBseContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
    boolean javaLangStringTextviewIndexSectorNameEqualsIgnoreCaseNse = false;
    int chartContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
    boolean showMarketSwitchValue = false;
    boolean showChartValue = false;

    // 0x84 is the market segment bit plus the full-rebind bit. For example, after
    // setMarketSegment("NSE") the flags hold 0x4, so the NSE result becomes true and BSE false; a
    // null segment leaves both false.
    if ((dirtyFlags & 0x84L) != 0) {
            if (marketSegment != null) {
                // read marketSegment.equalsIgnoreCase("bse")
                textviewIndexSectorNameJavaLangStringEqualsIgnoreCaseBse = marketSegment.equalsIgnoreCase("bse");
                // read marketSegment.equalsIgnoreCase("nse")
                javaLangStringTextviewIndexSectorNameEqualsIgnoreCaseNse = marketSegment.equalsIgnoreCase("nse");
            }
    }
    // 0x90 covers showMarketSwitch; null counts as false, so the NSE/BSE container is GONE unless
    // the value is Boolean.TRUE.
    if ((dirtyFlags & 0x90L) != 0) {
                if (showMarketSwitch != null) {
                    // read showMarketSwitch
                    showMarketSwitchValue = showMarketSwitch;
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(showMarketSwitchValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read showMarketSwitch ? View.VISIBLE : View.GONE
                nseBseContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((showMarketSwitchValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same pattern for showChart with mask 0xa0: null or false hides the chart WebView with GONE,
    // which also removes it from layout.
    if ((dirtyFlags & 0xa0L) != 0) {
                if (showChart != null) {
                    // read showChart
                    showChartValue = showChart;
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(showChartValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read showChart ? View.VISIBLE : View.GONE
                chartContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((showChartValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each text view receives its own match result, so at most one of the two gets true, and
    // neither does for any other segment string.
    if ((dirtyFlags & 0x84L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setNseBseTextViewStyle(this.bseTextView, textviewIndexSectorNameJavaLangStringEqualsIgnoreCaseBse);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setNseBseTextViewStyle(this.nseTextView, javaLangStringTextviewIndexSectorNameEqualsIgnoreCaseNse);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
            this.chartContainer.setVisibility(chartContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE);
    }
    // 0xc0 is indexName or full rebind; the null third argument goes straight to the adapter.
    if ((dirtyFlags & 0xc0L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.indexSectorName, indexName, null);
    }
    if ((dirtyFlags & 0x81L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.indexSectorValue, indexValue, null);
    }
    // The signal icon depends only on netChange, so the mask is its bit 0x8 plus 0x80.
    if ((dirtyFlags & 0x88L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setSignalIndicatorIcon(this.signalIndicator, netChange);
    }
    // 0x8a fires when either netChange (0x8) or netPercentageChange (0x2) changes, because the
    // change text uses both; setting just the percentage still redraws it.
    if ((dirtyFlags & 0x8aL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setNetIndexChange(this.netChangeText, netChange, netPercentageChange);
    }
    // Applies the visibility worked out in the 0x90 block above.
    if ((dirtyFlags & 0x90L) != 0) {
            this.nseBseContainer.setVisibility(nseBseContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE);
    }
  }
}
