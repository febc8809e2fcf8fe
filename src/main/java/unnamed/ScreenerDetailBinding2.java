/*
 * Binds a screener detail layout whose only bound child is an included error layout. Setters store
 * a variable, set its dirty bit and request a rebind. executeBindings then pushes only the changed
 * values into the error layout. Bit 1 marks a change in the error layout itself, 2 screener info,
 * 4 visibility, 8 screener name, and 16 a full rebind. All reads and writes of dirtyFlags happen
 * under the instance lock. Every pass and every invalidation also runs on the included binding, so
 * both stay in step.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;
import com.obbenor.stickyheaders.CustSwipeToRefreshHRV;

public final class ScreenerDetailBinding2 extends ScreenerBindingBase {
    /**
     * Reserves 24 binding slots: slot 0 is the swipe-refresh root, slot 1 the ConstraintLayout,
     * slot 2 the included error layout, and slots 3 to 23 the views listed below.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(24);
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 16.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(1, new int[]{2}, new String[]{"generic_error_layout"}, new int[]{R.layout.generic_error_layout});
        VIEW_ID_INDEX = new SparseIntArray();
        SparseIntArray sparseIntArray = VIEW_ID_INDEX;
        sparseIntArray.put(R.id.layout_details, 3);
        sparseIntArray.put(R.id.tv_screener_name, 4);
        sparseIntArray.put(R.id.iv_screener_info, 5);
        sparseIntArray.put(R.id.iv_screener_share, 6);
        sparseIntArray.put(R.id.iv_screener_edit, 7);
        sparseIntArray.put(R.id.layout_bookmark_screener, 8);
        sparseIntArray.put(R.id.progress_screener_bookmark, 9);
        sparseIntArray.put(R.id.iv_bookmark_screener, 10);
        sparseIntArray.put(R.id.tv_save_screener, 11);
        sparseIntArray.put(R.id.layout_actions, 12);
        sparseIntArray.put(R.id.tv_scrip_count, 13);
        sparseIntArray.put(R.id.iv_settings, 14);
        sparseIntArray.put(R.id.divider1, 15);
        sparseIntArray.put(R.id.iv_query_filter, 16);
        sparseIntArray.put(R.id.divider2, 17);
        sparseIntArray.put(R.id.tv_sort, 18);
        sparseIntArray.put(R.id.divider3, 19);
        sparseIntArray.put(R.id.tv_filter, 20);
        sparseIntArray.put(R.id.container_scrip_component, 21);
        sparseIntArray.put(R.id.data_group, 22);
        sparseIntArray.put(R.id.progress_bar, 23);
    }

    public ScreenerDetailBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills a 24-element array using INCLUDES and
        // VIEW_ID_INDEX, so array indices match the slot numbers above.
        this(component, view, ViewDataBinding2.mapBindings(component, view, 24, INCLUDES, VIEW_ID_INDEX));
    }

    // The mapped views are handed to the base binding in the order it declares them.
    private ScreenerDetailBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[21], (Group) bindings[22], (View) bindings[15],
                (View) bindings[17], (View) bindings[19], (AppCompatImageButton) bindings[10],
                (AppCompatImageButton) bindings[16], (AppCompatImageButton) bindings[7],
                (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[6],
                (AppCompatImageButton) bindings[14], (FrameLayout) bindings[8],
                (ErrorLayoutBinding) bindings[2], (ProgressBar) bindings[23], (ProgressBar) bindings[9],
                (CustSwipeToRefreshHRV) bindings[0], (MaterialTextView) bindings[20],
                (AppCompatTextView) bindings[11], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[13], (AppCompatImageView) bindings[18]);
        // Registers the error layout as local field 0, which is the only id onFieldChange accepts.
        setContainedBinding(this.errorLayout);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(view);
        // Sets bit 16 so that the first executeBindings pushes visibility, name and info.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the child is asked, so a pending child rebind also counts as
        // pending here.
        return this.errorLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, which drops no work, because bit 16 falls inside all
            // three masks (20, 24, 18) tested in executeBindings.
            this.dirtyFlags = 16L;
        }
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeErrorLayout((ErrorLayoutBinding) obj, fieldId);
    }

    private boolean onChangeErrorLayout(ErrorLayoutBinding errorLayoutBinding, int i) {
        // Only field id 0, a change to the whole included object, marks bit 1; other field ids are
        // reported as unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedItem feedItem = this.mScreenerInfo;
        Boolean bool = this.mVisible;
        String str = this.mScreenerName;
        // Worked example: after setVisible alone the flags are 4, and 4 & 20 is nonzero, so
        // visibility is applied. 4 & 24 and 4 & 18 are both 0, so name and info are not pushed
        // again.
        long j3 = j & 20;
        int i = 0;
        if (j3 != 0) {
            boolean z = ViewDataBinding2.safeUnbox(bool);
            if (j3 != 0) {
                j |= z ? 64 : 32;
            }
            if (!z) {
                // 8 is View.GONE; when the unboxed flag is true, i stays 0, which is View.VISIBLE.
                i = 8;
            }
        }
        long j4 = j & 24;
        if ((j & 20) != 0) {
            this.errorLayout.getRoot().setVisibility(i);
        }
        if (j4 != 0) {
            this.errorLayout.setScreenerName(str);
        }
        if ((j & 18) != 0) {
            this.errorLayout.setScreenerInfo(feedItem);
        }
        // Runs the child's own pending bindings in the same pass, whether or not any value was
        // pushed to it above.
        ViewDataBinding2.executeBindingsOn(this.errorLayout);
    }

    @Override
    public final void setScreenerInfo(FeedItem feedItem) {
        this.mScreenerInfo = feedItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Uses the same id that setVariable maps to this setter, so observers and generic
        // setVariable callers agree.
        notifyPropertyChanged(517);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.mVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }

    @Override
    public final void setScreenerName(String str) {
        this.mScreenerName = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Dispatches the binding ids 517, 580 and 158 to their typed setters; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (517 == i) {
            setScreenerInfo((FeedItem) obj);
            return true;
        } else if (580 == i) {
            setVisible((Boolean) obj);
            return true;
        } else if (158 != i) {
            return false;
        } else {
            setScreenerName((String) obj);
            return true;
        }
    }
}
