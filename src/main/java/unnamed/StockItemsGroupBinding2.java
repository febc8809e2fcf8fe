/*
 * Binds a UIData item, a StockItemsGroup, loading state and two texts to a card layout that
 * includes a nested key-value binding. Setters store their value, OR a bit into mDirtyFlags (item
 * 0x2, position 0x4, loading 0x8, presenter 0x10, group 0x20, title 0x40, subtitle 0x80) and
 * request a rebind; invalidateAll sets 0x100. executeBindings turns loading and the item's
 * progress into visibility for the icon and the progress bar, pushes the rest into views, and then
 * runs the nested binding. Clicks on the card and the icon reach handleClick through two
 * ClickPositionListener instances and are forwarded to the presenter.
 */
package unnamed;

import com.et.reader.constants.Constants;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public final class StockItemsGroupBinding2 extends OverviewItemBinding implements ClickCallback {

    /**
     * Describes the included layout; the constructor receives its binding in slot 7 and registers
     * it with setContainedBinding.
     */
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps the addbgView, which has no binding, to slot 8, the first view handed to the
     * superclass.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;

    public long mDirtyFlags = -1L;

    public final MaterialCardView cardView;

    /**
     * Built once in the constructor with source ids 1 and 2, which handleClick switches on; they
     * are attached to views only on a full refresh.
     */
    public final ClickPositionListener mFirstCallback;
    public final ClickPositionListener mSecondCallback;

    static {
        INCLUDES = new IncludedLayouts(9);
        final String[] includedLayouts = {"item_three_sp_key_value_pair",};
        INCLUDES.a(1, new int[]{7}, includedLayouts, new int[]{R.layout.item_three_sp_key_value_pair});
        final SparseIntArray viewIncludeIds = new SparseIntArray();
        viewIncludeIds.put(R.id.addbgView, 8);
        SPARSE_VIEW_IDS = viewIncludeIds;
    }

    public StockItemsGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_VIEW_IDS));
    }

    private StockItemsGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[8], (LockTextView) bindings[4],
                (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1], (ProgressBar) bindings[6],
                (MontserratMediumTextView) bindings[2], (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[7],
                (MontserratMediumTextView) bindings[3]);
        this.lockTextView.setTag(null);
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        // Makes the nested binding part of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.keyValueBinding);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mFirstCallback = new ClickPositionListener(this, 1);
        mSecondCallback = new ClickPositionListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Also invalidates the nested binding so a full refresh covers both; 0x100 attaches
            // the click listeners and is in every data mask.
            mDirtyFlags = 0x100L;
        }
        this.keyValueBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, since this binding's executeBindings is
        // what runs it.
        if (keyValueBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails at its cast, while null is
        // stored as is.
        if (77 == variableId) {
            setItem((UIData) variable);
        } else if (478 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setLoading((Boolean) variable);
        } else if (66 == variableId) {
            setPresenter((ActionListener) variable);
        } else if (352 == variableId) {
            setGroup((StockItemsGroup) variable);
        } else if (494 == variableId) {
            setTitle((String) variable);
        } else if (111 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable UIData Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public final void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(@Nullable ActionListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setGroup(@Nullable StockItemsGroup group) {
        this.group = group;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(494);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested binding; other ids report no change.
                return onChangeKeyValueBinding((com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeKeyValueBinding(com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding keyValueBinding, int fieldId) {
        // Field id 0 sets bit 0x1, which no mask in executeBindings tests; it only makes this
        // binding pending, and the unconditional executeBindingsOn at the end re-runs the nested
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags together so a setter racing with this pass sets a new bit
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIData item = this.item;
        Boolean loading = this.loading;
        StockItemsGroup group = this.group;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean safeUnboxLoading;
        // 0x10a is item 0x2, loading 0x8 and 0x100; safeUnbox treats a null loading as false. The
        // 0x1400 or 0xa00 bits record which branch was taken, for the checks just below.
        if ((dirtyFlags & 0x10aL) != 0L) {
            safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if (safeUnboxLoading) {
                dirtyFlags |= 0x1400L;
            } else {
                dirtyFlags |= 0xa00L;
            }
        } else {
            safeUnboxLoading = false;
        }
        boolean itemProgress;
        boolean showIcon;
        // Set only when loading was true above, so item.getProgress() is read only then; a null
        // item counts as no progress.
        if ((dirtyFlags & 0x1400L) != 0L) {
            if (item != null) {
                itemProgress = item.getProgress();
            } else {
                itemProgress = false;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                showIcon = !itemProgress;
            } else {
                showIcon = false;
            }
        } else {
            itemProgress = false;
            showIcon = false;
        }
        int iconVisibility = 0;
        int progressVisibility = 0;
        // Worked cases: loading true with progress false gives icon VISIBLE and bar GONE; loading
        // true with progress true gives icon GONE and bar VISIBLE; loading false or null hides
        // both.
        if ((dirtyFlags & 0x10aL) != 0L) {
            // icon and progress are only shown while loading
            if (!safeUnboxLoading) {
                showIcon = false;
                itemProgress = false;
            }
            dirtyFlags |= showIcon ? 0x4000L : 0x2000L;
            dirtyFlags |= itemProgress ? 0x10000L : 0x8000L;
            iconVisibility = showIcon ? View.VISIBLE : View.GONE;
            progressVisibility = itemProgress ? View.VISIBLE : View.GONE;
        }
        // Lock text and logo follow item alone (0x2) or a full refresh.
        if ((dirtyFlags & 0x102L) != 0) {
            EtPageViews.bindLockedText(this.lockTextView, item, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
            EtPageViews.loadCompanyLogo(this.iconView, item);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            this.iconView.setVisibility(iconVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // The listeners are final, so attaching them on each full refresh is enough.
        if ((dirtyFlags & 0x100L) != 0) {
            this.iconView.setOnClickListener(mSecondCallback);
            this.cardView.setOnClickListener(mFirstCallback);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.keyValueBinding.setGroup(group);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            EtPageViews.setTradeAction(this.subtitleView, subtitle);
        }
        // Runs the nested binding on every pass, after setGroup above has handed it the group.
        ViewDataBinding.executeBindingsOn(keyValueBinding);
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        // Fields are read at click time, so a click sees the latest presenter, item and position;
        // with no presenter the click is ignored.
        final ActionListener presenter = this.presenter;
        final UIData item = this.item;
        final Integer position = this.position;
        switch (sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.onItemClicked(position, item);
                }
                break;
            }
            case 2: {
                // Source 2 passes the clicked view's tag as an Integer; a tag of another type
                // throws ClassCastException, and a missing tag passes null.
                if (presenter != null && view != null) {
                    view.getTag();
                    presenter.onActionClicked((Integer) view.getTag(), position, item);
                }
                break;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested binding follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.keyValueBinding.setLifecycleOwner(lifecycleOwner);
    }

}
