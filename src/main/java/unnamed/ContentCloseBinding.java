/*
 * Binds a title and a subtitle string to two text views in a layout that also holds a text
 * container and a close button. setVariable stores a string and sets its dirty bit, invalidateAll
 * sets a bit standing for everything, and executeBindings takes and clears the bits under the
 * lock, then pushes only the affected strings to the views through TextStyleUtils.setLazyText.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ContentCloseBinding extends DataBindingBase2 {
    /**
     * Maps two layout view ids to slots 3 and 4 of the five-slot bindings array the constructor
     * reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public String mTitleText;
    public String mSubtitleText;
    public final MontserratBoldTextView titleView;
    public final MontserratRegularTextView subtitleView;
    /**
     * Bit 1 marks the subtitle, bit 2 the title, bit 4 a full rebind.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvTextContent, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    public ContentCloseBinding(DataBindingComponent component, View root) {
        this(component, root, DataBindingBase2.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ContentCloseBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(root, 0, component);
        // Slot layout: 0 root LinearLayout, 1 title view, 2 subtitle view, 3 text container, 4
        // close button.
        AppCompatImageView btnClose = (AppCompatImageView) bindings[4];
        MontserratBoldTextView boldText = (MontserratBoldTextView) bindings[1];
        MontserratRegularTextView regularText = (MontserratRegularTextView) bindings[2];
        ConstraintLayout textContainer = (ConstraintLayout) bindings[3];
        this.titleView = boldText;
        this.subtitleView = regularText;
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing together under the lock means a setVariable arriving mid-bind sets
        // a fresh bit for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String localSubtitle = mSubtitleText;
        String localTitle = mTitleText;

        // Title updates on bit 2 or 4, subtitle on bit 1 or 4: after only setVariable(219), flags
        // is 2, so 6&2 is nonzero and 5&2 is zero, leaving the subtitle untouched.
        long titleMask = 6L & flags;
        long subtitleMask = 5L & flags;

        String boundTitle = null;
        if (titleMask != 0) {
            boundTitle = localTitle;
        }

        String boundSubtitle = null;
        if (subtitleMask != 0) {
            boundSubtitle = localSubtitle;
        }

        if (titleMask != 0) {
            TextStyleUtils.setLazyText(titleView, boundTitle);
        }

        if (subtitleMask != 0) {
            TextStyleUtils.setLazyText(subtitleView, boundSubtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone already selects both views.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object changed, int value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 691 sets the subtitle and 219 the title; any other id returns false to signal the
        // variable was not taken.
        if (691 == variableId) {
            mSubtitleText = (String) value;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
            }
            notifyPropertyChanged(691);
            super.requestRebind();
            return true;
        }
        if (219 == variableId) {
            mTitleText = (String) value;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
