/*
 * Setters store a value, set its bit in mDirtyFlags and schedule a rebind; executeBindings later
 * takes and clears those bits and applies the values to both text views. autoText chooses which of
 * the two text views is visible, and actualFont sets the typeface on both. uiData and the three
 * trend values go to TextBindingHelper.bindTrendText for each view. Every read or write of
 * mDirtyFlags inside these methods happens under synchronized(this), while the stored fields
 * themselves are read without the lock.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.sharkPortfolio.data.models.UIData;

public class LockTextViewBindingImpl extends LockTextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Only blur_bg is found by id, at slot 3; slots 1
   * and 2 hold the text views, which are located without an id entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.blur_bg, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LockTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills 4 slots: 0 is the root ConstraintLayout, 1 is textView, 2
    // is textViewNew and 3 is blur_bg, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LockTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (MontserratRegularTextView) bindings[1]
        , (MontserratRegularTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags after mapping frees the views' tag slots. setRootTag then records this
    // binding on root, so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    this.textViewNew.setTag(null);
    setRootTag(root);
    // Starts with everything treated as dirty, so the first pass applies visibility, font and
    // trend text even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the invalidateAll bit, and every mask tested in executeBindings includes it. It
        // replaces the all-ones initial value rather than being OR-ed into it.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever invalidateAll or a flag-setting setter has set a bit that executeBindings
        // has not yet cleared.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is compared against a fixed constant, and a match casts the value to the setter's
    // type, so a value of the wrong type throws ClassCastException. An unknown id returns false
    // and changes no field.
    if (598 == variableId) {
      setResizeTrend((Boolean) variable);
    }
    else if (30 == variableId) {
      setAutoText((Integer) variable);
    }
    else if (469 == variableId) {
      setMinText((Integer) variable);
    }
    else if (874 == variableId) {
      setTrendColor((Integer) variable);
    }
    else if (875 == variableId) {
      setTrendFont((Constants.Fonts) variable);
    }
    else if (882 == variableId) {
      setUiData((UIData) variable);
    }
    else if (3 == variableId) {
      setActualFont((Constants.Fonts) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setResizeTrend(@Nullable Boolean ResizeTrend) {
    this.mResizeTrend = ResizeTrend;
    synchronized(this) {
      // Setters follow one order: store the field, set the dirty bit under the lock, notify
      // listeners with the same id used in setVariable, then request a rebind. This way the pass
      // that runs sees both the new value and its bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(598);
    super.requestRebind();
  }
  public void setAutoText(@Nullable Integer AutoText) {
    this.mAutoText = AutoText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  public void setMinText(@Nullable Integer MinText) {
    this.mMinText = MinText;
  }
  public void setTrendColor(@Nullable Integer TrendColor) {
    this.mTrendColor = TrendColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(874);
    super.requestRebind();
  }
  public void setTrendFont(@Nullable Constants.Fonts TrendFont) {
    this.mTrendFont = TrendFont;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(875);
    super.requestRebind();
  }
  public void setUiData(@Nullable UIData UiData) {
    this.mUiData = UiData;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(882);
    super.requestRebind();
  }
  public void setActualFont(@Nullable Constants.Fonts ActualFont) {
    this.mActualFont = ActualFont;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observable is tracked and there is no
    // field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a setter that runs during this pass
      // sets a fresh bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals, so both text views get the same values within this pass.
    Boolean resizeTrend = mResizeTrend;
    Integer autoText = mAutoText;
    Integer trendColor = mTrendColor;
    Constants.Fonts trendFont = mTrendFont;
    UIData uiData = mUiData;
    Constants.Fonts actualFont = mActualFont;

    int androidxDatabindingViewDataBindingSafeUnboxAutoText = 0;
    int autoTextBooleanFalseViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxAutoText1 = 0;
    int autoTextBooleanFalseViewVISIBLEViewGONE1 = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxAutoText1Int1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAutoText1Int1BooleanTrueBooleanFalse = false;

    // 0x82 is autoText (0x2) plus invalidateAll (0x80), and safeUnbox turns a null autoText into
    // 0. For example, autoText 1 gives textView GONE and textViewNew VISIBLE, while null (unboxed
    // to 0) or 3 gives textView VISIBLE and textViewNew GONE.
    if ((dirtyFlags & 0x82L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxAutoText = ViewDataBinding.safeUnbox(autoText);
      androidxDatabindingViewDataBindingSafeUnboxAutoText1 = androidxDatabindingViewDataBindingSafeUnboxAutoText;
      androidxDatabindingViewDataBindingSafeUnboxAutoText1Int1BooleanTrueBooleanFalse = (androidxDatabindingViewDataBindingSafeUnboxAutoText1) != (1);
      androidxDatabindingViewDataBindingSafeUnboxAutoText1Int1 = (androidxDatabindingViewDataBindingSafeUnboxAutoText1) == (1);
      if((dirtyFlags & 0x82L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxAutoText1Int1BooleanTrueBooleanFalse) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x82L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxAutoText1Int1) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      // auto text value 1 shows the new text view instead of the regular one
      autoTextBooleanFalseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAutoText1Int1BooleanTrueBooleanFalse) ? (android.view.View.VISIBLE):(android.view.View.GONE));
      autoTextBooleanFalseViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxAutoText1Int1) ? (android.view.View.VISIBLE):(android.view.View.GONE));
    }

    if ((dirtyFlags & 0x82L) != 0) {
      this.textView.setVisibility(autoTextBooleanFalseViewVISIBLEViewGONE);
      this.textViewNew.setVisibility(autoTextBooleanFalseViewVISIBLEViewGONE1);
    }
    // 0xc0 is actualFont (0x40) plus invalidateAll (0x80). The font is applied to both views,
    // including the hidden one, so a later autoText change shows a view that is already styled.
    if ((dirtyFlags & 0xc0L) != 0) {
      TextBindingHelper.setTextFontType(this.textView, actualFont);
      TextBindingHelper.setTextFontType(this.textViewNew, actualFont);
    }
    // 0xb9 combines resizeTrend 0x1, trendColor 0x8, trendFont 0x10, uiData 0x20 and invalidateAll
    // 0x80. A change to any one of them rebinds the trend text on both views using all four
    // current values.
    if ((dirtyFlags & 0xb9L) != 0) {
      TextBindingHelper.bindTrendText(this.textView, uiData, trendFont, resizeTrend, trendColor);
      TextBindingHelper.bindTrendText(this.textViewNew, uiData, trendFont, resizeTrend, trendColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resizeTrend
      flag 1 (0x2L): autoText
      flag 3 (0x8L): trendColor
      flag 4 (0x10L): trendFont
      flag 5 (0x20L): uiData
      flag 6 (0x40L): actualFont
      flag 7 (0x80L): invalidateAll
      flag 8 (0x100L): safeUnbox(autoText) == 1 is false
      flag 9 (0x200L): safeUnbox(autoText) == 1 is true
      flag 10 (0x400L): safeUnbox(autoText) != 1 is false
      flag 11 (0x800L): safeUnbox(autoText) != 1 is true
    flag mapping end*/
}
