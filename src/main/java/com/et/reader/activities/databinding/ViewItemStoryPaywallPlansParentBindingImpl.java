/*
 * Implements the paywall plans binding by tracking changed values in a bitmask. When the data
 * binding framework runs executeBindings, it hands every current value to
 * StoryEmbedsBindingAdapter.bindPaywallPlans in a single call. Each setter stores its value, sets
 * its bit under the object lock, notifies observers with its property id and requests a rebind, so
 * several setters called in a row collapse into one bind. The constructor calls invalidateAll, so
 * the first pass binds even if no setter has run.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.adapter.SubscriptionPaywallAdapter;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.List;

public class ViewItemStoryPaywallPlansParentBindingImpl extends ViewItemStoryPaywallPlansParentBinding {

  /**
   * There are no included layouts and no id-only views, so mapBindings finds only the root view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ViewItemStoryPaywallPlansParentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Looks up a single view slot and passes the resulting array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewItemStoryPaywallPlansParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root view, which also serves as plansContainer; zero observable fields
    // are watched.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // Clears the view's binding tag now that it has been mapped; setRootTag then links the root to
    // this binding so bind() can find it later.
    this.plansContainer.setTag(null);
    setRootTag(root);
    // Without this call the first frame would show nothing, because no dirty bit would be set
    // until a setter ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x20, the full-invalidate bit, which lies inside the 0x3f
      // mask tested in executeBindings.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the invalidate bit, means a bind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps each numeric variable id to its setter. An unknown id changes nothing and returns
    // false, and a value of the wrong type throws ClassCastException on the cast.
    if (558 == variableId) {
      setPosition((Integer) variable);
    }
    else if (825 == variableId) {
      setSubscriptionPlanList((List<SubscriptionPlan>) variable);
    }
    else if (74 == variableId) {
      setClickListener((StoryItemClickListener) variable);
    }
    else if (381 == variableId) {
      setIsRefresh((Boolean) variable);
    }
    else if (5 == variableId) {
      setAdapter((SubscriptionPaywallAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x1 marks position as changed; the lock keeps this update and the read-and-clear in
      // executeBindings from interleaving.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers that this id changed, separately from the rebind request on the
    // next line.
    notifyPropertyChanged(558);
    super.requestRebind();
  }
  @Override
  public void setSubscriptionPlanList(@Nullable List<SubscriptionPlan> SubscriptionPlanList) {
    this.mSubscriptionPlanList = SubscriptionPlanList;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(825);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setIsRefresh(@Nullable Boolean IsRefresh) {
    this.mIsRefresh = IsRefresh;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(381);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable SubscriptionPaywallAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      // No observable fields are watched, so a field change never triggers a rebind here.
      return false;

  }


  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a setter that runs during the bind marks a
    // new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    java.util.List<in.til.subscription.model.pojo.SubscriptionPlan> subscriptionPlanList = mSubscriptionPlanList;
    com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
    java.lang.Boolean isRefresh = mIsRefresh;
    com.et.reader.adapter.SubscriptionPaywallAdapter adapter = mAdapter;
    boolean isRefreshInt0 = false;
    int positionInt0 = 0;

    // 0x3f covers all five value bits plus the invalidate bit, so a change to any one value
    // rebinds the whole plan list. safeUnbox turns null into 0 or false; for example,
    // setPosition(null) with isRefresh unset passes position 0 and refresh false.
    if ((dirtyFlags & 0x3fL) != 0) {
        // read position
        positionInt0 = ViewDataBinding.safeUnbox(position);
        // read isRefresh
        isRefreshInt0 = ViewDataBinding.safeUnbox(isRefresh);
    }
    if ((dirtyFlags & 0x3fL) != 0) {
        // Receives every current value even when only one changed; the list, adapter and listener
        // may be null here.
        StoryEmbedsBindingAdapter.bindPaywallPlans(this.plansContainer, subscriptionPlanList, adapter, positionInt0, isRefreshInt0, clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): subscriptionPlanList
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): isRefresh
      flag 4 (0x10L): adapter
      flag 5 (0x20L): null
    flag mapping end*/
}
