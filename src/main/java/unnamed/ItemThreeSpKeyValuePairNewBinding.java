/*
 * Binds one card of a list to its views: a locked text, a company icon, an investor avatar, a
 * title, a progress bar and an included stock-items layout. Each setter stores its value, sets its
 * own bit in dirtyFlags, announces its property id and asks for a rebind; executeBindings later
 * takes and clears the flags under the lock and updates only the views whose inputs changed.
 * Clicks on the icon come back through handleClick, which reports the clicked view's tag, the
 * count and the ui data to the state listener.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemThreeSpKeyValuePairNewBinding extends SharkPortfolioCardBinding implements ClickHandler {
    public static final DataBindingBase2.LayoutIncludes INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final ClickPositionListener callback;
    public long dirtyFlags;

    static {
        // Ten slots are mapped: slot 7 becomes the included stock-items binding under the layout
        // in slot 1, and the dotted separator and best-pick views land in slots 8 and 9, which the
        // constructor does not keep.
        DataBindingBase2.LayoutIncludes includedLayouts = new DataBindingBase2.LayoutIncludes(10);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new int[]{7}, new String[]{"item_three_sp_key_value_pair_new"}, new int[]{R.layout.item_three_sp_key_value_pair_new});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.dotted_separator, 8);
        sparseIntArray.put(R.id.best_pick, 9);
    }

    public ItemThreeSpKeyValuePairNewBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding2.mapBindings(dataBindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    // The bindings are mapped once and handed over here, since Java allows no statements before super().
    private ItemThreeSpKeyValuePairNewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot to field by cast order: 0 cardView, 1 rootLayout, 2 lockText, 3 iconImage, 4
        // progressBar, 5 avatarImage, 6 titleText, 7 content.
        super(dataBindingComponent, root, (LockTextView) bindings[2], (MaterialCardView) bindings[0], (ConstraintLayout) bindings[1], (CircularImageViewNew) bindings[5], (MontserratSemiBoldTextView) bindings[6], (AppCompatImageView) bindings[3], (ProgressBar) bindings[4], (StockItemsGroupBinding) bindings[7]);
        // Overwritten by invalidateAll at the end of this constructor, which leaves only bit 2048
        // set.
        this.dirtyFlags = -1;
        this.lockText.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.content);
        setRootTag(root);
        // handleClick ignores the source id, so the 1 given here has no effect on what is
        // reported.
        this.callback = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads the listener, ui data and count at click time, so values set after the last binding
     * pass are used. The clicked view's tag must be an Integer or null, else the cast throws
     * ClassCastException; with no listener or no view the click is dropped.
     */
    @Override
    public void handleClick(View view, int sourceId) {
        ActionListener actionListener = this.state;
        UIData uiData = this.uiData;
        Integer count = this.count;
        if (actionListener != null && view != null) {
            view.getTag();
            actionListener.onItemClick((Integer) view.getTag(), count, uiData);
        }
    }

    /**
     * Like the other setters this only marks its bit, here 32; the views change on the next
     * executeBindings.
     */
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean isVisible;
        boolean progress;
        boolean showIcon;
        boolean showProgress;
        int progressVisibility;
        int iconState;
        int progressState;
        String imageUrl;
        boolean notInProgress;
        // The flags are taken and cleared under the lock so a setter running meanwhile marks a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        UIData uiData = this.uiData;
        Boolean visible = this.visible;
        InvestorIntro investorIntro = this.investorIntro;
        StockItemsGroup stockItemsGroup = this.stockGroup;
        // 2084 is 2048 | 32 | 4: a full rebind or a change to visible or uiData, the only inputs
        // of the two visibilities.
        long visibleFlags = flags & 2084;
        int iconVisibility = 0;
        if (visibleFlags != 0) {
            isVisible = ViewDataBinding2.safeUnbox(visible);
            if (visibleFlags != 0) {
                // Visible adds bits 8192 and 32768 (40960); hidden adds 4096 and 16384 (20480).
                // Only the visible case passes the 40960 test below, so progress is read only
                // then.
                flags |= isVisible ? 40960 : 20480;
            }
        } else {
            isVisible = false;
        }
        // 2176 is 2048 | 128: the avatar URL is read only after a full rebind or a new
        // investorIntro.
        if ((flags & 2176) != 0 && investorIntro != null) {
            imageUrl = investorIntro.getImageURL();
        } else {
            imageUrl = null;
        }
        if ((flags & 40960) != 0) {
            if (uiData != null) {
                progress = uiData.getProgress();
            } else {
                progress = false;
            }
            if ((flags & 8192) != 0) {
                notInProgress = !progress;
            } else {
                notInProgress = false;
            }
        } else {
            progress = false;
            notInProgress = false;
        }
        long visibilityFlags = flags & 2084;
        if (visibilityFlags != 0) {
            // Worked cases: visible with progress true gives icon 8 (GONE) and bar 0 (VISIBLE);
            // visible with progress false gives the reverse; hidden gives 8 for both. A null
            // uiData counts as not in progress.
            showIcon = isVisible ? notInProgress : false;
            showProgress = isVisible ? progress : false;
            if (visibilityFlags != 0) {
                if (showIcon) {
                    flags |= 131072;
                } else {
                    flags |= 65536;
                }
            }
            if ((flags & 2084) != 0) {
                if (showProgress) {
                    flags |= 524288;
                } else {
                    flags |= 262144;
                }
            }
            if (showIcon) {
                iconState = 0;
            } else {
                iconState = 8;
            }
            if (showProgress) {
                progressState = 0;
            } else {
                progressState = 8;
            }
            progressVisibility = progressState;
            iconVisibility = iconState;
        } else {
            progressVisibility = 0;
        }
        // 2052 is 2048 | 4: the lock text and company logo both follow uiData.
        if ((flags & 2052) != 0) {
            EtPageViews.bindLockedText(this.lockText, uiData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
            EtPageViews.loadCompanyLogo(this.iconImage, uiData);
        }
        if ((flags & 2176) != 0) {
            AppUtils3.loadCircleImage(this.avatarImage, imageUrl);
        }
        // 2050 is 2048 | 2 for the label; below, 2048 alone attaches the click listener once per
        // full rebind.
        if ((flags & 2050) != 0) {
            TextStyleUtils.setLazyText(this.titleText, label);
        }
        if ((flags & 2048) != 0) {
            this.iconImage.setOnClickListener(this.callback);
        }
        if ((flags & 2084) != 0) {
            this.iconImage.setVisibility(iconVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // 3072 is 2048 | 1024 for the stock group. Count and state set no view here; handleClick
        // reads them directly.
        if ((flags & 3072) != 0) {
            this.content.setStockItemsGroup(stockItemsGroup);
        }
        // Runs on every pass, so the included layout applies its own pending changes even when no
        // bit here is set.
        ViewDataBinding2.executeBindingsOn(this.content);
    }

    @Override
    public void setState(ActionListener actionListener) {
        this.state = actionListener;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setUiData(UIData uiData) {
        this.uiData = uiData;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setInvestorIntro(InvestorIntro investorIntro) {
        this.investorIntro = investorIntro;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    /**
     * Also true while the included binding has pending work, so the parent is not treated as
     * settled before its child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    /**
     * Sets exactly bit 2048, which every view-update test in executeBindings contains, so the next
     * pass refreshes all views; the included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public void setStockGroup(StockItemsGroup stockItemsGroup) {
        this.stockGroup = stockItemsGroup;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    /**
     * Only changes from local field 0, the included content binding, with field id 0 are accepted;
     * they set bit 1, which no test in executeBindings reads, so they only keep hasPendingBindings
     * true until the next pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContent((StockItemsGroupBinding) object, fieldId);
    }

    private boolean onChangeContent(StockItemsGroupBinding stockItemsGroupBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Passes the owner on to the included binding as well.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each property id to its setter and returns false for unknown ids. Ids 107, 665 and
     * 666 are accepted and return true but store nothing, though a value of the wrong type still
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (283 == variableId) {
            setLabel((String) variable);
        } else if (77 == variableId) {
            setUiData((UIData) variable);
        } else if (478 == variableId) {
            setCount((Integer) variable);
        } else if (666 != variableId) {
            if (6 == variableId) {
                setVisible((Boolean) variable);
            } else if (107 == variableId) {
                String text = (String) variable;
            } else {
                if (282 == variableId) {
                    setInvestorIntro((InvestorIntro) variable);
                } else if (665 == variableId) {
                    CardItem cardItem = (CardItem) variable;
                } else if (66 == variableId) {
                    setState((ActionListener) variable);
                } else if (352 != variableId) {
                    return false;
                } else {
                    setStockGroup((StockItemsGroup) variable);
                }
            }
        } else {
            CardItem cardItem = (CardItem) variable;
        }
        return true;
    }
}
