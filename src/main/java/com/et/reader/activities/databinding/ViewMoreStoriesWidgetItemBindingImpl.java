/*
 * Renders the "more stories" widget: showWidget drives the root container's visibility, and the
 * heading text is set through the project's text binding adapter. Each setter stores its variable,
 * marks its dirty bit and requests a rebind. executeBindings copies and clears the bits, then
 * touches a view only when that view's mask intersects them. The news item container is resolved
 * by id but never bound here.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ViewMoreStoriesWidgetItemBindingImpl extends ViewMoreStoriesWidgetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // news_item_container takes slot 2 because only ids need explicit slots; slot 0 is the
        // root container and slot 1 is the heading.
        sViewsWithIds.put(R.id.news_item_container, 2);
    }

    public ViewMoreStoriesWidgetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root RelativeLayout, the heading and the news item container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMoreStoriesWidgetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (MontserratSemiBoldTextView) bindings[1]
            );
        // The layout tags are cleared on the two bound views; the root is then tagged with this
        // binding.
        this.mainContainer.setTag(null);
        this.widgetHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and meets both masks used below, 0x6 and 0x5, so
                // visibility and heading are both reapplied.
                mDirtyFlags = 0x4L;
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
        // Any id that is not matched leaves variableSet false, which tells the caller that this
        // binding has no such variable.
        if (924 == variableId) {
            setWidgetHeadingText((String) variable);
        }
        else if (756 == variableId) {
            setShowWidget((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowWidget(@Nullable Boolean ShowWidget) {
        this.mShowWidget = ShowWidget;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so changing showWidget reapplies only the
            // container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(756);
        super.requestRebind();
    }
    @Override
    public void setWidgetHeadingText(@Nullable String WidgetHeadingText) {
        this.mWidgetHeadingText = WidgetHeadingText;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so changing the text reapplies only the heading.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(924);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String widgetHeadingText = mWidgetHeadingText;
        java.lang.Boolean showWidget = mShowWidget;
        int showWidgetViewVISIBLEViewGONE = 0;

        // 0x6 covers showWidget (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            boolean showWidgetBoolean = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(showWidget)
            showWidgetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showWidget);
            if((dirtyFlags & 0x6L) != 0) {
                if(showWidgetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showWidget) ? View.VISIBLE : View.GONE
                showWidgetViewVISIBLEViewGONE = ((showWidgetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mainContainer.setVisibility(showWidgetViewVISIBLEViewGONE);
        }
        // 0x5 covers the heading text (0x1) and a full refresh (0x4); after only setShowWidget the
        // flags are 0x2, 0x2 & 0x5 is 0, and the heading is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.widgetHeading, widgetHeadingText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widgetHeadingText
        flag 1 (0x2L): showWidget
        flag 2 (0x4L): null
    flag mapping end*/
}
