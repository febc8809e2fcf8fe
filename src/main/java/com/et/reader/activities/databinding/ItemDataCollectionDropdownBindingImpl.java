/*
 * Concrete binding for the dropdown layout that turns the title string into three view updates.
 * setEditShowTitle sets mask bit 1 and invalidateAll sets bit 2. executeBindings takes and clears
 * the mask under the lock, and if either bit is set it checks the title with TextUtils.isEmpty. A
 * null or empty title hides the title view and gives the child container a small top padding. A
 * non-empty title shows the view and uses the larger padding, and the text is passed on in both
 * cases.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemDataCollectionDropdownBindingImpl extends ItemDataCollectionDropdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2, so the first
     * pass applies the title.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDataCollectionDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title view at 1, child container at 2, all located without an id
        // map, with their tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDataCollectionDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (MontserratMediumTextView) bindings[1]);
        this.childContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDropdownTitleQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read-and-clear under the lock keeps a concurrent setter's bit from being lost between
        // passes.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String editShowTitle = this.mEditShowTitle;
        // These defaults matter only if neither bit is set, and then the views are not touched at
        // all.
        float paddingTop = 0.0f;
        long dirtyFlags2 = dirtyFlags & 3;
        int dropDownQuestionTextViewVisibility = 0;
        if (dirtyFlags2 != 0) {
            boolean isEmpty = TextUtils.isEmpty(editShowTitle);
            if (dirtyFlags2 != 0) {
                if (isEmpty) {
                    dirtyFlags |= 20;
                } else {
                    dirtyFlags |= 40;
                }
            }
            if (isEmpty) {
                // View.GONE, so a hidden title takes no space; otherwise the value stays 0,
                // View.VISIBLE.
                dropDownQuestionTextViewVisibility = 8;
            }
            // Example: a null title gives dimen_1dp padding and GONE, while "Email?" gives
            // dimen_10dp and VISIBLE; getDimension returns pixels already scaled for the display.
            paddingTop = this.childContainer.getResources().getDimension(isEmpty ? R.dimen.dimen_1dp : R.dimen.dimen_10dp);
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setPaddingTop(this.childContainer, paddingTop);
            this.tvDropdownTitleQuestion.setVisibility(dropDownQuestionTextViewVisibility);
            // Runs in both cases; with an empty title the view is already GONE.
            TextBindingAdapter.setPreComputedText(this.tvDropdownTitleQuestion, editShowTitle, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEditShowTitle(@Nullable String EditShowTitle) {
        this.mEditShowTitle = EditShowTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // This is the same id that setVariable accepts; listeners are told at once, while the view
        // update waits for the rebind.
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 164 is handled; any other id returns false, and a value that is not a String
        // throws ClassCastException at the cast.
        if (164 != variableId) {
            return false;
        }
        setEditShowTitle((String) variable);
        return true;
    }
}
