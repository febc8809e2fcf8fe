/*
 * Data binding for a portfolio switch layout. Each setter stores a value, sets its bit in
 * dirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the changed values into views
 * and into the included error layout binding (container). Bits 0x2 to 0x400 belong to the ten
 * variables, 0x800 is the invalidate-all bit present in every check, and bits from 0x1000 upward
 * are set only on the local copy to record branch choices within one pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

public final class PortfolioSwitchBinding2 extends MediaItemBinding
{
    /**
     * Slot 0, the root, includes corporate_error_layout into slot 5; the 13 matches the slot count
     * passed to mapBindings.
     */
    public static final LayoutIncludes includes;
    /**
     * Views without binding expressions, mapped from resource id to their slots, 6 to 12.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * One bit per variable, plus 0x1 for a change inside the included binding and 0x800 for
     * invalidate-all; the setters and executeBindings touch it inside synchronized blocks.
     */
    public long dirtyFlags;
    
    static {
        (includes = new LayoutIncludes(13)).add(0, new int[] { 5 }, new String[] { "corporate_error_layout" }, new int[] { R.layout.corporate_error_layout });
        viewIdToIndex = new SparseIntArray();
        PortfolioSwitchBinding2.viewIdToIndex.put(R.id.portfolio_switch, 6);
        PortfolioSwitchBinding2.viewIdToIndex.put(R.id.sp_duration_icon, 7);
        PortfolioSwitchBinding2.viewIdToIndex.put(R.id.duration_group, 8);
        PortfolioSwitchBinding2.viewIdToIndex.put(R.id.divider, 9);
        PortfolioSwitchBinding2.viewIdToIndex.put(R.id.exchange_group, 10);
        PortfolioSwitchBinding2.viewIdToIndex.put(R.id.header_barrier, 11);
        PortfolioSwitchBinding2.viewIdToIndex.put(R.id.sp_exchange_icon, 12);
    }
    
    public PortfolioSwitchBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Collects 13 view slots: 0 is the root, 5 is the included error binding, 6 to 12 come
        // from viewIdToIndex, and the rest are views that carry bound values.
        this(dataBindingComponent, view, DataBindingBase.mapBindings(dataBindingComponent, view, 13, PortfolioSwitchBinding2.includes, PortfolioSwitchBinding2.viewIdToIndex));
    }
    
    private PortfolioSwitchBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (View)array[9], (Group)array[8], (ErrorStateBindingImpl)array[5], (SwitchCompoundButton)array[6], (ProgressBar)array[4], (RecyclerView)array[3], (MontserratMediumTextView)array[1], (AppCompatImageView)array[7], (MontserratMediumTextView)array[2], (AppCompatImageView)array[12]);
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.container);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.setRootTag(view);
        // Overwrites the -1 set above with 0x800, so the first pass runs every binding.
        this.invalidateAll();
    }
    
    /**
     * Follows the same pattern as every setter: store the value, mark its bit (0x100 here) under
     * the lock, notify the property id, then ask for a rebind; the bit is what lets
     * executeBindings skip unchanged views.
     */
    @Override
    public final void setItem(final InvestorAdapter item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setter that runs during this pass marks
        // a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean enabled = this.enabled;
        final String hint = this.hint;
        final String subtitle = this.subtitle;
        final RetryListener itemState = this.itemState;
        final String title = this.title;
        final Boolean visible = this.visible;
        final Boolean checked = this.checked;
        final InvestorAdapter item = this.item;
        final Boolean selected = this.selected;
        final String label = this.label;
        // 0x802 means enabled or invalidate-all; the progress bar is VISIBLE (0) when enabled is
        // true and GONE (8) otherwise.
        final long enabledDirty = dirtyFlags & 0x802L;
        final int hiddenVisibility = 8;
        boolean enabledValue;
        int progressVisibility;
        if (enabledDirty != 0L) {
            enabledValue = DataBindingBase.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                if (enabledValue) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            progressVisibility = enabledValue ? 0 : 8;
        }
        else {
            progressVisibility = 0;
            enabledValue = false;
        }
        final long visibleDirty = dirtyFlags & 0x840L;
        boolean showError = true;
        int hideFlag;
        if (visibleDirty != 0L) {
            // hideFlag is the inverse of visible (true gives 0, false gives 1), and it goes to the
            // included binding.
            final int visibleValue = DataBindingBase.safeUnbox(visible) ? 1 : 0;
            if (visibleDirty != 0L) {
                dirtyFlags |= visibleValue != 0 ? 8192L : 4096L;
            }
            hideFlag = visibleValue ^ 1;
        }
        else {
            hideFlag = 0;
        }
        boolean selectedValue;
        // selected feeds both the list check (0xa02) and the error check (0xa80); the marker bits
        // chosen here steer the re-read of enabled and the read of checked below.
        if ((dirtyFlags & 0xa82L) != 0L) {
            selectedValue = DataBindingBase.safeUnbox(selected);
            if ((dirtyFlags & 0xa02L) != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa80L) != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            selectedValue = false;
        }
        // When selected is false and the list is dirty, enabled decides the list, so it is read
        // again even if only selected changed and the enabled block above was skipped.
        if ((dirtyFlags & 0x10000L) != 0L) {
            enabledValue = DataBindingBase.safeUnbox(enabled);
            if ((dirtyFlags & 0x802L) != 0L) {
                if (enabledValue) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // checked matters only when selected is false, so it is read only then.
        final boolean checkedValue = (dirtyFlags & 0x400000L) != 0L ? DataBindingBase.safeUnbox(checked) : false;
        final long listDirty = dirtyFlags & 0xa02L;
        int listVisibility;
        // The list is GONE (8) if selected or enabled is true and VISIBLE (0) if both are false;
        // for example, selected false with enabled true gives 8.
        if (listDirty != 0L) {
            if (selectedValue) {
                enabledValue = true;
            }
            if (listDirty != 0L) {
                dirtyFlags |= enabledValue ? 2097152L : 1048576L;
            }
            if (enabledValue) {
                listVisibility = 8;
            }
            else {
                listVisibility = 0;
            }
        }
        else {
            listVisibility = 0;
        }
        final long errorDirty = dirtyFlags & 0xa80L;
        int errorVisibility;
        // The error layout shows when selected or checked is true; with both false, showError
        // becomes false and the root gets GONE (8).
        if (errorDirty != 0L) {
            if (!selectedValue) {
                showError = checkedValue;
            }
            if (errorDirty != 0L) {
                dirtyFlags |= showError ? 524288L : 262144L;
            }
            errorVisibility = showError ? 0 : hiddenVisibility;
        }
        else {
            errorVisibility = 0;
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            this.container.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            this.container.setVisibleFlag(hideFlag);
        }
        // label, subtitle, checked and itemState go to the included binding rather than to views
        // in this layout.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.container.setLabel(label);
        }
        if ((0x808L & dirtyFlags) != 0L) {
            this.container.setSubtitle(subtitle);
        }
        if ((0x880L & dirtyFlags) != 0L) {
            this.container.setChecked(checked);
        }
        if ((0x810L & dirtyFlags) != 0L) {
            this.container.setItemState(itemState);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((0x900L & dirtyFlags) != 0L) {
            // item (0x100) becomes the RecyclerView adapter through the binding adapter.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, item);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((0x820L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // hint, not subtitle, is the text of subtitleView; subtitle goes to the included binding.
        if ((dirtyFlags & 0x804L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, hint);
        }
        // Runs the included binding's pending work last, after all of its setters above have been
        // applied.
        DataBindingBase.executeBindingsOn(this.container);
    }
    
    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(137);
        super.requestRebind();
    }
    
    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(150);
        super.requestRebind();
    }
    
    @Override
    public final void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(159);
        super.requestRebind();
    }
    
    /**
     * Reports pending work if any own bit is set, and otherwise whatever the included binding
     * reports.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.container.hasPendingBindings();
    }
    
    @Override
    public final void setHint(final String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(163);
        super.requestRebind();
    }
    
    /**
     * Sets only the 0x800 bit, which every mask in executeBindings contains, and invalidates the
     * included binding too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        this.container.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }
    
    @Override
    public final void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(394);
        super.requestRebind();
    }
    
    @Override
    public final void setChecked(final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(441);
        super.requestRebind();
    }
    
    @Override
    public final void setVisible(final Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(445);
        super.requestRebind();
    }
    
    @Override
    public final void setItemState(final RetryListener itemState) {
        this.itemState = itemState;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(518);
        super.requestRebind();
    }
    
    /**
     * Only local field 0, the included error binding, with field id 0 marks bit 0x1; every other
     * change is reported as not handled.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final ErrorStateBindingImpl errorBinding = (ErrorStateBindingImpl)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Passes the owner to the included binding too, so both observe the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.container.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Maps each variable id to its setter with an unchecked cast, so a value of the wrong type
     * throws ClassCastException; an unknown id returns false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (394 == n) {
            this.setEnabled((Boolean)o);
            return true;
        }
        if (163 == n) {
            this.setHint((String)o);
            return true;
        }
        if (150 == n) {
            this.setSubtitle((String)o);
            return true;
        }
        if (518 == n) {
            this.setItemState((RetryListener)o);
            return true;
        }
        if (137 == n) {
            this.setTitle((String)o);
            return true;
        }
        if (445 == n) {
            this.setVisible((Boolean)o);
            return true;
        }
        if (441 == n) {
            this.setChecked((Boolean)o);
            return true;
        }
        if (4 == n) {
            this.setItem((InvestorAdapter)o);
            return true;
        }
        if (299 == n) {
            this.setSelected((Boolean)o);
            return true;
        }
        if (159 == n) {
            this.setLabel((String)o);
            return true;
        }
        return false;
    }
}
