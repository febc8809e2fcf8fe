/*
 * Implements the paywall bottom view binding by routing two buttons through one callback method.
 * The constructor creates one listener per button, each tagged with a source id, and the first
 * executeBindings, triggered by the full-refresh bit 0x8 from invalidateAll, attaches them. A
 * click lands in _internalCallbackOnClick, which reads the current listener and plan and calls
 * orderNow, so later changes to either take effect without any rebinding. Setters for the plan and
 * the listener set bits 0x1 and 0x2, notify observers and request a rebind.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.til.subscription.model.pojo.SubscriptionPlan;

public class ViewItemStoryPaywallBottomViewBindingImpl extends ViewItemStoryPaywallBottomViewBinding
    implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Click handler for the primary button, created once with source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @NonNull
  private final MontserratBoldTextView primaryButton;
  /**
   * Click handler for the secondary button, created once with source id 2.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  @NonNull
  private final MontserratBoldTextView secondaryButton;

  public ViewItemStoryPaywallBottomViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the three bound views: index 0 is the container, 1 the primary button and 2 the
    // secondary button.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewItemStoryPaywallBottomViewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.primaryButton = (MontserratBoldTextView) bindings[1];
    this.primaryButton.setTag(null);

    this.secondaryButton = (MontserratBoldTextView) bindings[2];
    this.secondaryButton.setTag(null);

    setRootTag(root);
    // Both listeners are assigned before invalidateAll, so they exist when the first bind attaches
    // them to the buttons.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes each id to its setter; the prime-deal value is unboxed to a boolean, so passing null
    // for it throws. Unknown ids return false.
    if (642 == variableId) {
      setSelectedPlan((SubscriptionPlan) variable);
    } else if (74 == variableId) {
      setClickListener((StoryItemClickListener) variable);
    } else if (378 == variableId) {
      setIsPrimeDealApplied((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedPlan(@Nullable SubscriptionPlan SelectedPlan) {
    this.mSelectedPlan = SelectedPlan;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(642);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setIsPrimeDealApplied(boolean IsPrimeDealApplied) {
    this.mIsPrimeDealApplied = IsPrimeDealApplied;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-refresh bit attaches the listeners, because the listeners themselves never
    // change and read the plan and click listener on each click.
    if ((dirtyFlags & 0x8L) != 0) {
      this.primaryButton.setOnClickListener(mCallback1);
      this.secondaryButton.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // selectedPlan
    SubscriptionPlan selectedPlan = mSelectedPlan;
    // clickListener
    StoryItemClickListener clickListener = mClickListener;

    // The source id tells which button was pressed: 1 passes true to orderNow and 2 passes false,
    // along with the clicked view and the current plan. Any other id does nothing.
    switch (sourceId) {
      case 1: {
        // A null click listener turns the click into a no-op instead of a crash.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

          clickListener.orderNow(callbackArg_0, true, selectedPlan);
        }
        break;
      }
      case 2: {
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

          clickListener.orderNow(callbackArg_0, false, selectedPlan);
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
