/*
 * Data binding for a video list screen that turns four Boolean variables (loading, adFree, empty
 * and error) into view visibilities and drives an included error layout. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, recomputes only the visibilities whose inputs changed, then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included error layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class VideoShowBinding extends VideoShowBindingBase
{
    public static final LayoutIncludes INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Eleven binding slots: slot 6 holds the included error_layout, slots 7 to 10 hold views
        // found by id, and slots 0 to 5 are cast in the constructor below.
        INCLUDES = new LayoutIncludes(11);
        VideoShowBinding.INCLUDES.setIncludes(0, new int[] { 6 }, new String[] { "error_layout" }, new int[] { R.layout.error_layout });
        sViewsWithIds = new SparseIntArray();
        VideoShowBinding.sViewsWithIds.put(R.id.toolBar, 7);
        VideoShowBinding.sViewsWithIds.put(R.id.titleTextView, 8);
        VideoShowBinding.sViewsWithIds.put(R.id.llParentRemoveAd, 9);
        VideoShowBinding.sViewsWithIds.put(R.id.recyclerViewVideos, 10);
    }
    
    public VideoShowBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding2.mapBindings(bindingComponent, view, 11, VideoShowBinding.INCLUDES, VideoShowBinding.sViewsWithIds));
    }
    
    private VideoShowBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[1], (ErrorStateBinding) bindings[6], (LinearLayout) bindings[3],
                (LinearLayout) bindings[2], (LinearLayout) bindings[9], (ProgressBar) bindings[4],
                (PlayerRecyclerView) bindings[10], (SwipeRefreshLayout) bindings[5],
                (MontserratBoldTextView) bindings[8], (Toolbar) bindings[7]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces that
        // value with 0x20.
        mDirtyFlags = -1L;
        // Clears the tags on the plain bound views; the included error binding is attached with
        // setContainedBinding instead.
        appBarLayout.setTag((Object)null);
        setContainedBinding(errorLayout);
        adFreeLayout.setTag((Object)null);
        loadingLayout.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        progressBar.setTag((Object)null);
        swipeRefreshLayout.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void setAdFree(final Boolean adFree) {
        mAdFree = adFree;
        synchronized (this) {
            // Dirty bits used in this class: 0x1 is an error-layout field change, 0x2 loading, 0x4
            // adFree, 0x8 empty, 0x10 error and 0x20 a full invalidate.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // Each mask below pairs a variable's bit with 0x20, so a full invalidate recomputes
        // everything. Bits 0x40 and above only record which branch was taken, and only 0x40 is
        // read back.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean loading = this.mLoading;
        final Boolean adFree = this.mAdFree;
        final Boolean empty = this.mEmpty;
        final Boolean error = this.mError;
        int loadingVisibility = 0;
        if ((dirtyFlags & 0x22L) != 0x0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the loading layout shows only while loading
            // is true.
            final boolean loadingValue = ViewDataBinding2.safeUnbox(loading);
            if ((dirtyFlags & 0x22L) != 0x0) {
                if (loadingValue) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            loadingVisibility = loadingValue ? 0 : 8;
        }
        boolean adFreeValue = false;
        int appBarVisibility = 0;
        int adFreeVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0x0) {
            adFreeValue = ViewDataBinding2.safeUnbox(adFree);
            if ((dirtyFlags & 0x34L) != 0x0) {
                if (adFreeValue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The app bar and the ad-free layout are opposites: adFree true gives the app bar GONE
            // and the ad-free layout VISIBLE, and false gives the reverse.
            if ((dirtyFlags & 0x24L) != 0x0) {
                if ((dirtyFlags & 0x24L) != 0x0) {
                    if (!adFreeValue) {
                        dirtyFlags |= 8704L;
                    }
                    else {
                        dirtyFlags |= 4352L;
                    }
                }
                appBarVisibility = !adFreeValue ? 0 : 8;
                adFreeVisibility = !adFreeValue ? 8 : 0;
            }
        }
        int emptyVisibility = 0;
        if ((dirtyFlags & 0x28L) != 0x0) {
            // The empty flag drives progressBar's visibility, which is shown only while empty is
            // true.
            final boolean emptyValue = ViewDataBinding2.safeUnbox(empty);
            if ((dirtyFlags & 0x28L) != 0x0) {
                if (emptyValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            emptyVisibility = emptyValue ? 0 : 8;
        }
        boolean errorValue = false;
        int errorVisibility = 0;
        if ((dirtyFlags & 0x30L) != 0x0) {
            errorValue = ViewDataBinding2.safeUnbox(error);
            if ((dirtyFlags & 0x30L) != 0x0) {
                if (errorValue) {
                    dirtyFlags |= 32768L;
                }
                else {
                    dirtyFlags |= 16384L;
                }
            }
            errorVisibility = errorValue ? 0 : 8;
        }
        // the error value is also needed when only the ad-free flag changed to false
        if ((dirtyFlags & 0x40L) != 0x0) {
            errorValue = ViewDataBinding2.safeUnbox(error);
            if ((dirtyFlags & 0x30L) != 0x0) {
                if (errorValue) {
                    dirtyFlags |= 32768L;
                }
                else {
                    dirtyFlags |= 16384L;
                }
            }
        }
        int swipeRefreshVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0x0) {
            // The swipe-refresh layout hides when the screen is ad-free or in error; for example,
            // adFree false with error true gives GONE, and both false give VISIBLE. With adFree
            // true, the error value is not needed and may still read false.
            final boolean hidden = adFreeValue || errorValue;
            if ((dirtyFlags & 0x34L) != 0x0) {
                if (hidden) {
                    dirtyFlags |= 524288L;
                }
                else {
                    dirtyFlags |= 262144L;
                }
            }
            swipeRefreshVisibility = hidden ? 8 : 0;
        }
        // Views are written only after all values are computed, each guarded by the same mask used
        // to compute it, so unchanged views are left alone.
        if ((dirtyFlags & 0x24L) != 0x0) {
            this.appBarLayout.setVisibility(appBarVisibility);
            this.adFreeLayout.setVisibility(adFreeVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0x0) {
            this.errorLayout.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0x0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0x0) {
            this.progressBar.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0x0) {
            this.swipeRefreshLayout.setVisibility(swipeRefreshVisibility);
        }
        // Runs the included error layout's own pending bindings on every pass, even when no bit
        // here changed.
        ViewDataBinding2.executeBindingsOn(errorLayout);
    }
    
    @Override
    public void setLoading(final Boolean loading) {
        mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }
    
    @Override
    public void setError(final Boolean error) {
        this.mError = error;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }
    
    @Override
    public void setEmpty(final Boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(590);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return errorLayout.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits are replaced by 0x20, which every mask
            // in executeBindings includes.
            mDirtyFlags = 32L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the contained error layout; only its field id 0 marks bit 0x1 and
        // reports a change, which leaves a rebind pending.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewStateBinding((ErrorStateBinding)object, fieldId);
    }
    
    private boolean onChangeViewStateBinding(final ErrorStateBinding errorStateBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included error layout so both observe one lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Routes by variable id, using the same ids each setter passes to notifyPropertyChanged:
        // 559 is loading, 191 adFree, 590 empty and 580 error. Any other id returns false without
        // a cast.
        boolean handled = true;
        if (559 == variableId) {
            this.setLoading((Boolean)value);
        }
        else if (191 == variableId) {
            this.setAdFree((Boolean)value);
        }
        else if (590 == variableId) {
            this.setEmpty((Boolean)value);
        }
        else {
            if (580 != variableId) {
                handled = false;
                return handled;
            }
            this.setError((Boolean)value);
        }
        return handled;
    }
}
