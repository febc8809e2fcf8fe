/*
 * Implements the article row binding by recording which values changed in a bit mask and applying
 * only those views on the next rebind. Each of the four string setters stores its value in the
 * base-class field, sets its own bit in mDirtyFlags under the object lock, notifies observers with
 * its variable id and requests a rebind. executeBindings then takes and clears the mask and
 * updates only the views whose bit, or the full-refresh bit 0x20 set by invalidateAll, is present.
 * The image URL drives both the picture and the visibility of ivNotification, while the three
 * strings reach their text views through TextBindingAdapter.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class NotificationArticleItemViewBindingImpl extends
        NotificationArticleItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the three layout ids that have no bound expression to slots 5, 6 and 7 of the
        // bindings array; slots 0 to 4 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewVertical, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.viewHorizontal, 7);
    }

    /**
     * Starts with every bit set. Bits 0x1, 0x4, 0x8 and 0x10 belong to the headline, date,
     * category and image URL setters, and 0x20 means refresh everything.
     */
    private long mDirtyFlags = -1L;

    private NotificationArticleItemViewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot order: 0 is the root ConstraintLayout, 1 the category, 2 the headline, 3 the image,
        // 4 the date, and 5 to 7 the id-only views.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (MontserratBoldTextView) bindings[1]
                , (MontserratRegularTextView) bindings[4]
                , (FaustinaMediumTextView) bindings[2]
                , (View) bindings[7]
                , (View) bindings[5]
        );
        // Resets the tags of the bound views once they have been resolved into fields.
        this.clParent.setTag(null);
        this.ivNotification.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDate.setTag(null);
        this.tvHeadline.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first full bind, so every view receives its initial value.
        invalidateAll();
    }

    public NotificationArticleItemViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings collects 8 views, slots 0 to 7, from the hierarchy before the private
        // constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // ids of the layout's binding variables
        boolean variableSet = true;
        if (280 == variableId) {
            setHl((String) variable);
        } else if (391 == variableId) {
            // Casts to Boolean and unboxes, so a null variable for this id throws
            // NullPointerException.
            setIsUrlNonEmpty((Boolean) variable);
        } else if (125 == variableId) {
            setDate((String) variable);
        } else if (67 == variableId) {
            setCategory((String) variable);
        } else if (305 == variableId) {
            setImgUrl((String) variable);
        } else {
            // Unknown ids leave every field untouched and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized (this) {
            // Bit 0x8 selects the tvCategory branch in executeBindings; the OR keeps bits from
            // earlier setters that have not yet been applied.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setHl(@Nullable String Hl) {
        this.mHl = Hl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public void setIsUrlNonEmpty(boolean isUrlNonEmpty) {
        this.mIsUrlNonEmpty = isUrlNonEmpty;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the mask in one locked step means a setter running during this
            // pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Hl = this.mHl;
        java.lang.String Date = this.mDate;
        java.lang.String Category = this.mCategory;
        java.lang.String ImgUrl = this.mImgUrl;
        boolean imgUrlEmpty = false;
        int ivNotificationVisibility = 0;

        // Mask 0x30 is the image URL bit 0x10 or the full-refresh bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            // TextUtils.isEmpty counts both null and zero-length strings as empty, and either one
            // leads to GONE.
            imgUrlEmpty = TextUtils.isEmpty(ImgUrl);
            if ((dirtyFlags & 0x30L) != 0) {
                if (imgUrlEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // hide the image when there is no URL
            ivNotificationVisibility = (imgUrlEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // bindImage receives the URL even when it is empty and the view is hidden.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivNotification.setVisibility(ivNotificationVisibility);
            ImageDataBindingAdapter.bindImage(this.ivNotification, ImgUrl);
        }
        // 0x28 is the category bit 0x8 or full refresh. For example, after only setCategory the
        // mask is 0x8: this branch matches, while 0x30, 0x24 and 0x21 do not.
        if ((dirtyFlags & 0x28L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvCategory, Category, null);
        }
        // 0x24 is the date bit 0x4 or full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvDate, Date, null);
        }
        // 0x21 is the headline bit 0x1 or full refresh; a null headline is passed on to the
        // adapter unchanged.
        if ((dirtyFlags & 0x21L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvHeadline, Hl, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observable field is registered that could report a
        // change.
        return false;
    }

}
