/*
 * Binds a portfolio item layout that includes an error view. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock, notifies the property change and requests a
 * rebind. executeBindings later takes and clears those flags, works out the visibilities, and
 * pushes only the changed values into the views and the error binding. setVariable routes numeric
 * variable ids to the same setters, and changes in the error binding come in through
 * onFieldChange.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

public final class SharkPortfolioItemBinding extends DataBindingBase {
    /**
     * Declares the included corporate_error_layout at slot 5 of a 13-slot bindings array.
     */
    public static final DataBindingBase2.LayoutIncludes INCLUDES;
    /**
     * Maps view ids that carry no binding expressions to their slot in the bindings array (slots 6
     * to 12).
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * One bit per input: 1 error binding, 2 loading, 4 name, 8 code, 16 subtitle, 32 icon, 64
     * selected, 128 enabled, 256 item, 512 visible, 1024 time, and 2048 for invalidate-all. The
     * initial -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the included error binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCode(String str) {
        this.code = str;
        // The lock keeps this bit from racing the read-and-clear in executeBindings; the notify
        // and the rebind request run outside the lock.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the error binding, is observed; any other id reports no change.
        switch (i) {
            case 0:
                return onChangeErrorBinding((ErrorViewBinding) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Override
    public final void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setTime(String str) {
        this.time = str;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public final void setIcon(ItemUiState itemUiState) {
        this.icon = itemUiState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public final void setName(String str) {
        this.name = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public final void setItem(PortfolioItem portfolioItem) {
        this.item = portfolioItem;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    static {
        INCLUDES = new DataBindingBase2.LayoutIncludes(13);
        String[] strArr = new String[]{"corporate_error_layout"};
        INCLUDES.setIncludes(0, new int[]{5}, strArr, new int[]{R.layout.corporate_error_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        sparseIntArray.put(R.id.portfolio_switch, 6);
        sparseIntArray.put(R.id.sp_position_icon, 7);
        sparseIntArray.put(R.id.position_group, 8);
        sparseIntArray.put(R.id.divider, 9);
        sparseIntArray.put(R.id.sp_exchange_icon, 10);
        sparseIntArray.put(R.id.exchange_group, 11);
        sparseIntArray.put(R.id.header_barrier, 12);
    }

    public SharkPortfolioItemBinding(View view) {
        // mapBindings fills a 13-element array from the view tree using INCLUDES and
        // VIEW_ID_INDEX; the private constructor then takes each view from its slot by index.
        this(view, ViewDataBinding.mapBindings(null, view, 13, INCLUDES, VIEW_ID_INDEX));
    }

    private SharkPortfolioItemBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[9], (ErrorViewBinding) bindings[5], (RecyclerView) bindings[3], (SwitchCompoundButton) bindings[6], (ProgressBar) bindings[4], (MontserratMediumTextView) bindings[2],
                (AppCompatImageView) bindings[10], (MontserratMediumTextView) bindings[1], (AppCompatImageView) bindings[7]);
        Group exchangeGroup = (Group) bindings[11];
        Barrier headerBarrier = (Barrier) bindings[12];
        Group positionGroup = (Group) bindings[8];
        // Registers the included error binding as a child of this binding.
        setContainedBinding(this.errorBinding);
        // Tags are cleared once mapBindings has used them, so binding tags do not stay on the
        // views.
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.codeTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(view);
        // Schedules a full first pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending per-input bits give way to the invalidate-all
            // bit, and every mask in executeBindings includes that bit.
            this.mDirtyFlags = 2048;
        }
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists when any bit is set here or when the included binding has
            // pending work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeErrorBinding(ErrorViewBinding errorViewBinding, int i) {
        // Only change id 0 sets bit 1; any other id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so setters called during this pass
            // set bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        String name = this.name;
        String code = this.code;
        String subtitle = this.subtitle;
        ItemUiState icon = this.icon;
        Boolean selected = this.selected;
        Boolean enabled = this.enabled;
        PortfolioItem item = this.item;
        Boolean visible = this.visible;
        String time = this.time;
        // 2050 = 2048 | 2: the progress bar is visible (0) only while loading is true, and
        // otherwise GONE (8).
        long loadingDirty = dirtyFlags & 2050;
        int gone = 8;
        boolean isLoading;
        int progressVisibility;
        if (loadingDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null loading hides the progress bar.
            isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0) {
                if (isLoading) {
                    // Bits 4096 and above only record which branch was taken; they exist in the
                    // local copy and never in mDirtyFlags.
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            progressVisibility = isLoading ? 0 : 8;
        } else {
            progressVisibility = 0;
            isLoading = false;
        }
        long selectedDirty = dirtyFlags & 2112;
        boolean showError = true;
        int errorType;
        if (selectedDirty != 0) {
            int isSelected = ViewDataBinding.safeUnbox(selected) ? 1 : 0;
            if (selectedDirty != 0) {
                if (isSelected != 0) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // errorType is 0 when selected is true and 1 otherwise; a null selected unboxes to
            // false and gives 1.
            errorType = isSelected ^ 1;
        } else {
            errorType = 0;
        }
        boolean isVisible;
        // 2690 covers visible, enabled, loading and invalidate-all, the inputs to both derived
        // visibilities below.
        if ((dirtyFlags & 2690) != 0) {
            isVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 2562) != 0) {
                if (isVisible) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if ((dirtyFlags & 2688) != 0) {
                if (isVisible) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
        } else {
            isVisible = false;
        }
        // If only visible changed and is false, loading was not read above; bit 65536 forces it to
        // be read here so the list visibility uses the real loading value.
        if ((dirtyFlags & 65536) != 0) {
            isLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 2050) != 0) {
                if (isLoading) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
        }
        // enabled is read only when visible is false (bit 4194304); when visible is true the error
        // view shows whatever enabled holds.
        boolean isEnabled = (dirtyFlags & 4194304) != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
        // The list hides while loading or visible is set; the error view shows when visible or enabled is set.
        long listDirty = dirtyFlags & 2562;
        int listVisibility;
        if (listDirty != 0) {
            // Example: visible true with loading false still sets isLoading to true, so the list
            // is GONE (8).
            if (isVisible) {
                isLoading = true;
            }
            if (listDirty != 0) {
                if (isLoading) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            if (isLoading) {
                listVisibility = 8;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        long errorDirty = dirtyFlags & 2688;
        int errorVisibility;
        if (errorDirty != 0) {
            // Example: visible false with enabled false gives showError false and errorVisibility
            // 8; with enabled true it gives 0.
            if (!isVisible) {
                showError = isEnabled;
            }
            if (errorDirty != 0) {
                if (showError) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            errorVisibility = showError ? 0 : gone;
        } else {
            errorVisibility = 0;
        }
        if ((dirtyFlags & 2688) != 0) {
            // Each view write is guarded by the mask of its inputs plus 2048, so values that did
            // not change are not pushed again.
            this.errorBinding.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 2112) != 0) {
            this.errorBinding.setErrorType(errorType);
        }
        if ((dirtyFlags & 3072) != 0) {
            // time becomes the error view's title and subtitle its message; enabled controls retry
            // visibility and icon becomes the retry handler.
            this.errorBinding.setTitle(time);
        }
        if ((dirtyFlags & 2064) != 0) {
            this.errorBinding.setMessage(subtitle);
        }
        if ((dirtyFlags & 2176) != 0) {
            this.errorBinding.setRetryVisible(enabled);
        }
        if ((dirtyFlags & 2080) != 0) {
            this.errorBinding.setRetryHandler(icon);
        }
        if ((dirtyFlags & 2304) != 0) {
            BindingAdapters.setItem(this.recyclerView, item);
        }
        if ((dirtyFlags & 2562) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 2050) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 2056) != 0) {
            TextViewBindingAdapter.setText(this.codeTextView, code);
        }
        if ((dirtyFlags & 2052) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, name);
        }
        // Runs the included binding's pending work after the setters above have marked it dirty.
        ViewDataBinding.executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and the value is dropped.
        if (394 == variableId) {
            setLoading((Boolean) value);
            return true;
        }
        if (479 == variableId) {
            setName((String) value);
            return true;
        }
        if (163 == variableId) {
            setCode((String) value);
            return true;
        }
        if (150 == variableId) {
            setSubtitle((String) value);
            return true;
        }
        if (519 == variableId) {
            setIcon((ItemUiState) value);
            return true;
        }
        if (446 == variableId) {
            setSelected((Boolean) value);
            return true;
        }
        if (441 == variableId) {
            setEnabled((Boolean) value);
            return true;
        }
        if (4 == variableId) {
            setItem((PortfolioItem) value);
            return true;
        }
        if (299 == variableId) {
            setVisible((Boolean) value);
            return true;
        }
        if (159 == variableId) {
            setTime((String) value);
            return true;
        }
        return false;
    }
}
