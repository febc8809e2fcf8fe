/*
 * Binds a title, a tech-signal toggle and a label into a layout that also holds a tab strip and a
 * view pager. Each setter stores its value, sets one bit in dirtyFlags under the object lock,
 * notifies its property id and requests a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose inputs changed. The bits are 1 enabled, 2 title, 4 check
 * listener, 0x10 subtitle, 0x40 selected, 0x80 signal type and 0x100 label. 0x200 is part of every
 * mask, so invalidateAll redraws everything.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.tabs.TabLayout;

public final class ReaderTabsBinding extends DataBindingBase2 {

    /**
     * Supplies binding slots 4 and 5 for the tab layout and view pager. The constructor reads
     * slots 0 to 3 as the root layout, title, toggle and label.
     */
    public static final SparseIntArray viewIdToIndex;

    public IndexSelectionListener checkListener;
    public Boolean enabled;
    public SignalType signalType;
    public String subtitle;
    public String label;
    public String title;
    public long dirtyFlags;
    public final MontserratBoldTextView titleView;
    public final NseBseCompoundButtonNew toggleView;
    public final TabLayout tabLayout;
    public final MontserratSemiBoldTextView labelView;
    public final ViewPager2 viewPager;

    public Boolean selected;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tab_layout, 4);
        viewIdToIndex.put(R.id.view_pager, 5);
    }

    public ReaderTabsBinding(final DataBindingComponent bindingComponent, final View componentInflater) {
        super(componentInflater, 0, bindingComponent);
        final Object[] bindings = DataBindingBase2.mapBindings(
                bindingComponent,
                componentInflater,
                6,
                null,
                viewIdToIndex);

        final MontserratBoldTextView titleView = (MontserratBoldTextView) bindings[1];
        final NseBseCompoundButtonNew toggleView = (NseBseCompoundButtonNew) bindings[2];
        final TabLayout tabLayout = (TabLayout) bindings[4];
        final MontserratSemiBoldTextView labelView = (MontserratSemiBoldTextView) bindings[3];
        final ViewPager2 viewPager = (ViewPager2) bindings[5];

        this.titleView = titleView;
        this.toggleView = toggleView;
        this.tabLayout = tabLayout;
        this.labelView = labelView;
        this.viewPager = viewPager;
        // invalidateAll below replaces this with the full-refresh bit 0x200, so the first pass
        // binds every view.
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.toggleView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.setRootTag(componentInflater);
        this.invalidateAll();
    }

    /**
     * The value is assigned before its bit is set under the lock, so executeBindings, which reads
     * the bits under the same lock, also sees the new value.
     */
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean enabled = this.enabled;
        final String title = this.title;
        final IndexSelectionListener checkListener = this.checkListener;
        final String subtitle = this.subtitle;
        final Boolean selected = this.selected;
        final SignalType signalType = this.signalType;
        final String label = this.label;
        // Mask 0x251 covers enabled, subtitle, selected and full refresh, the four inputs of label
        // visibility.
        final long enabledFlags = dirtyFlags & 0x251L;
        int labelVisibility = 0;
        boolean safeUnbox;
        if (enabledFlags != 0L) {
            safeUnbox = DataBindingBase2.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                if (safeUnbox) {
                    // These extra bits live only in the local copy and steer later steps. 0x1000
                    // means enabled is false, so selected must be read.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            safeUnbox = false;
        }
        final long titleFlags = dirtyFlags & 0x202L;
        int titleVisibility;
        if (titleFlags != 0L) {
            // TextUtils.isEmpty treats null like an empty string, so a missing title hides the
            // view (8 is View.GONE, 0 is View.VISIBLE).
            final boolean empty = TextUtils.isEmpty(title);
            if (titleFlags != 0L) {
                dirtyFlags |= empty ? 524288L : 262144L;
            }
            if (empty) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        final long signalFlags = dirtyFlags & 0x280L;
        boolean hideLabel = true;
        int toggleVisibility;
        if (signalFlags != 0L) {
            // The toggle shows only for TECH_SIGNAL; any other type, including null, hides it.
            final boolean isTechSignal = signalType == SignalType.TECH_SIGNAL;
            if (signalFlags != 0L) {
                dirtyFlags |= isTechSignal ? 2048L : 1024L;
            }
            if (!isTechSignal) {
                toggleVisibility = 8;
            } else {
                toggleVisibility = 0;
            }
        } else {
            toggleVisibility = 0;
        }
        boolean safeUnbox2;
        if ((dirtyFlags & 0x1000L) != 0L) {
            safeUnbox2 = DataBindingBase2.safeUnbox(selected);
        } else {
            safeUnbox2 = false;
        }
        // safeUnbox2 ends as enabled or selected, with each null counted as false. 0x4000 marks
        // that neither holds, which is the only case where the subtitle is checked.
        final long selectionFlags = dirtyFlags & 0x251L;
        if (selectionFlags != 0L) {
            if (safeUnbox) {
                safeUnbox2 = true;
            }
            if (selectionFlags != 0L) {
                if (safeUnbox2) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            safeUnbox2 = false;
        }
        final boolean hasSubtitle = (dirtyFlags & 0x4000L) != 0L ? !TextUtils.isEmpty(subtitle) : false;
        final long labelFlags = dirtyFlags & 0x251L;
        if (labelFlags != 0L) {
            // The label is hidden when enabled, selected or a subtitle is present.
            if (!safeUnbox2) {
                // Example: enabled false, selected null and an empty subtitle give safeUnbox2
                // false and hasSubtitle false. hideLabel is then false, so the label stays visible
                // (0).
                hideLabel = hasSubtitle;
            }
            if (labelFlags != 0L) {
                dirtyFlags |= hideLabel ? 131072L : 65536L;
            }
            if (hideLabel) {
                labelVisibility = 8;
            }
        }
        // Views are updated only for bits found in the snapshot. Each mask pairs an input bit with
        // 0x200, so a full refresh reaches them all.
        if ((dirtyFlags & 0x202L) != 0L) {
            this.titleView.setVisibility(titleVisibility);
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.toggleView.setVisibility(toggleVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0L) {
            // The listener is rebound only when it or a full refresh changed, not whenever the
            // toggle's visibility changes.
            this.toggleView.setOnCheckChangedListener(checkListener);
        }
        if ((dirtyFlags & 0x251L) != 0L) {
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            TextStyleUtils.setLazyText(this.labelView, label);
        }
    }

    public final void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(237);
        super.requestRebind();
    }

    public final void setCheckListener(final IndexSelectionListener checkListener) {
        this.checkListener = checkListener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(554);
        super.requestRebind();
    }

    public final void setSignalType(final SignalType signalType) {
        this.signalType = signalType;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(717);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public final void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(774);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone suffices because every mask in executeBindings
            // includes it.
            dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Reports true for each listed variable id and false for any other, so the caller knows
        // whether this binding consumed the value.
        int handled = 1;
        if (237 == variableId) {
            this.setEnabled((Boolean) variable);
            handled = 1;
        } else if (220 == variableId) {
            this.setTitle((String) variable);
        } else if (554 == variableId) {
            this.setCheckListener((IndexSelectionListener) variable);
        } else if (178 == variableId) {
            final View.OnClickListener closeListener = (View.OnClickListener) variable;
        } else if (156 == variableId) {
            // Subtitle and selected have no setter methods, so these branches store the value, set
            // bits 0x10 and 0x40 and notify directly.
            this.subtitle = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(156);
            super.requestRebind();
        } else if (715 == variableId) {
            final View.OnClickListener listener = (View.OnClickListener) variable;
        } else if (320 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(320);
            super.requestRebind();
        } else if (717 == variableId) {
            this.setSignalType((SignalType) variable);
        } else if (774 == variableId) {
            this.setLabel((String) variable);
        } else {
            handled = 0;
        }
        return handled != 0;
    }

}
