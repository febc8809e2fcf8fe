/*
 * Keeps a bitmask of which bindable values changed and pushes only those into eight views when
 * executeBindings runs. Each setter stores its value, sets one dirty bit under the instance lock
 * and requests a rebind. executeBindings then copies and clears the mask and updates the views
 * whose inputs are dirty. The card root carries one click callback, which reads the current
 * listener, analytics object and item at click time and forwards them to companyItemClick.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemViewCompanyWidgetBindingImpl extends ItemViewCompanyWidgetBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView6;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ItemViewCompanyWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemViewCompanyWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange below never has anything to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.fonts.MontserratRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratRegularTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.et.fonts.MontserratRegularTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with just bit 0x10, which matches every mask tested
        // in executeBindings, so the first pass attaches the click listener and fills all the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each branch casts the value and calls the matching setter, so a value of the wrong type
        // throws ClassCastException, while an unknown id returns false and stores nothing.
        if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (800 == variableId) {
            setStoryItemClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (502 == variableId) {
            setNoData((java.lang.Boolean) variable);
        }
        else if (647 == variableId) {
            setSensexNiftyItem((com.et.reader.models.CompanySensexNiftyModel.SensexNiftyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the analytics object is read only when
            // the card is clicked, so changing it redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setStoryItemClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener StoryItemClickListener) {
        this.mStoryItemClickListener = StoryItemClickListener;
        synchronized(this) {
            // Like 0x1, bit 0x2 affects no view; a new listener takes effect on the next click
            // because the click handler reads the field at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(800);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable java.lang.Boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(502);
        // requestRebind defers executeBindings, so several setters called in a row collapse into
        // one pass that sees all of their bits.
        super.requestRebind();
    }
    @Override
    public void setSensexNiftyItem(@Nullable com.et.reader.models.CompanySensexNiftyModel.SensexNiftyItem SensexNiftyItem) {
        this.mSensexNiftyItem = SensexNiftyItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(647);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so there is never a field change to react to.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means a setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noData = mNoData;
        com.et.reader.models.CompanySensexNiftyModel.SensexNiftyItem sensexNiftyItem = mSensexNiftyItem;
        java.lang.String sensexNiftyItemLastTradedPrice = null;
        java.lang.String sensexNiftyItemPercentChange = null;
        java.lang.String sensexNiftyItemNetChange = null;
        int noDataViewVISIBLEViewGONE = 0;
        java.lang.String sensexNiftyItemCompanyName2 = null;
        int noDataViewGONEViewVISIBLE = 0;
        boolean safeUnboxNoData = false;

        // 0x14 is the noData bit 0x4 plus the full-refresh bit 0x10. For example, setNoData(true)
        // alone gives a mask of 0x4, which passes this test but fails the 0x18 test, so only
        // visibility is recomputed.
        if ((dirtyFlags & 0x14L) != 0) {



                // a null noData counts as false
                safeUnboxNoData = ViewDataBinding.safeUnbox(noData);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (safeUnboxNoData) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // read noData ? View.GONE : View.VISIBLE
                noDataViewGONEViewVISIBLE = ((safeUnboxNoData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read noData ? View.VISIBLE : View.GONE
                noDataViewVISIBLEViewGONE = ((safeUnboxNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null item all four strings stay null, and they are still passed on to the
                // views and adapters below.
                if (sensexNiftyItem != null) {
                    // read sensexNiftyItem.getLastTradedPrice()
                    sensexNiftyItemLastTradedPrice = sensexNiftyItem.getLastTradedPrice();
                    // read sensexNiftyItem.getPercentChange()
                    sensexNiftyItemPercentChange = sensexNiftyItem.getPercentChange();
                    // read sensexNiftyItem.getNetChange()
                    sensexNiftyItemNetChange = sensexNiftyItem.getNetChange();
                    // read sensexNiftyItem.getCompanyName2()
                    sensexNiftyItemCompanyName2 = sensexNiftyItem.getCompanyName2();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, because the callback object never changes and needs
            // attaching just once.
            this.mboundView0.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The net change string drives three views: the background colour of this view, the
            // arrow image and, together with the percent change, the coloured text.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setBackgroundColorNetChange(this.mboundView1, sensexNiftyItemNetChange);
            this.mboundView2.setText(sensexNiftyItemCompanyName2);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView4, sensexNiftyItemLastTradedPrice, null);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setArrowImage(this.mboundView5, sensexNiftyItemNetChange);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setChangedColorText(this.mboundView6, sensexNiftyItemPercentChange, sensexNiftyItemNetChange);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With noData true, content row mboundView3 is GONE and mboundView7 is VISIBLE; false
            // or null gives the reverse, so exactly one of the two shows.
            this.mboundView3.setVisibility(noDataViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(noDataViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.et.reader.views.item.story.listener.StoryItemClickListener storyItemClickListener = mStoryItemClickListener;
        com.et.reader.analytics.GaModel gaObj = mGaObj;
        com.et.reader.models.CompanySensexNiftyModel.SensexNiftyItem sensexNiftyItem = mSensexNiftyItem;

        // With no listener set, clicks are dropped; the item and the analytics object may be null
        // and are passed on as they are.
        if ((storyItemClickListener) != (null)) {



            storyItemClickListener.companyItemClick(callbackArg_0, sensexNiftyItem, gaObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gaObj
        flag 1 (0x2L): storyItemClickListener
        flag 2 (0x4L): noData
        flag 3 (0x8L): sensexNiftyItem
        flag 4 (0x10L): null
    flag mapping end*/
}
