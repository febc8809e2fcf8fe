/*
 * Binds the group-subscription dialog in two steps. Setters record what changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under the
 * object's lock, copies the current values and pushes them into the views. The GroupSubscription's
 * brand image URL, header, sponsored-by and sub-header fill one image and three text views. The
 * close icon gets a click wrapper once, on the first full pass, and its clicks come back through
 * _internalCallbackOnClick, which forwards them to whatever click listener is current at click
 * time.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;

public class DialogGroupSubscriptionBindingImpl extends DialogGroupSubscriptionBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings needs no lookup
     * tables.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.view.View.OnClickListener mCallback72;

    /**
     * mapBindings walks the root and fills a six-slot array: slot 0 is the CardView root and slots
     * 1 to 5 are the bound children.
     */
    public DialogGroupSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the order the base constructor expects, e.g. slot 4
     * becomes brandImageIv and slot 1 becomes ibCloseAddComment; the 0 means no observable fields
     * are watched.
     */
    private DialogGroupSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3]
            , (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.brandImageIv.setTag(null);
        this.groupSubsHeader.setTag(null);
        this.groupSubsSponsoredBy.setTag(null);
        this.groupSubsSubHeading.setTag(null);
        this.ibCloseAddComment.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback72 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Marks the first full pass, so the first executeBindings installs the click wrapper and
        // fills every view.
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x8, not ORed with it; 0x8 alone passes both the 0xa and 0x8
     * masks in executeBindings, so every binding runs again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, including the all-ones value the field holds until the
     * constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by BR id. An unknown id returns false and changes
     * nothing; a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.groupSubscription == variableId) {
                setGroupSubscription((com.et.prime.model.pojo.GroupSubscription) variable);
            }
            else if (BR.messageConfig == variableId) {
                setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit set here, 0x1, is outside every mask executeBindings tests, so a new listener causes
     * a pass with no view work. The icon already routes clicks through the wrapper, which reads
     * mClickListener at click time.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in the 0xa mask, so the next pass rereads all four GroupSubscription values and
     * redraws the image and texts.
     */
    @Override
    public void setGroupSubscription(com.et.prime.model.pojo.GroupSubscription GroupSubscription) {
        this.mGroupSubscription = GroupSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupSubscription);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    /**
     * No observable fields are registered, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // keeps its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one snapshot.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.et.prime.model.pojo.GroupSubscription groupSubscription = mGroupSubscription;
        java.lang.String groupSubscriptionSponsoredBy = null;
        java.lang.String groupSubscriptionSubHeader = null;
        java.lang.String groupSubscriptionHeader = null;
        java.lang.String groupSubscriptionBrandImageUrl = null;

        // 0xa is 0x2 (groupSubscription) or 0x8 (full pass). For example, after only
        // setClickListener the flags are 0x1, and 0x1 & 0xa is 0, so no view is touched.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null GroupSubscription leaves all four values null, which sets the three texts to
            // null and hands a null URL to the image adapter.
            if (groupSubscription != null) {
                // read groupSubscription.getSponsoredBy()
                groupSubscriptionSponsoredBy = groupSubscription.getSponsoredBy();
                // read groupSubscription.getSubHeader()
                groupSubscriptionSubHeader = groupSubscription.getSubHeader();
                // read groupSubscription.getHeader()
                groupSubscriptionHeader = groupSubscription.getHeader();
                // read groupSubscription.getBrandImageUrl()
                groupSubscriptionBrandImageUrl = groupSubscription.getBrandImageUrl();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.bindImage(this.brandImageIv, groupSubscriptionBrandImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSubsHeader, groupSubscriptionHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSubsSponsoredBy, groupSubscriptionSponsoredBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSubsSubHeading, groupSubscriptionSubHeader);
        }
        // Only the full pass installs the click wrapper; later passes leave the icon's listener in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ibCloseAddComment.setOnClickListener(mCallback72);
        }
    }
    /**
     * sourceId is not checked because the close icon is the only wrapped view; a null listener
     * makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): groupSubscription
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
