/*
 * Binds a layout that holds a swipe-refresh root, a RecyclerView, a progress bar and two included
 * bindings (a generic error layout and a prime card). Each setter stores its value, ORs one bit
 * into mDirtyFlags, notifies the property and requests a rebind. executeBindings reads and clears
 * the flags under the lock, derives visibilities from hasError and showLoader, and pushes only the
 * values whose bits are set. invalidateAll sets 0x2000, which is part of every mask that guards a
 * view update, so the next pass rebinds everything.
 */
package unnamed;

import com.et.reader.edition.adapter.WealthEditionGridAdapter;

import android.text.Spanned;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.reader.activities.R;

public final class ErrorAwareLayoutBinding extends ErrorAwareLayoutBase {

    /**
     * Six bound slots; the container in slot 1 includes two layouts whose bindings fill slots 4
     * and 5.
     */
    public static final LayoutIncludes INCLUDES = new LayoutIncludes(6);
    public long mDirtyFlags = -1L;

    public ErrorAwareLayoutBinding(DataBindingComponent w9bVar, View view) {
        // mapBindings walks the view tree and returns a six-element array ordered by the include
        // setup below.
        this(w9bVar, view, DataBindingBase2.mapBindings(w9bVar, view, 6, INCLUDES, null));
    }

    static {
        // The slot indices, layout names and resource IDs are matched by position, so all three
        // arrays must stay in the same order.
        INCLUDES.addIncludes(1, new int[]{4, 5}, new String[]{"generic_error_layout", "snackbar_custom_edition"}, new int[]{R.layout.generic_error_layout, R.layout.snackbar_custom_edition});
    }

    private ErrorAwareLayoutBinding(DataBindingComponent w9bVar, View view, Object[] objArr) {
        // Slot order is 0 swipe-refresh root, 1 container, 2 recycler, 3 progress bar, 4 error
        // binding, 5 prime card binding.
        super(w9bVar, view, (PrimeCardBinding) objArr[5], (com.et.reader.activities.databinding.GenericErrorLayoutBinding) objArr[4], (ProgressBar) objArr[3], (SwipeRefreshLayout) objArr[0], (RecyclerView) objArr[2]);
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.snackbarLayout);
        setContainedBinding(this.errorLayout);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Runs last in construction so that the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock because setters may run on other threads; pending
            // work in either child also counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.errorLayout.hasPendingBindings() || this.snackbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any partial bits with the single all-views bit.
            this.mDirtyFlags = 8192L;
        }
        this.errorLayout.invalidateAll();
        this.snackbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner pVar) {
        super.setLifecycleOwner(pVar);
        this.errorLayout.setLifecycleOwner(pVar);
        this.snackbarLayout.setLifecycleOwner(pVar);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the error layout and field 1 the prime card; only property id 0 (a change of
        // the whole object) is handled, setting bit 1 or 2.
        if (i == 0) {
            return onChangeErrorLayout((com.et.reader.activities.databinding.GenericErrorLayoutBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeSnackbarLayout((PrimeCardBinding) obj, i2);
    }

    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.GenericErrorLayoutBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSnackbarLayout(PrimeCardBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns false for an unknown variable id; id 10 is accepted, but its value is not
        // stored.
        if (394 == i) {
            setHasError((Boolean) obj);
            return true;
        } else if (155 == i) {
            setTitle((String) obj);
            return true;
        } else if (10 == i) {
            String str = (String) obj;
            return true;
        } else if (184 == i) {
            setMessage((String) obj);
            return true;
        } else if (473 == i) {
            setRetryListener((View.OnClickListener) obj);
            return true;
        } else if (185 == i) {
            setBody((Spanned) obj);
            return true;
        } else if (518 == i) {
            setAdapter((Avatar) obj);
            return true;
        } else if (582 == i) {
            setIsEmpty((Boolean) obj);
            return true;
        } else if (4 == i) {
            setViewModel((WealthEditionGridAdapter) obj);
            return true;
        } else if (152 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (148 != i) {
            return false;
        } else {
            setShowLoader((Boolean) obj);
            return true;
        }
    }

    @Override
    public final void setHasError(Boolean bool) {
        // Bit 0x4 is matched by the 0x2004 and 0x3004 masks, so a change to hasError refreshes the
        // visibility of both the progress bar and the list.
        this.hasError = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        // Bit 0x8 feeds errorLayout.setTitle through mask 0x2008.
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void setMessage(String str) {
        // Bit 0x20 feeds the prime card's title through mask 0x2020.
        this.message = str;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public final void setRetryListener(View.OnClickListener onClickListener) {
        // Bit 0x40 feeds the prime card's click listener through mask 0x2040.
        this.retryListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(473);
        super.requestRebind();
    }

    @Override
    public final void setBody(Spanned spanned) {
        // Bit 0x80 feeds the prime card's subtitle through mask 0x2080.
        this.body = spanned;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public final void setAdapter(Avatar avatar) {
        // Bit 0x100 feeds errorLayout.setAdapter through mask 0x2100.
        this.adapter = avatar;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setIsEmpty(Boolean bool) {
        // Bit 0x200 feeds the prime card's setPrime through mask 0x2200.
        this.isEmpty = bool;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(WealthEditionGridAdapter editionPresenter) {
        // Bit 0x400 makes CheckUtils.bindViewModel run on the recycler through mask 0x2400.
        this.viewModel = editionPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        // Bit 0x800 feeds errorLayout.setSubtitle through mask 0x2800.
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public final void setShowLoader(Boolean bool) {
        // Bit 0x1000 is part of masks 0x3000 and 0x3004, so showLoader drives the visibility of
        // both the error layout and the list.
        this.showLoader = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass marks the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean hasErrorValue = this.hasError;
        String titleValue = this.title;
        String messageValue = this.message;
        View.OnClickListener onClickListener = this.retryListener;
        Spanned bodyValue = this.body;
        Avatar avatar = this.adapter;
        Boolean isEmptyValue = this.isEmpty;
        WealthEditionGridAdapter editionPresenter = this.viewModel;
        String subtitleValue = this.subtitle;
        Boolean showLoaderValue = this.showLoader;
        int hiddenVisibility = 8;
        boolean hasErrorFlag;
        int progressVisibility;
        if ((j & 0x3004L) != 0L) {
            // safeUnbox turns a null Boolean into false.
            hasErrorFlag = DataBindingBase2.safeUnbox(hasErrorValue);
            if ((j & 0x2004L) != 0L) {
                j |= hasErrorFlag ? 0x8000L : 0x4000L;
            }
            if ((j & 0x3004L) != 0L) {
                if (hasErrorFlag) {
                    j |= 0x20000L;
                } else {
                    j |= 0x10000L;
                }
            }
            // The progress bar is visible (0) when hasError is true and gone (8) otherwise; for
            // example, hasError null unboxes to false, giving 8.
            progressVisibility = (j & 0x2004L) != 0L ? hasErrorFlag ? 0 : 8 : 0;
        } else {
            hasErrorFlag = false;
            progressVisibility = 0;
        }
        long loaderFlags = j & 0x3000L;
        boolean showLoaderFlag;
        int errorLayoutVisibility;
        if (loaderFlags != 0L) {
            showLoaderFlag = DataBindingBase2.safeUnbox(showLoaderValue);
            if (loaderFlags != 0L) {
                if (showLoaderFlag) {
                    j |= 0x200000L;
                } else {
                    j |= 0x100000L;
                }
            }
            // The error layout root is visible when showLoader is true and gone when it is false.
            errorLayoutVisibility = showLoaderFlag ? 0 : 8;
        } else {
            errorLayoutVisibility = 0;
            showLoaderFlag = false;
        }
        // Bit 0x10000 is set above when hasError is false; if only hasError changed, this reads
        // showLoader, which would otherwise stay false, so the list visibility still uses its real
        // value.
        if ((j & 0x10000L) != 0L) {
            showLoaderFlag = DataBindingBase2.safeUnbox(showLoaderValue);
            if ((j & 0x3000L) != 0L) {
                if (showLoaderFlag) {
                    j |= 0x200000L;
                } else {
                    j |= 0x100000L;
                }
            }
        }
        long listFlags = j & 0x3004L;
        int listVisibility;
        if (listFlags != 0L) {
            if (hasErrorFlag) {
                showLoaderFlag = true;
            }
            if (listFlags != 0L) {
                j |= showLoaderFlag ? 0x80000L : 0x40000L;
            }
            // The list is gone if either hasError or showLoader is true, and visible only when
            // both are false; for example, false and true give 8.
            listVisibility = !showLoaderFlag ? 0 : hiddenVisibility;
        } else {
            listVisibility = 0;
        }
        // Each update needs 0x2000 or the bit of its own setter, so it runs after invalidateAll or
        // when that value changed.
        if ((j & 0x2020L) != 0) {
            this.snackbarLayout.setTitle(messageValue);
        }
        if ((j & 0x2080L) != 0) {
            this.snackbarLayout.setSubtitle(bodyValue);
        }
        if ((j & 0x2040L) != 0) {
            this.snackbarLayout.setClickListener(onClickListener);
        }
        if ((j & 0x2200L) != 0) {
            this.snackbarLayout.setPrime(isEmptyValue);
        }
        if ((j & 0x3000L) != 0) {
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
        }
        if ((j & 0x2800L) != 0) {
            this.errorLayout.setSubtitle(subtitleValue);
        }
        if ((j & 0x2008L) != 0) {
            this.errorLayout.setTitle(titleValue);
        }
        if ((j & 0x2100L) != 0) {
            this.errorLayout.setAdapter(avatar);
        }
        if ((j & 0x2004L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((j & 0x2400L) != 0) {
            CheckUtils.bindViewModel(this.recyclerView, editionPresenter);
        }
        if ((j & 0x3004L) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
        // The children run after the parent has pushed its values into them, so those values reach
        // their views in the same pass.
        DataBindingBase2.executeBindingsOn(this.errorLayout);
        DataBindingBase2.executeBindingsOn(this.snackbarLayout);
    }
}
