/*
 * Binds one image-style multiple-choice card to two inputs: a selection flag and an Option. Each
 * input drives its own set of views. Setters store the value, set a dirty bit and request a
 * rebind. executeBindings later takes a snapshot of the bits, clears them under the lock, and
 * refreshes only the views whose inputs changed. The selection flag drives the checkbox and three
 * background or tint adapters. The option's name and desc are parsed from HTML to plain text for
 * the heading and description, with the empty-string resource used in their place when empty.
 * Listener and position are kept but never read while binding.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ElementDatacollecitonMultipleChoiceImgBindingImpl extends ElementDatacollecitonMultipleChoiceImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers circularContainer by id so mapBindings puts that view in slot 6 of the
        // bindings array, even though no expression in this class writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circularContainer, 6);
    }

    public ElementDatacollecitonMultipleChoiceImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indexes 0 to 6, which the private constructor
        // casts into the superclass view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ElementDatacollecitonMultipleChoiceImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the ones mapBindings used: 0 is the card container, 1 the
        // checkbox, 6 the circular container. The local field count is 0 because no observable
        // fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Each view's tag is cleared once it is held in a field; circularContainer is left out
        // because it was located through sViewsWithIds.
        this.categoryContainer.setTag(null);
        this.checkBox.setTag(null);
        this.descTv.setTag(null);
        this.headingTv.setTag(null);
        this.iconAnchor.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit. Both masks used in executeBindings include it (0x11
                // = 0x1 | 0x10 and 0x18 = 0x8 | 0x10), so one full rebind refreshes the selection
                // views and the option views alike.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since the last executeBindings; the
            // bits 0x20 to 0x100 are only ever set on the local copy and never show up here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on variable id and returns false for ids this layout does not declare. A value of
     * the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (330 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (493 == variableId) {
            setPosition((Integer) variable);
        }
        else if (383 == variableId) {
            setListner((com.et.reader.adapter.DataCollectionVPAdapter.OnGridItemClickListener) variable);
        }
        else if (455 == variableId) {
            setOption((com.et.reader.models.datacollection.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Only isSelected and option mark a dirty bit and request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    @Override
    public void setListner(@Nullable com.et.reader.adapter.DataCollectionVPAdapter.OnGridItemClickListener Listner) {
        // Stored with no dirty bit and no rebind, so setting only the listener or the position
        // refreshes no view.
        this.mListner = Listner;
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setOption(@Nullable com.et.reader.models.datacollection.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset while holding the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.et.reader.models.datacollection.Option option = mOption;
        java.lang.String optionDescOptionGetDesc = null;
        java.lang.String optionName = null;
        boolean isSelectedBoolean = false;
        java.lang.String descTvAndroidStringEmptyString1 = null;
        java.lang.String headingTvAndroidStringEmptyString1 = null;
        boolean optionNameNotEmpty = false;
        boolean optionDescNotEmpty = false;

        // Runs when the selection bit 0x1 or the full-rebind bit 0x10 is set; safeUnbox turns a
        // null flag into false.
        if ((dirtyFlags & 0x11L) != 0) {



                // read isSelected
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // A null option leaves name and desc null, and TextUtils.isEmpty treats null as empty, so
        // both texts fall back to the empty string.
        if ((dirtyFlags & 0x18L) != 0) {



                if (option != null) {
                    // read option.desc
                    optionDescOptionGetDesc = option.getDesc();
                    // read option.name
                    optionName = option.getName();
                }


                // read !TextUtils.isEmpty(option.desc)
                optionDescNotEmpty = !android.text.TextUtils.isEmpty(optionDescOptionGetDesc);
                // read !TextUtils.isEmpty(option.name)
                optionNameNotEmpty = !android.text.TextUtils.isEmpty(optionName);

                // On the local copy, 0x40 or 0x20 records whether desc is non-empty or empty, and
                // 0x100 or 0x80 does the same for name; the HTML blocks below check these bits.
                if((dirtyFlags & 0x18L) != 0) {
                    if(optionDescNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(optionNameNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Example: a name of "<b>Tech</b>" sets 0x100, and Html.fromHtml drops the tag, so the
        // heading gets "Tech".
        if ((dirtyFlags & 0x100L) != 0) {
                // read Html.fromHtml(option.name).toString()
                android.text.Spanned optionNameHtml = android.text.Html.fromHtml(optionName);
                if (optionNameHtml != null) {
                    headingTvAndroidStringEmptyString1 = optionNameHtml.toString();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read Html.fromHtml(option.desc).toString()
                android.text.Spanned optionDescHtml = android.text.Html.fromHtml(optionDescOptionGetDesc);
                if (optionDescHtml != null) {
                    descTvAndroidStringEmptyString1 = optionDescHtml.toString();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // empty desc or name falls back to the empty string resource
                if (!optionDescNotEmpty) {
                    descTvAndroidStringEmptyString1 = descTv.getResources().getString(R.string.empty_string);
                }
                if (!optionNameNotEmpty) {
                    headingTvAndroidStringEmptyString1 = headingTv.getResources().getString(R.string.empty_string);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // All four selection views read the same boolean, so the checkbox state and the card,
            // icon and tint styling change together.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setDataCollectionCardElementBackground(this.categoryContainer, isSelectedBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelectedBoolean);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setDataCollectionCardElementCircularImageViewBackground(this.iconAnchor, isSelectedBoolean);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setDataCollectionImageTint(this.imageView, isSelectedBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.descTv, descTvAndroidStringEmptyString1, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTv, headingTvAndroidStringEmptyString1, null);
        }
    }
    // dirty flag: 0x1 isSelected, 0x8 option, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
