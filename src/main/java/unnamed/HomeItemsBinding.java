/*
 * Drives the visibility of a progress bar, a RecyclerView and two included error layouts on a home
 * items screen from hasError, isRefreshing, showProgress, message, uiState and a view model. Each
 * setter stores its value, ORs a dirty bit under the lock and requests a rebind. executeBindings
 * then takes the bits, derives visibilities only for the groups those bits touch, pushes them to
 * the views and finally runs the included bindings. The constructor calls invalidateAll, which
 * sets the full-refresh bit 0x100 that appears in every update mask, so the first bind writes
 * every view.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class HomeItemsBinding extends BaseItemBinding {
    /**
     * Maps the two included error layouts to binding slots 3 and 4 inside the root at slot 0;
     * mapBindings reads this when the binding is built.
     */
    public static final DataBindingBase2.LayoutIncludes includedLayouts;
    /**
     * Views located by id rather than by tag; top_icon lands in slot 5.
     */
    public static final SparseIntArray viewsWithIds;

    // Low bits mark changed variables and included bindings; higher bits record evaluated branches.
    public long dirtyFlags = -1L;

    static {
        // Six slots in total, matching the count passed to mapBindings.
        includedLayouts = new DataBindingBase2.LayoutIncludes(6);
        final String[] array = {"top_nav_home_items_error_view", "corporate_error_layout"};
        HomeItemsBinding.includedLayouts.setIncludes(0, new int[] { 3, 4 }, array, new int[] { R.layout.top_nav_home_items_error_view, R.layout.corporate_error_layout });
        (viewsWithIds = new SparseIntArray()).put(R.id.top_icon, 5);
    }

    public HomeItemsBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, HomeItemsBinding.includedLayouts, HomeItemsBinding.viewsWithIds));
    }

    /**
     * The slot array holds 0 the root LinearLayout, 1 the RecyclerView, 2 the ProgressBar, 3 and 4
     * the included error bindings, and 5 the top icon view.
     */
    private HomeItemsBinding(final View view, Object[] mapBindings) {
        super(null, view, (ErrorViewBinding)mapBindings[3], (ErrorViewBinding2)mapBindings[4], (ProgressBar)mapBindings[2], (View)mapBindings[5], (RecyclerView)mapBindings[1], (LinearLayout)mapBindings[0]);
        // Registers both included bindings as children of this binding.
        this.setContainedBinding(topNavErrorView);
        this.setContainedBinding(corporateErrorLayout);
        // Clears the tags mapBindings used to find these views.
        progressBar.setTag(null);
        recyclerView.setTag(null);
        rootLayout.setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 flags with only the full-refresh bit and requests the first
        // bind.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final ErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is tested only by mask 0x140, so a new view model re-runs just the
            // RecyclerView adapter bind.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setShowProgress(final Boolean showProgress) {
        this.showProgress = showProgress;
        synchronized (this) {
            // Bit 0x80 feeds masks 0x1A4 and 0x190, so showProgress can change both the list
            // visibility and the corporate error layout visibility.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setter that runs during the bind
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean hasError = this.hasError;
        final ItemUiState uiState = this.uiState;
        final Boolean isRefreshing = this.isRefreshing;
        final String message = this.message;
        final ErrorViewModel viewModel = this.viewModel;
        final Boolean showProgress = this.showProgress;
        // 8 is View.GONE and 0 is View.VISIBLE in the visibilities computed below.
        int goneVisibility = 8;
        boolean hasErrorValue;
        int progressVisibility;
        // Mask 0x1A4 covers hasError 0x4, message 0x20, showProgress 0x80 and full refresh 0x100.
        // These are the inputs of the list visibility, which always needs hasError first.
        if ((dirtyFlags & 0x1A4L) != 0L) {
            hasErrorValue = ViewDataBinding.safeUnbox(hasError);
            if ((dirtyFlags & 0x104L) != 0L) {
                // Bits from 32768 upward only record which branch was taken; the blocks further
                // down test them to decide whether an input skipped here must be read after all.
                dirtyFlags |= hasErrorValue ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x1A4L) != 0L) {
                if (hasErrorValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // The progress bar gets 8 when hasError is false or null and 0 when it is true; for
            // example, setHasError(false) leaves it GONE.
            progressVisibility = (dirtyFlags & 0x104L) != 0L && !hasErrorValue ? 8 : 0;
        } else {
            hasErrorValue = false;
            progressVisibility = 0;
        }
        final long refreshingFlags = dirtyFlags & 0x110L;
        int isRefreshingValue;
        int errorType;
        if (refreshingFlags != 0L) {
            isRefreshingValue = ViewDataBinding.safeUnbox(isRefreshing) ? 1 : 0;
            if (refreshingFlags != 0L) {
                if (isRefreshingValue != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // errorType is 1 when not refreshing and 0 when refreshing; a null isRefreshing
            // unboxes to false and gives 1.
            errorType = isRefreshingValue ^ 1;
        } else {
            errorType = 0;
            isRefreshingValue = 0;
        }
        final long messageFlags = dirtyFlags & 0x120L;
        boolean hasMessage;
        int messageVisibility;
        if (messageFlags != 0L) {
            // TextUtils.isEmpty counts null as empty, so a null or "" message gives 8 and hides
            // the top-nav error view.
            final boolean empty = TextUtils.isEmpty(message);
            hasMessage = !empty;
            if (messageFlags != 0L) {
                if (!empty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            messageVisibility = !empty ? 0 : 8;
        } else {
            messageVisibility = 0;
            hasMessage = false;
        }
        // Mask 0x190 covers isRefreshing, showProgress and full refresh, the inputs of the
        // corporate error layout visibility.
        final long showProgressFlags = dirtyFlags & 0x190L;
        boolean showProgressValue;
        if (showProgressFlags != 0L) {
            showProgressValue = ViewDataBinding.safeUnbox(showProgress);
            if (showProgressFlags != 0L) {
                if (showProgressValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            showProgressValue = false;
        }
        // 0x20000 marks hasError as false, the only case where the list depends on showProgress,
        // so showProgress is read here even when the 0x190 block above skipped it.
        if ((0x20000L & dirtyFlags) != 0L) {
            showProgressValue = ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 0x190L) != 0L) {
                if (showProgressValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // hideList ends up as hasError OR showProgress.
        final long hideListFlags = dirtyFlags & 0x1A4L;
        int showErrorLayout = 1;
        boolean hideList;
        if (hideListFlags != 0L) {
            if (hasErrorValue) {
                hideList = true;
            } else {
                hideList = showProgressValue;
            }
            if (hideListFlags != 0L) {
                if (hideList) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hideList = false;
        }
        // 0x800000 marks showProgress as false; the error layout then depends on isRefreshing, so
        // that value is read here too.
        if ((dirtyFlags & 0x800000L) != 0L) {
            isRefreshingValue = ViewDataBinding.safeUnbox(isRefreshing) ? 1 : 0;
            if ((dirtyFlags & 0x110L) != 0L) {
                if (isRefreshingValue != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x200 marks hideList as false, the only case where the message decides the list
        // visibility, so its emptiness is recomputed.
        if ((0x200L & dirtyFlags) != 0L) {
            final boolean empty = TextUtils.isEmpty(message);
            hasMessage = !empty;
            if ((dirtyFlags & 0x120L) != 0L) {
                if (!empty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // The list is GONE when hasError, showProgress or a non-empty message holds; false, false
        // and "" give 0, VISIBLE.
        final long listFlags = dirtyFlags & 0x1A4L;
        int listVisibility;
        if (listFlags != 0L) {
            if (hideList) {
                hasMessage = true;
            }
            if (listFlags != 0L) {
                dirtyFlags |= hasMessage ? 1048576L : 524288L;
            }
            if (hasMessage) {
                listVisibility = 8;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        final long errorLayoutFlags = dirtyFlags & 0x190L;
        int errorLayoutVisibility;
        // showErrorLayout starts at 1 and becomes isRefreshing only when showProgress is false.
        // The layout is visible if either is true and GONE when both are false or null.
        if (errorLayoutFlags != 0L) {
            if (!showProgressValue) {
                showErrorLayout = isRefreshingValue;
            }
            if (errorLayoutFlags != 0L) {
                dirtyFlags |= showErrorLayout != 0 ? 4096L : 2048L;
            }
            errorLayoutVisibility = showErrorLayout != 0 ? 0 : goneVisibility;
        } else {
            errorLayoutVisibility = 0;
        }
        // Each view is written only when a bit in its own mask is set, so unchanged inputs cause
        // no view updates.
        if ((dirtyFlags & 0x120L) != 0L) {
            topNavErrorView.getRoot().setVisibility(messageVisibility);
            topNavErrorView.setMessage(message);
        }
        // The placeholder image depends on no variable, so only a full refresh sets it.
        if ((dirtyFlags & 0x100L) != 0L) {
            topNavErrorView.setImage(DrawableUtils.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            corporateErrorLayout.getRoot().setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            corporateErrorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            corporateErrorLayout.setRetryHandler(uiState);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1A4L) != 0L) {
            recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            BindingAdapters.bind(recyclerView, viewModel);
        }
        // The included bindings run their own pending work after this binding has pushed new
        // values into them.
        ViewDataBinding.executeBindingsOn(topNavErrorView);
        ViewDataBinding.executeBindingsOn(corporateErrorLayout);
    }

    @Override
    public final void setHasError(final Boolean hasError) {
        this.hasError = hasError;
        synchronized (this) {
            // Bit 0x4 feeds the progress bar mask 0x104 and the list mask 0x1A4.
            this.dirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            // Bit 0x20 feeds the top-nav message mask 0x120 and the list mask 0x1A4.
            this.dirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final void setIsRefreshing(final Boolean isRefreshing) {
        this.isRefreshing = isRefreshing;
        synchronized (this) {
            // Bit 0x10 feeds errorType under 0x110 and the corporate layout visibility under
            // 0x190.
            this.dirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either included binding has
        // its own.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (topNavErrorView.hasPendingBindings()) {
            return true;
        }
        if (corporateErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setUiState(final ItemUiState uiState) {
        this.uiState = uiState;
        synchronized (this) {
            // Bit 0x8 is tested only by mask 0x108, which hands uiState to the corporate layout as
            // its retry handler.
            this.dirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits, since 0x100 already selects
            // every view update.
            this.dirtyFlags = 256L;
        }
        topNavErrorView.invalidateAll();
        corporateErrorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field 0 from local id 0, the corporate layout binding, sets bit 0x1. Field 0 from local
        // id 1, the top-nav binding, sets bit 0x2. Any other id or field returns false to report
        // no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final ErrorViewBinding errorViewBinding = (ErrorViewBinding)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        else {
            final ErrorViewBinding2 errorViewBinding2 = (ErrorViewBinding2)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Both included bindings observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topNavErrorView.setLifecycleOwner(lifecycleOwner);
        corporateErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Dispatches by variable id to the matching setter, the same ids the setters announce via
        // notifyPropertyChanged; unlisted ids return false, meaning this binding has no such
        // variable.
        if (394 == variableId) {
            this.setHasError((Boolean)variable);
            return true;
        }
        if (519 == variableId) {
            this.setUiState((ItemUiState)variable);
            return true;
        }
        if (446 == variableId) {
            this.setIsRefreshing((Boolean)variable);
            return true;
        }
        if (441 == variableId) {
            this.setMessage((String)variable);
            return true;
        }
        if (4 == variableId) {
            this.setViewModel((ErrorViewModel)variable);
            return true;
        }
        if (148 == variableId) {
            this.setShowProgress((Boolean)variable);
            return true;
        }
        return false;
    }
}
