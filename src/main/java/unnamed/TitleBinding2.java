/*
 * Binds a title and a subtitle string to two text views in a constraint layout using dirty bits.
 * Each setter stores its value, sets its bit (title 0x1, subtitle 0x2) and requests a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views whose own bit, or
 * the full-rebind bit 0x4, is set. Mapped slots are: 0 root layout, 1 title view, 2 subtitle view,
 * 3 top line.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.reader.activities.R;

public final class TitleBinding2 extends DataBindingBase2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 3);
    }
    // views
    public final View topLine;
    public final FaustinaBoldTextView subtitleView;
    public final FaustinaSemiBoldTextView titleView;
    // variables
    public java.lang.String mTitle;
    public java.lang.String mSubtitle;

    public long mDirtyFlags;

    public TitleBinding2(DataBindingComponent bindingComponent, View root) {
        // Four view slots are mapped with no included layouts, and only topLine is looked up by
        // id.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        View rootLayout = (ConstraintLayout) bindings[0];
        this.topLine = ((View) bindings[3]);
        this.subtitleView = ((FaustinaBoldTextView) bindings[2]);
        this.titleView = ((FaustinaSemiBoldTextView) bindings[1]);
        // Every bit is set until invalidateAll below replaces the value with the single
        // full-rebind bit 0x4.
        this.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A non-String value for a known id fails at
        // the cast.
        if (728 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (211 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    public final void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are swapped under the lock, so a setter racing with this pass sets a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        // 0x6 is the subtitle bit 0x2 plus the full bit 0x4. For example, after only setTitle the
        // flags are 0x1, so this block is skipped and only the title view updates.
        if ((dirtyFlags & 0x6L) != 0) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
    }

}
