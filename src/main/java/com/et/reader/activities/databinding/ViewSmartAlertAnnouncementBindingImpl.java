/*
 * Implements the announcement card binding. It fills the heading, name, description and icon from
 * an Insight item, shows or hides the menu action, passes the date, the save and share listeners
 * and the icon flags to the nested action-row binding, and sends report clicks to the current PDF
 * listener. Setters store a value, set one dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock, updates the views whose own bit or the full-refresh bit
 * (512) is set, and then runs the nested binding's pending work. The bits are 1 for a nested
 * change, 2 menu, 4 save, 8 bookmark, 16 item, 32 share icon, 64 share listener, 128 date and 256
 * PDF listener.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.company.helper.Interfaces.OnSaveArticleListener;
import com.et.reader.company.helper.Interfaces.OnShareArticleListener;
import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.myet.model.response.Insight;

public class ViewSmartAlertAnnouncementBindingImpl extends ViewSmartAlertAnnouncementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 5 holds one included action-row layout, whose binding goes into slot 8.
        sIncludes.setIncludes(5, new String[]{"view_item_feed_action"}, new int[]{8}, new int[]{R.layout.view_item_feed_action});
        // Views that only have ids get slots 9 to 13, after the expression and include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.display_name_container, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
    }

    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ViewSmartAlertAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewSmartAlertAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field (a count of 1) is the nested action-row binding, which is
        // observed as local field id 0.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[12],
                (LinearLayout) bindings[13], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[11], (View) bindings[10],
                (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[1], (FaustinaSemiBoldTextView) bindings[6],
                (MontserratMediumTextView) bindings[3], (AppCompatImageView) bindings[2], (MontserratBoldTextView) bindings[4],
                (ViewItemFeedActionBinding) bindings[8], (MontserratMediumTextView) bindings[7]);
        // Starts with all bits set; invalidateAll below narrows this to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.clNewsItem.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAction.setTag(null);
        this.smartAlertDesc.setTag(null);
        this.smartAlertHeading.setTag(null);
        this.smartAlertIcon.setTag(null);
        this.smartAlertName.setTag(null);
        // Links the nested binding to this one as its container.
        setContainedBinding(this.timeActionView);
        this.viewReport.setTag(null);
        setRootTag(root);
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The listener is read when the click happens, so a new PDF listener takes effect at once
        // and bit 256 needs no view update in executeBindings. With no listener set, the click
        // does nothing.
        View.OnClickListener onClickListener = this.mPdfListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        String entityNm;
        String desc;
        String dpName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean showMenuAction = this.mShowMenuAction;
        OnSaveArticleListener saveArticleListener = this.mSaveArticleListener;
        Boolean showBookmarkIcon = this.mShowBookmarkIcon;
        Insight item = this.mItem;
        Boolean showShareIcon = this.mShowShareIcon;
        OnShareArticleListener shareArticleListener = this.mShareArticleListener;
        String newsDate = this.mNewsDate;
        // 514 is 512|2, which means the menu flag is dirty or a full refresh was requested.
        long showMenuActionDirty = dirtyFlags & 514;
        int menuActionVisibility = 0;
        if (showMenuActionDirty != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(showMenuAction);
            if (showMenuActionDirty != 0) {
                // 2048 and 1024 record which branch was taken; nothing later in this method reads
                // them.
                dirtyFlags |= safeUnbox ? 2048 : 1024;
            }
            // the menu keeps its space but turns invisible when not shown
            if (!safeUnbox) {
                // A null flag unboxes to false, so a missing value also gives 4, which is
                // View.INVISIBLE.
                menuActionVisibility = 4;
            }
        }
        // Each mask pairs one setter's bit with 512. For example, 516 is 512|4 for the save
        // listener and 640 is 512|128 for the date.
        long saveArticleListenerDirty = dirtyFlags & 516;
        long showBookmarkIconDirty = dirtyFlags & 520;
        long itemDirty = dirtyFlags & 528;
        // The item is read only when its bit or a full refresh is set. If that happens with a null
        // item, all three texts are cleared.
        if (itemDirty == 0 || item == null) {
            desc = null;
            entityNm = null;
            dpName = null;
        } else {
            entityNm = item.getEntityNm();
            desc = item.getDesc();
            dpName = item.getDpName();
        }
        long showShareIconDirty = dirtyFlags & 544;
        long shareArticleListenerDirty = dirtyFlags & 576;
        long newsDateDirty = dirtyFlags & 640;
        if ((dirtyFlags & 514) != 0) {
            this.menuAction.setVisibility(menuActionVisibility);
        }
        if (itemDirty != 0) {
            TextBindingAdapter.setPreComputedText(this.smartAlertDesc, desc, null);
            TextBindingAdapter.setPreComputedText(this.smartAlertHeading, dpName, null);
            // Receives the whole item, including null when the item has been cleared.
            ImageBindingHelper.setSmartIcon(this.smartAlertIcon, item);
            TextBindingAdapter.setPreComputedText(this.smartAlertName, entityNm, null);
        }
        // These values are only passed on to the nested binding, which applies them when it
        // executes.
        if (newsDateDirty != 0) {
            this.timeActionView.setNewsDate(newsDate);
        }
        if (saveArticleListenerDirty != 0) {
            this.timeActionView.setSaveArticleListener(saveArticleListener);
        }
        if (shareArticleListenerDirty != 0) {
            this.timeActionView.setShareArticleListener(shareArticleListener);
        }
        if (showBookmarkIconDirty != 0) {
            this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
        }
        if (showShareIconDirty != 0) {
            this.timeActionView.setShowShareIcon(showShareIcon);
        }
        // Set only on a full refresh, because the callback object never changes.
        if ((dirtyFlags & 512) != 0) {
            this.viewReport.setOnClickListener(this.mCallback);
        }
        // Runs the nested binding's pending work now, so the action row updates in the same pass
        // as this card.
        ViewDataBinding.executeBindingsOn(this.timeActionView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, since executeBindings runs it.
        return this.timeActionView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        // Also invalidates the nested binding, so a full refresh reaches the action row.
        this.timeActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested action-row binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTimeActionView((ViewItemFeedActionBinding) object, fieldId);
    }

    private boolean onChangeTimeActionView(ViewItemFeedActionBinding TimeActionView, int fieldId) {
        // Field id 0 means the whole nested binding changed. Bit 1 then makes hasPendingBindings
        // return true, although no mask in executeBindings tests that bit on its own.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the nested binding follows the same lifecycle.
        this.timeActionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(@Nullable Insight Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // The id passed here is the same id that setVariable accepts for the item.
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setNewsDate(@Nullable String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void setPdfListener(@Nullable View.OnClickListener PdfListener) {
        this.mPdfListener = PdfListener;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public void setSaveArticleListener(@Nullable OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    public void setShareArticleListener(@Nullable OnShareArticleListener ShareArticleListener) {
        this.mShareArticleListener = ShareArticleListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public void setShowMenuAction(@Nullable Boolean ShowMenuAction) {
        this.mShowMenuAction = ShowMenuAction;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    @Override
    public void setShowShareIcon(@Nullable Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the matching setter; 538 is the PDF listener. Any other id
        // returns false and stores nothing.
        if (699 == variableId) {
            setShowMenuAction((Boolean) variable);
        } else if (620 == variableId) {
            setSaveArticleListener((OnSaveArticleListener) variable);
        } else if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        } else if (398 == variableId) {
            setItem((Insight) variable);
        } else if (735 == variableId) {
            setShowShareIcon((Boolean) variable);
        } else if (648 == variableId) {
            setShareArticleListener((OnShareArticleListener) variable);
        } else if (489 == variableId) {
            setNewsDate((String) variable);
        } else if (538 != variableId) {
            return false;
        } else {
            setPdfListener((View.OnClickListener) variable);
        }
        return true;
    }
}
