/*
 * Fills a group-subscription header with the brand image from the subscription's URL, the sponsor
 * text and the sub-heading. setGroupSubscription stores the object, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x4. If either bit is set, executeBindings clears them, reads
 * the three properties and passes them to the image and text adapters. setMessageConfig only
 * stores its map, and executeBindings does not read it.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.model.pojo.GroupSubscription;

import java.util.HashMap;

public class ViewGroupSubscriptionHomeBindingImpl extends ViewGroupSubscriptionHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;

    public ViewGroupSubscriptionHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 is the root LinearLayout, 1 the sponsor text, 2 the brand
        // image and 3 the sub-heading, and the super call below hands them over in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGroupSubscriptionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[3]
            );
        // The layout tags are cleared once the views are mapped, and setRootTag then links the
        // root view to this binding.
        this.brandImageIv.setTag(null);
        this.groupSubsSponsoredBy.setTag(null);
        this.groupSubsSubHeading.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.groupSubscription == variableId) {
            setGroupSubscription((GroupSubscription) variable);
        }
        else if (BR.messageConfig == variableId) {
            // At runtime only the HashMap type is checked, not its type arguments, so a value that
            // is not a HashMap throws ClassCastException.
            setMessageConfig((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupSubscription(GroupSubscription groupSubscription) {
        this.mGroupSubscription = groupSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupSubscription);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(HashMap<String, String> messageConfig) {
        this.mMessageConfig = messageConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass schedules the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String groupSubscriptionSubHeader = null;
        java.lang.String groupSubscriptionSponsoredBy = null;
        com.et.prime.model.pojo.GroupSubscription groupSubscription = null;
        java.lang.String groupSubscriptionBrandImageUrl = null;

        groupSubscription = mGroupSubscription;

        // Mask 0x5 is bit 0x1 or bit 0x4. A null subscription leaves all three strings null, and
        // they are still passed on, so the texts get null and bindImage gets a null URL.
        if ((dirtyFlags & 0x5L) != 0) {



                if (groupSubscription != null) {
                    // read groupSubscription.subHeader
                    groupSubscriptionSubHeader = groupSubscription.getSubHeader();
                    // read groupSubscription.sponsoredBy
                    groupSubscriptionSponsoredBy = groupSubscription.getSponsoredBy();
                    // read groupSubscription.brandImageUrl
                    groupSubscriptionBrandImageUrl = groupSubscription.getBrandImageUrl();
                }
        }
        // Example: setGroupSubscription(s) after the first bind leaves 0x1, and 0x1 & 0x5 is 1, so
        // all three views are rebound from s; with no bits set the views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.bindImage(this.brandImageIv, groupSubscriptionBrandImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSubsSponsoredBy, groupSubscriptionSponsoredBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSubsSubHeading, groupSubscriptionSubHeader);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
