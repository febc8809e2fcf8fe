/*
 * Binds a smart-alert recommendation card. An Insight fills the alert heading, name and icon, and
 * a NewRecosData fills the buy/sell text, company, prices, target and date; the flag and listener
 * setters drive the menu button and the included feed-action row. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later snapshots and clears the bits and updates only the view groups whose bits are set, and bit
 * 1024 from invalidateAll forces every group. The included timeActionView binding is the one
 * observed local field, and clicks on viewReport go through a generated callback to the current
 * pdf listener.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.recos.model.NewRecosData;
import com.et.reader.util.Utils;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements OnClickListener.Listener so that the single generated click callback, created with
 * source id 1, routes back into _internalCallbackOnClick.
 */
public class ViewSmartAlertRecosBindingImpl extends ViewSmartAlertRecosBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback51;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1024, and
     * each setter ORs its own bit in under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Layout table with 26 slots for mapBindings: slot 1, the mainView container, includes
        // view_item_feed_action, and that included binding lands at index 13 and becomes
        // timeActionView.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"view_item_feed_action"}, new int[]{13}, new int[]{R.layout.view_item_feed_action});
        // Views that have ids but no binding expressions, mapped to indexes 14 to 25 so that
        // mapBindings can hand them to the base constructor.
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

    public ViewSmartAlertRecosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 26 entries, indexed as
        // in the static tables, which the private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ViewSmartAlertRecosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only timeActionView (local field 0) is
        // watched; array indexes 0 to 13 hold the bound views and the include, and 14 to 25 hold
        // the id-only views.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[16], (LinearLayout) bindings[25], (MontserratMediumTextView) bindings[6], (MaterialCardView) bindings[17], (MontserratBoldTextView) bindings[8], (MontserratRegularTextView) bindings[22], (MontserratRegularTextView) bindings[10], (MontserratRegularTextView) bindings[7], (ConstraintLayout) bindings[15], (View) bindings[14], (InvestmentDisclaimerView) bindings[24], (Guideline) bindings[19], (Guideline) bindings[21], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (MontserratRegularTextView) bindings[23], (MontserratRegularTextView) bindings[11], (MontserratRegularTextView) bindings[20], (MontserratMediumTextView) bindings[4], (AppCompatImageView) bindings[3], (MontserratBoldTextView) bindings[5], (MontserratBoldTextView) bindings[9], (ViewItemFeedActionBinding) bindings[13], (View) bindings[18], (MontserratMediumTextView) bindings[12]);
        // Clears the binding marker tags that mapBindings used to locate these views, once mapping
        // is done.
        buySell.setTag(null);
        companyName.setTag(null);
        currentPriceVal.setTag(null);
        date.setTag(null);
        mainView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        menuAction.setTag(null);
        priceRecosVal.setTag(null);
        smartAlertHeading.setTag(null);
        smartAlertIcon.setTag(null);
        smartAlertName.setTag(null);
        targetvalue.setTag(null);
        // Makes this binding the parent of the included feed-action binding.
        setContainedBinding(timeActionView);
        viewReport.setTag(null);
        setRootTag(root);
        // The listener is built once and reused on every bind; its source id 1 is what reaches
        // _internalCallbackOnClick.
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for the included binding. Only field id 0 sets bit 1, which
     * makes hasPendingBindings report true. Any other field id is ignored and reported as
     * unhandled.
     */
    private boolean onChangeTimeActionView(ViewItemFeedActionBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mPdfListener at click time, not at bind time, so a listener set later through
        // setPdfListener works on the next click with no view update. A null listener makes the
        // click do nothing, and sourceId is not checked.
        View.OnClickListener onClickListener = mPdfListener;
        if (onClickListener != null) {
            onClickListener.onClick(callbackArg);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags inside the lock, so setters called during this pass set
        // fresh bits and schedule another pass. Each group below tests its setter's bit ORed with
        // 1024, so a full invalidate refreshes every group.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, and every group below works from these
        // snapshots.
        Insight insight = mItem;
        Interfaces.OnShareArticleListener onShareArticleListener = mShareArticleListener;
        String newsDate = mNewsDate;
        NewRecosData newRecosData = mRecos;
        Boolean showMenuAction = mShowMenuAction;
        Interfaces.OnSaveArticleListener onSaveArticleListener = mSaveArticleListener;
        Boolean showBookmarkIcon = mShowBookmarkIcon;
        Boolean showShareIcon = mShowShareIcon;
        String entityNm;
        String dpName;
        // Mask 1026 is the item bit 2 plus 1024. With a null item both strings stay null, so the
        // heading and name get null text, while setSmartIcon still receives the null item.
        if ((dirtyFlags & 1026) == 0 || insight == null) {
            entityNm = null;
            dpName = null;
        } else {
            entityNm = insight.getEntityNm();
            dpName = insight.getDpName();
        }
        String recoType;
        String potentialDirection;
        String targetText;
        String currentPrice;
        String companyNameText;
        String formattedDate;
        String priceAtRecosText;
        boolean recoTypeEmpty;
        // Mask 1040 is the recos bit 16 plus 1024. With null recos every derived text is null and
        // recoType counts as empty.
        if ((dirtyFlags & 1040) != 0) {
            String target;
            Long publishDate;
            String priceAtRecos;
            if (newRecosData != null) {
                target = newRecosData.getTarget();
                recoType = newRecosData.getRecoType();
                currentPrice = newRecosData.getCurrentPrice();
                publishDate = newRecosData.getPublishDate();
                companyNameText = newRecosData.getCompanyName();
                priceAtRecos = newRecosData.getPriceAtRecos();
                potentialDirection = newRecosData.getPotentialDirection();
            } else {
                potentialDirection = null;
                target = null;
                recoType = null;
                currentPrice = null;
                publishDate = null;
                companyNameText = null;
                priceAtRecos = null;
            }
            targetText = target != null ? target.toString() : null;
            recoTypeEmpty = TextUtils.isEmpty(recoType);
            formattedDate = Utils.formatDateForRecos(publishDate);
            if ((dirtyFlags & 1040) != 0) {
                // Adds a branch bit for the buy/sell text: 16384 when recoType is null or empty,
                // 8192 otherwise. The trimming step below reads this bit.
                dirtyFlags = recoTypeEmpty ? dirtyFlags | 16384 : dirtyFlags | 8192;
            }
            priceAtRecosText = priceAtRecos != null ? priceAtRecos.toString() : null;
        } else {
            potentialDirection = null;
            recoType = null;
            priceAtRecosText = null;
            targetText = null;
            currentPrice = null;
            formattedDate = null;
            companyNameText = null;
            recoTypeEmpty = false;
        }
        // 0 is View.VISIBLE; the menu stays visible unless the show-menu group is dirty and the
        // flag unboxes to false.
        int menuActionVisibility = 0;
        if ((dirtyFlags & 1088) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the menu button as
            // INVISIBLE (4), which keeps its space in the layout.
            boolean safeUnbox = ViewDataBinding.safeUnbox(showMenuAction);
            if ((dirtyFlags & 1088) != 0) {
                dirtyFlags |= safeUnbox ? 4096 : 2048;
            }
            if (!safeUnbox) {
                menuActionVisibility = 4;
            }
        }
        // Masks for the save listener (128), the bookmark flag (256) and the share flag (512),
        // each combined with 1024.
        long saveListenerDirty = dirtyFlags & 1152;
        long bookmarkIconDirty = dirtyFlags & 1280;
        long shareIconDirty = dirtyFlags & 1536;
        // Trims only when recoType is non-empty. For example, a recoType of " Buy " gives "Buy",
        // while "" or null gives "" rather than null, so the buy/sell view's previous text is
        // cleared.
        String trimmedRecoType = (dirtyFlags & 8192) != 0 && recoType != null ? recoType.trim() : null;
        String buySellText = (dirtyFlags & 1040) != 0 ? recoTypeEmpty ? "" : trimmedRecoType : null;
        if ((dirtyFlags & 1040) != 0) {
            // The colour comes from potentialDirection, and it is applied before the texts; both
            // run only when recos is dirty or a full invalidate is pending.
            TextBindingHelper.setPotTextColor(this.buySell, potentialDirection);
            TextBindingAdapter.setPreComputedText(this.buySell, buySellText, null);
            TextBindingAdapter.setPreComputedText(this.companyName, companyNameText, null);
            TextBindingAdapter.setPreComputedText(this.currentPriceVal, currentPrice, null);
            TextBindingAdapter.setPreComputedText(this.date, formattedDate, null);
            TextBindingAdapter.setPreComputedText(this.priceRecosVal, priceAtRecosText, null);
            TextBindingAdapter.setPreComputedText(this.targetvalue, targetText, null);
        }
        if ((dirtyFlags & 1088) != 0) {
            this.menuAction.setVisibility(menuActionVisibility);
        }
        if ((1026 & dirtyFlags) != 0) {
            TextBindingAdapter.setPreComputedText(this.smartAlertHeading, dpName, null);
            ImageBindingHelper.setSmartIcon(this.smartAlertIcon, insight);
            TextBindingAdapter.setPreComputedText(this.smartAlertName, entityNm, null);
        }
        if ((dirtyFlags & 1032) != 0) {
            // Each feed-action value goes into the included binding only when its own bit is set
            // (8 for the news date, 128 for the save listener, 4 for the share listener) or 1024
            // is set.
            this.timeActionView.setNewsDate(newsDate);
        }
        if (saveListenerDirty != 0) {
            this.timeActionView.setSaveArticleListener(onSaveArticleListener);
        }
        if ((dirtyFlags & 1028) != 0) {
            this.timeActionView.setShareArticleListener(onShareArticleListener);
        }
// Set the state for the bookmark icon.
        if (bookmarkIconDirty != 0) {
            this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
        }
// Set the state for the share icon.
        if (shareIconDirty != 0) {
            this.timeActionView.setShowShareIcon(showShareIcon);
        }
        if ((dirtyFlags & 1024) != 0) {
            // Attached only on a full invalidate. The listener itself never changes, because it
            // only forwards to whatever mPdfListener holds.
            this.viewReport.setOnClickListener(this.mCallback51);
        }
        // Runs on every pass, so the values set above, and any work pending in the included
        // binding itself, are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.timeActionView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here, including bit 1 from the included binding, or if the
            // included binding has its own pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.timeActionView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 1024 alone is enough: every group mask contains it.
            // The included binding is invalidated as well so that it fully rebinds.
            this.mDirtyFlags = 1024;
        }
        this.timeActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included timeActionView, so any other id
        // is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTimeActionView((ViewItemFeedActionBinding) object, fieldId);
    }

    @Override
    public void setItem(@Nullable Insight insight) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers with the id that setVariable maps to this setter, then request a rebind. Bit 2
        // triggers the heading, name and icon group.
        this.mItem = insight;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well, so both follow the same lifecycle.
        this.timeActionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setNewsDate(@Nullable String newsDate) {
        // Bit 8 only re-sends the date to timeActionView.
        this.mNewsDate = newsDate;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void setPdfListener(@Nullable View.OnClickListener onClickListener) {
        // No group in executeBindings tests bit 32; the click callback reads this field directly,
        // so storing it is what takes effect.
        this.mPdfListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public void setRecos(@Nullable NewRecosData newRecosData) {
        // Bit 16 rebinds every recommendation text and the buy/sell colour.
        this.mRecos = newRecosData;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(581);
        super.requestRebind();
    }

    @Override
    public void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener onSaveArticleListener) {
        // Bit 128 only re-sends this listener to timeActionView.
        this.mSaveArticleListener = onSaveArticleListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    public void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener onShareArticleListener) {
        // Bit 4 only re-sends this listener to timeActionView.
        this.mShareArticleListener = onShareArticleListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon) {
        this.mShowBookmarkIcon = showBookmarkIcon;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public void setShowMenuAction(@Nullable Boolean showMenuAction) {
        // Bit 64 recomputes the menu button's visibility.
        this.mShowMenuAction = showMenuAction;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    @Override
    public void setShowShareIcon(@Nullable Boolean showShareIcon) {
        this.mShowShareIcon = showShareIcon;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sends a generic variable id to its typed setter through a cast, so a non-null value of
        // the wrong type throws ClassCastException. Ids this layout does not declare return false.
        if (398 == variableId) {
            setItem((Insight) variable);
        } else if (648 == variableId) {
            setShareArticleListener((Interfaces.OnShareArticleListener) variable);
        } else if (489 == variableId) {
            setNewsDate((String) variable);
        } else if (581 == variableId) {
            setRecos((NewRecosData) variable);
        } else if (538 == variableId) {
            setPdfListener((View.OnClickListener) variable);
        } else if (699 == variableId) {
            setShowMenuAction((Boolean) variable);
        } else if (620 == variableId) {
            setSaveArticleListener((Interfaces.OnSaveArticleListener) variable);
        } else if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        } else if (735 != variableId) {
            return false;
        } else {
            setShowShareIcon((Boolean) variable);
        }
        return true;
    }
}
