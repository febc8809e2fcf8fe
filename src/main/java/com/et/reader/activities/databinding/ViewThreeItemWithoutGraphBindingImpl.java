/*
 * Binds an Insight item and several display flags to a card layout with a heading, description,
 * icon, three label/value text pairs, a menu action view and an included action row. Each setter
 * stores its value, sets that value's bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, then updates only the views whose
 * inputs changed. The included ViewItemFeedActionBinding is kept in step with this binding: it
 * receives the date, listeners and icon flags, shares the lifecycle owner and pending-binding
 * state, and is executed at the end of each pass.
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

public class ViewThreeItemWithoutGraphBindingImpl extends ViewThreeItemWithoutGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One bit per variable, plus bit 8 (0x100) for a full rebind. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 18 slots match the size of the bindings array that mapBindings builds, covering
        // indices 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Layout index 1 holds one included layout, placed at binding index 13; the constructor
        // hands that slot on as timeActionView.
        sIncludes.setIncludes(1, new String[]{"view_item_feed_action"}, new int[]{13}, new int[]{R.layout.view_item_feed_action});
        sViewsWithIds = new SparseIntArray();
        // Views at indices 14 to 17 are located only by id and carry no bound expression, so the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.display_name_container, 15);
        sViewsWithIds.put(R.id.arrow, 16);
        sViewsWithIds.put(R.id.bottom_divider, 17);
    }

    public ViewThreeItemWithoutGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills an 18-slot array, indexed as set up
        // in the static block, which the private constructor then unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ViewThreeItemWithoutGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 watches timeActionView, which is why
        // onFieldChange only handles id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.et.fonts.MontserratRegularTextView) bindings[10]
                , (com.et.fonts.MontserratRegularTextView) bindings[11]
                , (com.et.fonts.MontserratRegularTextView) bindings[12]
                , (com.et.fonts.MontserratRegularTextView) bindings[7]
                , (com.et.fonts.MontserratRegularTextView) bindings[8]
                , (com.et.fonts.MontserratRegularTextView) bindings[9]
                , (com.et.fonts.FaustinaSemiBoldTextView) bindings[6]
                , (com.et.fonts.MontserratMediumTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.et.fonts.MontserratBoldTextView) bindings[5]
                , (com.et.reader.activities.databinding.ViewItemFeedActionBinding) bindings[13]
        );
        // Clears the tag that mapBindings used to locate each bound view, now that the mapping is
        // done.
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
        this.smartAlertHeading.setTag(null);
        this.smartAlertIcon.setTag(null);
        this.smartAlertName.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.timeActionView);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any partial bits with the single full-rebind
            // bit, and every mask tested in executeBindings includes that bit.
            mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated separately, because this flag does not cover its
        // views.
        timeActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (timeActionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (699 == variableId) {
            setShowMenuAction((Boolean) variable);
        }
        else if (620 == variableId) {
            setSaveArticleListener((com.et.reader.company.helper.Interfaces.OnSaveArticleListener) variable);
        }
        else if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        }
        else if (398 == variableId) {
            setItem((com.et.reader.myet.model.response.Insight) variable);
        }
        else if (735 == variableId) {
            setShowShareIcon((Boolean) variable);
        }
        else if (648 == variableId) {
            setShareArticleListener((com.et.reader.company.helper.Interfaces.OnShareArticleListener) variable);
        }
        else if (489 == variableId) {
            setNewsDate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle.
        timeActionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeActionView((com.et.reader.activities.databinding.ViewItemFeedActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeActionView(com.et.reader.activities.databinding.ViewItemFeedActionBinding TimeActionView, int fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowMenuAction(@Nullable Boolean ShowMenuAction) {
        // All seven setters follow the same order: store the value, set the variable's own bit
        // under the lock, notify listeners, then request a rebind instead of updating views
        // directly.
        this.mShowMenuAction = ShowMenuAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }
    @Override
    public void setSaveArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }
    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.et.reader.myet.model.response.Insight Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setShowShareIcon(@Nullable Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }
    @Override
    public void setShareArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnShareArticleListener ShareArticleListener) {
        this.mShareArticleListener = ShareArticleListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }
    @Override
    public void setNewsDate(@Nullable String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives one pass a consistent snapshot even if a setter
        // changes a field meanwhile.
        java.lang.Boolean showMenuAction = mShowMenuAction;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMenuAction = false;
        int menuActionVisibility = 0;
        com.et.reader.company.helper.Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        com.et.reader.myet.model.response.Insight item = mItem;
        java.lang.String itemEntityNm = null;
        java.lang.Boolean showShareIcon = mShowShareIcon;
        com.et.reader.company.helper.Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
        java.lang.String newsDate = mNewsDate;
        java.util.ArrayList<com.et.reader.myet.model.response.Item> itemItems = null;
        java.lang.String itemDesc = null;
        java.lang.String itemDpName = null;

        // Each mask pairs a variable's bit with 0x100. For example, after setItem alone the flags
        // are 0x10: 0x110 matches, so the item views rebind, while 0x102 does not match, so the
        // menu visibility stays as it is.
        if ((dirtyFlags & 0x102L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showMenuAction hides the
            // menu.
            androidxDatabindingViewDataBindingSafeUnboxShowMenuAction = androidx.databinding.ViewDataBinding.safeUnbox(showMenuAction);
            if((dirtyFlags & 0x102L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowMenuAction) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // INVISIBLE, unlike GONE, keeps the menu view's space in the layout while it is
            // hidden.
            menuActionVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShowMenuAction) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x110L) != 0) {


                // With a null item, all four values stay null and are passed as null to the views
                // below.
                if (item != null) {
                    // read item.entityNm
                    itemEntityNm = item.getEntityNm();
                    // read item.items
                    itemItems = item.getItems();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.dpName
                    itemDpName = item.getDpName();
                }
        }

        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

            this.menuAction.setVisibility(menuActionVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Positions 0, 1 and 2 take the first three entries of the item list, pairing each
            // value view with the heading view at the same position.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData1, itemItems, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData2, itemItems, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(this.smartAlertData3, itemItems, 2);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading1, itemItems, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading2, itemItems, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(this.smartAlertDataHeading3, itemItems, 2);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertDesc, itemDesc, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertHeading, itemDpName, null);
            // The icon helper receives the whole item instead of a single field.
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setSmartIcon(this.smartAlertIcon, item);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertName, itemEntityNm, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Values for the included row go through its setters instead of touching its views
            // directly.
            this.timeActionView.setNewsDate(newsDate);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.timeActionView.setSaveArticleListener(saveArticleListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.timeActionView.setShareArticleListener(shareArticleListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.timeActionView.setShowShareIcon(showShareIcon);
        }
        // Runs the included binding's pending bindings at the end of this pass, after all of its
        // inputs above have been set.
        executeBindingsOn(timeActionView);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): timeActionView
        flag 1 (0x2L): showMenuAction
        flag 2 (0x4L): saveArticleListener
        flag 3 (0x8L): showBookmarkIcon
        flag 4 (0x10L): item
        flag 5 (0x20L): showShareIcon
        flag 6 (0x40L): shareArticleListener
        flag 7 (0x80L): newsDate
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(showMenuAction) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(showMenuAction) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
    flag mapping end*/
}
