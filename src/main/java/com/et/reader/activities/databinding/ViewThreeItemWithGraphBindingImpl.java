/*
 * Binds a card layout with a chart web view to an Insight and its action settings. Each of the
 * eight setters stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later applies only the changed groups to the views. The card's action row is an
 * included ViewItemFeedActionBinding (timeActionView): the date, listeners and icon flags are
 * forwarded to it, and its own pending bindings run at the end of each pass. Bit 0x200 is set by
 * invalidateAll and is part of every mask tested, so a full invalidation refreshes everything.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.myet.model.response.Insight;
import com.google.android.material.card.MaterialCardView;

public class ViewThreeItemWithGraphBindingImpl extends ViewThreeItemWithGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The mapping has 23 slots, one per view the layout touches. The view in slot 1 (mainView)
        // holds an include of view_item_feed_action, and that include's binding lands in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"view_item_feed_action"}, new int[]{15}, new int[]{R.layout.view_item_feed_action});
        // These views have ids but no binding expressions, and mapBindings puts each into its
        // listed slot. For example, R.id.arrow goes to slot 18, which the constructor casts to
        // AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.display_name_container, 17);
        sViewsWithIds.put(R.id.arrow, 18);
        sViewsWithIds.put(R.id.chart_card, 19);
        sViewsWithIds.put(R.id.graph_frame, 20);
        sViewsWithIds.put(R.id.smart_alert_candle, 21);
        sViewsWithIds.put(R.id.bottom_divider, 22);
    }

    private long mDirtyFlags;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewThreeItemWithGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 23-element array that the
        // private constructor unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ViewThreeItemWithGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is timeActionView (see
        // onFieldChange). Slot indexes here must line up with the base constructor's parameter
        // order, so a layout change means updating both.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[18], (LinearLayout) bindings[22], (MaterialCardView) bindings[19], (ConstraintLayout) bindings[17], (View) bindings[16], (MontserratMediumTextView) bindings[14], (FrameLayout) bindings[20], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[21], (MontserratRegularTextView) bindings[10], (MontserratRegularTextView) bindings[11], (MontserratRegularTextView) bindings[12], (MontserratRegularTextView) bindings[7], (MontserratRegularTextView) bindings[8], (MontserratRegularTextView) bindings[9], (FaustinaSemiBoldTextView) bindings[6], (WebView) bindings[13], (MontserratMediumTextView) bindings[4], (AppCompatImageView) bindings[3], (MontserratBoldTextView) bindings[5], (ViewItemFeedActionBinding) bindings[15]);
        // This starts with every bit set. invalidateAll at the end of the constructor replaces the
        // value with 0x200.
        this.mDirtyFlags = -1L;
        // Each view that has a binding expression gets its tag cleared after mapBindings has
        // located it.
        this.errorMessage.setTag(null);
        this.mainView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAction.setTag(null);
        this.smartAlertData1.setTag(null);
        this.smartAlertData2.setTag(null);
        this.smartAlertData3.setTag(null);
        this.smartAlertDataHeading1.setTag(null);
        this.smartAlertDataHeading2.setTag(null);
        this.smartAlertDataHeading3.setTag(null);
        this.smartAlertDesc.setTag(null);
        this.smartAlertGraphWebview.setTag(null);
        this.smartAlertHeading.setTag(null);
        this.smartAlertIcon.setTag(null);
        this.smartAlertName.setTag(null);
        // Registers the included action-row binding as a child of this one.
        setContainedBinding(this.timeActionView);
        // Links the root view to this binding, so it can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock. The included binding is then asked
        // separately, and either one pending gives true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeActionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the bits left by individual setters collapse into
            // 0x200. Every mask tested in executeBindings contains 0x200, so the next pass
            // rewrites all views.
            mDirtyFlags = 512L;
        }
        timeActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the typed setter; for example, 665 reaches
        // setShowChartError. Any other id changes nothing and returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (398 == variableId) {
            setItem((Insight) variable);
        } else if (648 == variableId) {
            setShareArticleListener((Interfaces.OnShareArticleListener) variable);
        } else if (489 == variableId) {
            setNewsDate((String) variable);
        } else if (699 == variableId) {
            setShowMenuAction((Boolean) variable);
        } else if (620 == variableId) {
            setSaveArticleListener((Interfaces.OnSaveArticleListener) variable);
        } else if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        } else if (735 == variableId) {
            setShowShareIcon((Boolean) variable);
        } else if (665 == variableId) {
            setShowChartError((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Insight Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener ShareArticleListener) {
        this.mShareArticleListener = ShareArticleListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void setNewsDate(@Nullable String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void setShowMenuAction(@Nullable Boolean ShowMenuAction) {
        this.mShowMenuAction = ShowMenuAction;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    @Override
    public void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public void setShowShareIcon(@Nullable Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }

    @Override
    public void setShowChartError(@Nullable Boolean ShowChartError) {
        this.mShowChartError = ShowChartError;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(665);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeActionView((com.et.reader.activities.databinding.ViewItemFeedActionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeActionView(com.et.reader.activities.databinding.ViewItemFeedActionBinding TimeActionView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other field ids reported by the included
        // binding are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under one lock, so a setter running during this pass sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        // Fields are copied into locals once, so the whole pass works from a single set of values.
        com.et.reader.myet.model.response.Insight item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowChartError = false;
        java.lang.String newsDate = mNewsDate;
        java.lang.String itemEntityNm = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowMenuActionViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemDpName = null;
        java.util.ArrayList<com.et.reader.myet.model.response.Item> itemItems = null;
        com.et.reader.company.helper.Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
        int androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewVISIBLEViewGONE = 0;
        com.et.reader.company.helper.Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
        int androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewGONEViewVISIBLE = 0;
        java.lang.Boolean showMenuAction = mShowMenuAction;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.Boolean showShareIcon = mShowShareIcon;
        java.lang.Boolean showChartError = mShowChartError;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMenuAction = false;

        // 0x202 means the item changed or everything was invalidated. A null item leaves all four
        // values null, and those nulls are passed on to the helpers below.
        if (((dirtyFlags & 0x202L) != 0)) {
            if (item != null) {
                // read item.desc
                itemDesc = item.getDesc();
                // read item.entityNm
                itemEntityNm = item.getEntityNm();
                // read item.items
                itemItems = item.getItems();
                // read item.dpName
                itemDpName = item.getDpName();
            }
        }
        if (((dirtyFlags & 0x210L) != 0)) {
            // safeUnbox turns a null Boolean into false, so an unset showMenuAction hides the menu
            // icon. It uses INVISIBLE, which unlike GONE keeps the icon's space in the layout.
            androidxDatabindingViewDataBindingSafeUnboxShowMenuAction = ViewDataBinding.safeUnbox(showMenuAction);
            if ((dirtyFlags & 0x210L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowMenuAction) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showMenuAction) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowMenuActionViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowMenuAction) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The error message and the chart web view switch in opposite directions. When
        // showChartError is true, errorMessage is VISIBLE and the web view is GONE; false or null
        // gives the reverse.
        if (((dirtyFlags & 0x300L) != 0)) {
            androidxDatabindingViewDataBindingSafeUnboxShowChartError = ViewDataBinding.safeUnbox(showChartError);
            if ((dirtyFlags & 0x300L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowChartError) {
                    dirtyFlags |= 0xA000L;
                }
                else {
                    dirtyFlags |= 0x5000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showChartError) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowChartError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(showChartError) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowChartError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only for masks that matched, so an unchanged group keeps what it
        // already shows.
        if ((dirtyFlags & 0x300L) != 0) {
            this.errorMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewVISIBLEViewGONE);
            this.smartAlertGraphWebview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.menuAction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowMenuActionViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The three value rows and the three label rows read index 0, 1 and 2 of
            // item.getItems(). The list passed here is null when the item is null.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData1, itemItems, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData2, itemItems, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData3, itemItems, 2);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading1, itemItems, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading2, itemItems, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading3, itemItems, 2);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertDesc, itemDesc, null);
            // The heading shows dpName and the bold name shows entityNm. The icon helper receives
            // the whole Insight, which may be null.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertHeading, itemDpName, null);
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setSmartIcon(this.smartAlertIcon, item);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertName, itemEntityNm, null);
        }
        // Each forwarded value goes to the included binding only when its own bit or 0x200 is set:
        // 0x8 for the date, 0x20 for the save listener, 0x4 for the share listener, 0x40 for the
        // bookmark flag and 0x80 for the share flag.
        if ((dirtyFlags & 0x208L) != 0) {
            this.timeActionView.setNewsDate(newsDate);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.timeActionView.setSaveArticleListener(saveArticleListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.timeActionView.setShareArticleListener(shareArticleListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.timeActionView.setShowShareIcon(showShareIcon);
        }
        // Runs the included binding's pending bindings now, so forwarded values reach the action
        // row in this same pass rather than on a later one.
        ViewDataBinding.executeBindingsOn(timeActionView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeActionView.setLifecycleOwner(lifecycleOwner);
    }

}
