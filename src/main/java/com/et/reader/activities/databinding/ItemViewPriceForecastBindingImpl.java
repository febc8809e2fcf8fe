/*
 * Implements the price forecast card binding. The constructor maps the inflated views into
 * numbered slots, registers the included no-data binding and schedules a first bind. The setters
 * for the error values and the no-data text store the value, set a bit in mDirtyFlags, notify
 * listeners and request a rebind. executeBindings later reads and clears those bits and recomputes
 * only the visibilities whose inputs changed. The included binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public class ItemViewPriceForecastBindingImpl extends ItemViewPriceForecastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 22 slots in total; the include of new_layout_no_data_available sits inside slot 1,
    // and its binding is stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
            new String[] {"new_layout_no_data_available"},
            new int[] {6},
            new int[] {R.layout.new_layout_no_data_available});
    // Views that have an id but no bound expression get slots 7 to 21; slots 0 to 5 hold the views
    // these bindings update directly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.current_year, 8);
    sViewsWithIds.put(R.id.stock_value, 9);
    sViewsWithIds.put(R.id.value_change, 10);
    sViewsWithIds.put(R.id.price_container, 11);
    sViewsWithIds.put(R.id.high_price, 12);
    sViewsWithIds.put(R.id.high_price_change, 13);
    sViewsWithIds.put(R.id.mean_price, 14);
    sViewsWithIds.put(R.id.mean_price_change, 15);
    sViewsWithIds.put(R.id.low_price, 16);
    sViewsWithIds.put(R.id.low_price_change, 17);
    sViewsWithIds.put(R.id.valueincr, 18);
    sViewsWithIds.put(R.id.seprator, 19);
    sViewsWithIds.put(R.id.highlights_heading, 20);
    sViewsWithIds.put(R.id.insight_container, 21);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ItemViewPriceForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 22-entry array indexed by the slot
    // numbers set in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ItemViewPriceForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the only observed local field is the included
    // binding, which is id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.et.fonts.MontserratRegularTextView) bindings[8]
        , (com.et.fonts.MontserratRegularTextView) bindings[3]
        , (com.et.fonts.MontserratBoldTextView) bindings[7]
        , (com.et.fonts.MontserratMediumTextView) bindings[12]
        , (com.et.fonts.MontserratMediumTextView) bindings[13]
        , (com.et.fonts.MontserratBoldTextView) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (com.et.fonts.MontserratMediumTextView) bindings[16]
        , (com.et.fonts.MontserratMediumTextView) bindings[17]
        , (com.et.fonts.MontserratMediumTextView) bindings[14]
        , (com.et.fonts.MontserratMediumTextView) bindings[15]
        , (com.et.reader.activities.databinding.NewLayoutNoDataAvailableBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.webkit.WebView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.view.View) bindings[19]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.et.fonts.MontserratMediumItalicTextView) bindings[18]
        );
    // Clears the tags used to find the bound views during mapping, for each view this binding
    // writes to.
    this.errorMessage.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.priceForcastChart.setTag(null);
    this.priceForecastErrGroup.setTag(null);
    this.priceHightlistErrGroup.setTag(null);
    // Registers the include as a child binding, so its changes reach onFieldChange and it is
    // rebound along with this one.
    setContainedBinding(this.noDataAvailable);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-refresh bit 0x80, so the first
    // executeBindings sets every visibility and the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so it forces every branch to run.
        mDirtyFlags = 0x80L;
    }
    noDataAvailable.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also counts bindings pending in the include, so a caller waiting for a settled layout waits
    // for both.
    if (noDataAvailable.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id leaves variableSet false, so the caller can tell the variable does not belong
    // to this layout.
    boolean variableSet = true;
    if (565 == variableId) {
      setPriceHighlightsError((int) variable);
    }
    else if (505 == variableId) {
      setNoDataText((String) variable);
    }
    else if (603 == variableId) {
      setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
    }
    else if (564 == variableId) {
      setPriceForecastError((int) variable);
    }
    else if (202 == variableId) {
      setFetchStatus((int) variable);
    }
    else if (563 == variableId) {
      setPriceChartError((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so its observation follows the same lifecycle.
    noDataAvailable.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoDataAvailable((com.et.reader.activities.databinding.NewLayoutNoDataAvailableBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoDataAvailable(com.et.reader.activities.databinding.NewLayoutNoDataAvailableBinding NoDataAvailable, int fieldId) {
    // Only field id 0 on the include marks this binding dirty; any other field id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings never
   * reads it.
   */
  @Override
  public void setFetchStatus(int FetchStatus) {
    this.mFetchStatus = FetchStatus;
  }

  @Override
  public void setNoDataText(@Nullable String NoDataText) {
    this.mNoDataText = NoDataText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Reports the change under the variable's id before scheduling the rebind, for any listeners
    // on this binding.
    notifyPropertyChanged(505);
    super.requestRebind();
  }

  @Override
  public void setPriceChartError(int PriceChartError) {
    this.mPriceChartError = PriceChartError;
    synchronized(this) {
        // Bit 0x40 falls inside masks 0xd0 and 0xc0, so a change to the chart error recomputes
        // both the error message and the chart visibility.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(563);
    super.requestRebind();
  }

  @Override
  public void setPriceForecastError(int PriceForecastError) {
    this.mPriceForecastError = PriceForecastError;
    synchronized(this) {
        // Bit 0x10 falls inside masks 0x92, 0x90 and 0xd0, so the forecast error affects the empty
        // state, its own group and the chart error message.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(564);
    super.requestRebind();
  }

  @Override
  public void setPriceHighlightsError(int PriceHighlightsError) {
    this.mPriceHighlightsError = PriceHighlightsError;
    synchronized(this) {
        // Bit 0x2 falls inside masks 0x92 and 0x82, which update the highlights group and the
        // empty state.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(565);
    super.requestRebind();
  }

  @Override
  public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
    this.mRetryClickListener = RetryClickListener;
  }

  @Override
  public void executeBindings() {
    // Takes the flags and resets them under the lock, so a setter called during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int priceHighlightsError = mPriceHighlightsError;
    java.lang.String noDataText = mNoDataText;
    int priceForecastError = mPriceForecastError;
    int priceChartError = mPriceChartError;
    boolean priceHighlightsErrorInt404 = false;
    boolean priceChartErrorInt502 = false;
    int priceHightlistErrGroupVisibility = 0;
    int noDataAvailableRootVisibility = 0;
    int priceForecastErrGroupVisibility = 0;
    int errorMessageVisibility = 0;
    int priceForcastChartVisibility = 0;

    // Example: highlights 404 with forecast 404 sets the highlights group to GONE and the no-data
    // layout to VISIBLE. With highlights 404 and forecast 0, the no-data layout stays GONE.
    if ((dirtyFlags & 0x92L) != 0) {
        priceHighlightsErrorInt404 = priceHighlightsError == 404;
        priceHightlistErrGroupVisibility = priceHighlightsErrorInt404 ? View.GONE : View.VISIBLE;
        // the empty state is shown only when both highlights and forecast report 404
        noDataAvailableRootVisibility = (priceHighlightsErrorInt404 && priceForecastError == 404) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x90L) != 0) {
        priceForecastErrGroupVisibility = priceForecastError == 404 ? View.GONE : View.VISIBLE;
    }
    // Example: chart 502 with forecast 0 shows the error message, while chart 502 with forecast
    // 404 hides it.
    if ((dirtyFlags & 0xd0L) != 0) {
        priceChartErrorInt502 = priceChartError == 502;
        errorMessageVisibility = (priceChartErrorInt502 && priceForecastError != 404) ? View.VISIBLE : View.GONE;
    }
    // A chart error of 404 or 502 hides the WebView; any other value, including the default 0,
    // shows it.
    if ((dirtyFlags & 0xc0L) != 0) {
        priceForcastChartVisibility = (priceChartError == 404 || priceChartErrorInt502) ? View.GONE : View.VISIBLE;
    }
    // Views are written only when their mask matches, so visibilities whose inputs did not change
    // are left untouched.
    if ((dirtyFlags & 0xd0L) != 0) {
        this.errorMessage.setVisibility(errorMessageVisibility);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        this.noDataAvailable.getRoot().setVisibility(noDataAvailableRootVisibility);
    }
    // The text is handed to the include, which applies it in its own bindings run below.
    if ((dirtyFlags & 0x84L) != 0) {
        this.noDataAvailable.setLayoutText(noDataText);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.priceForcastChart.setVisibility(priceForcastChartVisibility);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.priceForecastErrGroup.setVisibility(priceForecastErrGroupVisibility);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        this.priceHightlistErrGroup.setVisibility(priceHightlistErrGroupVisibility);
    }
    // Runs the include's pending bindings in this same pass, so the text set above appears
    // together with this layout's visibility changes.
    executeBindingsOn(noDataAvailable);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 0x80 before any
   * bind runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
