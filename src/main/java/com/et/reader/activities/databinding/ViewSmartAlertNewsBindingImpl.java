/*
 * Binds the smart-alert news row layout to its variables and pushes their values onto its views.
 * Each setter stores a value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots those bits and updates only the views whose masks match, forwarding date,
 * listeners and icon flags to the included feed-action binding. invalidateAll sets a catch-all bit
 * that is part of every mask, so the first pass binds everything. The flags are read and written
 * under the object's lock, while the variable values themselves are read outside it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewSmartAlertNewsBindingImpl extends ViewSmartAlertNewsBinding {

    /**
     * Describes the one included layout: the view at index 5 of the bindings array holds the
     * feed-action layout, whose binding lands at index 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 9 through 13 for views that have an id but no bound expression,
     * so mapBindings can still hand them to the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * One bit per source of change: 0x1 for the included binding, 0x2 to 0x200 for the nine
     * variables in the order of their setters, and 0x400 for a full invalidation. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 is the size of the bindings array, indices 0 to 13, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5,
                new String[]{"view_item_feed_action"},
                new int[]{8},
                new int[]{R.layout.view_item_feed_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.display_name_container, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
    }

    public ViewSmartAlertNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 14 entries, indexed as set
        // up by sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewSmartAlertNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields, which is the included timeActionView at
        // local field id 0. The array slots must line up with the parameter order of the base
        // constructor.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.et.fonts.FaustinaSemiBoldTextView) bindings[6]
                , (com.et.fonts.MontserratMediumTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.et.fonts.MontserratBoldTextView) bindings[4]
                , (com.et.reader.activities.databinding.ViewItemFeedActionBinding) bindings[8]
        );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.clNewsItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAction.setTag(null);
        this.newsImage.setTag(null);
        this.smartAlertDesc.setTag(null);
        this.smartAlertHeading.setTag(null);
        this.smartAlertIcon.setTag(null);
        this.smartAlertName.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(timeActionView);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; no view shows data until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x400 is part of every mask
            // tested in executeBindings.
            mDirtyFlags = 1024L;
        }
        // The child is invalidated too, since its pending state is kept apart from these flags.
        timeActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set after the last pass, means a bind is still owed;
            // otherwise the answer falls through to the included binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (699 == variableId) {
            setShowMenuAction(
                    (java.lang.Boolean) variable);
        } else if (620 == variableId) {
            setSaveArticleListener(
                    (com.et.reader.company.helper.Interfaces.OnSaveArticleListener) variable);
        } else if (656 == variableId) {
            setShowBookmarkIcon(
                    (java.lang.Boolean) variable);
        } else if (398 == variableId) {
            setItem(
                    (com.et.reader.myet.model.response.Insight) variable);
        } else if (735 == variableId) {
            setShowShareIcon(
                    (java.lang.Boolean) variable);
        } else if (648 == variableId) {
            setShareArticleListener(
                    (com.et.reader.company.helper.Interfaces.OnShareArticleListener) variable);
        } else if (134 == variableId) {
            setDesc(
                    (java.lang.String) variable);
        } else if (489 == variableId) {
            setNewsDate(
                    (java.lang.String) variable);
        } else if (491 == variableId) {
            setNewsImgUrl(
                    (java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowMenuAction(@Nullable java.lang.Boolean ShowMenuAction) {
        // Every setter below follows the same pattern: store the value, set this variable's bit
        // under the lock, notify property observers, then ask for a rebind. Setting the same value
        // again still marks it dirty.
        this.mShowMenuAction = ShowMenuAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    @Override
    public void setSaveArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    public void setShowBookmarkIcon(@Nullable java.lang.Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.et.reader.myet.model.response.Insight Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setShowShareIcon(@Nullable java.lang.Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }

    @Override
    public void setShareArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnShareArticleListener ShareArticleListener) {
        this.mShareArticleListener = ShareArticleListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setNewsDate(@Nullable java.lang.String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void setNewsImgUrl(@Nullable java.lang.String NewsImgUrl) {
        this.mNewsImgUrl = NewsImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included timeActionView; changes reported for any other local field
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeActionView((com.et.reader.activities.databinding.ViewItemFeedActionBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding too, so both use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        timeActionView.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onChangeTimeActionView(com.et.reader.activities.databinding.ViewItemFeedActionBinding TimeActionView, int fieldId) {
        // Field id 0 means the whole child changed rather than one property. Only then is bit 0x1
        // set and the change reported as handled.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them in one locked step, so a setter called during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showMenuAction = mShowMenuAction;
        com.et.reader.company.helper.Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.String entityNm = null;
        com.et.reader.myet.model.response.Insight item = mItem;
        java.lang.Boolean showShareIcon = mShowShareIcon;
        com.et.reader.company.helper.Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
        int showMenuActionViewINVISIBLEViewVISIBLE = 0;
        java.lang.String desc = mDesc;
        java.lang.String dpName = null;
        java.lang.String newsDate = mNewsDate;
        java.lang.String newsImgUrl = mNewsImgUrl;

        boolean showMenuActionGetValue = false;
        // 0x402 is the showMenuAction bit plus the full-invalidation bit. safeUnbox turns a null
        // Boolean into false, so a null or false value gives View.INVISIBLE. For example,
        // setShowMenuAction(true) sets 0x2, this test passes, and the menu becomes VISIBLE.
        if ((dirtyFlags & 0x402L) != 0) {


                // read showMenuAction.getValue()
                showMenuActionGetValue = ViewDataBinding.safeUnbox(showMenuAction);
            if((dirtyFlags & 0x402L) != 0) {
                if(showMenuActionGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read showMenuAction.getValue() ? View.VISIBLE : View.INVISIBLE
                showMenuActionViewINVISIBLEViewVISIBLE = ((showMenuActionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x410L) != 0) {

            // With a null item both names stay null, so the heading and name views are given null
            // text.
            if (item != null) {
                // read item.getEntityNm()
                entityNm = item.getEntityNm();
                // read item.getDpName()
                dpName = item.getDpName();
            }
        }



        if ((dirtyFlags & 0x402L) != 0) {

            this.menuAction.setVisibility(showMenuActionViewINVISIBLEViewVISIBLE);
        }
        // For example, setNewsImgUrl sets 0x200, and 0x200 & 0x600 is non-zero, so only the image
        // is reloaded. The other masks lack 0x200 and skip their views.
        if ((dirtyFlags & 0x600L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.newsImage, newsImgUrl);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertDesc, desc, null);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertHeading, dpName, null);
            // The icon helper receives the item itself, even when it is null.
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setSmartIcon(this.smartAlertIcon, item);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.smartAlertName, entityNm, null);
        }
        // The next five values go to the included binding, each only when its own bit or the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0x500L) != 0) {

            this.timeActionView.setNewsDate(newsDate);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.timeActionView.setSaveArticleListener(saveArticleListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.timeActionView.setShareArticleListener(shareArticleListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.timeActionView.setShowShareIcon(showShareIcon);
        }
        // Runs the child's pending bindings now, so its views update within this same pass.
        executeBindingsOn(timeActionView);
    }
}
