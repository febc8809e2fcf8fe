/*
 * Connects a settings toolbar layout to five bound values: a checked Boolean, a check listener, an
 * item selection state, a status handler and a label. Each setter stores its value, sets its own
 * dirty bit under a lock, notifies the property id and requests a rebind. executeBindings takes
 * the accumulated bits and updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4, 0x8
 * and 0x10 belong to checked, the listener, item, status and label. Bit 0x20 is set by
 * invalidateAll. Higher bits only record, within one pass, which branch each derived value took.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SettingsToolbarBinding extends SettingsToolbarBase {
    /**
     * Supplies slot 6 for the toolbar view; mapBindings is asked to fill seven slots, 0 through 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll then replaces this value with
     * 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 6);
    }

    public SettingsToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, vpd.mapBindings(component, view, 7, null, viewIdMap));
    }

    // Receives the views found in the layout and hands them to the base binding.
    private SettingsToolbarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the selection toggle, 2 and 3 the two recyclers,
        // 4 the progress indicator, 5 the label text and 6 the toolbar. The cast types must match
        // this layout.
        super(component, view, (MontserratRegularTextView) bindings[5], (CircularProgressIndicator) bindings[4],
                (RecyclerView) bindings[2], (RecyclerView) bindings[3], (Toolbar) bindings[6],
                (NseBseCompoundButtonNew) bindings[1]);
        labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressIndicator.setTag(null);
        statusRecycler.setTag(null);
        itemRecycler.setTag(null);
        selectionToggle.setTag(null);
        setRootTag(view);
        // Setting 0x20 matters because every view-update mask in executeBindings includes that
        // bit, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setCheckedListener(IndexSelectionListener checkedListener) {
        this.checkedListener = checkedListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(554);
        super.requestRebind();
    }

    @Override
    public final void setItem(IndicesSelectionState item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(768);
        super.requestRebind();
    }

    @Override
    public final void setStatus(CompanyClickHandler status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(729);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The snapshot and the reset happen under the same lock the setters use. A setter that
        // runs during a pass sets its bit after the reset, so its change is kept for the next pass
        // instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        IndexSelectionListener checkedListener = this.checkedListener;
        IndicesSelectionState item = this.item;
        CompanyClickHandler status = this.status;
        String label = this.label;
        // Mask 0x31 means checked, label or invalidateAll, which are the inputs that both the
        // progress indicator and the list visibility depend on.
        long checkedOrLabelDirty = flags & 0x31L;
        int listVisibility = 8;
        boolean isChecked;
        int progressVisibility;
        if (checkedOrLabelDirty != 0L) {
            isChecked = vpd.safeUnbox(checked);
            if (checkedOrLabelDirty != 0L) {
                if (isChecked) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
            if ((flags & 0x21L) != 0L) {
                flags |= isChecked ? 512L : 256L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. The indicator is hidden only when checked is
            // false and checked or invalidateAll is dirty. For example, setChecked(false) hides it
            // and setChecked(true) shows it.
            progressVisibility = (flags & 0x21L) != 0L && !isChecked ? 8 : 0;
        } else {
            isChecked = false;
            progressVisibility = 0;
        }
        long labelDirty = flags & 0x30L;
        boolean labelOrChecked;
        int labelVisibility;
        if (labelDirty != 0L) {
            boolean empty = TextUtils.isEmpty(label);
            labelOrChecked = !empty;
            if (labelDirty != 0L) {
                if (!empty) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
            // The label is visible only when it has text.
            labelVisibility = !empty ? 0 : 8;
        } else {
            labelVisibility = 0;
            labelOrChecked = false;
        }
        // Bit 0x40 marks the unchecked case. Here the label is checked again even if it was not
        // dirty, because list visibility then depends on it. For example, a lone setChecked(false)
        // still reads the current label.
        if ((0x40L & flags) != 0L) {
            boolean empty = TextUtils.isEmpty(label);
            labelOrChecked = !empty;
            if ((flags & 0x30L) != 0L) {
                if (!empty) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
        }
        // The two recyclers are visible only when the label is empty and checked is false. If
        // either is true, labelOrChecked is set and both become GONE.
        long listDirty = flags & 0x31L;
        if (listDirty != 0L) {
            if (isChecked) {
                labelOrChecked = true;
            }
            if (listDirty != 0L) {
                flags |= labelOrChecked ? 8192L : 4096L;
            }
            if (!labelOrChecked) {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }

        // Each view is touched only when a bit for one of its inputs is set, so the recyclers
        // rebind their adapters only when item or status change.
        if ((flags & 0x30L) != 0L) {
            this.labelView.setVisibility(labelVisibility);
            TextStyleUtils.setLazyText(this.labelView, label);
        }

        if ((flags & 0x21L) != 0L) {
            this.progressIndicator.setVisibility(progressVisibility);
        }

        if ((0x28L & flags) != 0L) {
            CheckUtils.bindRecycler(this.statusRecycler, status);
        }

        if ((flags & 0x31L) != 0L) {
            this.statusRecycler.setVisibility(listVisibility);
            this.itemRecycler.setVisibility(listVisibility);
        }

        if ((0x24L & flags) != 0L) {
            CheckUtils.bindRecycler(this.itemRecycler, item);
        }

        if ((flags & 0x22L) != 0L) {
            // The toggle's listener is replaced only when setCheckedListener ran or all bindings
            // were invalidated.
            this.selectionToggle.setOnCheckChangedListener(checkedListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work until the next executeBindings clears the bits.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (394 == variableId) {
            this.setChecked((Boolean) variable);
            return true;
        }
        if (554 == variableId) {
            this.setCheckedListener((IndexSelectionListener) variable);
            return true;
        }
        if (768 == variableId) {
            this.setItem((IndicesSelectionState) variable);
            return true;
        }
        if (729 == variableId) {
            this.setStatus((CompanyClickHandler) variable);
            return true;
        }
        if (148 == variableId) {
            this.setLabel((String) variable);
            return true;
        }
        return false;
    }
}
