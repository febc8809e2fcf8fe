/*
 * Binds twelve screen variables to a swipe-to-refresh layout that holds a description, a switch, a
 * list, a progress bar and four included layouts. Each setter stores its value, sets its own bit
 * in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under a
 * lock, works out visibilities from the values, updates only the views whose inputs are dirty, and
 * then runs the included bindings. invalidateAll sets a full-rebind bit that every update mask
 * contains, so the call in the constructor makes the first pass refresh every view.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.marketMood.views.PeriodicSwitchCompoundButton;

/**
 * DataBinding impl for {@link MbPeriodicFragmentBinding}, wiring variables to views.
 */
public final class PeriodicBlockerBindingImpl extends MbPeriodicFragmentBinding {

    /**
     * Ten binding slots. mapBindings fills them from the root, and the constructor casts slot 0 to
     * the refresh layout, slot 1 to the inner ConstraintLayout, slots 2 to 5 to plain views and
     * slots 6 to 9 to included bindings.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);

    static
    {
        // The names, the slot array and the layout ids are parallel. mb_periodic_blocker goes to
        // slot 6, which is cast to PeriodicBlockerBinding, and corporate_error_layout goes to slot
        // 9, cast to ErrorStateBindingImpl. Reordering one array without the others makes the
        // casts mismatch.
        String[] layouts = { "mb_periodic_blocker", "mb_periodic_stocks_data", "home_items_ad_error_view", "corporate_error_layout" };
        INCLUDES.a(
            1,
            new int[] { 6, 7, 8, 9 },
            layouts,
            new int[] { R.layout.mb_periodic_blocker, R.layout.mb_periodic_stocks_data, R.layout.home_items_ad_error_view, R.layout.corporate_error_layout });
    }

    /**
     * Holds all bits set until the constructor's invalidateAll replaces them with the full-rebind
     * bit 65536. Setters OR in their bit, and executeBindings reads and clears the field under the
     * same lock.
     */
    public long dirtyFlags = -1L;

    public PeriodicBlockerBindingImpl(final DataBindingComponent componentInjector, final View root) {
        // The layout is mapped into 10 slots, and the private constructor receives that array.
        this(componentInjector, root, ViewDataBinding.mapBindings(componentInjector, root, 10, INCLUDES, null));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private PeriodicBlockerBindingImpl(final DataBindingComponent componentInjector, final View root, final Object[] bindings) {
        super(componentInjector, root,
            (ItemViewCompanyMrecAdBinding) bindings[8], (ErrorStateBindingImpl) bindings[9], (MontserratMediumTextView) bindings[2], (PeriodicBlockerBinding) bindings[6], (RecyclerView) bindings[4], (MarketMoodItemBinding2) bindings[7], (PeriodicSwitchCompoundButton) bindings[3], (ProgressBar) bindings[5], (SwipeRefreshLayout) bindings[0]);

        // The included bindings are attached as children, and the plain views have their layout
        // tags cleared.
        this.setContainedBinding(errorAd);
        this.setContainedBinding(errorLayout);
        this.descriptionText.setTag(null);
        this.setContainedBinding(periodicBlocker);
        this.listView.setTag(null);
        this.setContainedBinding(marketMoodItem);
        this.periodicSwitch.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // Forces a full first pass, which also sets the error-ad icon; only the full-rebind bit
        // triggers that icon.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared in one locked step. A setter that runs during this pass marks
        // a bit for the next pass, so its change is not lost.
        synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        String description = this.description;
        SpannableString spannedText = this.spannedText;
        String title = this.title;
        Boolean periodicEnabled = this.periodicEnabled;
        RetryListener stockData = this.stockData;
        DynamicBlockerData blockerData = this.blockerData;
        Boolean collapsed = this.collapsed;
        String errorMessage = this.errorMessage;
        SearchResultAdapter viewModel = this.viewModel;
        Boolean watchlistEnabled = this.watchlistEnabled;
        Boolean expanded = this.expanded;

        // 0x10010 is the loading bit (16) plus the full-rebind bit (65536), and every mask below
        // is built the same way from setter bits. safeUnbox turns a null Boolean into false, so a
        // null loading value hides the progress bar.
        long loadingFlags = dirtyFlags & 0x10010L;
        boolean loadingBoolean;
        int progressVisibility;
        if (loadingFlags != 0L) {
            loadingBoolean = ViewDataBinding.safeUnbox(loading);
            // The extra bits ORed in here record which branch was taken, and they only matter
            // where later code tests them.
            if (loadingFlags != 0L) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            progressVisibility = loadingBoolean ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
            loadingBoolean = false;
        }

        // The periodic blocker is shown only when periodicEnabled is true; a null value counts as
        // false.
        long periodicFlags = dirtyFlags & 0x10100L;
        boolean periodicEnabledBoolean;
        int periodicBlockerVisibility;
        if (periodicFlags != 0L) {
            periodicEnabledBoolean = ViewDataBinding.safeUnbox(periodicEnabled);
            if (periodicFlags != 0L) {
                if (periodicEnabledBoolean) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            periodicBlockerVisibility = periodicEnabledBoolean ? View.VISIBLE : View.GONE;
        } else {
            periodicBlockerVisibility = 0;
            periodicEnabledBoolean = false;
        }

        long collapsedFlags = dirtyFlags & 0x10800L;
        boolean hideList = true;
        int collapsedState;
        if (collapsedFlags != 0L) {
            int collapsedInt = ViewDataBinding.safeUnbox(collapsed) ? 1 : 0;
            if (collapsedFlags != 0L) {
                dirtyFlags |= collapsedInt != 0 ? 262144L : 131072L;
            }
            // collapsedState is 1 when collapsed is false or null and 0 when it is true. It goes
            // to errorLayout.setState.
            collapsedState = collapsedInt ^ 1;
        } else {
            collapsedState = 0;
        }

        long errorMessageFlags = dirtyFlags & 0x11000L;
        int errorAdVisibility;
        if (errorMessageFlags != 0L) {
            // TextUtils.isEmpty treats null and "" alike, so the error ad is shown only for a
            // non-empty message.
            boolean isEmptyErrorMessage = TextUtils.isEmpty(errorMessage);
            dirtyFlags = errorMessageFlags != 0L ? dirtyFlags | (!isEmptyErrorMessage ? 67108864L : 33554432L) : dirtyFlags;
            errorAdVisibility = !isEmptyErrorMessage ? View.VISIBLE : View.GONE;
        } else {
            errorAdVisibility = 0;
        }

        // 0x18110 is the full-rebind, expanded, periodicEnabled and loading bits together.
        // Expanded is read whenever any of the visibilities that depend on it may change.
        long expandedFlags = dirtyFlags & 0x18110L;
        boolean expandedBoolean;
        int errorLayoutVisibility;
        if (expandedFlags != 0L) {
            expandedBoolean = ViewDataBinding.safeUnbox(expanded);
            if (expandedFlags != 0L) {
                if (expandedBoolean) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18000L) != 0L) {
                dirtyFlags |= expandedBoolean ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                if (expandedBoolean) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // The error layout is visible only when expanded is true. When only the loading or
            // periodicEnabled bit is dirty, the VISIBLE computed here is never applied, because
            // its update needs the expanded or full-rebind bit.
            errorLayoutVisibility = (dirtyFlags & 0x18000L) != 0L && !expandedBoolean ? View.GONE : View.VISIBLE;
        } else {
            errorLayoutVisibility = 0;
            expandedBoolean = false;
        }

        // Bit 0x200000 means expanded was false, so the list needs loading's real value even when
        // only the expanded bit was dirty and the first block left it false. Example: expanded
        // goes from true to false with loading true. The dirty bits are 0x8000, so this re-read
        // brings back true and the list stays hidden.
        if ((dirtyFlags & 0x200000L) != 0L) {
            loadingBoolean = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x10010L) != 0L) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Bit 0x80000000 means expanded was false with a stocks input dirty. The stocks group then
        // depends on periodicEnabled, so it is read even if its own bit is clean.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            periodicEnabledBoolean = ViewDataBinding.safeUnbox(periodicEnabled);
            if ((dirtyFlags & 0x10100L) != 0L) {
                if (periodicEnabledBoolean) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        // From here on loadingBoolean holds "expanded or loading".
        long expandedOrLoadingFlags = dirtyFlags & 0x18110L;
        // From here on, loadingBoolean holds the value of expanded OR loading.
        if (expandedOrLoadingFlags != 0L) {
            if (expandedBoolean) {
                loadingBoolean = true;
            }
            if (expandedOrLoadingFlags != 0L) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            loadingBoolean = false;
        }

        // The stocks group is hidden when expanded or periodicEnabled is true. Example: expanded
        // false and periodicEnabled true give hideStocks true, so it is GONE. Both false give
        // VISIBLE.
        long stocksFlags = dirtyFlags & 0x18100L;
        int stocksVisibility;
        if (stocksFlags != 0L) {
            boolean hideStocks;
            if (expandedBoolean) {
                hideStocks = true;
            } else {
                hideStocks = periodicEnabledBoolean;
            }
            if (stocksFlags != 0L) {
                dirtyFlags |= hideStocks ? 16777216L : 8388608L;
            }
            if (hideStocks) {
                stocksVisibility = View.GONE;
            } else {
                stocksVisibility = View.VISIBLE;
            }
        } else {
            stocksVisibility = 0;
        }

        // Bit 0x200000000 means neither expanded nor loading is true. In that case list visibility
        // rests on periodicEnabled, so it is read again.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            periodicEnabledBoolean = ViewDataBinding.safeUnbox(periodicEnabled);
            if ((dirtyFlags & 0x10100L) != 0L) {
                if (periodicEnabledBoolean) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        // The list is visible only when expanded, loading and periodicEnabled are all false.
        // hideList starts true, so expanded or loading hides the list without consulting
        // periodicEnabled. Example: false, false, true hides the list.
        long listFlags = dirtyFlags & 0x18110L;
        int listVisibility;
        if (listFlags != 0L) {
            if (!loadingBoolean) {
                hideList = periodicEnabledBoolean;
            }
            if (listFlags != 0L) {
                dirtyFlags |= hideList ? 68719476736L : 34359738368L;
            }
            listVisibility = !hideList ? View.VISIBLE : View.GONE;
        } else {
            listVisibility = 0;
        }

        // Apply step: each view is updated only when a bit that its value depends on is dirty.
        if ((dirtyFlags & 0x11000L) != 0L) {
            this.errorAd.getRoot().setVisibility(errorAdVisibility);
            this.errorAd.setTitle(errorMessage);
        }
        // No setter bit feeds the icon, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.errorAd.setIcon(ResourceHelper.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x18000L) != 0L) {
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            this.errorLayout.setState(collapsedState);
        }
        if ((dirtyFlags & 0x10200L) != 0L) {
            this.errorLayout.setRetryListener(stockData);
        }
        // The description, the stocks item and the switch share one visibility and always change
        // together.
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.descriptionText.setVisibility(stocksVisibility);
            this.marketMoodItem.getRoot().setVisibility(stocksVisibility);
            this.periodicSwitch.setVisibility(stocksVisibility);
        }
        if ((dirtyFlags & 0x10020L) != 0L) {
            TextViewBindings.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x10100L) != 0L) {
            this.periodicBlocker.getRoot().setVisibility(periodicBlockerVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0L) {
            this.periodicBlocker.setData(blockerData);
        }
        if ((dirtyFlags & 0x10080L) != 0L) {
            this.periodicBlocker.setTitle(title);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.periodicBlocker.setWatchlistEnabled(watchlistEnabled);
        }
        if ((dirtyFlags & 0x10040L) != 0L) {
            this.periodicBlocker.setSpannedText(spannedText);
        }
        if ((dirtyFlags & 0x12000L) != 0L) {
            CheckUtils.bindAdapter(this.listView, viewModel);
        }
        if ((dirtyFlags & 0x18110L) != 0L) {
            this.listView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // The included bindings run after this pass has pushed their variables, so they draw the
        // new values in the same frame.
        ViewDataBinding.executeBindingsOn(periodicBlocker);
        ViewDataBinding.executeBindingsOn(marketMoodItem);
        ViewDataBinding.executeBindingsOn(errorAd);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock, then each included binding is asked
        // in turn.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (periodicBlocker.hasPendingBindings()) {
            return true;
        }
        if (marketMoodItem.hasPendingBindings()) {
            return true;
        }
        if (errorAd.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean boolVar = false;
        // Each known id goes to its typed setter through a cast, and an unknown id returns false.
        // A value of the wrong type throws ClassCastException.
        if (394 == variableId) {
            setLoading((Boolean) value);
            boolVar = true;
        } else if (180 == variableId) {
            setDescription((String) value);
            boolVar = true;
        } else if (643 == variableId) {
            setSpannedText((SpannableString) value);
            boolVar = true;
        } else if (41 == variableId) {
            setTitle((String) value);
            boolVar = true;
        } else if (562 == variableId) {
            setPeriodicEnabled((Boolean) value);
            boolVar = true;
        } else if (518 == variableId) {
            setStockData((RetryListener) value);
            boolVar = true;
        } else if (40 == variableId) {
            setBlockerData((DynamicBlockerData) value);
            boolVar = true;
        } else if (445 == variableId) {
            setCollapsed((Boolean) value);
            boolVar = true;
        } else if (441 == variableId) {
            setErrorMessage((String) value);
            boolVar = true;
        } else if (4 == variableId) {
            setViewModel((SearchResultAdapter) value);
            boolVar = true;
        } else if (321 == variableId) {
            setWatchlistEnabled((Boolean) value);
            boolVar = true;
        } else if (299 == variableId) {
            setExpanded((Boolean) value);
            boolVar = true;
        }
        return boolVar;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigning here, rather than ORing, drops any pending bits. That is enough,
                // because every update mask contains 65536.
                this.dirtyFlags = 65536L;
        }
        // The included bindings are invalidated as well, so they also redraw fully on the next
        // pass.
        periodicBlocker.invalidateAll();
        marketMoodItem.invalidateAll();
        errorAd.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so that their observed values follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        periodicBlocker.setLifecycleOwner(lifecycleOwner);
        marketMoodItem.setLifecycleOwner(lifecycleOwner);
        errorAd.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0 to 3 map to the four included bindings. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePeriodicBinding((PeriodicBlockerBinding) object, fieldId);
            case 1:
                return onChangeMarketMood((MarketMoodItemBinding2) object, fieldId);
            case 2:
                return onChangeErrorLayout((ErrorStateBindingImpl) object, fieldId);
            case 3:
                return onChangeErrorAd((ItemViewCompanyMrecAdBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setDescription(final String description) {
        this.description = description;
        synchronized (this) {
                // Bit 32 feeds only the description text, through mask 0x10020.
                this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public final void setLoading(final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
                // Bit 16 feeds the progress bar and, together with expanded, the list visibility.
                this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(final SearchResultAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
                // Bit 8192 feeds only the list adapter, through mask 0x12000.
                this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setSpannedText(final SpannableString spannedText) {
        this.spannedText = spannedText;
        synchronized (this) {
                // Bit 64 feeds only the blocker's spanned text.
                this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    private boolean onChangeMarketMood(final MarketMoodItemBinding2 MarketMoodItemBinding, final int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id returns false, and no bit is set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
                // Bit 128 feeds only the blocker title.
                this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void setWatchlistEnabled(final Boolean watchlistEnabled) {
        this.watchlistEnabled = watchlistEnabled;
        synchronized (this) {
                // Bit 16384 feeds only the blocker's watchlist flag.
                this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(final Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
                // Bit 32768 feeds the error layout visibility, the stocks group and the list.
                this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void setPeriodicEnabled(final Boolean periodicEnabled) {
        this.periodicEnabled = periodicEnabled;
        synchronized (this) {
                // Bit 256 feeds the blocker visibility, the stocks group and the list.
                this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(562);
        super.requestRebind();
    }

    @Override
    public final void setCollapsed(final Boolean collapsed) {
        this.collapsed = collapsed;
        synchronized (this) {
                // Bit 2048 feeds only the error layout state.
                this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    private boolean onChangeErrorAd(final ItemViewCompanyMrecAdBinding ItemViewCompanyMrecAdBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                // Sets bit 8 when the error-ad binding reports field 0.
                this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeErrorLayout(final ErrorStateBindingImpl ErrorStateBindingImpl, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                // Sets bit 4 when the error-layout binding reports field 0.
                this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        synchronized (this) {
                // Bit 4096 feeds the error ad's visibility and title.
                this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final void setBlockerData(final DynamicBlockerData blockerData) {
        this.blockerData = blockerData;
        synchronized (this) {
                // Bit 1024 feeds only the blocker data.
                this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    private boolean onChangePeriodicBinding(final PeriodicBlockerBinding periodicBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                // Sets bit 1 when the periodic blocker binding reports field 0.
                this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setStockData(final RetryListener stockData) {
        this.stockData = stockData;
        synchronized (this) {
                // Bit 512 feeds only the error layout's retry listener.
                this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

}
