/*
 * Binds an inflated row with a RelativeLayout root and seven views found by id: an ImageView, a
 * LinearLayout, a ProgressBar and four Montserrat text views. mapBindings fills an eight-slot
 * array from the id table. The private constructor hands every slot, root included, to the
 * superclass and keeps no view field of its own. invalidateAll then sets the single dirty bit and
 * schedules the pass whose executeBindings clears it.
 */
package com.talrivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.talrivo.R;

/**
 * Binds R.layout.list_item_normal. The layout has no variables, so a bind only clears the dirty flag;
 * the screen code fills the views.
 */
public class ListItemNormalBindingImpl extends ListItemNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot; R.id.progress, for example, lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views found by id take slots 1 to 7.
        sViewsWithIds.put(R.id.podcast_play, 1);
        sViewsWithIds.put(R.id.podcast_play_layout, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.tv_date_time, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.tv_headline, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // all flags set until the first bind
    private long mDirtyFlags = -1L;

    public ListItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed on just like the id views. Casts follow slot order, and a
        // type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (MontserratRegularTextView) bindings[4]
            , (MontserratRegularTextView) bindings[5]
            , (MontserratSemiBoldTextView) bindings[6]
            , (MontserratRegularTextView) bindings[7]
            );
        // This class stores no view of its own, so the tag is cleared through the inherited
        // podCastItemView field.
        this.podCastItemView.setTag(null);
        setRootTag(root);
        // Runs last, once every slot is assigned and the root tag is set.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
