/*
 * Binds a swipe-to-refresh layout that holds a progress bar, a subtitle, a switch, a recycler view
 * and four included layouts to twelve bindable values. Each setter stores its value, sets its own
 * bit in dirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings snapshots and clears those bits and turns the Boolean and text values into
 * visibilities. It then writes only to the views whose input bits were set and finally runs the
 * included bindings. invalidateAll sets bit 0x10000, which every mask in executeBindings includes,
 * so the first pass after construction writes every view.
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
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton;

public final class MbOverviewBinding extends DynamicBlockerBinding3 {
    /**
     * Declares that the layout's view at slot 1 holds includes at binding slots 6 to 9, with their
     * layout names and resources. The 10 is the total number of bound slots.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Bits 0x10 to 0x8000 belong to the twelve setters, 0x10000 is full invalidation and bits 1 to
     * 8 to the included bindings. Bits from 0x80000 upward only record which branch a derived
     * value took inside executeBindings.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new int[]{6, 7, 8, 9}, new String[]{"mb_overview_blocker", "mb_overview_stocks_data", "home_items_ad_error_view", "corporate_error_layout"}, new int[]{R.layout.mb_overview_blocker, R.layout.mb_overview_stocks_data, R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
    }

    /**
     * Collects the 10 bound views from the root view and the include table, then hands them to the
     * private constructor.
     */
    public MbOverviewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 10, sIncludes, null));
    }

    /**
     * Slot 0 is the root refresh layout, 1 is the include container, 2 to 5 are the subtitle,
     * switch, recycler and progress bar, and 6 to 9 are the included bindings.
     */
    private MbOverviewBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ItemViewCompanyMrecAdBinding) objects[8], (ErrorStateBindingImpl) objects[9], (MontserratMediumTextView) objects[2], (DynamicBlockerBinding) objects[6], (RecyclerView) objects[4], (MarketMoodItemBinding) objects[7], (CountPercentSwitchCompoundButton) objects[3], (ProgressBar) objects[5], (SwipeRefreshLayout) objects[0]);
        this.dirtyFlags = -1L;
        // Registers each included binding as a child of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.blockerFooter);
        setContainedBinding(this.blockerHeader);
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.headerLayout);
        // Clears the tags the layout left on these views once they are bound.
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        this.switchView.setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(view);
        // Replaces the initial -1 with the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setBlockerState(MBOverviewAdapter mBOverviewAdapter) {
        // The new adapter reaches the recycler view on the next executeBindings, through mask
        // 0x12000.
        this.blockerState = mBOverviewAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter call racing
            // with this pass is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean expanded = this.expanded;
        String subtitleText = this.subtitleText;
        SpannableString spannedMessage = this.spannedMessage;
        String headerText = this.headerText;
        Boolean showProgress = this.showProgress;
        RetryListener timerData = this.timerData;
        DynamicBlockerData blockerData = this.blockerData;
        Boolean showClose = this.showClose;
        String ctaText = this.ctaText;
        MBOverviewAdapter blockerState = this.blockerState;
        Boolean showCounter = this.showCounter;
        Boolean showDivider = this.showDivider;
        // Mask 0x10010 is full invalidation or the expanded bit.
        long expandedFlags = dirtyFlags & 0x10010L;
        int gone = 8;
        boolean expandedValue;
        int progressBarVisibility;
        if (expandedFlags != 0L) {
            expandedValue = ViewDataBinding2.safeUnbox(expanded);
            if (expandedFlags != 0L) {
                if (expandedValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The progress bar is visible (0) only when expanded is true, otherwise gone (8);
            // safeUnbox treats null as false.
            progressBarVisibility = expandedValue ? 0 : 8;
        } else {
            progressBarVisibility = 0;
            expandedValue = false;
        }
        long showProgressFlags = dirtyFlags & 0x10100L;
        boolean showProgressValue;
        int blockerHeaderVisibility;
        if (showProgressFlags != 0L) {
            showProgressValue = ViewDataBinding2.safeUnbox(showProgress);
            if (showProgressFlags != 0L) {
                if (showProgressValue) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // The blocker header is visible only while showProgress is true.
            blockerHeaderVisibility = showProgressValue ? 0 : 8;
        } else {
            blockerHeaderVisibility = 0;
            showProgressValue = false;
        }
        long showCloseFlags = dirtyFlags & 0x10800L;
        boolean hideRecycler = true;
        int selectedPosition;
        if (showCloseFlags != 0L) {
            int showCloseValue = ViewDataBinding2.safeUnbox(showClose) ? 1 : 0;
            if (showCloseFlags != 0L) {
                dirtyFlags |= showCloseValue != 0 ? 262144L : 131072L;
            }
            // XOR with 1 turns showClose into position 0 when true and 1 when false or null.
            selectedPosition = showCloseValue ^ 1;
        } else {
            selectedPosition = 0;
        }
        long ctaTextFlags = dirtyFlags & 0x11000L;
        int headerLayoutVisibility;
        if (ctaTextFlags != 0L) {
            // TextUtils.isEmpty is true for null as well as "", and either one hides the header
            // layout.
            boolean empty = TextUtils.isEmpty(ctaText);
            dirtyFlags = ctaTextFlags != 0L ? dirtyFlags | (!empty ? 67108864L : 33554432L) : dirtyFlags;
            headerLayoutVisibility = !empty ? 0 : 8;
        } else {
            headerLayoutVisibility = 0;
        }
        // Computed when the divider, progress or expanded value changed or on full invalidation,
        // because the content and recycler results below depend on all three.
        long dividerFlags = dirtyFlags & 0x18110L;
        boolean showDividerValue;
        int footerLayoutVisibility;
        if (dividerFlags != 0L) {
            showDividerValue = ViewDataBinding2.safeUnbox(showDivider);
            if (dividerFlags != 0L) {
                if (showDividerValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18000L) != 0L) {
                dirtyFlags |= showDividerValue ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                if (showDividerValue) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // The footer is gone only when the divider input is part of this pass and showDivider
            // is false.
            footerLayoutVisibility = (dirtyFlags & 0x18000L) != 0L && !showDividerValue ? 8 : 0;
        } else {
            footerLayoutVisibility = 0;
            showDividerValue = false;
        }
        // When only the divider changed, the expanded branch above was skipped and left
        // expandedValue false, so it is read again here before being combined.
        if ((dirtyFlags & 0x200000L) != 0L) {
            expandedValue = ViewDataBinding2.safeUnbox(expanded);
            if ((dirtyFlags & 0x10010L) != 0L) {
                if (expandedValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Likewise reloads showProgress when the divider is false and the progress branch above
        // may not have run.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            showProgressValue = ViewDataBinding2.safeUnbox(showProgress);
            if ((dirtyFlags & 0x10100L) != 0L) {
                if (showProgressValue) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        long combinedFlags = dirtyFlags & 0x18110L;
        if (combinedFlags != 0L) {
            // from here on expandedValue holds "expanded or divider shown"
            if (showDividerValue) {
                expandedValue = true;
            }
            if (combinedFlags != 0L) {
                if (expandedValue) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            expandedValue = false;
        }
        long contentFlags = dirtyFlags & 0x18100L;
        int contentVisibility;
        // hideContent is showDivider || showProgress. For example, divider false and progress true
        // hides the subtitle, the blocker footer and the switch.
        if (contentFlags != 0L) {
            boolean hideContent;
            if (showDividerValue) {
                hideContent = true;
            } else {
                hideContent = showProgressValue;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= hideContent ? 16777216L : 8388608L;
            }
            if (hideContent) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        // When neither expanded nor divider holds, showProgress alone decides the recycler, so it
        // is reloaded in case its own bit was not set.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            showProgressValue = ViewDataBinding2.safeUnbox(showProgress);
            if ((dirtyFlags & 0x10100L) != 0L) {
                if (showProgressValue) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        long recyclerFlags = dirtyFlags & 0x18110L;
        int recyclerVisibility;
        // hideRecycler starts true, so the recycler shows only when expanded, divider and progress
        // are all false.
        if (recyclerFlags != 0L) {
            if (!expandedValue) {
                hideRecycler = showProgressValue;
            }
            if (recyclerFlags != 0L) {
                dirtyFlags |= hideRecycler ? 68719476736L : 34359738368L;
            }
            recyclerVisibility = !hideRecycler ? 0 : gone;
        } else {
            recyclerVisibility = 0;
        }
        // Each view update below runs only when one of its input bits, or full invalidation, is in
        // the snapshot.
        if ((dirtyFlags & 0x11000L) != 0L) {
            this.headerLayout.getRoot().setVisibility(headerLayoutVisibility);
            this.headerLayout.setErrorMessage(ctaText);
        }
        // The error icon depends on no setter, so only full invalidation sets it.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.headerLayout.setErrorIcon(DrawableUtils.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x18000L) != 0L) {
            this.footerLayout.getRoot().setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            this.footerLayout.setSelectedPosition(selectedPosition);
        }
        if ((dirtyFlags & 0x10200L) != 0L) {
            this.footerLayout.setRetryListener(timerData);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.subtitleView.setVisibility(contentVisibility);
            this.blockerFooter.getRoot().setVisibility(contentVisibility);
            this.switchView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x10020L) != 0L) {
            TextBindings.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x10100L) != 0L) {
            this.blockerHeader.getRoot().setVisibility(blockerHeaderVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0L) {
            this.blockerHeader.setBlockerData(blockerData);
        }
        if ((dirtyFlags & 0x10080L) != 0L) {
            this.blockerHeader.setHeaderText(headerText);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.blockerHeader.setShowCounter(showCounter);
        }
        if ((dirtyFlags & 0x10040L) != 0L) {
            this.blockerHeader.setSpannedMessage(spannedMessage);
        }
        if ((dirtyFlags & 0x12000L) != 0L) {
            RecyclerBindings.setAdapter(this.recyclerView, blockerState);
        }
        if ((dirtyFlags & 0x18110L) != 0L) {
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Included bindings run on every pass and skip work by their own dirty checks.
        ViewDataBinding2.executeBindingsOn(this.blockerHeader);
        ViewDataBinding2.executeBindingsOn(this.blockerFooter);
        ViewDataBinding2.executeBindingsOn(this.headerLayout);
        ViewDataBinding2.executeBindingsOn(this.footerLayout);
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setBlockerData(DynamicBlockerData dynamicBlockerData) {
        this.blockerData = dynamicBlockerData;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setHeaderText(String str) {
        this.headerText = str;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setSubtitleText(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.blockerHeader.hasPendingBindings() || this.blockerFooter.hasPendingBindings() || this.headerLayout.hasPendingBindings() || this.footerLayout.hasPendingBindings();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setShowDivider(Boolean bool) {
        this.showDivider = bool;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flag rather than OR-ing it in, so any bit already set is replaced by
            // full invalidation.
            this.dirtyFlags = 65536L;
        }
        this.blockerHeader.invalidateAll();
        this.blockerFooter.invalidateAll();
        this.headerLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        requestRebind();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setShowCounter(Boolean bool) {
        this.showCounter = bool;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setCtaText(String str) {
        this.ctaText = str;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setShowClose(Boolean bool) {
        this.showClose = bool;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setTimerData(RetryListener retryListener) {
        this.timerData = retryListener;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setShowProgress(Boolean bool) {
        this.showProgress = bool;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(562);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeHeaderLayout((ItemViewCompanyMrecAdBinding) obj, fieldId);
                }
                return onChangeFooterLayout((ErrorStateBindingImpl) obj, fieldId);
            }
            return onChangeBlockerFooter((MarketMoodItemBinding) obj, fieldId);
        }
        return onChangeBlockerHeader((DynamicBlockerBinding) obj, fieldId);
    }

    private boolean onChangeBlockerHeader(DynamicBlockerBinding dynamicBlockerBinding, int n) {
        // Only field id 0 counts as a change; it sets bit 1, and its siblings below set bits 2, 4
        // and 8.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeBlockerFooter(MarketMoodItemBinding marketMoodItemBinding, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeFooterLayout(ErrorStateBindingImpl errorStateBindingImpl, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeHeaderLayout(ItemViewCompanyMrecAdBinding itemViewCompanyMrecAdBinding, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override // unnamed.DynamicBlockerBinding3
    public void setSpannedMessage(SpannableString spannableString) {
        this.spannedMessage = spannableString;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all four included bindings so their observed data follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.blockerHeader.setLifecycleOwner(lifecycleOwner);
        this.blockerFooter.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (394 == variableId) {
            setExpanded((Boolean)value);
            return true;
        }
        if (180 == variableId) {
            setSubtitleText((String)value);
            return true;
        }
        if (643 == variableId) {
            setSpannedMessage((SpannableString)value);
            return true;
        }
        if (41 == variableId) {
            setHeaderText((String)value);
            return true;
        }
        if (562 == variableId) {
            setShowProgress((Boolean)value);
            return true;
        }
        if (518 == variableId) {
            setTimerData((RetryListener)value);
            return true;
        }
        if (40 == variableId) {
            setBlockerData((DynamicBlockerData)value);
            return true;
        }
        if (445 == variableId) {
            setShowClose((Boolean)value);
            return true;
        }
        if (441 == variableId) {
            setCtaText((String)value);
            return true;
        }
        if (4 == variableId) {
            setBlockerState((MBOverviewAdapter)value);
            return true;
        }
        if (321 == variableId) {
            setShowCounter((Boolean)value);
            return true;
        }
        if (299 == variableId) {
            setShowDivider((Boolean)value);
            return true;
        }
        return false;
    }
}
