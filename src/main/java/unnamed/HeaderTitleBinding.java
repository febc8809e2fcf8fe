/*
 * Binds a header layout whose title text comes from the text variable, and exposes the title and
 * recycler views as fields. setText or setVariable marks the text dirty and requests a rebind.
 * executeBindings later copies the text into the title view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class HeaderTitleBinding
        extends DataBindingBase2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a text change and bit 2 a full invalidation; the starting -1 sets both.
     */
    public long dirtyFlags = -1;
    public String text;

    public HeaderTitleBinding(final DataBindingComponent bindingComponent, final View view) {
        super(view, 0, bindingComponent);
        final Object[] mapBindings =
                DataBindingBase2.mapBindings(bindingComponent, view, 5, null, HeaderTitleBinding.sViewsWithIds);
        final LinearLayout bottomDivider = (LinearLayout) mapBindings[4];
        final ConstraintLayout mainView = (ConstraintLayout) mapBindings[2];
        this.titleView = (MontserratSemiBoldTextView) mapBindings[1];
        this.recyclerView = (RecyclerView) mapBindings[3];
        // The title view's tag is cleared along with the root's once the slots are resolved.
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.main_view, 2);
        HeaderTitleBinding.sViewsWithIds.put(R.id.recyclerView, 3);
        HeaderTitleBinding.sViewsWithIds.put(R.id.bottom_divider, 4);
    }

    public final MontserratSemiBoldTextView titleView;
    public final RecyclerView recyclerView;

    /**
     * The text is stored before bit 1 is raised, so a rebind that sees the flag reads the new
     * value; 216 is the property id that is notified.
     */
    public void setText(final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.text;
        // Mask 0x3 applies the text after either setText or invalidateAll. For example,
        // setText("Top") leaves the flags at 1, and 1 & 3 is nonzero, so the title gets "Top".
        if ((n & 0x3L) != 0x0L) {
            TextStyleUtils.setLazyText(this.titleView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only id 216 is accepted; its value must be a String, or the cast throws.
        if (216 != n) {
            return false;
        }
        this.setText((String) o);
        return true;
    }
}
