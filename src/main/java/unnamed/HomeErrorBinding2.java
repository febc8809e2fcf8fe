/*
 * Data binding for a home screen that switches between a content group, a progress bar, a keyword
 * message view and an error view. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits, derives visibilities only for views
 * whose inputs changed, and finally runs the two included bindings. Bits: 1 and 2 for
 * included-binding changes, 4 hasContent, 8 viewModel, 16 empty, 32 errorMessage, 64 loading, 128
 * full refresh.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeErrorBinding2 extends ErrorBindingBase {
    /**
     * Seven binding slots: the root at slot 0 includes two layouts in slots 3 and 4, and viewIdMap
     * puts the tab layout and pager at slots 5 and 6.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * After construction every read and write of these bits happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(0, new int[]{3, 4}, new String[]{"home_items_error_view_2", "corporate_error_layout"}, new int[]{R.layout.home_items_error_view_2, R.layout.corporate_error_layout});
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.tab_layout, 5);
        ids.put(R.id.view_pager, 6);
    }

    public HomeErrorBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings resolves the view tree into the seven-slot array that the private
        // constructor casts.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private HomeErrorBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order must match the static tables: 3 and 4 are the included bindings, 5 and 6
        // the tab layout and pager.
        super(dataBindingComponent, view, (ForYouItemBinding) bindings[3], (ErrorStateBindingImpl) bindings[4], (Group) bindings[2], (ProgressBar) bindings[1], (TabLayout) bindings[5], (ViewPager) bindings[6]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.forYouBinding);
        setContainedBinding(this.errorBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentGroup.setTag(null);
        this.progressBar.setTag(null);
        // invalidateAll replaces the -1 set above with bit 128 and schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override // ErrorBindingBase
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 64 falls in masks 192 (error view) and 228 (content group).
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override // DataBindingBase2
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a setter running during this pass sets
            // a fresh bit and requests another rebind instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean hasContent = this.hasContent;
        RetryClickListener viewModel = this.viewModel;
        Boolean empty = this.empty;
        String errorMessage = this.errorMessage;
        Boolean loading = this.loading;
        // 228 is 128|64|32|4, so a change to hasContent, errorMessage or loading, or a full
        // refresh, recomputes hasContent.
        long contentFlags = dirty & 228;
        int gone = 8;
        boolean hasContentValue;
        int progressVisibility;
        if (contentFlags != 0) {
            hasContentValue = DataBindingBase2.safeUnbox(hasContent);
            if (contentFlags != 0) {
                if (hasContentValue) {
                    // This method ORs in several bits that record which branch a value took; of
                    // these only 4096 and 65536 are tested later.
                    dirty |= 8192L;
                } else {
                    dirty |= 4096L;
                }
            }
            if ((dirty & 132) != 0) {
                dirty |= hasContentValue ? 32768L : 16384L;
            }
            // Progress bar: GONE (8) when hasContent is false, VISIBLE (0) when it is true;
            // recomputed only under mask 132.
            progressVisibility = (dirty & 132) != 0 && !hasContentValue ? 8 : 0;
        } else {
            hasContentValue = false;
            progressVisibility = 0;
        }
        long emptyFlags = dirty & 144;
        boolean hideContent = true;
        int errorState;
        if (emptyFlags != 0) {
            int emptyValue = DataBindingBase2.safeUnbox(empty) ? 1 : 0;
            if (emptyFlags != 0) {
                dirty |= emptyValue != 0 ? 2048L : 1024L;
            }
            // errorState is 0 when empty is true and 1 otherwise.
            errorState = emptyValue ^ 1;
        } else {
            errorState = 0;
        }
        long messageFlags = dirty & 160;
        boolean hasMessage;
        int messageVisibility;
        if (messageFlags != 0) {
            boolean messageEmpty = TextUtils.isEmpty(errorMessage);
            hasMessage = !messageEmpty;
            if (messageFlags != 0) {
                if (!messageEmpty) {
                    dirty |= 524288L;
                } else {
                    dirty |= 262144L;
                }
            }
            // The keyword view is shown (0) only for a non-empty message; TextUtils.isEmpty also
            // treats null as empty.
            messageVisibility = !messageEmpty ? 0 : 8;
        } else {
            messageVisibility = 0;
            hasMessage = false;
        }
        long loadingFlags = dirty & 192;
        boolean loadingValue;
        int errorVisibility;
        if (loadingFlags != 0) {
            loadingValue = DataBindingBase2.safeUnbox(loading);
            if (loadingFlags != 0) {
                if (loadingValue) {
                    dirty |= 2097152L;
                } else {
                    dirty |= 1048576L;
                }
            }
            // The error view is visible only while loading is true.
            errorVisibility = loadingValue ? 0 : 8;
        } else {
            errorVisibility = 0;
            loadingValue = false;
        }
        // Bit 4096 means hasContent is false, the only case where loading decides the combined
        // test, so it is unboxed here even if loading itself did not change.
        if ((dirty & 4096) != 0) {
            loadingValue = DataBindingBase2.safeUnbox(loading);
            if ((dirty & 192) != 0) {
                if (loadingValue) {
                    dirty |= 2097152L;
                } else {
                    dirty |= 1048576L;
                }
            }
        }
        // from here loadingValue holds "has content or loading"
        long busyFlags = dirty & 228;
        if (busyFlags != 0) {
            if (hasContentValue) {
                loadingValue = true;
            }
            if (busyFlags != 0) {
                if (loadingValue) {
                    dirty |= 131072L;
                } else {
                    dirty |= 65536L;
                }
            }
        } else {
            loadingValue = false;
        }
        // Bit 65536 means neither content nor loading, the only case where the message affects the
        // content group, so it is read again even if unchanged.
        if ((dirty & 65536) != 0) {
            boolean messageEmpty = TextUtils.isEmpty(errorMessage);
            hasMessage = !messageEmpty;
            if ((dirty & 160) != 0) {
                if (!messageEmpty) {
                    dirty |= 524288L;
                } else {
                    dirty |= 262144L;
                }
            }
        }
        long groupFlags = dirty & 228;
        int contentVisibility;
        if (groupFlags != 0) {
            // Content group rule: hidden when content or loading is true, otherwise hidden only if
            // a message exists; hasContent false, loading false and a set message give GONE, and
            // no message gives VISIBLE.
            if (!loadingValue) {
                hideContent = hasMessage;
            }
            if (groupFlags != 0) {
                dirty |= hideContent ? 512L : 256L;
            }
            contentVisibility = !hideContent ? 0 : gone;
        } else {
            contentVisibility = 0;
        }
        // Each view is written only when a bit in its mask is set; bit 128 is in every mask, so a
        // full refresh writes all of them.
        if ((dirty & 160) != 0) {
            this.forYouBinding.getRoot().setVisibility(messageVisibility);
            this.forYouBinding.setKeyword(errorMessage);
        }
        if ((dirty & 128) != 0) {
            // The icon depends on no variable, so it is set only on a full refresh.
            this.forYouBinding.setIcon(AppUtils.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirty & 192) != 0) {
            this.errorBinding.getRoot().setVisibility(errorVisibility);
        }
        if ((dirty & 144) != 0) {
            this.errorBinding.setErrorState(errorState);
        }
        if ((dirty & 136) != 0) {
            this.errorBinding.setRetryListener(viewModel);
        }
        if ((dirty & 228) != 0) {
            this.contentGroup.setVisibility(contentVisibility);
        }
        if ((dirty & 132) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Included bindings run last so they see the values just pushed into them.
        DataBindingBase2.executeBindingsOn(this.forYouBinding);
        DataBindingBase2.executeBindingsOn(this.errorBinding);
    }

    @Override // ErrorBindingBase
    public void setHasContent(Boolean hasContent) {
        this.hasContent = hasContent;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override // ErrorBindingBase
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override // ErrorBindingBase
    public void setEmpty(Boolean empty) {
        this.empty = empty;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override // DataBindingBase2
    public boolean hasPendingBindings() {
        // Pending means this binding has dirty bits or either included binding has its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.forYouBinding.hasPendingBindings()) {
            return true;
        }
        return this.errorBinding.hasPendingBindings();
    }

    @Override // ErrorBindingBase
    public void setViewModel(RetryClickListener listener) {
        this.viewModel = listener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override // DataBindingBase2
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 128 is in every mask and makes any other pending
            // bits redundant.
            this.dirtyFlags = 128L;
        }
        this.forYouBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override // DataBindingBase2
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding and 1 the keyword binding; any other id is ignored.
        if (localFieldId == 0) {
            return onChangeErrorBinding((ErrorStateBindingImpl) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeForYouBinding((ForYouItemBinding) object, fieldId);
    }

    private boolean onChangeErrorBinding(ErrorStateBindingImpl errorStateBindingImpl, int fieldId) {
        // Only field id 0 counts; it sets bit 1, which no mask in executeBindings tests, but it
        // still makes hasPendingBindings report true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeForYouBinding(ForYouItemBinding forYouItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override // DataBindingBase2
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.forYouBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // DataBindingBase2
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and stores nothing.
        if (394 == variableId) {
            setHasContent((Boolean) variable);
        } else if (518 == variableId) {
            setViewModel((RetryClickListener) variable);
        } else if (445 == variableId) {
            setEmpty((Boolean) variable);
        } else if (441 == variableId) {
            setErrorMessage((String) variable);
        } else if (299 != variableId) {
            return false;
        } else {
            setLoading((Boolean) variable);
        }
        return true;
    }
}
