/*
 * Concrete binding for fragment_my_preferences that turns its variables into view state and
 * forwards clicks on the edit label. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The progress bar follows showProgress, the error text
 * follows showErrorView, the edit label is hidden when either is true, and the screen list goes to
 * TextBindingAdapter. Clicks read the current fields directly, so they see the latest values even
 * before a pending rebind has run.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.fragments.MyPreferencesSettingsFragment;
import com.et.reader.manager.OBDCManager;
import com.et.reader.models.datacollection.Screen;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

/**
 * Implements the callback Listener interface so the click wrapper built in the constructor can
 * route back into _internalCallbackOnClick.
 */
public class FragmentMyPreferencesBindingImpl extends FragmentMyPreferencesBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id: the card goes to slot 5 and the scroll view to slot
        // 6 of the bindings array. mapBindings fills the remaining slots from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_my_preferences_parent, 5);
        sViewsWithIds.put(R.id.sv_my_preferences, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor. It is attached to the edit label only during a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentMyPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a seven-slot array, one slot per bound view, and the private
        // constructor casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable objects are tracked, which is why
        // onFieldChange never reacts to anything.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            );
        // Clears the tags of the views captured from the layout once they are held in fields. The
        // card and scroll view were found by id and are skipped.
        this.llParentScreenlist.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbMyPreferences.setTag(null);
        this.tvEditPreferences.setTag(null);
        this.tvErrorMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Makes the first pass bind everything, including the click listener, which is guarded by
        // the invalidateAll bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. Every guard in executeBindings that
                // is built from variable bits also includes 0x200, so this one bit refreshes all
                // views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed return false, so the caller can tell the layout has no such variable. A
        // value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (414 == variableId) {
            setMyPrefFragment((MyPreferencesSettingsFragment) variable);
        }
        else if (527 == variableId) {
            setRequestCode((Integer) variable);
        }
        else if (631 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (69 == variableId) {
            setClicklistener((OBDCManager.OnClickListener) variable);
        }
        else if (233 == variableId) {
            setHideToolbarNCross((Boolean) variable);
        }
        else if (296 == variableId) {
            setIsEditDataCollection((Boolean) variable);
        }
        else if (602 == variableId) {
            setShowErrorView((Boolean) variable);
        }
        else if (654 == variableId) {
            setShowToolbar((Boolean) variable);
        }
        else if (552 == variableId) {
            setScreenList((List<Screen>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPrefFragment(@Nullable MyPreferencesSettingsFragment MyPrefFragment) {
        // The field is written before its bit is set. executeBindings takes the flags first and
        // reads the fields afterwards, so it never pairs a cleared bit with a stale value.
        this.mMyPrefFragment = MyPrefFragment;
        synchronized(this) {
            // Bit 0x1 guards no view update, and neither do the bits for requestCode,
            // clicklistener, hideToolbarNCross, isEditDataCollection or showToolbar. These values
            // reach the user only through the click handler, which reads the fields directly.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property listeners, separately from the rebind
        // requested next.
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    @Override
    public void setRequestCode(@Nullable Integer RequestCode) {
        this.mRequestCode = RequestCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(527);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x4 feeds both the progress bar (mask 0x204) and the edit label (mask 0x244).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(631);
        super.requestRebind();
    }
    @Override
    public void setClicklistener(@Nullable OBDCManager.OnClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setHideToolbarNCross(@Nullable Boolean HideToolbarNCross) {
        this.mHideToolbarNCross = HideToolbarNCross;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setIsEditDataCollection(@Nullable Boolean IsEditDataCollection) {
        this.mIsEditDataCollection = IsEditDataCollection;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(@Nullable Boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            // Bit 0x40 feeds both the error text (mask 0x240) and the edit label (mask 0x244).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }
    @Override
    public void setShowToolbar(@Nullable Boolean ShowToolbar) {
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(654);
        super.requestRebind();
    }
    @Override
    public void setScreenList(@Nullable List<Screen> ScreenList) {
        this.mScreenList = ScreenList;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x300, so a new list redraws the screen list without
            // touching any visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }

    /**
     * Copies the fields into locals so one call sees one consistent set of values. If no click
     * listener is set, the click is dropped. showProgress, showErrorView and screenList are not
     * passed on.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // isEditDataCollection
        Boolean isEditDataCollection = mIsEditDataCollection;
        // requestCode
        Integer requestCode = mRequestCode;
        // clicklistener
        OBDCManager.OnClickListener clicklistener = mClicklistener;
        // hideToolbarNCross
        Boolean hideToolbarNCross = mHideToolbarNCross;
        // showToolbar
        Boolean showToolbar = mShowToolbar;
        // myPrefFragment
        MyPreferencesSettingsFragment myPrefFragment = mMyPrefFragment;

        // clicklistener != null
        boolean clicklistenerJavaLangObjectNull = false;



        clicklistenerJavaLangObjectNull = (clicklistener) != (null);
        if (clicklistenerJavaLangObjectNull) {




            // Sends the clicked view and five variables to the listener. Any of the boxed values
            // may be null, since nothing here unboxes them.
            clicklistener.onMyPreferencesClick(callbackArg_0, hideToolbarNCross, showToolbar, isEditDataCollection, requestCode, myPrefFragment);
        }
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setter that runs during this pass then
            // marks its bit for the next pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, which pairs with the setters writing the
        // field before setting the bit.
        Boolean showProgress = mShowProgress;
        Boolean showErrorView = mShowErrorView;
        List<Screen> screenList = mScreenList;

        boolean showErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView = false;
        int tvEditPreferencesVISVISIBLEViewGONE = 0;
        int tvErrorMessageVISVISIBLEViewGONE = 0;
        boolean showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress = false;
        int pbMyPreferencesVISGONEViewVISIBLE = 0;
        boolean showErrorViewViewGONEViewVISIBLEShowErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView = false;
        boolean showErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView1 = false;

        // Mask 0x244 covers showProgress, showErrorView and invalidateAll. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x244L) != 0) {



                // read ViewDataBinding.safeUnbox(showProgress)
                showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x204L) != 0) {
                if(showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // When showProgress is false, bit 0x10000 is set on the local copy so the block
                // below reads showErrorView. When showProgress is true, the OR is already decided
                // and that read is skipped.
                if ((dirtyFlags & 0x244L) != 0) {
                    if(showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read (showProgress) ? (View.VISIBLE) : (View.GONE)
            pbMyPreferencesVISGONEViewVISIBLE = ((showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (View.VISIBLE) : (View.GONE));
        }
        // The error text is VISIBLE only when showErrorView unboxes to true. Null or false makes
        // it GONE.
        if ((dirtyFlags & 0x240L) != 0) {




                // read ViewDataBinding.safeUnbox(showErrorView)
                showErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView = ViewDataBinding.safeUnbox(showErrorView);
            if((dirtyFlags & 0x240L) != 0) {
                if(showErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (showErrorView) ? (View.VISIBLE) : (View.GONE)
            tvErrorMessageVISVISIBLEViewGONE = ((showErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView) ? (View.VISIBLE) : (View.GONE));
        }
            // Reached only when showProgress is false. This gives showProgress || showErrorView
            // its short-circuit: the second operand is read only when it matters.
            if ((dirtyFlags & 0x10000L) != 0) {



                // read ViewDataBinding.safeUnbox(showErrorView)
                showErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView1 = ViewDataBinding.safeUnbox(showErrorView);
            if((dirtyFlags & 0x240L) != 0) {
                if(showErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            showErrorViewViewGONEViewVISIBLEShowErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView = showErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView1;
        }
        // Example: showProgress false and showErrorView true gives true, so the edit label becomes
        // GONE. Both false or null gives false, and the label becomes VISIBLE. showProgress true
        // hides the label whatever the error flag is.
        if ((dirtyFlags & 0x244L) != 0) {

                // read showProgress || showErrorView
                showErrorViewViewGONEViewVISIBLEShowErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView = ((showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (true) : (showErrorViewViewGONEViewVISIBLEShowErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView));
            if((dirtyFlags & 0x244L) != 0) {
                if(showErrorViewViewGONEViewVISIBLEShowErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (showProgress || showErrorView) ? (View.GONE) : (View.VISIBLE)
            tvEditPreferencesVISVISIBLEViewGONE = ((showErrorViewViewGONEViewVISIBLEShowErrorViewAndroidxDatabindingViewDataBindingSafeUnboxShowErrorView) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs for a new list or a full invalidation. screenList may be null and is passed on
        // unchanged.
        if ((dirtyFlags & 0x300L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setMyPreferencesSettings(this.llParentScreenlist, screenList);
        }
        // Example: setShowProgress(true) sets 0x4. The bar becomes VISIBLE and the edit label
        // GONE, while the error text is untouched because 0x4 & 0x240 is 0.
        if ((dirtyFlags & 0x204L) != 0) {

            this.pbMyPreferences.setVisibility(pbMyPreferencesVISGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on a full invalidation, which the constructor guarantees for the first
            // pass. Later setters never re-attach the listener.
            this.tvEditPreferences.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.tvEditPreferences.setVisibility(tvEditPreferencesVISVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.tvErrorMessage.setVisibility(tvErrorMessageVISVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPrefFragment
        flag 1 (0x2L): requestCode
        flag 2 (0x4L): showProgress
        flag 3 (0x8L): clicklistener
        flag 4 (0x10L): hideToolbarNCross
        flag 5 (0x20L): isEditDataCollection
        flag 6 (0x40L): showErrorView
        flag 7 (0x80L): showToolbar
        flag 8 (0x100L): screenList
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
