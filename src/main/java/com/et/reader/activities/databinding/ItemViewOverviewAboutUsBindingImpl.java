/*
 * Wraps the about-us card layout. The constructor maps the inflated view tree into a thirteen-slot
 * array using the static include and id tables, hands the named views to the superclass, and links
 * the included view-more layout as a child binding. This layout binds no variables of its own, so
 * its dirty flags record only two things: a full invalidation (0x2) or a change reported by the
 * child (0x1). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child, so the included layout is refreshed and observed together with the card.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ItemViewOverviewAboutUsBindingImpl extends ItemViewOverviewAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sizes the include table to the same thirteen slots passed to mapBindings below; every
        // slot index used in these tables must stay under that count.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 holds the view-more include, and the include's binding is placed in
        // slot 3 of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_overview_view_more"},
            new int[] {3},
            new int[] {R.layout.layout_overview_view_more});
        // Maps each view id to its slot; slots 0 and 1 are the root card and the inner constraint
        // layout, which are found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_available, 2);
        sViewsWithIds.put(R.id.headline, 4);
        sViewsWithIds.put(R.id.summary, 5);
        sViewsWithIds.put(R.id.listed_on_text, 6);
        sViewsWithIds.put(R.id.listed_on_value, 7);
        sViewsWithIds.put(R.id.annual_report_header, 8);
        sViewsWithIds.put(R.id.annual_report_text, 9);
        sViewsWithIds.put(R.id.download_pdf, 10);
        sViewsWithIds.put(R.id.annual_report_group, 11);
        sViewsWithIds.put(R.id.content_group, 12);
    }

    public ItemViewOverviewAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemViewOverviewAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the one field is the child binding that
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (Group) bindings[11]
            , (MontserratMediumTextView) bindings[8]
            , (MontserratBoldTextView) bindings[9]
            , (Group) bindings[12]
            , (MontserratBoldTextView) bindings[10]
            , (MontserratBoldTextView) bindings[4]
            , (LayoutOverviewViewMoreBinding) bindings[3]
            , (MontserratMediumTextView) bindings[6]
            , (MontserratSemiBoldTextView) bindings[7]
            , (View) bindings[2]
            , (MontserratMediumTextView) bindings[5]
            );
        // Registers the included binding as a child, so it follows this binding's lifecycle owner
        // and rebinds with it.
        this.setContainedBinding(this.layoutViewMore);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which also reaches the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this step, a full invalidation of the card would leave the included layout with
        // its old state.
        layoutViewMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the card, so a caller waiting
        // on this binding also waits for the child.
        if (layoutViewMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutViewMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included view-more binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutViewMore((LayoutOverviewViewMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutViewMore(LayoutOverviewViewMoreBinding LayoutViewMore, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags first; nothing in this layout is bound directly, so the only work
            // is running the child's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutViewMore);
    }
}
