/*
 * Keeps three of the screen's text views in step with the bound strings, using a bit mask of
 * pending changes. A setter stores its value, sets its own bit in mDirtyFlags, reports the change
 * under its variable id and asks for a rebind. executeBindings then takes and clears the mask
 * under the object's lock, parses the matching strings as HTML, and sets only the views whose bits
 * are set. invalidateAll sets a separate bit that every mask test includes, forcing all three
 * views to refresh on the first pass.
 */
package com.et.reader.activities.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class AccessScreenOneFullViewBindingImpl extends AccessScreenOneFullViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views carrying these ids are stored at the given slots of the array that mapBindings returns.
   * The other slots are filled without this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llItems, 4);
    sViewsWithIds.put(R.id.separator, 5);
    sViewsWithIds.put(R.id.cta_container, 6);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * Bits: 0x1 btnText1, 0x2 btnText2, 0x4 message1, and 0x10 for a full refresh. The field is read
   * and written only inside synchronized(this). The initial -1 has every bit set until the
   * constructor replaces it.
   */
  private long mDirtyFlags = -1L;

  public AccessScreenOneFullViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 is the length of the bindings array, which covers slots 0 through 6 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AccessScreenOneFullViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order fixes which view becomes which field: slot 2 is extendCta, 3 is feedbackCta, 1 is
    // tvMessage1, and 4 to 6 are the id-mapped views. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (MontserratMediumTextView) bindings[2]
        , (MontserratMediumTextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (View) bindings[5]
        , (MontserratMediumTextView) bindings[1]
        );
    // Clears the view tags that were used to locate these views during mapping.
    this.extendCta.setTag(null);
    this.feedbackCta.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMessage1.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings writes all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which replaces any pending bits. 0x10 alone still matches every
      // mask tested in executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this binding does not know. For a known id, a value that is not a
    // String throws ClassCastException.
    boolean variableSet = true;
    if (54 == variableId) {
      setBtnText1((String) variable);
    }
    else if (55 == variableId) {
      setBtnText2((String) variable);
    }
    else if (463 == variableId) {
      setMessage1((String) variable);
    }
    else if (464 == variableId) {
      setMessage2((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBtnText1(@Nullable String BtnText1) {
    this.mBtnText1 = BtnText1;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told under the same id that setVariable accepts. requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setBtnText2(@Nullable String BtnText2) {
    this.mBtnText2 = BtnText2;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setMessage1(@Nullable String Message1) {
    this.mMessage1 = Message1;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(463);
    super.requestRebind();
  }
  @Override
  public void setMessage2(@Nullable String Message2) {
    this.mMessage2 = Message2;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen in one locked step. A setter that runs later in this method marks
    // a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String btnText1 = mBtnText1;
    java.lang.String btnText2 = mBtnText2;
    java.lang.String message1 = mMessage1;
    Spanned androidTextSpannedHtmlFromHtmlBtnText1 = null;
    Spanned androidTextSpannedHtmlFromHtmlBtnText2 = null;
    Spanned androidTextSpannedHtmlFromHtmlMessage1 = null;
    // Example: after setBtnText1 alone the mask is 0x1, so 0x11 matches but 0x12 and 0x14 do not,
    // and only extendCta is touched. After invalidateAll the mask is 0x10, and all three tests
    // match.
    if ((dirtyFlags & 0x11L) != 0) {
                    // read Html.fromHtml(btnText1)
                    androidTextSpannedHtmlFromHtmlBtnText1 = Html.fromHtml(btnText1);
    }
    if ((dirtyFlags & 0x12L) != 0) {
                    // read Html.fromHtml(btnText2)
                    androidTextSpannedHtmlFromHtmlBtnText2 = Html.fromHtml(btnText2);
    }
    if ((dirtyFlags & 0x14L) != 0) {
                    // read Html.fromHtml(message1)
                    androidTextSpannedHtmlFromHtmlMessage1 = Html.fromHtml(message1);
    }
    // Applies the values in a second pass with the same masks, so a view is set only when its text
    // was parsed in this call.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.extendCta, androidTextSpannedHtmlFromHtmlBtnText1);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.feedbackCta, androidTextSpannedHtmlFromHtmlBtnText2);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.tvMessage1, androidTextSpannedHtmlFromHtmlMessage1);
    }
  }
}
