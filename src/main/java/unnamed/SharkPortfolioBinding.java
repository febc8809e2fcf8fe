/*
 * Data binding for a layout with an app bar, tabs, a pager and five included layouts. It maps the
 * inflated views and child bindings and keeps thirteen bindable values, which it pushes to the
 * views when executeBindings runs. Each setter stores its value, marks one bit in mDirtyFlags
 * under the object lock, notifies listeners and requests a rebind. executeBindings then snapshots
 * and clears those bits, derives visibilities, and updates only the views whose bits were set.
 * invalidateAll marks everything dirty, and the constructor calls it so the first pass writes
 * every value.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomViewPager;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class SharkPortfolioBinding extends SpDetailBinding {

    /**
     * Describes the include structure for 13 view slots; the static block records which parent
     * slot holds which included layout.
     */
    public static final IncludedLayoutsInfo INCLUDES = new IncludedLayoutsInfo(13);
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x40000.
     * Bits 0x1 to 0x10 come from child-binding changes. Bits 0x20 to 0x20000 come from the
     * thirteen setters, in the order setVariable lists them. 0x40000 means invalidate all. Higher
     * bits are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, a ConstraintLayout, includes the snackbar layout as slot 11. Slot 1, the app
        // bar, includes two layouts as slots 7 and 8. Slot 3 includes two more as slots 9 and 10.
        String[] includedLayouts = {"snackbar_shark_portfolio"};
        INCLUDES.setIncludes(0, new int[]{11}, includedLayouts,
                new int[]{R.layout.snackbar_shark_portfolio});
        includedLayouts = new String[]{"investor_detail_top_section", "investors_detail_stocks_data"};
        INCLUDES.setIncludes(1, new int[]{7, 8}, includedLayouts,
                new int[]{R.layout.investor_detail_top_section, R.layout.investors_detail_stocks_data});
        includedLayouts = new String[]{"home_items_error_view_2", "corporate_error_layout"};
        INCLUDES.setIncludes(3, new int[]{9, 10}, includedLayouts,
                new int[]{R.layout.home_items_error_view_2, R.layout.corporate_error_layout});
        VIEW_ID_MAP = new SparseIntArray();
        // Maps the parent_container id to slot 12 of the 13 slots mapBindings returns.
        VIEW_ID_MAP.put(R.id.parent_container, 12);
    }

    public SharkPortfolioBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-element array indexed by the slot numbers above; the private
        // constructor then casts each slot to the type the superclass expects.
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    private SharkPortfolioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes fix which view or child binding becomes which superclass field.
        // Renumbering the layout's slots means updating indexes and casts together, or a
        // ClassCastException follows.
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (View) bindings[5],
                (ErrorViewBinding3) bindings[11],
                (ForYouItemBinding) bindings[9],
                (ErrorStateBindingImpl) bindings[10],
                (ProgressBar) bindings[2],
                (StocksDataBinding) bindings[8],
                (TabLayout) bindings[4],
                (InvestorIntroBinding) bindings[7],
                (CustomViewPager) bindings[6]);

        this.appbar.setTag(null);
        this.loadingView.setTag(null);
        // setContainedBinding registers each included binding as contained by this one.
        setContainedBinding(this.snackbarView);
        setContainedBinding(this.stocksDataBinding);
        setContainedBinding(this.expandableError);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.topSection);
        this.viewPager.setTag(null);
        setContainedBinding(this.investorIntro);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view receives its initial
        // value.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are the five watched child bindings. Each handler sets one low dirty
        // bit, and any other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeExpandableError((ErrorStateBindingImpl) object, fieldId);
            case 1:
                return onChangeStocksDataBinding((ForYouItemBinding) object, fieldId);
            case 2:
                return onChangeTopSection((StocksDataBinding) object, fieldId);
            case 3:
                return onChangeSnackbarView((ErrorViewBinding3) object, fieldId);
            case 4:
                return onChangeInvestorIntro((InvestorIntroBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the same lock the setters use. A setter that runs
        // during this pass sets its bit in the cleared field, and the next pass picks it up rather
        // than it being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each bindable value is read into a local once, after the snapshot; every later step uses
        // these copies.
        Boolean loadingFlag = mLoading;
        CardItem secondaryCard = mSecondaryCard;
        InvestorIntro investorIntro = mInvestorIntro;
        SpannableString title = mTitleText;
        RetryListener dataItem = mDataItem;
        Boolean hasStocks = mHasStocks;
        CardItem primaryCard = mPrimaryCard;
        Boolean expandErrorState = mExpanded;
        String emptyMessage = mEmptyMessage;
        Boolean enabledFlag = mEnabledFlag;
        View.OnClickListener clickHandler = mClickHandler;
        CardItem tertiaryCard = mTertiaryCard;
        String subtitle = mSubtitle;
        // Each derived value is written to a view only under a mask that also computed it, so
        // these defaults are never applied on their own.
        boolean loadingFlagBoolean = false;
        int loadingVisibility = 0;
        boolean expandErrorStateBoolean = false;
        int emptyMessageVisibility = 0;
        boolean enabledFlagBoolean = false;
        int enabledFlagVisibility = 0;
        // content is hidden while the flag is set or, without it, while loading
        boolean contentHidden = true;
        int contentVisibility = 0;

        // 0x40020 is the loading bit plus the invalidate-all bit. Every mask below likewise pairs
        // one or more setter bits with 0x40000, so a full invalidation recomputes everything.
        if ((dirtyFlags & 0x40020L) != 0) {
            loadingFlagBoolean = ViewDataBinding2.safeUnbox(loadingFlag);
            if ((dirtyFlags & 0x40020L) != 0) {
                if (loadingFlagBoolean) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // The progress bar follows the loading flag alone: true gives View.VISIBLE, false
            // gives View.GONE.
            loadingVisibility = ((loadingFlagBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            expandErrorStateBoolean = ViewDataBinding2.safeUnbox(expandErrorState);
            if ((dirtyFlags & 0x41000L) != 0) {
                if (expandErrorStateBoolean) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // The expandable error view receives the inverse of mExpanded, so mExpanded true sets
            // expanded to false.
            expandErrorStateBoolean = !expandErrorStateBoolean;
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            // TextUtils.isEmpty treats null and a zero-length string alike, so the stocks-data
            // view shows only when the message has at least one character.
            boolean emptyMessageIsEmpty = TextUtils.isEmpty(emptyMessage);
            if ((dirtyFlags & 0x42000L) != 0) {
                if (!emptyMessageIsEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            emptyMessageVisibility = ((!emptyMessageIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Reads the enabled flag when either it or the loading flag changed, because content
        // visibility below depends on both.
        if ((dirtyFlags & 0x44020L) != 0) {
            enabledFlagBoolean = ViewDataBinding2.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0x44020L) != 0) {
                if (enabledFlagBoolean) {
                    // 0x800000, meaning the flag is false, is the one branch bit tested again
                    // later in this pass; it brings in the block that re-reads the loading flag.
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x44000L) != 0) {
                if (enabledFlagBoolean) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }

            // The expandable error root is GONE when the flag is false and VISIBLE when it is
            // true; the value is applied only under the 0x44000 mask.
            enabledFlagVisibility = (((dirtyFlags & 0x44000L) != 0 && !enabledFlagBoolean) ? (View.GONE) : (View.VISIBLE));
        }

        // Worked case: setEnabledFlag(false) alone leaves dirty at 0x4000, so the loading block
        // above is skipped. The 0x800000 bit set above lets this block unbox mLoading before
        // content visibility needs it.
        if ((dirtyFlags & 0x800000L) != 0) {
            loadingFlagBoolean = ViewDataBinding2.safeUnbox(loadingFlag);
            if ((dirtyFlags & 0x40020L) != 0) {
                if (loadingFlagBoolean) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // Traced: flag false with loading false gives View.VISIBLE; flag false with loading true
        // gives View.GONE; flag true gives View.GONE whatever loading is.
        if ((dirtyFlags & 0x44020L) != 0) {
            if (!enabledFlagBoolean) {
                contentHidden = loadingFlagBoolean;
            }
            if ((dirtyFlags & 0x44020L) != 0) {
                if (contentHidden) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }

            contentVisibility = ((contentHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // All five content views, loadingView included, share one visibility, so they show and
        // hide together.
        if ((dirtyFlags & 0x44020L) != 0) {
            this.loadingView.setVisibility(contentVisibility);
            this.topSection.getRoot().setVisibility(contentVisibility);
            this.viewPager.setVisibility(contentVisibility);
            this.investorIntro.getRoot().setVisibility(contentVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        // Each remaining write runs only when its setter's bit or the invalidate-all bit is set;
        // for example, 0x60000 is the subtitle bit plus 0x40000.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.snackbarView.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            this.snackbarView.setTitleText(title);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            this.snackbarView.setHasStocks(hasStocks);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            this.snackbarView.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            this.stocksDataBinding.getRoot().setVisibility(emptyMessageVisibility);
            this.stocksDataBinding.setEmptyMessage(emptyMessage);
        }
        // The empty-state drawable depends on no variable, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.stocksDataBinding.setEmptyImage(AppUtils.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            this.expandableError.getRoot().setVisibility(enabledFlagVisibility);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.expandableError.setExpanded(expandErrorStateBoolean);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            this.expandableError.setDataItem(dataItem);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.topSection.setPrimaryCard(primaryCard);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            this.topSection.setSecondaryCard(secondaryCard);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.topSection.setTertiaryCard(tertiaryCard);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            this.investorIntro.setInvestorIntro(investorIntro);
        }

        // Children execute their own pending bindings after this pass has pushed new values into
        // them, so those values reach their views in the same pass.
        ViewDataBinding2.executeBindingsOn(this.investorIntro);
        ViewDataBinding2.executeBindingsOn(this.topSection);
        ViewDataBinding2.executeBindingsOn(this.stocksDataBinding);
        ViewDataBinding2.executeBindingsOn(this.expandableError);
        ViewDataBinding2.executeBindingsOn(this.snackbarView);
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: any pending setter bits give way to 0x40000, which every mask
        // already covers.
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        // Child bindings are invalidated as well, so their views are also fully rewritten;
        // requestRebind then schedules the pass.
        this.investorIntro.invalidateAll();
        this.topSection.invalidateAll();
        this.stocksDataBinding.invalidateAll();
        this.expandableError.invalidateAll();
        this.snackbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the setters' lock; after that each child is asked in turn,
        // and the first one with pending work answers true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (investorIntro.hasPendingBindings()) {
            return true;
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (stocksDataBinding.hasPendingBindings()) {
            return true;
        }
        if (expandableError.hasPendingBindings()) {
            return true;
        }
        if (snackbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each included binding gets the same lifecycle owner as this one.
        this.investorIntro.setLifecycleOwner(owner);
        this.topSection.setLifecycleOwner(owner);
        this.stocksDataBinding.setLifecycleOwner(owner);
        this.expandableError.setLifecycleOwner(owner);
        this.snackbarView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the matching setter, and each id equals the one that setter
        // passes to notifyPropertyChanged. A value of the wrong type fails with
        // ClassCastException, and an unknown id returns false with no state changed.
        boolean variableSet = true;
        if (394 == variableId) {
            setLoading((Boolean) variable);
        } else if (280 == variableId) {
            setSecondaryCard((CardItem) variable);
        } else if (282 == variableId) {
            setInvestorIntro((InvestorIntro) variable);
        } else if (185 == variableId) {
            setTitleText((SpannableString) variable);
        } else if (518 == variableId) {
            setDataItem((RetryListener) variable);
        } else if (582 == variableId) {
            setHasStocks((Boolean) variable);
        } else if (279 == variableId) {
            setPrimaryCard((CardItem) variable);
        } else if (445 == variableId) {
            setExpanded((Boolean) variable);
        } else if (441 == variableId) {
            setEmptyMessage((String) variable);
        } else if (299 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (699 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (281 == variableId) {
            setTertiaryCard((CardItem) variable);
        } else if (94 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its dirty bit under the lock, notify
     * listeners with its id, then request a rebind. Setting the bit before the request keeps the
     * scheduled pass from missing the change.
     */
    @Override
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryCard(CardItem SecondaryCard) {
        this.mSecondaryCard = SecondaryCard;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public final void setInvestorIntro(InvestorIntro InvestorIntro) {
        this.mInvestorIntro = InvestorIntro;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public final void setTitleText(SpannableString TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public final void setDataItem(RetryListener DataItem) {
        this.mDataItem = DataItem;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setHasStocks(Boolean HasStocks) {
        this.mHasStocks = HasStocks;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryCard(CardItem PrimaryCard) {
        this.mPrimaryCard = PrimaryCard;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    public final void setEmptyMessage(String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    @Override
    public final void setTertiaryCard(CardItem TertiaryCard) {
        this.mTertiaryCard = TertiaryCard;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    private boolean onChangeExpandableError(ErrorStateBindingImpl ExpandableError, int fieldId) {
        // Only fieldId 0 from the child counts as a change. It sets bit 0x1, which makes
        // hasPendingBindings report pending work.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeStocksDataBinding(ForYouItemBinding StocksDataBinding, int fieldId) {
        // Same rule as above, recording bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeTopSection(StocksDataBinding TopSection, int fieldId) {
        // Same rule as above, recording bit 0x4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeSnackbarView(ErrorViewBinding3 SnackbarView, int fieldId) {
        // Same rule as above, recording bit 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeInvestorIntro(InvestorIntroBinding InvestorIntro, int fieldId) {
        // Same rule as above, recording bit 0x10.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
}
