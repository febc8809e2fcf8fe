/*
 * Binds a headline string and a visibility flag to a title text view and its root layout, tracked
 * with dirty bits. Setters record a bit and request a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose inputs changed. Bit 1 is the headline,
 * bit 2 visibility, and bit 4 a full invalidation that refreshes both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class SubtitleBinding extends DataBindingBase2 {
    /**
     * Maps the container's id to slot 2 of the bound views array; the constructor reads the title
     * from slot 1 and the root from slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public String headline;
    public final LinearLayout newsItemContainer;
    // dirty flags of pending bindings
    public long rootObjectOffset;
    public final RelativeLayout rootView;
    public final MontserratSemiBoldTextView titleTxt;
    public Boolean visible;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.news_item_container, 2);
    }

    public SubtitleBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(view, 0, dataBindingComponent);
        final Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 3, null, SubtitleBinding.sViewsWithIds);
        final RelativeLayout rootView = (RelativeLayout)mapBindings[0];
        this.rootView = rootView;
        final LinearLayout newsItemContainer = (LinearLayout)mapBindings[2];
        this.newsItemContainer = newsItemContainer;
        final MontserratSemiBoldTextView titleTxt = (MontserratSemiBoldTextView)mapBindings[1];
        this.titleTxt = titleTxt;
        // The -1 is replaced straight away by the full-refresh bit when invalidateAll runs below.
        this.rootObjectOffset = -1L;
        rootView.setTag(null);
        titleTxt.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long rootObjectOffset;
        synchronized (this) {
            // Copying and clearing together means a setter racing with this call leaves its bit
            // for the next pass instead of losing it.
            rootObjectOffset = this.rootObjectOffset;
            this.rootObjectOffset = 0L;
        }
        final String headline = this.headline;
        final Boolean visible = this.visible;
        final boolean visibleChanged = (rootObjectOffset & 0x6L) != 0x0L;
        int visibility = 0;
        if (visibleChanged) {
            final boolean safeUnbox = ViewDataBinding2.safeUnbox(visible);
            if (visibleChanged) {
                long flag;
                if (safeUnbox) {
                    flag = 16L;
                }
                else {
                    flag = 8L;
                }
                rootObjectOffset |= flag;
            }
            // Visibility stays 0 when visible unboxes to true and becomes View.GONE (8) otherwise,
            // so a false flag hides the whole root.
            if (!safeUnbox) {
                visibility = 8;
            }
        }
        if ((rootObjectOffset & 0x6L) != 0x0L) {
            this.rootView.setVisibility(visibility);
        }
        if ((rootObjectOffset & 0x5L) != 0x0L) {
            // Runs when the headline bit or the full-refresh bit is set.
            TextStyleUtils.setLazyText(this.titleTxt, headline);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a rebind is still due.
            if (this.rootObjectOffset == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.rootObjectOffset = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public final void setHeadline(final String headline) {
        this.headline = headline;
        synchronized (this) {
            this.rootObjectOffset |= 0x1L;
        }
        this.notifyPropertyChanged(791);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 791 and 638 are the ids setHeadline and setVisible notify with; any other id is rejected
        // with false.
        if (791 == variableId) {
            this.setHeadline((String)variable);
            return true;
        }
        if (638 == variableId) {
            this.setVisible((Boolean)variable);
            return true;
        }
        return false;
    }

    public final void setVisible(final Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.rootObjectOffset |= 0x2L;
        }
        this.notifyPropertyChanged(638);
        super.requestRebind();
    }
}
