/*
 * Binds a GroupSubscription to three views under a LinearLayout root: a brand image loaded from a
 * URL, a sponsor line and a sub-heading. The setters and invalidateAll do not touch any view. They
 * only record dirty bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock and pushes the model's values through
 * ImageDataBindingAdapter and TextBindingAdapter. Bit 0x1 marks a new subscription and bit 0x2 a
 * full invalidation, and either one refreshes all three views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.prime.GroupSubscription;

public class ViewGroupSubscriptionHomeBindingImpl extends ViewGroupSubscriptionHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 and 5 hold the divider and shadow views, which carry no bound expression, so
        // mapBindings places them by id; slots 0 to 3 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.shadow, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit; the constructor's invalidateAll then replaces this with
     * exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewGroupSubscriptionHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewGroupSubscriptionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the super constructor's parameter order: slot 2 is the brand
        // image, 4 the divider, 1 the sponsor text, 3 the sub-heading and 5 the shadow, while slot
        // 0, the root, is kept here. Passing 0 local fields means no observable field is watched,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[4], (MontserratRegularTextView) bindings[1], (FaustinaRegularTextView) bindings[3], (View) bindings[5]);
        this.brandImageIv.setTag(null);
        this.groupSubsSponsoredBy.setTag(null);
        this.groupSubsSubHeading.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if
        // setGroupSubscription is never called, in which case all three adapters receive null.
        invalidateAll();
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
        // The id is the same one setGroupSubscription notifies; any other id returns false and
        // leaves the binding unchanged.
        if (240 == variableId) {
            setGroupSubscription((GroupSubscription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupSubscription(@Nullable GroupSubscription GroupSubscription) {
        this.mGroupSubscription = GroupSubscription;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll, so setting the subscription right
            // after construction still ends in one full bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during the bind
        // sets fresh bits and causes a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupSubscriptionSponsoredBy = null;
        java.lang.String groupSubscriptionSubHeader = null;
        com.et.reader.models.prime.GroupSubscription groupSubscription = mGroupSubscription;
        java.lang.String groupSubscriptionBrandImageUrl = null;

        // Example: after construction the flags are 0x2, and setGroupSubscription makes them 0x3;
        // 0x3 & 0x3 is non-zero, so values are read and bound; a second executeBindings with no
        // new set sees 0 and does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null subscription all three locals stay null and the adapters below are
                // still called with null.
                if (groupSubscription != null) {
                    // read groupSubscription.sponsoredBy
                    groupSubscriptionSponsoredBy = groupSubscription.getSponsoredBy();
                    // read groupSubscription.subHeader
                    groupSubscriptionSubHeader = groupSubscription.getSubHeader();
                    // read groupSubscription.brandImageUrl
                    groupSubscriptionBrandImageUrl = groupSubscription.getBrandImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageDataBindingAdapter.bindImage(this.brandImageIv, groupSubscriptionBrandImageUrl);
            TextBindingAdapter.setPreComputedText(this.groupSubsSponsoredBy, groupSubscriptionSponsoredBy, null);
            TextBindingAdapter.setPreComputedText(this.groupSubsSubHeading, groupSubscriptionSubHeader, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): groupSubscription
        flag 1 (0x2L): null
    flag mapping end*/
}
