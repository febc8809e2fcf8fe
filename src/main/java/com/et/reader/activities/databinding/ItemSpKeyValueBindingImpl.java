/*
 * Pushes a CardItem into the key/value row. The setters record the new item or font, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and writes into the two LockTextViews through TextBindingHelper.bindLockData: the header
 * gets the item's uiLabel and the value view gets its uiValue with the chosen font. Masks decide
 * which view is rewritten: 0x5 (item or full) for the header and 0x7 (any change) for the value,
 * so a change to the font alone leaves the header untouched.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.constants.Constants;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public class ItemSpKeyValueBindingImpl extends ItemSpKeyValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSpKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array, with index 0 the root
        // LinearLayout, 1 the header and 2 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSpKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (LockTextView) bindings[1]
                , (LockTextView) bindings[2]
        );
        this.header.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits, but 0x4 alone passes all three masks in
            // executeBindings, so no view is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Lets generic callers set a variable by id: 398 goes to setItem and 898 to setValueFont,
        // while any other id returns false to show it was not handled.
        if (398 == variableId) {
            setItem((CardItem) variable);
        } else if (898 == variableId) {
            setValueFont((Constants.Fonts) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CardItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it in
            // this pass or leaves it for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setValueFont(@Nullable Constants.Fonts ValueFont) {
        this.mValueFont = ValueFont;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(898);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means a setter that runs during this
        // method keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItem item = mItem;
        Constants.Fonts valueFont = mValueFont;

        boolean uiValueFontValueNullItem = false;
        UIData uiValue = null;
        UIData uiLabel = null;
        Constants.Fonts uiValueFontValue = null;

        // Example: after only setValueFont, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero, uiValue
        // and the font are recomputed, but 0x2 & 0x5 is zero, so uiLabel is never read and the
        // header is not rebound.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.uiValue
                    uiValue = item.getUiValue();
                }


                // read (valueFont) != (null)
                uiValueFontValueNullItem = (valueFont) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (uiValueFontValueNullItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.uiLabel
                    uiLabel = item.getUiLabel();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // fall back to the medium font when no value font is set
                if (!uiValueFontValueNullItem) {
                    uiValueFontValue = Constants.Fonts.MONTSERRAT_MEDIUM;
                } else {
                    uiValueFontValue = valueFont;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingHelper.bindLockData(this.header, uiLabel, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Because of the fallback above, a null valueFont reaches bindLockData as
            // MONTSERRAT_MEDIUM, and a null item passes a null uiValue.
            TextBindingHelper.bindLockData(this.value, uiValue, uiValueFontValue, null, null);
        }
    }
    // dirty flags: 0x1 item, 0x2 valueFont, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
