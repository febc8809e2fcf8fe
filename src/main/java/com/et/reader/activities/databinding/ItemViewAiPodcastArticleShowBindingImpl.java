/*
 * Implements the podcast block binding by looking up its nine views through an id table and
 * passing them to the parent constructor in its parameter order. It binds no data, so its dirty
 * mask only records whether a pass is still due.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewAiPodcastArticleShowBindingImpl extends ItemViewAiPodcastArticleShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 9 and slot 0 is the root, which is why mapBindings is asked for
        // 10 slots. Adding a view needs a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abflAiPodcast, 1);
        sViewsWithIds.put(R.id.clAiPodcast, 2);
        sViewsWithIds.put(R.id.ivAiPodcastLogo, 3);
        sViewsWithIds.put(R.id.tvAiPodcastListenArticle, 4);
        sViewsWithIds.put(R.id.clPlayerControl, 5);
        sViewsWithIds.put(R.id.ivPlayerControl, 6);
        sViewsWithIds.put(R.id.tvPlayerControl, 7);
        sViewsWithIds.put(R.id.ivAiPodcast, 8);
        sViewsWithIds.put(R.id.midDummy, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewAiPodcastArticleShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemViewAiPodcastArticleShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the parameter order: slot 8 goes to ivAiPodcast and slot 3 to
        // ivAiPodcastLogo. Each cast has to match the id table above, not the position in the
        // list.
        super(bindingComponent, root, 0
            , (com.et.reader.articleShow.AnimatedBorderFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[7]
            );
        // The root is kept in this class because the parent has no field for it. Its tag is
        // cleared before setRootTag runs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting the mask at 0x1 makes hasPendingBindings true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass only clears the mask under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
