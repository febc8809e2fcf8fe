/*
 * Concrete binding that writes the variables of its parent binding into the views of the
 * two-item-with-graph layout. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object's lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the flags and updates only the views whose bits are set, so several setter calls before a pass
 * merge into one update. The included feed-action binding is a registered child: it is given the
 * date, listeners and icon switches, it is invalidated along with this binding, and its pending
 * bindings run at the end of every pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewTwoItemWithGraphBindingImpl extends ViewTwoItemWithGraphBinding {

    /**
     * Static tables shared by every instance; mapBindings uses them to place each view into its
     * slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots, indices 0 to 20, matching the casts in the private constructor. Slot 1
        // (mainView) hosts the included view_item_feed_action layout, whose binding lands in slot
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"view_item_feed_action"},
            new int[] {13},
            new int[] {R.layout.view_item_feed_action});
        // Views that have an id but no binding expression, mapped to slots 14 to 20 so they still
        // reach the parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.display_name_container, 15);
        sViewsWithIds.put(R.id.arrow, 16);
        sViewsWithIds.put(R.id.chart_card, 17);
        sViewsWithIds.put(R.id.graph_frame, 18);
        sViewsWithIds.put(R.id.smart_alert_candle, 19);
        sViewsWithIds.put(R.id.bottom_divider, 20);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTwoItemWithGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 21-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewTwoItemWithGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Only local field 0, the included
        // timeActionView, is watched, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (com.et.fonts.MontserratMediumTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[6]
            , (android.webkit.WebView) bindings[11]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (com.et.reader.activities.databinding.ViewItemFeedActionBinding) bindings[13]
            );
        // Bound views carry layout tags that mapBindings uses to locate them; once mapped, those
        // tags are cleared.
        this.errorMessage.setTag(null);
        this.mainView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAction.setTag(null);
        this.smartAlertData1.setTag(null);
        this.smartAlertData2.setTag(null);
        this.smartAlertDataHeading1.setTag(null);
        this.smartAlertDataHeading2.setTag(null);
        this.smartAlertDesc.setTag(null);
        this.smartAlertGraphWebview.setTag(null);
        this.smartAlertHeading.setTag(null);
        this.smartAlertIcon.setTag(null);
        this.smartAlertName.setTag(null);
        // Registers the included binding as a child, so changes to its properties reach
        // onFieldChange.
        setContainedBinding(this.timeActionView);
        setRootTag(root);
        // Starts with every bound view due for an update, because the invalidateAll bit 0x200 is
        // part of every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, since 0x200 alone matches all the
                // masks. It also replaces the field's initial all-ones value.
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated too, so its own views refresh and not only the values forwarded
        // to it.
        timeActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any dirty bit here or pending work in the included binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id leaves variableSet false, so the
        // caller can tell the variable is not part of this layout. A value of the wrong type fails
        // its cast with a ClassCastException.
        if (398 == variableId) {
            setItem((com.et.reader.myet.model.response.Insight) variable);
        }
        else if (648 == variableId) {
            setShareArticleListener((com.et.reader.company.helper.Interfaces.OnShareArticleListener) variable);
        }
        else if (489 == variableId) {
            setNewsDate((java.lang.String) variable);
        }
        else if (699 == variableId) {
            setShowMenuAction((java.lang.Boolean) variable);
        }
        else if (620 == variableId) {
            setSaveArticleListener((com.et.reader.company.helper.Interfaces.OnSaveArticleListener) variable);
        }
        else if (656 == variableId) {
            setShowBookmarkIcon((java.lang.Boolean) variable);
        }
        else if (735 == variableId) {
            setShowShareIcon((java.lang.Boolean) variable);
        }
        else if (665 == variableId) {
            setShowChartError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.et.reader.myet.model.response.Insight Item) {
        // Example: calling setItem and then setNewsDate before a pass leaves mDirtyFlags at 0x2 |
        // 0x8 = 0xA. The next pass then runs only the blocks masked 0x202 and 0x208.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to setItem, so property listeners on that id hear
        // of the change.
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setShareArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnShareArticleListener ShareArticleListener) {
        this.mShareArticleListener = ShareArticleListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void setNewsDate(@Nullable java.lang.String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized(this) {
            // Bit 0x8 only gates forwarding the date to timeActionView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void setShowMenuAction(@Nullable java.lang.Boolean ShowMenuAction) {
        this.mShowMenuAction = ShowMenuAction;
        synchronized(this) {
            // Bit 0x10 gates the menuAction visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    @Override
    public void setSaveArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized(this) {
            // Bit 0x20 only gates forwarding this listener to the included binding; no view here
            // uses it directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    public void setShowBookmarkIcon(@Nullable java.lang.Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public void setShowShareIcon(@Nullable java.lang.Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }

    @Override
    public void setShowChartError(@Nullable java.lang.Boolean ShowChartError) {
        this.mShowChartError = ShowChartError;
        synchronized(this) {
            // Bit 0x100 gates both the error message and the graph web view, which switch
            // together.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(665);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        timeActionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other local id returns false
        // and leaves the flags as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeActionView((com.et.reader.activities.databinding.ViewItemFeedActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeActionView(com.et.reader.activities.databinding.ViewItemFeedActionBinding TimeActionView, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id of the child is ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called during the pass
            // then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so one pass works from a single set of values.
        com.et.reader.myet.model.response.Insight item = mItem;
        java.lang.String itemDesc = null;
        java.lang.String itemEntityNm = null;
        java.util.ArrayList<com.et.reader.myet.model.response.Item> itemSmartItemList = null;
        boolean showMenuActionGetValue = false;
        com.et.reader.company.helper.Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
        java.lang.String newsDate = mNewsDate;
        java.lang.Boolean showMenuAction = mShowMenuAction;
        com.et.reader.company.helper.Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.Boolean showShareIcon = mShowShareIcon;
        java.lang.String itemDpName = null;
        java.lang.Boolean showChartError = mShowChartError;
        int menuActionVisibility = 0;
        boolean showChartErrorGetValue = false;
        int smartAlertGraphWebviewAndroidViewViewVISIBLEToErrorMessageAndroidViewViewGONEShowChartErrorGetValue = 0;
        int errorMessageAndroidViewViewVISIBLEToSmartAlertGraphWebviewAndroidViewViewGONEShowChartErrorGetValue = 0;

        // 0x202 is the item bit plus the invalidateAll bit. With a null item the four extracted
        // values stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x202L) != 0) {



                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.entityNm
                    itemEntityNm = item.getEntityNm();
                    // read item.items
                    itemSmartItemList = item.getItems();
                    // read item.dpName
                    itemDpName = item.getDpName();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {



                // read ViewDataBinding.safeUnbox(showMenuAction)
                showMenuActionGetValue = ViewDataBinding.safeUnbox(showMenuAction);
            if((dirtyFlags & 0x210L) != 0) {
                if(showMenuActionGetValue) {
                        // The branch bits 0x400 and 0x800 are set only in the local copy and never
                        // reach mDirtyFlags.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewDataBinding.safeUnbox(showMenuAction) ? View.VISIBLE : View.INVISIBLE
                menuActionVisibility = ((showMenuActionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x300L) != 0) {



                // read ViewDataBinding.safeUnbox(showChartError)
                showChartErrorGetValue = ViewDataBinding.safeUnbox(showChartError);
            if((dirtyFlags & 0x300L) != 0) {
                if(showChartErrorGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ViewDataBinding.safeUnbox(showChartError) ? View.GONE : View.VISIBLE
                smartAlertGraphWebviewAndroidViewViewVISIBLEToErrorMessageAndroidViewViewGONEShowChartErrorGetValue = ((showChartErrorGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(showChartError) ? View.VISIBLE : View.GONE
                errorMessageAndroidViewViewVISIBLEToSmartAlertGraphWebviewAndroidViewViewGONEShowChartErrorGetValue = ((showChartErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two visibilities are always opposites, so one of the error message and the web view
        // is shown at a time. GONE also removes the hidden one from the layout.
        if ((dirtyFlags & 0x300L) != 0) {

            this.errorMessage.setVisibility(errorMessageAndroidViewViewVISIBLEToSmartAlertGraphWebviewAndroidViewViewGONEShowChartErrorGetValue);
            this.smartAlertGraphWebview.setVisibility(smartAlertGraphWebviewAndroidViewViewVISIBLEToErrorMessageAndroidViewViewGONEShowChartErrorGetValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // Applied only when showMenuAction or invalidateAll is dirty, so other changes leave
            // the icon's visibility alone.
            this.menuAction.setVisibility(menuActionVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // Indexes 0 and 1 choose the first two smart items for the two value and label pairs.
            // The list may be null when the item is null or has no items.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData1, itemSmartItemList, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData2, itemSmartItemList, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading1, itemSmartItemList, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading2, itemSmartItemList, 1);
            // The description, display name and entity name each go to a text view, with null
            // passed as the third adapter argument.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertDesc, itemDesc, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertHeading, itemDpName, null);
            // The icon helper gets the whole item, null included, rather than one field of it.
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setSmartIcon(this.smartAlertIcon, item);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertName, itemEntityNm, null);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Each value is forwarded to the child only when its own bit or the invalidateAll bit
            // is set. The child's setter then records its own dirty state.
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
        // Runs the child's pending bindings after all values above have been forwarded, so it
        // updates in the same pass.
        executeBindingsOn(timeActionView);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeActionView
        flag 1 (0x2L): item
        flag 2 (0x4L): shareArticleListener
        flag 3 (0x8L): newsDate
        flag 4 (0x10L): showMenuAction
        flag 5 (0x20L): saveArticleListener
        flag 6 (0x40L): showBookmarkIcon
        flag 7 (0x80L): showShareIcon
        flag 8 (0x100L): showChartError
        flag 9 (0x200L): set by invalidateAll
        flag 10 (0x400L): showMenuAction is false
        flag 11 (0x800L): showMenuAction is true
        flag 12 (0x1000L): showChartError is false
        flag 13 (0x2000L): showChartError is true
        flag 14 (0x4000L): showChartError is false
        flag 15 (0x8000L): showChartError is true
    flag mapping end*/
}
