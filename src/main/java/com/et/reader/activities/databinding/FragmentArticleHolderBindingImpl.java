/*
 * Binds an article-holder screen layout: it finds its twenty views once, then turns four variables
 * (a tab visibility flag, a sticky nudge flag, a retry listener and an integer fetch status) into
 * view visibilities and a listener on an included error layout. Each setter stores its value, sets
 * its own bit in a shared dirty mask under the object lock and asks for a rebind. executeBindings
 * later takes and clears that mask and updates only the views whose bits are set. The included
 * error binding is kept in step by forwarding invalidation, pending checks, the lifecycle owner
 * and execution to it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentArticleHolderBindingImpl extends FragmentArticleHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 holds an include of generic_error_layout whose binding goes into slot 6 of the
        // bindings array; 20 is the total number of slots, passed again to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(4, 
            new String[] {"generic_error_layout"},
            new int[] {6},
            new int[] {com.et.reader.activities.R.layout.generic_error_layout});
        // Slots 7 to 19 are found by resource id. Slots 0 to 6 are the root, the five views whose
        // tags the constructor clears and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.appbar, 7);
        sViewsWithIds.put(com.et.reader.activities.R.id.toolbar, 8);
        sViewsWithIds.put(com.et.reader.activities.R.id.ll_container, 9);
        sViewsWithIds.put(com.et.reader.activities.R.id.action_star, 10);
        sViewsWithIds.put(com.et.reader.activities.R.id.action_gift, 11);
        sViewsWithIds.put(com.et.reader.activities.R.id.action_share, 12);
        sViewsWithIds.put(com.et.reader.activities.R.id.action_signIn, 13);
        sViewsWithIds.put(com.et.reader.activities.R.id.action_font, 14);
        sViewsWithIds.put(com.et.reader.activities.R.id.action_bookmark, 15);
        sViewsWithIds.put(com.et.reader.activities.R.id.action_comment_count_tv, 16);
        sViewsWithIds.put(com.et.reader.activities.R.id.backIcon, 17);
        sViewsWithIds.put(com.et.reader.activities.R.id.toolbar_title, 18);
        sViewsWithIds.put(com.et.reader.activities.R.id.action_ad_free, 19);
    }
    /**
     * The root CoordinatorLayout from slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentArticleHolderBindingImpl(
    		@Nullable
    		androidx.databinding.DataBindingComponent bindingComponent,
    		@NonNull
    		View root) {
        // The public constructor maps the view tree once into 20 slots, and the private one casts
        // each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentArticleHolderBindingImpl(
    		androidx.databinding.DataBindingComponent bindingComponent,
    		View root,
    		Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the included error binding
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.et.fonts.MontserratBoldTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.et.fonts.MontserratMediumTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.et.fonts.MontserratBoldTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Tags on the bound views are cleared once mapping is done, and the root instead receives
        // the binding tag through setRootTag.
        this.errorView.setTag(null);
        this.flStickyTopNudge.setTag(null);
        // Registers the included error binding as a child so that it is rebound along with this
        // one.
        setContainedBinding(this.llErrorView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.vpNewsDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every variable, including the defaults
        // false, null and 0; status 0 shows the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x24, 0x28, 0x30,
                // 0x32), so setting only this bit recomputes all views. The assignment replaces
                // earlier bits rather than ORing them.
                mDirtyFlags = 0x20L;
        }
        llErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so true is returned until both
        // bindings are up to date.
        if (llErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. The boolean and int
        // casts unbox, so a null value for those three ids throws NullPointerException, and a
        // value of the wrong type throws ClassCastException. Unknown ids return false.
        if (836 == variableId) {
            setTabLayoutVisibility((boolean) variable);
        }
        else if (738 == variableId) {
            setShowStickyNudge((boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabLayoutVisibility(boolean TabLayoutVisibility) {
        // All four setters follow the same order: store the field, mark the bit under the lock,
        // notify observers of the property id, then schedule a rebind. None of them touches the
        // views directly.
        this.mTabLayoutVisibility = TabLayoutVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(836);
        super.requestRebind();
    }
    @Override
    public void setShowStickyNudge(boolean showStickyNudge) {
        this.mShowStickyNudge = showStickyNudge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(738);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener) {
        this.mRetryClickListener = retryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int fetchStatus) {
        this.mFetchStatus = fetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so that its own observed data follow the same
        // lifecycle.
        llErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding. A fieldId of 0 sets bit 0x1 and returns
        // true, and any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlErrorView((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlErrorView(GenericErrorLayoutBinding LlErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a setter that runs during this
            // pass marks a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass works on a single set of values.
        boolean tabLayoutVisibility = mTabLayoutVisibility;
        boolean showStickyNudge = mShowStickyNudge;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        boolean isContentStatus = false;
        int stickyNudgeVisibility = 0;
        int errorViewVisibility = 0;
        int progressBarVisibility = 0;
        int viewPagerVisibility = 0;
        int tabLayoutVisibilityValue = 0;

        // Mask 0x24 means showStickyNudge or invalidate-all changed; true gives VISIBLE and false
        // gives GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (showStickyNudge) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            stickyNudgeVisibility = showStickyNudge ? View.VISIBLE : View.GONE;
        }
        // Mask 0x32 covers tab visibility, fetch status and invalidate-all, because the pager and
        // tab results both depend on whether the status is 1.
        if ((dirtyFlags & 0x32L) != 0) {
            // Status 1 shows the pager, 4 the error view, 0 the progress bar
            isContentStatus = fetchStatus == 1;
            if ((dirtyFlags & 0x32L) != 0) {
                if (isContentStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (isContentStatus) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // If only the tab flag changed, this gives VISIBLE, but the pager is not written
            // because it is set only under 0x30.
            viewPagerVisibility = ((dirtyFlags & 0x30L) != 0 && !isContentStatus) ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x30L) != 0) {
                boolean isErrorStatus = fetchStatus == 4;
                boolean isLoadingStatus = fetchStatus == 0;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (isErrorStatus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (isLoadingStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A status other than 0, 1 or 4, for example 2, leaves the error view, progress
                // bar and pager all GONE.
                errorViewVisibility = isErrorStatus ? View.VISIBLE : View.GONE;
                progressBarVisibility = isLoadingStatus ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The tab layout is only shown together with the content
            if (!isContentStatus) {
                // Only the local copy is cleared, so mTabLayoutVisibility keeps the caller's
                // value. Example: with the flag true and status 0 the tabs are GONE, and a later
                // setFetchStatus(1) on its own shows them again.
                tabLayoutVisibility = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (tabLayoutVisibility) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            tabLayoutVisibilityValue = tabLayoutVisibility ? View.VISIBLE : View.GONE;
        }

        // Each group of views is written only when one of its inputs has a dirty bit set.
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.vpNewsDetail.setVisibility(viewPagerVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.flStickyTopNudge.setVisibility(stickyNudgeVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 means the listener or invalidate-all changed. The included binding runs
            // its own bindings via executeBindingsOn just below, so the new listener reaches its
            // views in this same pass.
            this.llErrorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.tabLayout.setVisibility(tabLayoutVisibilityValue);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(llErrorView);
    }
    // Bits: 0x1 llErrorView, 0x2 tabLayoutVisibility, 0x4 showStickyNudge,
    // 0x8 retryClickListener, 0x10 fetchStatus, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
