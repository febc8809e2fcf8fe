/*
 * Binds six text views to counts, a price and a target read from a TopSection. It shows the
 * progress bar or an included no-connection layout according to a state code, and passes an error
 * type and a retry listener to that included binding. Setters and setVariable each record one bit
 * in dirtyFlags4 and request a rebind. executeBindings takes and clears the bits, adds per-value
 * bits for the section fields, and writes only the views whose inputs changed. The included
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.recos.model.TopSection;
import com.google.android.material.tabs.TabLayout;

public final class RecoSectionBinding extends TopSectionBinding {
    public static final LayoutIncludes INCLUDES;
    public static final SparseIntArray VIEW_ID_INDICES;

    static {
        // 23 is the total slot count. The include entry puts the no-connection layout at slot 8
        // under the root at slot 0, and VIEW_ID_INDICES gives views known only by id slots 9 to
        // 22. Slots 14, 21 and 22, which the constructor casts, come from that map.
        INCLUDES = new LayoutIncludes (23);
        String[] layouts = {
                "layout_company_no_internet_connection"
        };
        INCLUDES.addIncludes (0, new int[] {
                0x8
        }, layouts, new int[] {
                R.layout.layout_company_no_internet_connection
        });
        VIEW_ID_INDICES = new SparseIntArray ();
        VIEW_ID_INDICES.put (R.id.companyName, 9);
        VIEW_ID_INDICES.put (R.id.sub_layout, 10);
        VIEW_ID_INDICES.put (R.id.guideline, 11);
        VIEW_ID_INDICES.put (R.id.recos_target, 12);
        VIEW_ID_INDICES.put (R.id.current_price, 13);
        VIEW_ID_INDICES.put (R.id.reco_strip, 14);
        VIEW_ID_INDICES.put (R.id.buy_sell, 15);
        VIEW_ID_INDICES.put (R.id.sell, 16);
        VIEW_ID_INDICES.put (R.id.hold, 17);
        VIEW_ID_INDICES.put (R.id.tot_recos, 18);
        VIEW_ID_INDICES.put (R.id.brokerReport, 19);
        VIEW_ID_INDICES.put (R.id.all, 20);
        VIEW_ID_INDICES.put (R.id.sub_tab_layout, 21);
        VIEW_ID_INDICES.put (R.id.view_pager, 22);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x200. Bits:
     * 0x1 header field change, 0x2 section, 0x8 state, 0x80 selected index, 0x100 retry listener,
     * 0x200 full refresh.
     */
    public long dirtyFlags4 = -1L;

    public RecoSectionBinding (DataBindingComponent component, View view) {
        this (component, view, DataBindingBase2.mapBindings (component, view, 23, INCLUDES, VIEW_ID_INDICES));
    }

    private RecoSectionBinding (DataBindingComponent component, View view, Object[] bindings) {
        super (component, view, (MontserratRegularTextView) bindings[0x3],
                (MontserratRegularTextView) bindings[0x2], (MontserratRegularTextView) bindings[0x5],
                (LayoutCompanyNoInternetConnectionBinding) bindings[0x8], (ProgressBar) bindings[0x7], (View) bindings[0xe],
                (MontserratRegularTextView) bindings[0x4], (TabLayout) bindings[0x15], (MontserratBoldTextView) bindings[0x1],
                (MontserratRegularTextView) bindings[0x6], (ViewPager) bindings[0x16]);
        titleText.setTag (null);
        subtitleText.setTag (null);
        countText.setTag (null);
        // The included no-connection binding is registered here; onFieldChange treats local field
        // 0 as that binding.
        setContainedBinding (headerContainer);
        (((ConstraintLayout) bindings[0])).setTag (null);
        progressBar.setTag (null);
        emptyText.setTag (null);
        boldTitle.setTag (null);
        footerText.setTag (null);
        setRootTag (view);
        invalidateAll ();
    }

    /**
     * Id 173 is notified here and is also routed here from setVariable. Bit 0x8 makes the next
     * pass recompute progress and header visibility.
     */
    @Override
    public final void setState (int state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags4 |= 0x8L;
        }

        notifyPropertyChanged (173);

        super.requestRebind();
    }

    @Override
    public final void executeBindings () {
        long dirtyFlags4;
        synchronized (this) {
            // The flags are taken and cleared under the lock, as in the setters, so a change made
            // during this pass survives for the next one.
            dirtyFlags4 = this.dirtyFlags4;
            this.dirtyFlags4 = 0L;
        }
        TopSection section = this.section;
        int state = this.state;
        int selectedIndex = this.selectedIndex;
        RetryListener retryListener = this.retryListener;

        // Bits above 0x200 record which section values have to be read and shown.
        long sectionFlags = dirtyFlags4 & 0x202L;
        boolean hasSellCount = true;
        boolean hasBuyCount = false;
        boolean hasSection;
        if (sectionFlags != 0L) {
            hasSection = section != null;
            if (sectionFlags != 0L) {
                if (hasSection) {
                    // With a section present, the per-value bits are added: 0x800 total, 0x20000
                    // target, 0x80000 price, 0x2000000 hold, 0x20000000 sell and 0x80000000 buy.
                    // This makes each field below be read.
                    dirtyFlags4 |= 0xa20a0800L;
                } else {
                    dirtyFlags4 |= 0x51050400L;
                }
            }
        } else {
            hasSection = false;
        }

        long stateFlags = dirtyFlags4 & 0x208L;
        int progressVisibility;
        int headerVisibility;
        if (stateFlags != 0L) {
            // Worked cases, where 0 is VISIBLE and 8 is GONE: state 0 shows the progress bar and
            // hides the header, state 2 shows the header and hides the progress bar, and any other
            // state hides both.
            boolean isStateTwo = state == 2;
            boolean isStateZero = state == 0;
            if (stateFlags != 0L) {
                dirtyFlags4 |= isStateTwo ? 32768L : 16384L;
            }
            if ((dirtyFlags4 & 0x208L) != 0L) {
                dirtyFlags4 |= isStateZero ? 2097152L : 1048576L;
            }
            progressVisibility = 8;
            headerVisibility = isStateTwo ? 0 : 8;
            if (isStateZero) {
                progressVisibility = 0;
            }
        } else {
            // These zeros are never applied. The views are updated below only when 0x208 is set,
            // which is exactly when the branch above ran.
            headerVisibility = 0;
            progressVisibility = 0;
        }

        Integer totalCount;
        boolean hasTotalCount;
        Integer holdCount;
        boolean hasHoldCount;
        Double currentPrice;
        boolean hasCurrentPrice;
        Number target;
        boolean hasTarget;
        Integer buyCount;
        Integer sellCount;
        if ((dirtyFlags4 & 0xa20a0800L) != 0L) {
            // Each field follows the same pattern: read it from the section and set a present or
            // absent bit. The text step below turns a present value into its string and an absent
            // one into "--".
            long totalFlags = dirtyFlags4 & 0x800L;
            if (totalFlags != 0L) {
                totalCount = section != null ? section.getTotalCount () : null;
                hasTotalCount = totalCount != null;
                if (totalFlags != 0L) {
                    dirtyFlags4 |= hasTotalCount ? 0x200000000L : 0x100000000L;
                }
            } else {
                totalCount = null;
                hasTotalCount = false;
            }
            long holdFlags = dirtyFlags4 & 0x2000000L;
            if (holdFlags != 0L) {
                holdCount = section != null ? section.getHoldCount () : null;
                hasHoldCount = holdCount != null;
                if (holdFlags != 0L) {
                    dirtyFlags4 |= hasHoldCount ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                holdCount = null;
                hasHoldCount = false;
            }
            long priceFlags = dirtyFlags4 & 0x80000L;
            if (priceFlags != 0L) {
                currentPrice = section != null ? section.getCurrentPrice () : null;
                hasCurrentPrice = currentPrice != null;
                if (priceFlags != 0L) {
                    dirtyFlags4 |= hasCurrentPrice ? 0x8000000L : 0x4000000L;
                }
            } else {
                currentPrice = null;
                hasCurrentPrice = false;
            }
            long targetFlags = dirtyFlags4 & 0x20000L;
            if (targetFlags != 0L) {
                target = section != null ? section.getTarget () : null;
                hasTarget = target != null;
                if (targetFlags != 0L) {
                    dirtyFlags4 |= hasTarget ? 0x800000000L : 0x400000000L;
                }
            } else {
                target = null;
                hasTarget = false;
            }
            long buyFlags = dirtyFlags4 & 0x80000000L;
            if (buyFlags != 0L) {
                buyCount = section != null ? section.getBuyCount () : null;
                hasBuyCount = buyCount != null;
                if (buyFlags != 0L) {
                    dirtyFlags4 |= hasBuyCount ? 0x2000L : 0x1000L;
                }
            } else {
                buyCount = null;
                hasBuyCount = false;
            }
            long sellFlags = dirtyFlags4 & 0x20000000L;
            if (sellFlags != 0L) {
                sellCount = section != null ? section.getSellCount () : null;
                // hasSellCount starts true, so only a null sell count clears it; when the sell bit
                // is not set, the else branch forces it false.
                if (sellCount == null) {
                    hasSellCount = false;
                }
                if (sellFlags != 0L) {
                    dirtyFlags4 |= hasSellCount ? 0x800000L : 0x400000L;
                }
            } else {
                sellCount = null;
                hasSellCount = false;
            }
        } else {
            sellCount = null;
            totalCount = null;
            holdCount = null;
            currentPrice = null;
            target = null;
            buyCount = null;
            hasSellCount = false;
            hasTotalCount = false;
            hasHoldCount = false;
            hasCurrentPrice = false;
            hasTarget = false;
        }

        // A text is built here only when its present bit is set. A buy count of 7 becomes "7", a
        // price of 12.5 becomes "12.5", and the target uses the Number's own toString.
        String buyText = (dirtyFlags4 & 0x2000L) != 0L ? String.valueOf (DataBindingBase2.safeUnbox (buyCount)) : null;
        String targetText = (dirtyFlags4 & 0x800000000L) != 0L && target != null ? target.toString () : null;
        String priceText = (dirtyFlags4 & 0x8000000L) != 0L ? String.valueOf (DataBindingBase2.safeUnbox (currentPrice)) : null;
        String sellText = (0x800000L & dirtyFlags4) != 0L ? String.valueOf (DataBindingBase2.safeUnbox (sellCount)) : null;
        String totalText = (dirtyFlags4 & 0x200000000L) != 0L ? String.valueOf (DataBindingBase2.safeUnbox (totalCount)) : null;
        String holdText = (dirtyFlags4 & 0x2000000000L) != 0L ? String.valueOf (DataBindingBase2.safeUnbox (holdCount)) : null;
        // These fallbacks apply only to fields read in this pass. A null value shows "--", and a
        // field not read leaves its text null.
        if ((dirtyFlags4 & 0x80000000L) != 0L) {
            if (!hasBuyCount) {
                buyText = "--";
            }
        } else {
            buyText = null;
        }
        if ((dirtyFlags4 & 0x20000000L) != 0L) {
            if (!hasSellCount) {
                sellText = "--";
            }
        } else {
            sellText = null;
        }
        if ((dirtyFlags4 & 0x80000L) != 0L) {
            if (!hasCurrentPrice) {
                priceText = "--";
            }
        } else {
            priceText = null;
        }
        if ((dirtyFlags4 & 0x800L) != 0L) {
            if (!hasTotalCount) {
                totalText = "--";
            }
        } else {
            totalText = null;
        }
        if ((dirtyFlags4 & 0x20000L) != 0L) {
            if (!hasTarget) {
                targetText = "--";
            }
        } else {
            targetText = null;
        }
        if ((dirtyFlags4 & 0x2000000L) != 0L) {
            if (!hasHoldCount) {
                holdText = "--";
            }
        } else {
            holdText = null;
        }

        long textFlags = 0x202L & dirtyFlags4;
        String buyRecoCount = null;
        String holdRecos;
        String recosCount;
        String companyTarget;
        String sellRecoCount;
        String currentPriceText;
        if (textFlags != 0L) {
            // Without a section every text is "--". With one, each text is the string built above,
            // so a section with buy 7 and a null sell shows "7" and "--".
            holdRecos = hasSection ? holdText : "--";
            recosCount = hasSection ? totalText : "--";
            companyTarget = !hasSection ? "--" : targetText;
            buyRecoCount = !hasSection ? "--" : buyText;
            sellRecoCount = !hasSection ? "--" : sellText;
            currentPriceText = !hasSection ? "--" : priceText;
        } else {
            currentPriceText = null;
            sellRecoCount = null;
            holdRecos = null;
            companyTarget = null;
            recosCount = null;
        }

        if (textFlags != 0L) {
            // Values go to views by this mapping: titleText gets the buy count, subtitleText the
            // price, countText the hold count, emptyText the sell count, boldTitle the target and
            // footerText the total.
            TextStyleUtils.setLazyText (titleText, buyRecoCount);
            TextStyleUtils.setLazyText (subtitleText, currentPriceText);
            TextStyleUtils.setLazyText (countText, holdRecos);
            TextStyleUtils.setLazyText (emptyText, sellRecoCount);
            TextStyleUtils.setLazyText (boldTitle, companyTarget);
            TextStyleUtils.setLazyText (footerText, recosCount);
        }

        // Visibility is applied only when the state changed or a full refresh is pending, using
        // the values computed from the current state.
        if ((dirtyFlags4 & 0x208L) != 0L) {
            headerContainer.getRoot ().setVisibility (headerVisibility);
            progressBar.setVisibility (progressVisibility);
        }

        if ((0x280L & dirtyFlags4) != 0L) {
            // The selected index is handed to the included binding as its error type whenever it
            // changes or a full refresh runs.
            headerContainer.setErrorType (selectedIndex);
        }

        if ((dirtyFlags4 & 0x300L) != 0L) {
            // A null listener clears the header's click handler. Otherwise the header calls
            // onRetryClick on the listener captured in this pass.
            headerContainer.setRetryClickListener (retryListener == null ? null : retryListener::onRetryClick);
        }

        // Runs the included binding's pending work in the same pass, so its error type and
        // listener take effect together with this layout.
        DataBindingBase2.executeBindingsOn (headerContainer);
    }

    @Override
    public final void setSection (TopSection section) {
        // Bit 0x2 sends the next pass through the section branch, which recomputes all six texts;
        // the new section is not compared with the old one.
        this.section = section;

        synchronized (this) {
            dirtyFlags4 |= 0x2L;
        }

        this.notifyPropertyChanged (344);

        super.requestRebind ();
    }

    @Override
    public final boolean hasPendingBindings () {
        synchronized (this) {
            if (dirtyFlags4 != 0) {
                return true;
            }
        }

        // The included binding's own pending work also counts, so this binding reports pending
        // even when only the header is dirty.
        if (headerContainer.hasPendingBindings ()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll () {
        synchronized (this) {
            dirtyFlags4 = 0x200L;
        }

        // Invalidating the header as well makes a full refresh cover the included layout.
        headerContainer.invalidateAll ();

        super.requestRebind ();
    }

    @Override
    public final boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Field id 0 on it sets bit 0x1 and
        // reports the change as handled.
        if (localFieldId != 0) {
            return false;
        }

        LayoutCompanyNoInternetConnectionBinding binding = (LayoutCompanyNoInternetConnectionBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags4 |= 0x1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner (androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner (lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        headerContainer.setLifecycleOwner (lifecycleOwner);
    }

    @Override
    public final boolean setVariable (int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 344 and 173 go through their setters. Ids 160 and 518 store the selected index and
        // the retry listener, with bits 0x80 and 0x100. Ids 177, 4, 148 and 178 are accepted
        // without storing anything, and any other id returns false.
        if (344 == variableId) {
            setSection ((TopSection) variable);
        } else if (177 == variableId) {
            String price = (String) variable;
        } else if (173 == variableId) {
            setState ((Integer) variable);
        } else if (4 == variableId) {
            AggregateAdapter adapter = (AggregateAdapter) variable;
        } else if (148 == variableId) {
            String list = (String) variable;
        } else if (178 == variableId) {
            View.OnClickListener companyClickListener = (View.OnClickListener) variable;
        } else if (160 == variableId) {
            selectedIndex = (Integer) variable;
            synchronized (this) {
                dirtyFlags4 |= 0x80L;
            }

            notifyPropertyChanged (160);
            super.requestRebind ();
        } else if (518 == variableId) {
            retryListener = (RetryListener) variable;
            synchronized (this) {
                dirtyFlags4 |= 0x100L;
            }

            notifyPropertyChanged (518);
            super.requestRebind ();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
