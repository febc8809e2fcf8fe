/*
 * Binds the paywall layout by pushing the subscription plans and the click listener into the
 * pricing RecyclerView. The setters for those two values set a bit in mDirtyFlags, notify
 * observers and request a rebind. executeBindings later takes and clears the flags under the
 * instance lock and, when a matching bit is set, calls
 * StoryEmbedsBindingAdapter.bindPaywallSubscriptions. The other seven setters only store their
 * field, so they leave the views unchanged. The constructor maps both views, clears their tags and
 * calls invalidateAll so that the first pass binds everything.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.card.MaterialCardView;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.List;
import java.util.Map;

public class ViewItemStoryPrimePaywallBindingImpl extends ViewItemStoryPrimePaywallBinding {

  /**
   * There are no included layouts and no views with plain ids, so mapBindings finds views only
   * through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root card, slot 0 of the mapped views. It is kept only so its tag can be cleared.
   */
  @NonNull
  private final MaterialCardView boundView;

  /**
   * Pending-change bits, read and written only inside synchronized(this). executeBindings consumes
   * them in one locked step.
   */
  private long mDirtyFlags = -1L;

  public ViewItemStoryPrimePaywallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 2 tagged views under root into an array indexed by tag: slot 0 is
    // the card and slot 1 is the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewItemStoryPrimePaywallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With 0 local fields nothing observable is registered, which is why onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.boundView = (MaterialCardView) bindings[0];
    // The lookup tags are cleared once the views are captured, leaving the views' tags free for
    // other uses.
    this.boundView.setTag(null);
    this.rvPricingNew.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings binds the plans and the listener even
    // if neither setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 512 is 0x200, the full-rebind bit, which already covers every
        // individual bit.
        mDirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (568 == variableId) {
      setPrimeSubscriptionGaDimension((Map<String, String>) variable);
    }
    else if (583 == variableId) {
      setRefMembershipEnable((Boolean) variable);
    }
    else if (759 == variableId) {
      setSignInGaObj((GaModel) variable);
    }
    else if (586 == variableId) {
      setRefreshMembershipText((String) variable);
    }
    else if (74 == variableId) {
      setClickListener((StoryItemClickListener) variable);
    }
    else if (826 == variableId) {
      setSubscriptionPlans((List<SubscriptionPlan>) variable);
    }
    else if (584 == variableId) {
      setRefreshCTAGaObj((GaModel) variable);
    }
    else if (585 == variableId) {
      setRefreshMembershipClickText((String) variable);
    }
    else if (405 == variableId) {
      setItemGaLabel((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so there is never a field change to react to.
    return false;
  }

  @Override
  public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags, so
    // neither side overwrites the other.
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(74);
    // Schedules executeBindings instead of running it now, so several setter calls in a row are
    // served by one pass.
    super.requestRebind();
  }

  @Override
  public void setSubscriptionPlans(@Nullable List<SubscriptionPlan> SubscriptionPlans) {
    this.mSubscriptionPlans = SubscriptionPlans;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(826);
    super.requestRebind();
  }

  @Override
  public void setItemGaLabel(@Nullable String ItemGaLabel) {
    // Only stores the value. It sets no dirty bit and sends no notification, and executeBindings
    // never reads this field.
    this.mItemGaLabel = ItemGaLabel;
  }

  @Override
  public void setPrimeSubscriptionGaDimension(@Nullable Map<String, String> PrimeSubscriptionGaDimension) {
    this.mPrimeSubscriptionGaDimension = PrimeSubscriptionGaDimension;
  }

  @Override
  public void setRefMembershipEnable(@Nullable Boolean RefMembershipEnable) {
    this.mRefMembershipEnable = RefMembershipEnable;
  }

  @Override
  public void setRefreshCTAGaObj(@Nullable GaModel RefreshCTAGaObj) {
    this.mRefreshCTAGaObj = RefreshCTAGaObj;
  }

  @Override
  public void setRefreshMembershipText(@Nullable String RefreshMembershipText) {
    this.mRefreshMembershipText = RefreshMembershipText;
  }

  @Override
  public void setRefreshMembershipClickText(@Nullable String RefreshMembershipClickText) {
    this.mRefreshMembershipClickText = RefreshMembershipClickText;
  }

  @Override
  public void setSignInGaObj(@Nullable GaModel SignInGaObj) {
    this.mSignInGaObj = SignInGaObj;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen in one locked step. A setter that runs after this point sets a
        // fresh bit and triggers another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
    List<SubscriptionPlan> subscriptionPlans = mSubscriptionPlans;
    // 0x230: click listener (0x10), subscription plans (0x20) or a full rebind (0x200)
    if ((dirtyFlags & 0x230L) != 0) {
      // Example: after setSubscriptionPlans the flags hold 0x20, and 0x20 & 0x230 is nonzero. The
      // adapter then receives both current field values, including the listener that did not
      // change, and a null passes through as null.
      StoryEmbedsBindingAdapter.bindPaywallSubscriptions(this.rvPricingNew, subscriptionPlans, clickListener);
    }
  }
}
