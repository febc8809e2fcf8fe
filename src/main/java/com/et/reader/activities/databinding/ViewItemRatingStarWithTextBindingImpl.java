/*
 * Implements the rating-star binding: the star image is driven by isFilled, and a text view's
 * visibility and text are driven by showText and text. Each setter stores its value, sets one
 * dirty bit under the lock, notifies listeners and requests a rebind. executeBindings takes and
 * clears the flags, then updates only the views whose bits, or the invalidate-all bit 0x8, are
 * set. Null Booleans are unboxed to false.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemRatingStarWithTextBindingImpl extends ViewItemRatingStarWithTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is found through its tag, and none is located by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;

    public ViewItemRatingStarWithTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: 0 is the container (also the root), 1 is the star
        // image, and 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemRatingStarWithTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after mboundView2 is assigned, so the first pass can write to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, which is included in every mask in
                // executeBindings (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 345 maps to isFilled, 746 to showText and 844 to text. Any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (345 == variableId) {
            setIsFilled((Boolean) variable);
        }
        else if (746 == variableId) {
            setShowText((Boolean) variable);
        }
        else if (844 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFilled(@Nullable Boolean isFilled) {
        this.mIsFilled = isFilled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }
    @Override
    public void setShowText(@Nullable Boolean showText) {
        this.mShowText = showText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(746);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(844);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The value defaults to 0 (View.VISIBLE), but it is only applied under the same 0xa mask
        // that assigns it, so the default never reaches the view.
        int showTextViewVISIBLEViewGONE = 0;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFilled = mIsFilled;
        java.lang.Boolean showText = mShowText;
        java.lang.String text = mText;
        boolean isFilledJavaLangBooleanFalse = false;

        // 0x9 is the isFilled bit plus invalidate-all. safeUnbox turns a null isFilled into false,
        // so an unset value shows the unfilled state.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFilled)
                isFilledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFilled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showText)
                boolean showTextJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showText);
            // The branch is recorded in the local copy of the flags, 0x20 for visible and 0x10 for
            // gone. The mDirtyFlags field is not touched here.
            if((dirtyFlags & 0xaL) != 0) {
                if(showTextJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showText) ? View.VISIBLE : View.GONE
                showTextViewVISIBLEViewGONE = ((showTextJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // ImageDataBindingAdapter chooses the star image from the unboxed flag.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindArticleRatingItem(this.imageView, isFilledJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(showTextViewVISIBLEViewGONE);
        }
        // 0xc is the text bit plus invalidate-all. Text is rewritten even while the view is
        // hidden, so it is ready when showText turns true.
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, text, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): isFilled
        flag 1 (0x2L): showText
        flag 2 (0x4L): text
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): showText ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showText ? View.VISIBLE : View.GONE
    flag mapping end*/
}
