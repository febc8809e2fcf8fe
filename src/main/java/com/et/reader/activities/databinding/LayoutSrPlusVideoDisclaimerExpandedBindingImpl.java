/*
 * Implements the video-disclaimer binding with a two-bit dirty mask: 0x1 marks an
 * isFeatureAccessible change and 0x2 marks a full invalidation. The setter and invalidateAll set
 * bits under the object's lock and request a rebind. executeBindings swaps the mask to zero under
 * the same lock and, if either bit was set, toggles two views. btnSubscribe and tvSubHeader always
 * get opposite visibilities, so at most one of the pair is shown; the remaining views are only
 * mapped into fields. No fields are observed, so onFieldChange never schedules any work.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class LayoutSrPlusVideoDisclaimerExpandedBindingImpl extends LayoutSrPlusVideoDisclaimerExpandedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views located by id alone, mapped to slots 3 to 15. Slots 0 to 2 (the root, the sub-header
    // and the subscribe button) are found through binding tags, so only those views get
    // setTag(null) later.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expandedContainer, 3);
    sViewsWithIds.put(R.id.clMainData, 4);
    sViewsWithIds.put(R.id.tvHeader, 5);
    sViewsWithIds.put(R.id.tvSaleText, 6);
    sViewsWithIds.put(R.id.videoContainer, 7);
    sViewsWithIds.put(R.id.disclaimerVideoPlayer, 8);
    sViewsWithIds.put(R.id.btnWatchHowItWorks, 9);
    sViewsWithIds.put(R.id.iconPlay, 10);
    sViewsWithIds.put(R.id.tvCtaText, 11);
    sViewsWithIds.put(R.id.ivVideoThumb, 12);
    sViewsWithIds.put(R.id.collapsedContainer, 13);
    sViewsWithIds.put(R.id.tvSaleTextCollapsed, 14);
    sViewsWithIds.put(R.id.btnSubscribeCollapsed, 15);
  }

  /**
   * All bits start set, so the binding counts as pending until the first pass clears the mask.
   */
  private long mDirtyFlags = -1L;

  public LayoutSrPlusVideoDisclaimerExpandedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots, matching the sixteen views handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutSrPlusVideoDisclaimerExpandedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange can simply return false.
    super(bindingComponent, root, 0
      , (com.et.fonts.MontserratBoldTextView) bindings[2]
      , (com.et.fonts.MontserratBoldTextView) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (in.slike.player.ui.views.PlayerView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (com.et.fonts.MontserratSemiBoldTextView) bindings[11]
      , (com.et.fonts.MontserratBoldTextView) bindings[5]
      , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
      , (com.et.fonts.MontserratSemiBoldTextView) bindings[14]
      , (com.et.fonts.MontserratRegularTextView) bindings[1]
      , (android.widget.FrameLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // Clears the binding tags on the three tag-located views once they have been captured.
    this.btnSubscribe.setTag(null);
    this.tvSubHeader.setTag(null);
    this.videoDisclaimerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit, which the 0x3 mask in executeBindings picks up.
        mDirtyFlags = 0x2L;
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
    // 344 is the isFeatureAccessible id, the same id the setter notifies; any other id returns
    // false.
    if (344 == variableId) {
      setIsFeatureAccessible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsFeatureAccessible(@Nullable Boolean IsFeatureAccessible) {
    this.mIsFeatureAccessible = IsFeatureAccessible;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(344);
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
      // Copying and clearing under the lock means bits set by a concurrent setter survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFeatureAccessible = mIsFeatureAccessible;
    boolean featureAccessible = false;
    int subHeaderVisibility = 0;
    int subscribeVisibility = 0;

    // 0x3 covers the value bit and the full-invalidate bit. For example, null or false shows
    // btnSubscribe and hides tvSubHeader; true hides btnSubscribe and shows tvSubHeader.
    if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isFeatureAccessible)
            featureAccessible = androidx.databinding.ViewDataBinding.safeUnbox(isFeatureAccessible);
        if((dirtyFlags & 0x3L) != 0) {
            if(featureAccessible) {
                    dirtyFlags |= 0x28L;
            }
            else {
                    dirtyFlags |= 0x14L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isFeatureAccessible) ? View.VISIBLE : View.GONE
            subHeaderVisibility = ((featureAccessible) ? (View.VISIBLE) : (View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isFeatureAccessible) ? View.GONE : View.VISIBLE
            subscribeVisibility = ((featureAccessible) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views are set together, so they never end up with the same visibility from this
        // binding.
        this.btnSubscribe.setVisibility(subscribeVisibility);
        this.tvSubHeader.setVisibility(subHeaderVisibility);
    }
  }
}
