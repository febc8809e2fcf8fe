/*
 * Binds a story widget layout made of a start-trial button and a pager of news items, along with
 * analytics values that are handed to the click handler. Each setter stores its value, sets that
 * variable's bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * bits and pushes only the affected values into the views. Only gaDimension, clickListener and
 * primeWidgetItems, plus the full-bind bit, feed the pager adapter. The other analytics values
 * reach no view and are read only when the button is clicked, so changing them never redraws
 * anything. Every access to mDirtyFlags after construction happens inside synchronized(this).
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewItemStoryPrimeWidgetBindingImpl extends ViewItemStoryPrimeWidgetBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.prime_widget_story_et_prime_logo, 3);
        sViewsWithIds.put(R.id.prime_widget_read_lead_succeed, 4);
        sViewsWithIds.put(R.id.tab_indicator, 5);
        sViewsWithIds.put(R.id.prime_widget_seperator, 6);
        sViewsWithIds.put(R.id.prime_widget_seperator_thick, 7);
        sViewsWithIds.put(R.id.prime_widget_seperator_bottom, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewItemStoryPrimeWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the size of the bindings array, so every index the
        // private constructor reads (0 to 8) must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryPrimeWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the super call's arguments decides which array slot becomes which view
        // field. A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.et.reader.prime.widget.ViewPagerWrapContent) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used on the bound views.
        this.mboundView0.setTag(null);
        this.primeWidgetStoryStartTrial.setTag(null);
        this.viewPagerPrimeWidgetStory.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listener and sets the button
        // text; until that pass runs, the button has neither.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x200 is the bind-everything bit and
                // passes both checks in executeBindings, so the listener, the button text and the
                // pager adapter are all set again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or invalidateAll has marked a bit that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false, so the caller can tell the value was
        // ignored. For a known id the value is cast, so an object of the wrong class throws
        // ClassCastException, while null passes through.
        boolean variableSet = true;
        if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (223 == variableId) {
            setGa4Properties((android.os.Bundle) variable);
        }
        else if (832 == variableId) {
            setSyftGaDimension((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (833 == variableId) {
            setSyftGaLabel((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setGaDimension((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (569 == variableId) {
            setPrimeWidgetItems((java.util.ArrayList<com.et.reader.models.NewsItem>) variable);
        }
        else if (224 == variableId) {
            setGaAction((java.lang.String) variable);
        }
        else if (222 == variableId) {
            setGa4PageView((android.os.Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mGaObj = GaObj;
    }
    @Override
    public void setGa4Properties(@Nullable android.os.Bundle Ga4Properties) {
        this.mGa4Properties = Ga4Properties;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x270 mask in executeBindings, so the rebind changes no
            // view; the new bundle is picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setSyftGaDimension(@Nullable java.util.Map<java.lang.String, java.lang.String> SyftGaDimension) {
        this.mSyftGaDimension = SyftGaDimension;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }
    @Override
    public void setSyftGaLabel(@Nullable java.lang.String SyftGaLabel) {
        this.mSyftGaLabel = SyftGaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(833);
        super.requestRebind();
    }
    @Override
    public void setGaDimension(@Nullable java.util.Map<java.lang.String, java.lang.String> GaDimension) {
        this.mGaDimension = GaDimension;
        synchronized(this) {
            // Bit 0x10 lies inside the 0x270 mask, so the next bind re-runs the pager adapter with
            // this map.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 is in the 0x270 mask, so the new listener reaches the pager adapter on the
            // next bind. The button's own click path reads mClickListener directly at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPrimeWidgetItems(@Nullable java.util.ArrayList<com.et.reader.models.NewsItem> PrimeWidgetItems) {
        this.mPrimeWidgetItems = PrimeWidgetItems;
        synchronized(this) {
            // For example, setting only the item list gives dirtyFlags 0x40, and 0x40 & 0x270 =
            // 0x40. The adapter block runs, while the 0x200 block is skipped and the button stays
            // as it was.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(569);
        super.requestRebind();
    }
    @Override
    public void setGaAction(@Nullable java.lang.String GaAction) {
        this.mGaAction = GaAction;
        synchronized(this) {
            // Bit 0x80 lies outside the 0x270 mask; the action string only matters when the button
            // is clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setGa4PageView(@Nullable android.os.Bundle Ga4PageView) {
        this.mGa4PageView = Ga4PageView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(222);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so one pass uses a single consistent set of values.
        java.util.Map<java.lang.String, java.lang.String> gaDimension = mGaDimension;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.util.ArrayList<com.et.reader.models.NewsItem> primeWidgetItems = mPrimeWidgetItems;

        // Runs only on the initial or a full rebind. The listener object and the text resource
        // never change, so a variable change does not redo them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.primeWidgetStoryStartTrial.setOnClickListener(mCallback2);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setStartTrialButtonText(this.primeWidgetStoryStartTrial, this.primeWidgetStoryStartTrial.getResources().getString(R.string.block_story_free_user_start_your_trial));
        }
        // 0x270 is 0x200 | 0x40 | 0x20 | 0x10, so the adapter receives the current list, listener
        // and dimension map whenever any of the three changes or on a full bind. Any of them may
        // be null here.
        if ((dirtyFlags & 0x270L) != 0) {

            com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter.setPrimeWidgetItems(this.viewPagerPrimeWidgetStory, primeWidgetItems, clickListener, gaDimension);
        }
    }
    /**
     * Entry point for mCallback2; sourceId is not checked because 1 is the only callback id
     * created. Values are read at click time, so setters called after the last bind still take
     * effect, and a null listener makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        // ga4Properties
        android.os.Bundle ga4Properties = mGa4Properties;
        // syftGaDimension
        java.util.Map<java.lang.String, java.lang.String> syftGaDimension = mSyftGaDimension;
        // gaAction
        java.lang.String gaAction = mGaAction;
        // syftGaLabel
        java.lang.String syftGaLabel = mSyftGaLabel;
        // ga4PageView
        android.os.Bundle ga4PageView = mGa4PageView;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // The clicked view is passed first, followed by five analytics values, any of which
            // may be null.
            clickListener.openPrimePlanPage(callbackArg_0, gaAction,
            syftGaLabel,
            syftGaDimension,
            ga4Properties, ga4PageView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): ga4Properties
        flag 2 (0x4L): syftGaDimension
        flag 3 (0x8L): syftGaLabel
        flag 4 (0x10L): gaDimension
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): primeWidgetItems
        flag 7 (0x80L): gaAction
        flag 8 (0x100L): ga4PageView
        flag 9 (0x200L): null
    flag mapping end*/
}
