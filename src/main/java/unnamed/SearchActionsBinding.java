/*
 * Binds a swipe-refresh list screen that includes an error layout and exposes six variables: view
 * model, title, subtitle, error text, loading flag and data item. Each setter stores its value,
 * sets its own dirty bit, notifies its property id and requests a rebind. executeBindings takes a
 * snapshot of the bits and updates only the views whose inputs changed. A non-null error text
 * shows the error layout and hides the list. The text "no_data" hides the title row, and with no
 * error the list is hidden while loading. The included error binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class SearchActionsBinding extends ListScreenBinding2 {

    /**
     * Slot 1, the ConstraintLayout, includes et_error_layout, whose binding is placed at
     * result[7]; there are 10 slots in all.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        String[] layoutNames = {"et_error_layout"};
        int[] layoutRes = {R.layout.et_error_layout};
        IncludedLayouts includes = new IncludedLayouts(10);
        includedLayouts = includes;
        includes.setIncludes(1, new int[]{7}, layoutNames, layoutRes);
        SparseIntArray views = new SparseIntArray();
        // These views have ids but no expressions: the actions card goes to slot 8 and the
        // search_add text to slot 9.
        viewsWithIds = views;
        views.put(R.id.layout_actions, 8);
        views.put(R.id.search_add, 9);
    }

    public SearchActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private SearchActionsBinding(DataBindingComponent bindingComponent, View root, Object[] result) {
        super(bindingComponent, root, (View) result[3], (ErrorStateBinding4) result[7], (ProgressBar) result[6],
                (MontserratMediumTextView) result[9], (SwipeRefreshLayout) result[0],
                (MontserratRegularTextView) result[4], (AppCompatImageView) result[2], (RecyclerView) result[5]);
        // Every bit starts set, so the first pass updates every bound view.
        this.dirtyFlags = -1L;
        MaterialCardView layoutActions = (MaterialCardView) result[8];
        this.rootView.setTag(null);
        setContainedBinding(this.stubView);
        ((ConstraintLayout) result[1]).setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.bodyView.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 (0x80) is the full-refresh bit; every mask tested in executeBindings (0x82,
            // 0x84, 0x86, 0x88, 0x90, 0xA0, 0xC0) includes it.
            this.dirtyFlags = 128L;
        }
        // The included error binding is invalidated too, so its own views refresh on the next
        // pass.
        this.stubView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This is also true when only the included error binding has work queued.
        return this.stubView.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids map to setters: 4 view model, 137 title, 150 subtitle, 160 error text, 394 loading,
        // 518 data item; any other id returns false.
        switch (variableId) {
            case 4:
                setViewModel((ViewModelState) value);
                return true;
            case 137:
                setTitleText((String) value);
                return true;
            case 150:
                setSubtitleText((String) value);
                return true;
            case 160:
                setErrorText((String) value);
                return true;
            case 394:
                setLoading((Boolean) value);
                return true;
            case 518:
                setDataItem((Avatar) value);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stubView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding, the only observed field; a fieldId 0 change
        // from it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStubView((ErrorStateBinding4) object, fieldId);
    }

    private boolean onChangeStubView(ErrorStateBinding4 stubView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // No mask in executeBindings includes bit 1, so this bit keeps hasPendingBindings true
            // until the next pass clears it.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * The setters below all follow the same steps with their own bit: loading 2, error text 4,
     * subtitle 8, data item 16, title 32, view model 64.
     */
    @Override
    public final void setLoading(Boolean loading) {
        super.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setErrorText(String errorText) {
        this.errorText = errorText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public final void setDataItem(Avatar dataItem) {
        super.dataItem = dataItem;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        super.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ViewModelState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagSnapshot;
        synchronized (this) {
            dirtyFlagSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read after the mask is cleared, so a setter running now also sets a new
        // bit and triggers a later pass.
        Boolean loading = super.loading;
        String errorText = this.errorText;
        String subtitleText = this.subtitleText;
        Avatar dataItem = super.dataItem;
        String titleText = this.titleText;
        ViewModelState viewModel = this.viewModel;
        // Two copies of the snapshot are kept. The 0x100 and higher bits added to them below
        // record derived branches, and of these only 0x10000 is tested later.
        long bindingFlags = dirtyFlagSnapshot;

        int progressVisibility = 0;
        boolean loadingValue = false;
        // 0x82 means loading changed or a full refresh. A true value keeps the progress bar
        // visible (0); false gives 8 (GONE).
        if ((dirtyFlagSnapshot & 0x82L) != 0L) {
            loadingValue = DataBindingBase2.safeUnbox(loading);
            if ((dirtyFlagSnapshot & 0x82L) != 0L) {
                if (loadingValue) {
                    dirtyFlagSnapshot |= 0x200L;
                } else {
                    dirtyFlagSnapshot |= 0x100L;
                }
            }
            if (!loadingValue) {
                progressVisibility = 8;
            }
        }

        boolean errorVisibleFlag = false;
        int bodyVisibility = 0;
        int stubVisibility = 0;
        int recyclerVisibility = 0;

        // 0x86 covers a change to loading or error text, or a full refresh, since the list's
        // visibility depends on both.
        if ((bindingFlags & 0x86L) != 0L) {
            boolean titleVisible = false;
            if ((bindingFlags & 0x84L) != 0L) {
                // Example: errorText "no_data" makes titleVisible false, so bodyVisibility is 8
                // and the title row views are hidden.
                titleVisible = !"no_data".equals(errorText);
                if ((bindingFlags & 0x84L) != 0L) {
                    if (titleVisible) {
                        bindingFlags |= 0x8000L;
                    } else {
                        bindingFlags |= 0x4000L;
                    }
                }
                bodyVisibility = titleVisible ? 0 : 8;
            }
            // Any non-null error text, including "no_data", counts as an error for the error
            // layout and the list.
            errorVisibleFlag = errorText != null;
            if ((bindingFlags & 0x84L) != 0L) {
                if (errorVisibleFlag) {
                    bindingFlags |= 0x2000L;
                } else {
                    bindingFlags |= 0x1000L;
                }
            }
            if ((bindingFlags & 0x86L) != 0L) {
                if (errorVisibleFlag) {
                    bindingFlags |= 0x20000L;
                } else {
                    bindingFlags |= 0x10000L;
                }
            }
            stubVisibility = (bindingFlags & 0x84L) != 0L ? (errorVisibleFlag ? 0 : 8) : 0;
        }

        // With no error, list visibility depends on loading. Loading is unboxed again here because
        // when only error text changed, the first block never ran and loadingValue would still be
        // false.
        if ((bindingFlags & 0x10000L) != 0L) {
            loadingValue = DataBindingBase2.safeUnbox(loading);
            if ((dirtyFlagSnapshot & 0x82L) != 0L) {
                if (loadingValue) {
                    dirtyFlagSnapshot |= 0x200L;
                } else {
                    dirtyFlagSnapshot |= 0x100L;
                }
            }
        }

        if ((bindingFlags & 0x86L) != 0L) {
            // The list is hidden while an error text is set, otherwise while loading.
            boolean listHidden = errorVisibleFlag ? true : loadingValue;
            if ((bindingFlags & 0x86L) != 0L) {
                if (listHidden) {
                    bindingFlags |= 0x800L;
                } else {
                    bindingFlags |= 0x400L;
                }
            }
            recyclerVisibility = listHidden ? 8 : 0;
        }

        // The error layout gets the error text as its status, and its root is shown only when the
        // text is non-null.
        if ((bindingFlags & 0x84L) != 0L) {
            this.rootView.setVisibility(bodyVisibility);
            this.stubView.getRoot().setVisibility(stubVisibility);
            this.stubView.setStatus(errorText);
            this.bodyView.setVisibility(bodyVisibility);
            this.imageView.setVisibility(bodyVisibility);
        }

        // The rest pair 0x80 with one variable's bit: subtitle 8, data item 16, loading 2, title
        // 32, view model 64, and loading or error 6.
        if ((bindingFlags & 0x88L) != 0L) {
            this.stubView.setDescription(subtitleText);
        }
        if ((bindingFlags & 0x90L) != 0L) {
            this.stubView.setRetryCallback(dataItem);
        }
        if ((dirtyFlagSnapshot & 0x82L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((bindingFlags & 0xA0L) != 0L) {
            TextStyleUtils.setLazyText(this.bodyView, titleText);
        }
        if ((bindingFlags & 0xC0L) != 0L) {
            CheckUtils.bindViewModel(this.recyclerView, viewModel);
        }
        if ((bindingFlags & 0x86L) != 0L) {
            this.recyclerView.setVisibility(recyclerVisibility);
        }

        // The included binding runs after this one has pushed its status, description and retry
        // callback into it.
        DataBindingBase2.executeBindingsOn(this.stubView);
    }
}
