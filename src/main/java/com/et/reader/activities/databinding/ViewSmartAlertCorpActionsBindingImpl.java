/*
 * Maps the inflated corp-actions row onto the fields of its abstract parent and keeps those views
 * in step with the bound values. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies the property id and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, then refreshes only the views whose inputs changed. Insight data is split
 * into a heading, name, title, icon and up to three label/value pairs through binding helpers. The
 * date, icon flags and listeners are forwarded to the included feed-action binding, which is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;

public class ViewSmartAlertCorpActionsBindingImpl extends ViewSmartAlertCorpActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 21 slots cover every indexed view, matching the count passed to mapBindings; the
        // included feed-action layout inside the view at index 5 is placed at index 13, which the
        // constructor casts to timeActionView.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(5, 
            new String[] {"view_item_feed_action"},
            new int[] {13},
            new int[] {R.layout.view_item_feed_action});
        // Views that need only an id lookup take indices 14 to 20, after slots 0 to 13 used by
        // tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.display_name_container, 16);
        sViewsWithIds.put(R.id.arrow, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.bottom_divider, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewSmartAlertCorpActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns an array of 21 entries, indexed as in
        // the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewSmartAlertCorpActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the included timeActionView is observed, as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[6]
            , (com.et.reader.activities.databinding.ViewItemFeedActionBinding) bindings[13]
            , (com.et.fonts.MontserratMediumTextView) bindings[18]
            );
        // Resets the tag on each view that was looked up by index, so these views hold a null tag
        // after binding.
        this.clNewsItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAction.setTag(null);
        this.smartAlertData1.setTag(null);
        this.smartAlertData2.setTag(null);
        this.smartAlertData3.setTag(null);
        this.smartAlertDataHeading1.setTag(null);
        this.smartAlertDataHeading2.setTag(null);
        this.smartAlertDataHeading3.setTag(null);
        this.smartAlertHeading.setTag(null);
        this.smartAlertIcon.setTag(null);
        this.smartAlertName.setTag(null);
        this.smartAlertTitle.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.timeActionView);
        setRootTag(root);
        // Starts with every view marked dirty so the first pass fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit, and every mask tested in executeBindings includes
                // it, so this one bit refreshes every view; overwriting instead of OR-ing loses
                // nothing because the full refresh covers any earlier bits.
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, because executeBindings only pushes changed values to it
        // and it would otherwise keep stale views.
        timeActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the included binding is checked as well, so
            // pending work in either one is reported.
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
        // Dispatches on the same id each setter notifies, so 398 reaches setItem; a value of the
        // wrong type throws ClassCastException, and an unknown id changes nothing and returns
        // false.
        boolean variableSet = true;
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
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included feed-action binding follows the same lifecycle as this row.
        timeActionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(@Nullable Insight Item) {
        // Every setter follows this pattern: store the field, set its bit under the lock, notify
        // the id, then request a rebind; only the bit differs, such as 0x2 here and 0x8 for
        // newsDate.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setNewsDate(@Nullable java.lang.String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(489);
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
    public void setShowMenuAction(@Nullable java.lang.Boolean ShowMenuAction) {
        this.mShowMenuAction = ShowMenuAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(699);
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
    public void setSaveArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(620);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included timeActionView, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeActionView((com.et.reader.activities.databinding.ViewItemFeedActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeActionView(com.et.reader.activities.databinding.ViewItemFeedActionBinding TimeActionView, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; other ids are ignored.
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
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so each block below works from the same values.
        com.et.reader.myet.model.response.Insight item = mItem;
        java.util.ArrayList<com.et.reader.myet.model.response.Item> itemItems = null;
        int showMenuActionMenuActionVISIBLEMenuActionINVISIBLE = 0;
        java.lang.String itemDesc = null;
        java.lang.String itemEntityNm = null;
        java.lang.String itemDpName = null;
        com.et.reader.company.helper.Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
        java.lang.String newsDate = mNewsDate;
        java.lang.Boolean showMenuAction = mShowMenuAction;
        com.et.reader.company.helper.Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.Boolean showShareIcon = mShowShareIcon;

        // 0x102 is the item bit plus the catch-all bit; with a null item the four item values stay
        // null and the item views are bound with nulls.
        if ((dirtyFlags & 0x102L) != 0) {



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
        if ((dirtyFlags & 0x110L) != 0) {


                // read showMenuAction
                showMenuAction = mShowMenuAction;


                // read ViewDataBinding.safeUnbox(showMenuAction)
                boolean showMenuActionBoolean = ViewDataBinding.safeUnbox(showMenuAction);
            if((dirtyFlags & 0x110L) != 0) {
                if(showMenuActionBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewDataBinding.safeUnbox(showMenuAction) ? View.VISIBLE : View.INVISIBLE
                showMenuActionMenuActionVISIBLEMenuActionINVISIBLE = ((showMenuActionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Indices 0 to 2 take the first three entries of the item list for the three value
            // views and, below, the three label views.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData1, itemItems, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData2, itemItems, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData3, itemItems, 2);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading1, itemItems, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading2, itemItems, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading3, itemItems, 2);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertHeading, itemDpName, null);
            // The icon helper receives the whole Insight rather than a single field.
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setSmartIcon(this.smartAlertIcon, item);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertName, itemEntityNm, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertTitle, itemDesc, null);
        }
        // After only setNewsDate, dirtyFlags is 0x8, so this block runs and the item, listener and
        // menu blocks are skipped.
        if ((dirtyFlags & 0x108L) != 0) {

                this.timeActionView.setNewsDate(newsDate);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                this.timeActionView.setSaveArticleListener(saveArticleListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                this.timeActionView.setShareArticleListener(shareArticleListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                this.timeActionView.setShowShareIcon(showShareIcon);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.menuAction.setVisibility(showMenuActionMenuActionVISIBLEMenuActionINVISIBLE);
        }
        // Runs the included binding's own pass after its values were set above, so the date, icons
        // and listeners reach its views in this same pass.
        executeBindingsOn(timeActionView);
    }
    // dirty flag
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
        flag 8 (0x100L): null
        flag 9 (0x200L): showMenuAction ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): showMenuAction ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
