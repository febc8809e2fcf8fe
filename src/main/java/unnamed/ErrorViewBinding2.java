/*
 * Binds a screen with a list, a progress bar and two included error layouts. Each setter stores
 * its variable, sets a dirty bit under the object's lock, notifies the property id and requests a
 * rebind. executeBindings then takes and clears those bits, recomputes only the values whose masks
 * they touch, pushes them into the views and runs both included bindings. Bit 256 means a full
 * rebind and appears in every view mask, so invalidateAll, which the constructor calls, refreshes
 * every view once.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class ErrorViewBinding2
        extends
        ErrorViewBinding {
    /**
     * Records for the root entry 0 that bound slots 3 and 4 are the two included layouts, so
     * mapBindings creates child bindings for them.
     */
    public static final IncludedLayoutTable sIncludes;
    /**
     * Bits: 1 and 2 for changes inside the included bindings, 4 isLoading, 8 item, 0x10 isVisible,
     * 0x20 message, 0x40 uiState, 0x80 hasData and 0x100 full rebind.
     */
    public long dirtyFlags;

    static {
        // Sized for the five bound views that mapBindings fills, indices 0 through 4.
        IncludedLayoutTable includedLayouts = new IncludedLayoutTable(5);
        sIncludes = includedLayouts;
        String[] layoutNames = new String[]{"home_items_ad_error_view", "corporate_error_layout"};
        ErrorViewBinding2.sIncludes.setIncludes(0, new int[]{3, 4}, layoutNames, new int[]{R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
    }

    public ErrorViewBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ErrorViewBinding2.mapBindings(dataBindingComponent, view, 5, ErrorViewBinding2.sIncludes, null));
    }

    /**
     * Casts the mapped array by index: 0 is the root layout, 1 the list, 2 the progress bar, and 3
     * and 4 the included bindings.
     */
    private ErrorViewBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super((ErrorStateBindingImpl) objectArray[4], (ItemViewCompanyMrecAdBinding) objectArray[3], view, (ProgressBar) objectArray[2], dataBindingComponent, (RecyclerView) objectArray[1]);
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.adErrorView);
        this.setContainedBinding(this.errorView);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view.
        this.invalidateAll();
    }

    @Override
    public final void setUiState(InvestorOverviewAdapter investorOverviewAdapter) {
        this.uiState = investorOverviewAdapter;
        synchronized (this) {
            // 0x40 falls only in mask 320, so just the list adapter is rebound.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        // Takes and clears the bits under the lock, so a setter called during this pass marks a
        // new rebind and is not lost.
        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loadingBoxed = this.isLoading;
        RetryListener retryListener = this.item;
        Boolean visibleBoxed = this.isVisible;
        String messageText = this.message;
        InvestorOverviewAdapter investorOverviewAdapter = this.uiState;
        Boolean hasDataBoxed = this.hasData;
        int loadingVisibility = 0;
        int errorVisibility = 0;
        int messageVisibility = 0;
        boolean hasDataValue = false;
        int uiVisibility = 0;
        boolean isLoadingValue = false;
        int hiddenFlag = 0;
        // Mask 260 means isLoading or a full rebind; the progress bar is VISIBLE (0) while loading
        // and GONE (8) otherwise.
        if ((bindingFlags & 260L) != 0L) {
            final boolean loading = DataBindingBase2.safeUnbox(loadingBoxed);
            if ((bindingFlags & 260L) != 0L) {
                bindingFlags |= loading ? 0x1000L : 0x800L;
            }
            loadingVisibility = loading ? 0 : 8;
        }
        if ((bindingFlags & 272L) != 0L) {
            final boolean visible = DataBindingBase2.safeUnbox(visibleBoxed);
            if ((bindingFlags & 272L) != 0L) {
                bindingFlags |= visible ? 1024L : 512L;
            }
            // errorView receives 0 when isVisible is true and 1 when it is false.
            hiddenFlag = visible ? 0 : 1;
        }
        if ((bindingFlags & 288L) != 0L) {
            final boolean empty = TextUtils.isEmpty(messageText);
            if ((bindingFlags & 288L) != 0L) {
                bindingFlags |= empty ? 131072L : 262144L;
            }
            // TextUtils.isEmpty treats null like an empty string, so a null or empty message hides
            // the ad error view's root.
            messageVisibility = empty ? 8 : 0;
        }
        // Mask 388 covers hasData, isLoading and a full rebind; bit 0x2000 is added when hasData
        // is false, and that bit gates the isLoading read below.
        if ((bindingFlags & 388L) != 0L && (bindingFlags & 388L) != 0L) {
            hasDataValue = DataBindingBase2.safeUnbox(hasDataBoxed);
            if ((bindingFlags & 388L) != 0L) {
                bindingFlags |= hasDataValue ? 0x4000L : 0x2000L;
            }
            if ((bindingFlags & 384L) != 0L) {
                bindingFlags |= hasDataValue ? 0x100000L : 0x80000L;
            }
            if ((bindingFlags & 384L) != 0L) {
                // The error view's root is shown only while hasData is true.
                errorVisibility = hasDataValue ? 0 : 8;
            }
        }
        // isLoading is needed here only when hasData is false, because hasData true already hides
        // the list.
        if ((bindingFlags & 0x2000L) != 0L && (bindingFlags & 388L) != 0L) {
            final boolean loadingValue = DataBindingBase2.safeUnbox(loadingBoxed);
            if ((bindingFlags & 260L) != 0L) {
                bindingFlags |= loadingValue ? 0x1000L : 0x800L;
                isLoadingValue = loadingValue;
            } else {
                isLoadingValue = loadingValue;
            }
        }
        if ((bindingFlags & 388L) != 0L) {
            // The list is GONE when hasData or isLoading is true; e.g. hasData false with
            // isLoading false gives VISIBLE (0), while hasData false with isLoading true gives
            // GONE (8).
            final boolean hideList = hasDataValue ? true : isLoadingValue;
            if ((bindingFlags & 388L) != 0L) {
                bindingFlags |= hideList ? 0x10000L : 0x8000L;
                uiVisibility = hideList ? 8 : 0;
            } else {
                uiVisibility = hideList ? 8 : 0;
            }
        }
        if ((bindingFlags & 288L) != 0L) {
            this.adErrorView.getRoot().setVisibility(messageVisibility);
            this.adErrorView.setMessage(messageText);
        }
        if ((bindingFlags & 256L) != 0L) {
            // The image is set only on a full rebind, because no setter's bit is 256.
            this.adErrorView.setImage(AppUtils.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((bindingFlags & 384L) != 0L) {
            this.errorView.getRoot().setVisibility(errorVisibility);
        }
        if ((bindingFlags & 272L) != 0L) {
            this.errorView.setHidden(hiddenFlag);
        }
        if ((bindingFlags & 264L) != 0L) {
            this.errorView.setRetryListener(retryListener);
        }
        if ((bindingFlags & 320L) != 0L) {
            CheckUtils.bindAdapter(this.recyclerView, investorOverviewAdapter);
        }
        if ((bindingFlags & 388L) != 0L) {
            this.recyclerView.setVisibility(uiVisibility);
        }
        if ((bindingFlags & 260L) != 0L) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        // The included bindings run after this binding's updates, so they see the message, hidden
        // flag and retry listener just pushed to them.
        DataBindingBase2.executeBindingsOn(this.adErrorView);
        DataBindingBase2.executeBindingsOn(this.errorView);
    }

    @Override
    public final void setHasData(Boolean value) {
        this.hasData = value;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void setIsLoading(Boolean value) {
        this.isLoading = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setMessage(String value) {
        this.message = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.adErrorView.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setIsVisible(Boolean value) {
        this.isVisible = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 replaces any pending bits; because every view mask in executeBindings
            // includes 256, all views are still refreshed.
            this.dirtyFlags = 256L;
        }
        this.adErrorView.invalidateAll();
        this.errorView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setItem(RetryListener retryListener) {
        this.item = retryListener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            default: {
                return changed;
            }
            case 1: {
                return this.onChangeItem((ItemViewCompanyMrecAdBinding) object, fieldId);
            }
            case 0: 
        }
        return this.onChangeItem((ErrorStateBindingImpl) object, fieldId);
    }

    /**
     * Only fieldId 0 counts as a change; it sets bit 1, which keeps hasPendingBindings true until
     * the next executeBindings clears it.
     */
    private boolean onChangeItem(ErrorStateBindingImpl errorStateBindingImpl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the ItemViewCompanyMrecAdBinding child, using bit 2.
     */
    private boolean onChangeItem(ItemViewCompanyMrecAdBinding itemViewCompanyMrecAdBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.adErrorView.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (394 == variableId) {
            this.setIsLoading((Boolean) object);
            return true;
        }
        if (518 == variableId) {
            this.setItem((RetryListener) object);
            return true;
        }
        if (445 == variableId) {
            this.setIsVisible((Boolean) object);
            return true;
        }
        if (441 == variableId) {
            this.setMessage((String) object);
            return true;
        }
        if (4 == variableId) {
            this.setUiState((InvestorOverviewAdapter) object);
            return true;
        }
        if (299 == variableId) {
            this.setHasData((Boolean) object);
            return true;
        }
        return false;
    }
}
