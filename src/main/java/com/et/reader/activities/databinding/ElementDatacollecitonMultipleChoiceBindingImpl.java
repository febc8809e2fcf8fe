/*
 * Concrete binding for a text-only multiple-choice cell that restyles the cell when its selection
 * changes and shows the option name as plain text. setIsSelected and setOption set dirty bits and
 * request a rebind, while setPosition and setListner only store the value, so changing those two
 * alone schedules no view update. executeBindings takes and clears the mask under the lock, then
 * runs the selection block for bits 0x11 and the text block for bits 0x18, so a full rebind runs
 * both. The CardView root and the view at index 2 are held privately because they have no public
 * field.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ElementDatacollecitonMultipleChoiceBindingImpl extends ElementDatacollecitonMultipleChoiceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    // bits: 0x1 isSelected, 0x2 position, 0x4 listner, 0x8 option, 0x10 full rebind,
    // 0x20/0x40 isSelected false/true, 0x80/0x100 option name empty/not empty
    private long mDirtyFlags = -1L;

    public ElementDatacollecitonMultipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bound views: index 0 is the CardView root, 1 the container, 2 a background view, 3 the
        // checkbox and 4 the heading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ElementDatacollecitonMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            );
        this.categoryContainer.setTag(null);
        this.checkBox.setTag(null);
        this.headingTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x10, so the first pass applies both the selection styling
        // and the option text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 330, 493, 383 and 455 are the ids for isSelected, position, listner and option; an
        // unknown id returns false and changes nothing.
        if (330 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (493 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No dirty bit and no rebind here: the value is only kept for the getter.
        this.mPosition = Position;
    }
    @Override
    public void setListner(@Nullable com.et.reader.adapter.DataCollectionVPAdapter.OnGridItemClickListener Listner) {
        this.mListner = Listner;
    }
    @Override
    public void setOption(@Nullable com.et.reader.models.datacollection.Option Option) {
        // Bit 0x8 plus a rebind request lets executeBindings refresh only the heading text when
        // only the option changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under one lock means a setter running during this pass
            // sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        boolean isSelectedGetValue = false;
        java.lang.String optionGetName = null;
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedBoolean = false;
        float isSelectedBooleanMboundView0ResourcesGetDimensionDimen6dpMboundView0ResourcesGetDimensionDimen2dp2f = 0;
        java.lang.Boolean javaLangBooleanFalse = false;
        com.et.reader.models.datacollection.Option option = mOption;
        boolean textUtilsIsEmptyOptionGetName = false;
        android.text.Spanned spannedGetHtml = null;
        java.lang.String optionGetNameToString = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // read isSelected
                isSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x11L) != 0) {
                if(isSelectedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isSelected ? R.dimen.dimen_6dp : R.dimen.dimen_2dp
                isSelectedBoolean = isSelectedGetValue;
            // Elevation comes from resources: dimen_6dp when selected, dimen_2dp otherwise, read
            // through the root card's Resources.
            if (isSelectedGetValue) {
                    isSelectedBooleanMboundView0ResourcesGetDimensionDimen6dpMboundView0ResourcesGetDimensionDimen2dp2f = mboundView0.getResources().getDimension(R.dimen.dimen_6dp);
            }
            else {
                    isSelectedBooleanMboundView0ResourcesGetDimensionDimen6dpMboundView0ResourcesGetDimensionDimen2dp2f = mboundView0.getResources().getDimension(R.dimen.dimen_2dp);
            }
        }
        // 0x18 means option (0x8) or full rebind (0x10); a selection-only change (0x1) skips the
        // name lookup and HTML parsing.
        if ((dirtyFlags & 0x18L) != 0) {
                // read option.name
                if (option != null) {
                    optionGetName = option.getName();
                }

                // read TextUtils.isEmpty(option.getName())
                textUtilsIsEmptyOptionGetName = android.text.TextUtils.isEmpty(optionGetName);

                // read !TextUtils.isEmpty(option.getName())
                javaLangBooleanFalse = !textUtilsIsEmptyOptionGetName;
            if((dirtyFlags & 0x18L) != 0) {
                if(javaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !TextUtils.isEmpty(option.getName()) ? Html.fromHtml(option.getName()).toString() : empty_string
            if (javaLangBooleanFalse) {
                    // read Html.fromHtml(option.getName())
                    spannedGetHtml = android.text.Html.fromHtml(optionGetName);

                    // read Html.fromHtml(option.getName()).toString()
                    if (spannedGetHtml != null) {
                        optionGetNameToString = spannedGetHtml.toString();
                    }
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // All five selection-dependent views update from the same unboxed value, so checkbox
            // state, border, text color, card elevation and background stay consistent after a
            // pass.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setDataCollectionCheckBoxContainerBorderBg(this.categoryContainer, isSelectedBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelectedGetValue);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setDatacollectionTextialCellTextColor(this.headingTv, isSelectedBoolean);
            this.mboundView0.setCardElevation(isSelectedBooleanMboundView0ResourcesGetDimensionDimen6dpMboundView0ResourcesGetDimensionDimen2dp2f);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setDataCollectionTextualCellBgView(this.mboundView2, isSelectedBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // An empty or missing name falls back to the empty_string resource.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTv, javaLangBooleanFalse ? optionGetNameToString : headingTv.getResources().getString(R.string.empty_string), null);
        }
    }
}
