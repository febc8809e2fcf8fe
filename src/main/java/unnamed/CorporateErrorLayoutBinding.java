/*
 * Binds ten settable values onto a layout of two text views, a RecyclerView, a progress bar and an
 * included error-state binding. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies the property ID and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only views whose inputs changed. Bit 2048 is the full-rebind bit set
 * by invalidateAll, so every mask tested there is 2048 ORed with the setter bits that view depends
 * on.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class CorporateErrorLayoutBinding extends FeedSectionBinding {
    /**
     * Include table sized for the six binding slots; slot 0, the root, includes
     * corporate_error_layout at slot 5, which the constructor casts to ErrorStateBindingImpl.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(6);

    static {
        String[] layouts = new String[] { "corporate_error_layout" };
        sIncludes.register(
            0,
            new int[] { 5 },
            layouts,
            new int[] { R.layout.corporate_error_layout }
        );
    }

    public CorporateErrorLayoutBinding(DataBindingComponent component, View root) {
        // mapBindings fills six slots from the view tree using the include table; the private
        // constructor then casts each slot to its view type.
        this(component, root, DataBindingBase2.mapBindings(component, root, 6, sIncludes, null));
    }

    private CorporateErrorLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            (MontserratMediumTextView) bindings[2],
            (RecyclerView) bindings[3],
            (ErrorStateBindingImpl) bindings[5],
            (MontserratMediumTextView) bindings[1],
            (ProgressBar) bindings[4]
        );
        this.containerView.setTag(null);
        this.mboundView1.setTag(null);
        // Marks the included error-state binding as contained by this one before any binding runs.
        setContainedBinding(this.listAdapter);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state to bit 2048 so the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the included error-state binding, is handled; any other ID is
        // reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeListAdapter((ErrorStateBindingImpl) obj, fieldId);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listAdapter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int var, Object variable) {
        // Dispatches by binding variable ID to the typed setter; an unknown ID returns false, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (394 == var) {
            setVisible((Boolean) variable);
            return true;
        }
        if (478 == var) {
            setLabel((String) variable);
            return true;
        }
        if (150 == var) {
            setSubtitle((String) variable);
            return true;
        }
        if (518 == var) {
            setData((RetryListener) variable);
            return true;
        }
        if (137 == var) {
            setTitle((String) variable);
            return true;
        }
        if (445 == var) {
            setEnabled((Boolean) variable);
            return true;
        }
        if (441 == var) {
            setSelected((Boolean) variable);
            return true;
        }
        if (4 == var) {
            setItem((SectionListItem) variable);
            return true;
        }
        if (299 == var) {
            setExpanded((Boolean) variable);
            return true;
        }
        if (159 == var) {
            setDescription((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long local = 0L;
        // Flags are copied and reset under the lock, so a setter that runs while binding is in
        // progress marks bits for the next pass instead of being lost.
        synchronized (this) {
            local = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean visible = this.mVisible;
        String label = this.mLabel;
        String subtitle = this.mSubtitle;
        RetryListener data = this.mData;
        String title = this.mTitle;
        Boolean enabled = this.mEnabled;
        Boolean selected = this.mSelected;
        SectionListItem item = this.mItem;
        Boolean expanded = this.mExpanded;
        String description = this.mDescription;

        // --- Compute loopChildCount ---
        int loopChildCount;
        boolean visibleValue;

        // Mask 2050 is bit 2 (visible) plus 2048; the progress bar gets 0 (View.VISIBLE) when
        // visible unboxes to true and 8 (View.GONE) otherwise.
        if ((local & 2050L) != 0L) {
            visibleValue = DataBindingBase2.safeUnbox(visible);
            if ((local & 2050L) != 0L) {
                if (visibleValue) {
                    local |= 32768L;
                } else {
                    local |= 16384L;
                }
            }
            loopChildCount = visibleValue ? 0 : 8;
        } else {
            loopChildCount = 0;
            visibleValue = false;
        }

        // --- Compute B ---
        int B;

        // Mask 2112 is bit 64 (enabled) plus 2048; B is the inverse of enabled, so enabled true
        // gives 0 and false gives 1 for setErrorState.
        if ((local & 2112L) != 0L) {
            int eL = DataBindingBase2.safeUnbox(enabled) ? 1 : 0;
            if ((local & 2112L) != 0L) {
                if (eL != 0) {
                    local |= 8192L;
                } else {
                    local |= 4096L;
                }
            }
            B = eL ^ 1;
        } else {
            B = 0;
        }

        // --- Compute expandedValue ---
        boolean expandedValue;

        // Mask 2690 covers expanded (512), selected (128), visible (2) and 2048; expanded false
        // sets marker bits 65536 and 4194304, which request the reads below.
        if ((local & 2690L) != 0L) {
            expandedValue = DataBindingBase2.safeUnbox(expanded);
            if ((local & 2562L) != 0L) {
                if (expandedValue) {
                    local |= 131072L;
                } else {
                    local |= 65536L;
                }
            }
            if ((local & 2688L) != 0L) {
                if (expandedValue) {
                    local |= 8388608L;
                } else {
                    local |= 4194304L;
                }
            }
        } else {
            expandedValue = false;
        }

        // When only expanded changed, visible was never read above; this marker re-reads it so the
        // list visibility below still sees it. Example: flags 512 with expanded false set 65536
        // and read visible here.
        if ((local & 65536L) != 0L) {
            visibleValue = DataBindingBase2.safeUnbox(visible);
            if ((local & 2050L) != 0L) {
                if (visibleValue) {
                    local |= 32768L;
                } else {
                    local |= 16384L;
                }
            }
        }

        // --- Compute iValue ---
        boolean iValue = false;

        // Selected is read only when expanded is false, since an expanded value of true already
        // decides the included root's visibility.
        if ((local & 4194304L) != 0L) {
            iValue = DataBindingBase2.safeUnbox(selected);
        }

        // --- Compute listVisibility ---
        int listVisibility;

        // mboundView1 is hidden (8) when expanded or visible is true and shown (0) only when both
        // are false; for example expanded false and visible true gives 8.
        if ((local & 2562L) != 0L) {
            if (expandedValue) {
                visibleValue = true;
            }
            if ((local & 2562L) != 0L) {
                if (visibleValue) {
                    local |= 2097152L;
                } else {
                    local |= 1048576L;
                }
            }
            listVisibility = visibleValue ? 8 : 0;
        } else {
            listVisibility = 0;
        }

        // --- Compute summaryVisibility ---
        int summaryVisibility;
        boolean showSummary = true;

        // The included root is shown (0) when expanded is true, or when expanded is false and
        // selected is true; expanded false with selected false gives 8.
        if ((local & 2688L) != 0L) {
            if (!expandedValue) {
                showSummary = iValue;
            }
            if ((local & 2688L) != 0L) {
                if (showSummary) {
                    local |= 524288L;
                } else {
                    local |= 262144L;
                }
            }
            summaryVisibility = showSummary ? 0 : 8;
        } else {
            summaryVisibility = 0;
        }

        // Each view below is written only when its own setter bit or 2048 is present, e.g. 2080 is
        // title (32), 3072 is description (1024) and 2052 is label (4).
        if ((local & 2080L) != 0L) {
            TextStyleUtils.setLazyText(this.containerView, title);
        }
        if ((local & 2304L) != 0L) {
            InflateLottieAnim.bindRecyclerView(this.mboundView1, item);
        }
        if ((local & 2562L) != 0L) {
            this.mboundView1.setVisibility(listVisibility);
        }
        if ((local & 2688L) != 0L) {
            this.listAdapter.getRoot().setVisibility(summaryVisibility);
        }
        if ((local & 2176L) != 0L) {
            this.listAdapter.setOffline(selected);
        }
        if ((local & 2056L) != 0L) {
            this.listAdapter.setDescription(subtitle);
        }
        if ((local & 2112L) != 0L) {
            this.listAdapter.setErrorState(B);
        }
        if ((local & 2064L) != 0L) {
            this.listAdapter.setRetryListener(data);
        }
        if ((local & 3072L) != 0L) {
            this.listAdapter.setTitle(description);
        }
        if ((local & 2052L) != 0L) {
            TextStyleUtils.setLazyText(this.mboundView2, label);
        }
        if ((local & 2050L) != 0L) {
            this.progressBar.setVisibility(loopChildCount);
        }

        // Runs the included binding after its setters above, so the values set on it reach its
        // views in this same pass.
        DataBindingBase2.executeBindingsOn(this.listAdapter);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 2048 alone is enough because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 2048L;
        }
        this.listAdapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the layout stays dirty until both
        // have bound.
        if (this.listAdapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public void setItem(SectionListItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    public void setData(RetryListener data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    private boolean onChangeListAdapter(ErrorStateBindingImpl adapter, int fieldId) {
        // Only property ID 0 of the included binding marks bit 1; other property IDs are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts as -1, every bit set; the constructor's invalidateAll narrows it to 2048.
     */
    public long mDirtyFlags = -1L;
}
