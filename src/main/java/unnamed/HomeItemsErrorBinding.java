/*
 * Binds a list screen's state to a RecyclerView, a ProgressBar and two included bindings held as
 * adapter and listener. Each setter stores its value in the superclass, sets one bit in
 * mDirtyFlags, notifies the matching property id and requests a rebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose inputs changed.
 * The two included bindings are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class HomeItemsErrorBinding extends ProgressListBinding {
    public static final LayoutIncludes INCLUDES;
    /**
     * Dirty bits are 1 and 2 from onFieldChange, 4 loading, 8 viewModel, 16 visible, 32 title, 64
     * items, 128 empty and 256 a full invalidate. executeBindings adds higher bits only to its
     * local copy, to record which branch each value took.
     */
    public long mDirtyFlags;

    static {
        // The root layout at slot 0 includes two layouts, and their bindings land in slots 3 and 4
        // of the five mapped slots.
        String[] LAYOUTS = {"home_items_ad_error_view", "corporate_error_layout"};
        int[] LAYOUT_IDS = {3, 4};

        INCLUDES = new LayoutIncludes(5);
        INCLUDES.setIncludes(0, LAYOUT_IDS, LAYOUTS, new int[]{R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
    }

    public HomeItemsErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    /**
     * Slots from mapBindings are 0 for the root ConstraintLayout, 1 for the RecyclerView and 2 for
     * the ProgressBar, and slots 3 and 4 are the included bindings passed to the superclass.
     */
    private HomeItemsErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((ErrorStateBindingImpl) bindings[4], (ItemViewCompanyMrecAdBinding) bindings[3], root, (ProgressBar) bindings[2], bindingComponent, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.setContainedBinding(this.adapter);
        this.setContainedBinding(this.listener);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setItems(InvestorsAdapter items) {
        // Each setter keeps the same order: store the value, set its dirty bit under the lock,
        // notify its property id, then request a rebind.
        super.items = items;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mask;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass, and that bit is not lost.
        synchronized (this) {
            mask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean loading = super.loading;
        RetryListener viewModel = super.viewModel;
        Boolean visible = super.visible;
        String title = super.title;
        InvestorsAdapter items = super.items;
        Boolean empty2 = super.empty;
        // Mask 0x104 is loading or a full invalidate. While loading, the progress bar is shown
        // (VISIBLE, 0); otherwise it is hidden (GONE, 8).
        long loadingMask = mask & 0x104L;
        int hiddenVisibility = 8;
        boolean loadingTmpSafe;
        int visibilityVisible1;
        if (loadingMask != 0L) {
            loadingTmpSafe = DataBindingBase2.safeUnbox(loading);
            if (loadingMask != 0L) {
                if (loadingTmpSafe) {
                    mask |= 0x1000L;
                } else {
                    mask |= 0x800L;
                }
            }

            visibilityVisible1 = loadingTmpSafe ? 0 : 8;
        } else {
            visibilityVisible1 = 0;
            loadingTmpSafe = false;
        }

        // boolean1Int is 1 when visible unboxes to false and 0 when it is true, and it reaches the
        // listener through setHidden.
        long visibleMask = mask & 0x110L;
        boolean listHidden = true;
        int boolean1Int;
        if (visibleMask != 0L) {
            int isVisible = DataBindingBase2.safeUnbox(visible) ? 1 : 0;
            if (visibleMask != 0L) {
                mask |= isVisible != 0 ? 0x400L : 0x200L;
            }

            boolean1Int = isVisible ^ 1;
        } else {
            boolean1Int = 0;
        }

        // The included adapter view is shown only for a non-empty title; for example, a null or ""
        // title gives 8 (GONE).
        long titleMask = mask & 0x120L;
        int visibilityVisible2;
        if (titleMask != 0L) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (titleMask != 0L) {
                mask |= !titleEmpty ? 0x40000L : 0x20000L;
            }

            visibilityVisible2 = !titleEmpty ? 0 : 8;
        } else {
            visibilityVisible2 = 0;
        }

        long emptyMask = mask & 0x184L;
        boolean empty2TmpSafe;
        int boolean2Int;
        if (emptyMask != 0L) {
            empty2TmpSafe = DataBindingBase2.safeUnbox(empty2);
            if (emptyMask != 0L) {
                if (empty2TmpSafe) {
                    mask |= 0x4000L;
                } else {
                    mask |= 0x2000L;
                }
            }

            // boolean2Int becomes 8 when empty is false, so the listener's root is hidden while
            // the list has content and shown (0) when empty is true.
            if ((mask & 0x180L) != 0L) {
                mask |= empty2TmpSafe ? 0x100000L : 0x80000L;
            }

            boolean2Int = (mask & 0x180L) != 0L && !empty2TmpSafe ? 8 : 0;
        } else {
            boolean2Int = 0;
            empty2TmpSafe = false;
        }

        // Bit 0x2000 records that empty is false. When only empty changed, loading was not read
        // above, so it is read here because the list's visibility then depends on it.
        if ((mask & 0x2000L) != 0L) {
            loadingTmpSafe = DataBindingBase2.safeUnbox(loading);
            if ((mask & 0x104L) != 0L) {
                if (loadingTmpSafe) {
                    mask |= 0x1000L;
                } else {
                    mask |= 0x800L;
                }
            }
        }

        long listMask = mask & 0x184L;
        int listVisibility;
        // The list is hidden when empty is true and otherwise follows loading: empty false with
        // loading true gives 8, and both false give 0.
        if (listMask != 0L) {
            if (!empty2TmpSafe) {
                listHidden = loadingTmpSafe;
            }
            if (listMask != 0L) {
                mask |= listHidden ? 0x10000L : 0x8000L;
            }

            listVisibility = !listHidden ? 0 : hiddenVisibility;
        } else {
            listVisibility = 0;
        }

        // The adapter is bound again only when items changed (64) or on a full invalidate (256).
        if ((0x140L & mask) != 0L) {
            CheckUtils.bindAdapter(this.recyclerView, items);
        }

        if ((mask & 0x184L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }

        if ((mask & 0x120L) != 0L) {
            this.adapter.getRoot().setVisibility(visibilityVisible2);
            this.adapter.setMessage(title);
        }

        // The placeholder image never changes, so it is set only on a full invalidate.
        if ((0x100L & mask) != 0L) {
            this.adapter.setImage(AppUtils.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data));
        }

        if ((mask & 0x180L) != 0L) {
            this.listener.getRoot().setVisibility(boolean2Int);
        }

        if ((mask & 0x110L) != 0L) {
            this.listener.setHidden(boolean1Int);
        }

        if ((0x108L & mask) != 0L) {
            this.listener.setRetryListener(viewModel);
        }

        if ((mask & 0x104L) != 0L) {
            this.progressBar.setVisibility(visibilityVisible1);
        }

        // Child bindings run after this one, so the values just set on them are applied in the
        // same pass.
        DataBindingBase2.executeBindingsOn(this.adapter);
        DataBindingBase2.executeBindingsOn(this.listener);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding also counts, because executeBindings runs both
        // of them.
        if(this.adapter.hasPendingBindings()) {
            return true;
        }

        if(this.listener.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void setEmpty(Boolean empty) {
        super.empty = empty;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }

        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void setLoading(Boolean loading) {
        super.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(RetryListener viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.adapter.setLifecycleOwner(owner);
        this.listener.setLifecycleOwner(owner);
    }

    @Override
    public final void setTitle(String title) {
        super.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }

        this.notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        super.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 instead of OR-ing is enough, because every mask tested in
            // executeBindings includes 0x100, so the next pass recomputes every view.
            this.mDirtyFlags = 256;
        }

        this.adapter.invalidateAll();
        this.listener.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only property id 0 of local field 0 or 1 marks bit 1 or 2 and returns true; any other
        // pair returns false and leaves the flags unchanged.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            }

            if(fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }

                return true;
            }
        }
        else if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // These ids match the ones each setter notifies. An unknown id returns false, and a value
        // of the wrong type for a known id fails at the cast.
        if(394 == variableId) {
            this.setLoading(((Boolean) value));
        }
        else if(518 == variableId) {
            this.setViewModel(((RetryListener) value));
        }
        else if(445 == variableId) {
            this.setVisible(((Boolean) value));
        }
        else if(441 == variableId) {
            this.setTitle(((String) value));
        }
        else if(4 == variableId) {
            this.setItems(((InvestorsAdapter) value));
        }
        else {
            if(299 != variableId) {
                return false;
            }

            this.setEmpty(((Boolean) value));
        }

        return true;
    }
}
