/*
 * Data binding for a watchlist search screen that maps eleven views, two of them included layouts
 * with their own bindings, and drives them from six bound variables. Setters and child-binding
 * changes set bits in pendingFlags under the instance lock and then request a rebind.
 * executeBindings takes and clears those bits, works out the visibilities, updates only the views
 * whose inputs changed, and finally runs both child bindings. invalidateAll sets the full-refresh
 * bit so every view gets set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class WatchlistBinding2 extends DataBindingBase2 {
    public static final IncludedLayoutSet INCLUDES;
    public static final SparseIntArray VIEW_ID_INDEX;

    public final ItemViewCompanyMrecAdBinding errorLayout;
    public final ErrorStateBindingImpl shimmerLayout;
    public final SwitchCompoundButton switchButton;
    public final ProgressBar progressBar;
    public final MontserratRegularTextInputEditText searchInput;
    public final RecyclerView recyclerView;
    public final MontserratBoldTextView titleTextView;
    public final MaterialToolbar toolbar;

    /**
     * Bit layout: 0x1 and 0x2 mark changes inside the shimmer and error child bindings, 0x4 is
     * showEmpty, 0x8 listener, 0x10 showLoading, 0x20 title, 0x40 viewModel, 0x80 showError, and
     * 0x100 a full refresh. Higher bits are set only on executeBindings' local copy.
     */
    public long pendingFlags;

    // Bound variables
    public Boolean showEmpty;
    public RetryListener listener;
    public Boolean showLoading;
    public String titleValue;
    public SearchResultAdapter2 viewModel;
    public Boolean showError;

    static {
        // Slot 0, the root, includes two layouts whose bindings go into slots 3 and 4 of the
        // mapped array, while VIEW_ID_INDEX gives the six views found by id slots 5 to 10.
        INCLUDES = new IncludedLayoutSet(11);
        INCLUDES.setIncludes(0,
                new int[]{3, 4},
                new String[]{"corporate_error_layout", "home_items_ad_error_view"},
                new int[]{R.layout.corporate_error_layout, R.layout.home_items_ad_error_view});

        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.toolbar, 5);
        VIEW_ID_INDEX.put(R.id.search_container, 6);
        VIEW_ID_INDEX.put(R.id.searchEditTxt, 7);
        VIEW_ID_INDEX.put(R.id.title, 8);
        VIEW_ID_INDEX.put(R.id.portfolio_switch, 9);
        VIEW_ID_INDEX.put(R.id.header_barrier, 10);
    }

    public WatchlistBinding2(DataBindingComponent bindingComponent, View root) {
        super(root, 2, bindingComponent);

        // mapBindings fills one array slot per view: slots 0 to 2 are the tagged root, list and
        // progress bar, slots 3 and 4 the included bindings, and slots 5 to 10 the views found by
        // id.
        final Object[] children = ViewDataBinding2.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_INDEX);

        this.errorLayout = (ItemViewCompanyMrecAdBinding) children[4];
        this.shimmerLayout = (ErrorStateBindingImpl) children[3];
        final Barrier headerBarrier = (Barrier) children[10];

        this.switchButton = (SwitchCompoundButton) children[9];
        this.progressBar = (ProgressBar) children[2];
        final TextInputLayout searchContainer = (TextInputLayout) children[6];
        this.searchInput = (MontserratRegularTextInputEditText) children[7];
        this.recyclerView = (RecyclerView) children[1];
        this.titleTextView = (MontserratBoldTextView) children[8];
        this.toolbar = (MaterialToolbar) children[5];
        // -1 marks every bit dirty until invalidateAll below replaces it with 0x100.
        this.pendingFlags = -1L;

        setContainedBinding(this.errorLayout);
        setContainedBinding(this.shimmerLayout);

        ((ConstraintLayout) children[0]).setTag(null);
        // As with the root, the tags used to find these views are cleared once the views are
        // mapped.
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The children are checked as well, so a change pending only inside an included layout
            // still counts.
            if (pendingFlags != 0) return true;
        }
        if (shimmerLayout.hasPendingBindings()) return true;
        if (errorLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with the full-refresh bit,
            // which every mask in executeBindings includes.
            pendingFlags = 0x100L;
        }
        shimmerLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // An unknown variable id returns false and leaves every value unchanged.
        boolean handled = true;
        if (394 == variableId) {
            setShowEmpty((Boolean) value);
        } else if (518 == variableId) {
            setListener((RetryListener) value);
        } else if (445 == variableId) {
            setShowLoading((Boolean) value);
        } else if (441 == variableId) {
            setTitleValue((String) value);
        } else if (4 == variableId) {
            setViewModel((SearchResultAdapter2) value);
        } else if (299 == variableId) {
            setShowError((Boolean) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        // localFieldId 0 is the shimmer binding and 1 is the error binding; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerLayout((ErrorStateBindingImpl) object, fieldId);
            case 1:
                return onChangeErrorLayout((ItemViewCompanyMrecAdBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShimmerLayout(ErrorStateBindingImpl shimmerLayout, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id reports no change.
        if (fieldId != 0) return false;

        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeErrorLayout(ItemViewCompanyMrecAdBinding errorLayout, int fieldId) {
        if (fieldId != 0) return false;

        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        return true;
    }

    public final void setShowEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        // Every setter stores its value first, then sets its bit, notifies with the same id that
        // setVariable dispatches on, and requests a rebind, so several setters called before the
        // next frame are handled by one executeBindings.
        notifyPropertyChanged(394);
        super.requestRebind();
    }


    public final void setListener(RetryListener listener) {
        this.listener = listener;
        synchronized (this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }


    public final void setShowLoading(Boolean showLoading) {
        this.showLoading = showLoading;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }


    public final void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
        synchronized (this) {
            pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }


    public final void setViewModel(SearchResultAdapter2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    public final void setShowError(Boolean showError) {
        this.showError = showError;
        synchronized (this) {
            pendingFlags |= 0x80L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a setter that runs during the
            // bind dirties the flags again for the next pass and its change isn't lost.
            flags = pendingFlags;
            pendingFlags = 0;
        }

        final Boolean showEmptyValue = showEmpty;
        final RetryListener listenerRef = listener;
        final Boolean showLoadingValue = showLoading;
        final String title = titleValue;
        final SearchResultAdapter2 vm = viewModel;
        final Boolean showErrorValue = showError;

        // 0x184 covers the full refresh, showError and showEmpty, which are the inputs to both the
        // progress bar and the list visibility.
        long emptyFlags = flags & 0x184L;
        int hiddenVisibility = 8;
        boolean isEmpty;
        int progressVisibility;
        if (emptyFlags != 0L) {
            isEmpty = ViewDataBinding2.safeUnbox(showEmptyValue);
            if (emptyFlags != 0L) {
                if (isEmpty) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
            if ((flags & 0x104L) != 0L) {
                flags |= isEmpty ? 0x10000L : 0x8000L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE: with showEmpty false the progress bar is gone,
            // and with showEmpty true it is shown. A null Boolean unboxes to false.
            progressVisibility = (flags & 0x104L) != 0L && !isEmpty ? 8 : 0;
        } else {
            isEmpty = false;
            progressVisibility = 0;
        }

        long loadingFlags = flags & 0x110L;
        boolean listHidden = true;
        int errorState;
        if (loadingFlags != 0L) {
            int loading = ViewDataBinding2.safeUnbox(showLoadingValue) ? 1 : 0;
            if (loadingFlags != 0L) {
                flags |= loading != 0 ? 0x400L : 0x200L;
            }
            // errorState is 1 when not loading and 0 when loading; for example, showLoading true
            // gives 0.
            errorState = loading ^ 1;
        } else {
            errorState = 0;
        }

        long titleFlags = flags & 0x120L;
        int titleVisibility;
        if (titleFlags != 0L) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (titleFlags != 0L) {
                flags |= !titleEmpty ? 0x40000L : 0x20000L;
            }
            // The error layout's root is shown only when the title is non-empty, and null counts
            // as empty.
            titleVisibility = !titleEmpty ? 0 : 8;
        } else {
            titleVisibility = 0;
        }

        long errorFlags = flags & 0x180L;
        boolean isError;
        int errorVisibility;
        if (errorFlags != 0L) {
            isError = ViewDataBinding2.safeUnbox(showErrorValue);
            if (errorFlags != 0L) {
                if (isError) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }
            // The shimmer binding's root is shown only while showError is true.
            errorVisibility = isError ? 0 : 8;
        } else {
            errorVisibility = 0;
            isError = false;
        }
        // 0x800 means showEmpty is false. When only showEmpty changed, isError wasn't read above,
        // so it is read here because the list visibility depends on it.
        if ((flags & 0x800L) != 0L) {
            isError = ViewDataBinding2.safeUnbox(showErrorValue);
            if ((flags & 0x180L) != 0L) {
                if (isError) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }
        }

        long listFlags = flags & 0x184L;
        int listVisibility;
        if (listFlags != 0L) {
            // The list is visible only when showEmpty and showError are both false: showEmpty
            // false with showError true hides it, and showEmpty true hides it whatever the error.
            if (!isEmpty) {
                listHidden = isError;
            }
            if (listFlags != 0L) {
                flags |= listHidden ? 0x4000L : 0x2000L;
            }
            listVisibility = !listHidden ? 0 : hiddenVisibility;
        } else {
            listVisibility = 0;
        }

        if ((flags & 0x120L) != 0L) {
            errorLayout.getRoot().setVisibility(titleVisibility);
            errorLayout.setTitle(title);
        }
        // The icon depends on no variable, so it is set only on a full refresh.
        if ((flags & 0x100L) != 0L) {
            errorLayout.setIcon(AppUtils.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((flags & 0x180L) != 0L) {
            shimmerLayout.getRoot().setVisibility(errorVisibility);
        }
        if ((flags & 0x110L) != 0L) {
            shimmerLayout.setErrorState(errorState);
        }
        if ((flags & 0x108L) != 0L) {
            shimmerLayout.setRetryListener(listenerRef);
        }
        if ((flags & 0x104L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 0x140L) != 0L) {
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(
                    recyclerView,
                    vm);
        }
        if ((flags & 0x184L) != 0L) {
            recyclerView.setVisibility(listVisibility);
        }
        // The child bindings run last, after their inputs above are set, so they render this
        // pass's title, icon, error state and listener.
        ViewDataBinding2.executeBindingsOn(shimmerLayout);
        ViewDataBinding2.executeBindingsOn(errorLayout);
    }
}
