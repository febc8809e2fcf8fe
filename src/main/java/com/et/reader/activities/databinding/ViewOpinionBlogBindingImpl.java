/*
 * Binds the opinion-blog layout by mapping eight view ids to array slots, passing the extracted
 * views to the superclass, and tracking a pending rebind in a dirty-flag word guarded by the
 * instance lock. setVariable routes numeric ids to seven setters, each storing its argument in a
 * field. The constructor sets the flag through invalidateAll and only executeBindings clears it,
 * so hasPendingBindings stays true from construction until the first executeBindings call.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.models.Author;

import java.util.ArrayList;

public class ViewOpinionBlogBindingImpl extends ViewOpinionBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so ids start at 1; for example view_pager lands in
        // bindings[2] and becomes the ViewPager argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_Tv, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tabContainer, 3);
        sViewsWithIds.put(R.id.previousButton, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.shadow, 8);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x80; any
     * non-zero value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;
    public ViewOpinionBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root  ) {
        // Nine slots hold the root plus the eight ids above; sIncludes being null means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewOpinionBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings     ) {
        // The zero is the count of observable local fields, which matches onFieldChange always
        // returning false; bindings[0] is the root RelativeLayout stored as newItemContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.newItemContainer.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock because hasPendingBindings and executeBindings
                // read and reset the flag under the same lock; requestRebind runs outside it.
                mDirtyFlags = 0x80L;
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
        // Only the seven listed ids return true; any other id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException at the cast, while null passes through
        // to the setter.
        boolean variableSet = true;
        if (379 == variableId) {
            setIsPrimePlus((Boolean) variable);
        }
        else if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (435 == variableId) {
            setLabel((String) variable);
        }
        else if (58 == variableId) {
            setByline((String) variable);
        }
        else if (66 == variableId) {
            setCatName((String) variable);
        }
        else if (28 == variableId) {
            setAuthors((ArrayList<Author>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrimePlus(@Nullable Boolean IsPrimePlus) {
        this.mIsPrimePlus = IsPrimePlus;
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
    }
    @Override
    public void setByline(@Nullable String Byline) {
        this.mByline = Byline;
    }
    @Override
    public void setCatName(@Nullable String CatName) {
        this.mCatName = CatName;
    }
    @Override
    public void setAuthors(@Nullable ArrayList<Author> Authors) {
        this.mAuthors = Authors;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
