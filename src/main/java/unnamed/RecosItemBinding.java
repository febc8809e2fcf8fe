/*
 * Binds a recommendation list item's views to its variables: each setter stores a value, sets its
 * bit in mDirtyFlags, notifies the property change and requests a rebind, and executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The item embeds the included view_item_feed_action layout as companyName2, whose
 * pending state, lifecycle owner, invalidation and field changes are handled alongside this
 * binding's own. Clicks on companyName arrive through mCallback1 and reach whatever mClickListener
 * holds at click time.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.recos.model.NewRecosData;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.card.MaterialCardView;

public final class RecosItemBinding extends DataBindingBase2 implements ClickHandler {
    /**
     * Bits: 0x1 included binding changed, 0x2 insight, 0x4 feedSortOrder, 0x8 symbol, 0x10
     * recosData, 0x20 clickListener, 0x40 isVisible, 0x80 feedFilter, 0x100 enabled, 0x200
     * highlight, 0x400 rebind everything; 0x800 to 0x4000 are added only inside executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Include info for the 26 binding slots; the single include is registered in the static block.
     */
    public static final LayoutIncludes includedLayouts = new LayoutIncludes(26);
    /**
     * Wraps this binding as ClickHandler with id 1, so companyName clicks come back to onClick.
     */
    public final ClickPositionListener mCallback1;
    public Insight mInsight;
    public NewRecosData mRecosData;
    public View.OnClickListener mClickListener;
    public String mSymbol;
    public Boolean mEnabled;
    public Boolean mHighlight;
    public Boolean mIsVisible;
    public ClickCallback mFeedFilter;
    public ViewClickCallback mFeedSortOrder;

    public final MontserratMediumTextView arrowIcon;
    public final MontserratBoldTextView bottomDivider;
    public final MontserratRegularTextView currentPrice;
    public final MontserratRegularTextView cardData;
    public final ConstraintLayout divider;
    public final View pubDate;
    public final AppCompatImageView guideline;
    public final MontserratRegularTextView displayNameContainer;
    public final MontserratMediumTextView dpNameView;
    public final AppCompatImageView companyLogo;
    public final MontserratBoldTextView guideline2;
    public final MontserratBoldTextView disclaimerIcon;
    public final FilterOptionBinding companyName2;
    public final View flDisclaimer;
    public final MontserratMediumTextView companyName;

    /**
     * Ids of views without binding expressions, mapped to their slots 14 to 25 in the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layoutNames = {"view_item_feed_action"};
        // The include goes into slot 13, under the view in slot 1.
        includedLayouts.addIncludes(1, new int[]{13}, layoutNames, new int[]{R.layout.view_item_feed_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.display_name_container, 15);
        sViewsWithIds.put(R.id.arrow, 16);
        sViewsWithIds.put(R.id.card_data, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.recos_target, 20);
        sViewsWithIds.put(R.id.guideline2, 21);
        sViewsWithIds.put(R.id.current_price, 22);
        sViewsWithIds.put(R.id.price_recos, 23);
        sViewsWithIds.put(R.id.flDisclaimer, 24);
        sViewsWithIds.put(R.id.bottom_divider, 25);
    }

    public RecosItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 26-slot array from the view tree using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, sViewsWithIds));
    }

    private RecosItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the included binding.
        super(root, 1, bindingComponent);
        // Views without fields are only type-checked
        AppCompatImageView arrowView = (AppCompatImageView) bindings[16];
        LinearLayout bottomDividerLayout = (LinearLayout) bindings[25];
        MaterialCardView cardView = (MaterialCardView) bindings[17];
        MontserratRegularTextView currentPriceLabel = (MontserratRegularTextView) bindings[22];
        InvestmentDisclaimerView disclaimerView = (InvestmentDisclaimerView) bindings[24];
        Guideline firstGuideline = (Guideline) bindings[19];
        Guideline secondGuideline = (Guideline) bindings[21];
        View headerView = (ConstraintLayout) bindings[1];
        MontserratRegularTextView priceRecosLabel = (MontserratRegularTextView) bindings[23];
        MontserratRegularTextView recosTargetLabel = (MontserratRegularTextView) bindings[20];
        arrowIcon = (MontserratMediumTextView) bindings[6];
        bottomDivider = (MontserratBoldTextView) bindings[8];
        currentPrice = (MontserratRegularTextView) bindings[10];
        cardData = (MontserratRegularTextView) bindings[7];
        divider = (ConstraintLayout) bindings[15];
        pubDate = (View) bindings[14];
        guideline = (AppCompatImageView) bindings[2];
        displayNameContainer = (MontserratRegularTextView) bindings[11];
        dpNameView = (MontserratMediumTextView) bindings[4];
        companyLogo = (AppCompatImageView) bindings[3];
        guideline2 = (MontserratBoldTextView) bindings[5];
        disclaimerIcon = (MontserratBoldTextView) bindings[9];
        companyName2 = (FilterOptionBinding) bindings[13];
        flDisclaimer = (View) bindings[18];
        companyName = (MontserratMediumTextView) bindings[12];
        // -1 marks everything dirty until invalidateAll below narrows it to 0x400.
        mDirtyFlags = -1L;
        // Clears the tags placed on bound views while mapping.
        arrowIcon.setTag(null);
        bottomDivider.setTag(null);
        currentPrice.setTag(null);
        cardData.setTag(null);
        headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        guideline.setTag(null);
        displayNameContainer.setTag(null);
        dpNameView.setTag(null);
        companyLogo.setTag(null);
        guideline2.setTag(null);
        disclaimerIcon.setTag(null);
        // Registers the included binding as local field 0, which onFieldChange handles.
        setContainedBinding(companyName2);
        companyName.setTag(null);
        setRootTag(root);

        // Listeners
        mCallback1 = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding's flags or the included binding have unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (companyName2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is tested by every update group in executeBindings, so the next pass refreshes
            // all views and sets the click listener.
            mDirtyFlags = 0x400L;
        }
        companyName2.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        companyName2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (companyName2) is observed; its fieldId 0 sets bit 0x1 and returns
        // true to trigger a rebind, anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        FilterOptionBinding feedActionBinding = (FilterOptionBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are generated variable constants; Enabled and Highlight are set inline with the same
        // steps as the setters. An unknown id returns false so the caller knows it was not
        // handled.
        if (344 == variableId) {
            setInsight((Insight) variable);
        } else if (557 == variableId) {
            setFeedSortOrder((ViewClickCallback) variable);
        } else if (428 == variableId) {
            setSymbol((String) variable);
        } else if (501 == variableId) {
            setRecosData((NewRecosData) variable);
        } else if (469 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (595 == variableId) {
            setIsVisible((Boolean) variable);
        } else if (532 == variableId) {
            setFeedFilter((ClickCallback) variable);
        } else if (564 == variableId) {
            this.mEnabled = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(564);
            super.requestRebind();
        } else if (623 == variableId) {
            this.mHighlight = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(623);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same steps, so a value set twice before a pass is bound once with
     * the latest value.
     */
    public void setInsight(Insight Insight) {
        this.mInsight = Insight;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    public void setFeedSortOrder(ViewClickCallback FeedSortOrder) {
        this.mFeedSortOrder = FeedSortOrder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }
    public void setSymbol(String Symbol) {
        this.mSymbol = Symbol;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }
    public void setRecosData(NewRecosData RecosData) {
        this.mRecosData = RecosData;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(501);
        super.requestRebind();
    }
    /**
     * Only marks 0x20; no view update reads it, since onClick reads mClickListener at click time.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(469);
        super.requestRebind();
    }
    public void setIsVisible(Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(595);
        super.requestRebind();
    }
    public void setFeedFilter(ClickCallback FeedFilter) {
        this.mFeedFilter = FeedFilter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(532);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setter running during the
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Insight insightData = mInsight;
        ViewClickCallback feedSortOrder = mFeedSortOrder;
        String symbol = mSymbol;
        NewRecosData recosData = mRecosData;
        Boolean isVisible = mIsVisible;
        ClickCallback feedFilter = mFeedFilter;
        Boolean isEnabled = mEnabled;
        Boolean isHighlighted = mHighlight;

        String noRecoType = null;
        String insightEntityName;
        String insightDpName;
        // Insight texts are read only if insight changed or all are dirty; a null insight clears
        // both texts.
        if ((dirtyFlags & 0x402L) != 0 && insightData != null) {
            insightEntityName = insightData.getEntityNm();
            insightDpName = insightData.getDpName();
        } else {
            insightDpName = null;
            insightEntityName = null;
        }
        long recosFlags = dirtyFlags & 0x410L;
        int isVisibleVal = 0;
        String potentialDirection;
        boolean recoTypeEmpty;
        String priceAtRecos;
        String recoCompanyName;
        String target;
        String recoCurrentPrice;
        String publishDate;
        String crop;
        // A null recosData sets every derived text to null.
        if (recosFlags != 0) {
            String recoTarget;
            Long recoPublishDate;
            String recoPriceAtRecos;
            if (recosData != null) {
                recoTarget = recosData.getTarget();
                crop = recosData.getRecoType();
                recoCurrentPrice = recosData.getCurrentPrice();
                recoPublishDate = recosData.getPublishDate();
                recoCompanyName = recosData.getCompanyName();
                recoPriceAtRecos = recosData.getPriceAtRecos();
                potentialDirection = recosData.getPotentialDirection();
            } else {
                potentialDirection = null;
                recoTarget = null;
                crop = null;
                recoCurrentPrice = null;
                recoPublishDate = null;
                recoCompanyName = null;
                recoPriceAtRecos = null;
            }

            target = recoTarget != null ? recoTarget.toString() : null;
            // TextUtils.isEmpty is true for null or length 0; a recoType of only spaces counts as
            // non-empty and trims to an empty string below.
            recoTypeEmpty = TextUtils.isEmpty(crop);
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            publishDate = AppUtils.formatIst(recoPublishDate);
            if (recosFlags != 0) {
                // 0x4000 and 0x2000 record empty or non-empty recoType for this pass; only 0x2000
                // enables trimming.
                if (recoTypeEmpty) {
                    dirtyFlags = dirtyFlags | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L;
                }
            }

            priceAtRecos = recoPriceAtRecos != null ? recoPriceAtRecos.toString() : null;
        } else {
            recoCurrentPrice = null;
            publishDate = null;
            priceAtRecos = null;
            potentialDirection = null;
            recoCompanyName = null;
            target = null;
            crop = null;
            recoTypeEmpty = false;
        }

        long visibleFlags = dirtyFlags & 0x440L;
        if (visibleFlags != 0) {
            // safeUnbox turns null into false, so a null isVisible hides the view with 4
            // (View.INVISIBLE); true leaves 0, View.VISIBLE.
            boolean visible = safeUnbox(isVisible);
            if (visibleFlags != 0) {
                dirtyFlags |= visible ? 0x1000L : 0x800L;
            }
            if (!visible) {
                isVisibleVal = 4;
            }
        }
        long feedFilterFlags = dirtyFlags & 0x480L;
        long enabledFlags = dirtyFlags & 0x500L;
        long highlightFlags = dirtyFlags & 0x600L;
        // Example: recoType " Buy " becomes "Buy"; null or empty gives "", and when recosData did
        // not change the text stays null and is not applied.
        String trimmedRecoType = (dirtyFlags & 0x2000L) != 0 && crop != null ? crop.trim() : null;
        long textFlags = dirtyFlags & 0x410L;
        String recoTypeText = textFlags != 0 ? recoTypeEmpty ? "" : trimmedRecoType : noRecoType;

        // All recosData texts, plus the arrowIcon colour from potentialDirection, are set together
        // when recosData changed or on a full rebind.
        if (textFlags != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setPotTextColor(arrowIcon, potentialDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(arrowIcon, recoTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bottomDivider, recoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(currentPrice, recoCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cardData, publishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(displayNameContainer, priceAtRecos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(disclaimerIcon, target);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            guideline.setVisibility(isVisibleVal);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dpNameView, insightDpName);
            AppUtils3.loadInsightIcon(companyLogo, insightData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(guideline2, insightEntityName);
        }
        // Each companyName2 setter runs only when its own bit or 0x400 is set.
        if ((dirtyFlags & 0x408L) != 0) {
            companyName2.setText(symbol);
        }
        if (feedFilterFlags != 0) {
            companyName2.setFirstClickHandler(feedFilter);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            companyName2.setSecondClickHandler(feedSortOrder);
        }
        if (enabledFlags != 0) {
            companyName2.setShowFirst(isEnabled);
        }
        if (highlightFlags != 0) {
            companyName2.setShowSecond(isHighlighted);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener is set only on a full rebind; mCallback1 is the same object for the
            // binding's life.
            companyName.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending updates after its inputs were set above.
        executeBindingsOn(companyName2);
    }

    @Override
    public final void onClick(View view, int position) {
        // position is the id given to mCallback1 and is ignored; with no listener registered the
        // click does nothing.
        View.OnClickListener clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
