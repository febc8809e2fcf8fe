/*
 * Fills in the chip binding, turning isSelected into the text colour and background of chipTxt,
 * and text into its label. The constructor maps the single root view, clears its tag and marks
 * everything dirty. Setters store a value, set one dirty bit under the lock, notify and request a
 * rebind. executeBindings takes a snapshot of the flags, then updates the colour and background
 * only when isSelected or "invalidate all" is dirty, and the text only when text or "invalidate
 * all" is dirty.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class RatingChipItemBindingImpl extends RatingChipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, the only bound view is the root itself, at slot 0.
        sViewsWithIds = null;
    }

    public RatingChipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because chipTxt is the layout's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RatingChipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratMediumTextView) bindings[0]
            );
        this.chipTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 lies inside both masks 0x5 and 0x6, so the next pass applies the
                // selection style and the text together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; for example, setVariable(844, "4.5") routes to setText, and
        // a value of the wrong type throws ClassCastException.
        if (384 == variableId) {
            setIsSelected((Boolean) variable);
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
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // Written before the dirty bit, so a pass that sees 0x1 also reads this value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // The flags are cleared inside the lock, so a setter that runs mid-pass leaves a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        int colorTextViewTextColor = 0;
        java.lang.String text = mText;
        Drawable textViewBackground = null;
        boolean isSelectedBooleanTrue = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null isSelected leaves isSelectedBooleanTrue false, so null styles the chip as
                // unselected.
                if (isSelected != null) {
                    isSelectedBooleanTrue = (isSelected).booleanValue();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedBooleanTrue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // Example: TRUE picks bg_red_rectangle_rounded_2dp_day_night, while FALSE or null
                // picks bg_rectangle_rounded_2dp_f1f1f1, resolved through chipTxt's context.
                textViewBackground = DrawableResolver.getDrawable(chipTxt.getContext(), (isSelectedBooleanTrue) ? R.drawable.bg_red_rectangle_rounded_2dp_day_night : R.drawable.bg_rectangle_rounded_2dp_f1f1f1);


                // Example: TRUE gives color_ffffff and FALSE or null gives color_000000, looked up
                // through chipTxt's resources.
                colorTextViewTextColor = getColorFromResource(chipTxt, (isSelectedBooleanTrue) ? R.color.color_ffffff : R.color.color_000000);
        }
        // Example: a change to text alone sets flag 0x2, and 0x2 & 0x5 is 0, so the colour and
        // background are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.chipTxt.setTextColor(colorTextViewTextColor);
            ViewBindingAdapter.setBackground(this.chipTxt, textViewBackground);
        }
        // Example: a change to isSelected alone sets flag 0x1, and 0x1 & 0x6 is 0, so the label is
        // not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setPreComputedText(this.chipTxt, text, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): text
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
