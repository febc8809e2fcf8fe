/*
 * Binds a header layout with two clickable text views through data binding. The constructor maps
 * the layout's views into four slots, clears their tags and schedules a full rebind. Both views
 * get position-tagged click handlers; clicks arriving in onClick are forwarded to the one listener
 * set through setClickListener or setVariable. dirtyFlags records pending work under the instance
 * lock. executeBindings takes and clears those flags and attaches the click handlers only when bit
 * 4 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class HeaderBinding extends DataBindingBase2 implements ClickHandler {
    public static final SparseIntArray VIEW_IDS;
    public View.OnClickListener clickListener;
    public long dirtyFlags;
    public final MontserratBoldTextView subtitleView;
    public final ClickPositionListener subtitleClickHandler;
    public final MontserratBoldTextView titleView;
    public final ClickPositionListener titleClickHandler;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // Slot 3 is looked up by the tvHeading id.
        viewIds.put(R.id.tvHeading, 3);
    }

    public HeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] bindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) bindings[2];
        FaustinaSemiBoldTextView faustinaSemiBoldTextView = (FaustinaSemiBoldTextView) bindings[3];
        MontserratBoldTextView montserratBoldTextView2 = (MontserratBoldTextView) bindings[1];
        this.titleView = montserratBoldTextView;
        this.subtitleView = montserratBoldTextView2;
        // All bits stay set until invalidateAll below narrows the flags to 4.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // onClick receives id 2 for the title view and id 1 for the subtitle view.
        this.titleClickHandler = new ClickPositionListener(this, 2);
        this.subtitleClickHandler = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        View.OnClickListener onClickListener;
        // Ids 1 and 2 both forward to the same listener; other ids and a null listener are
        // ignored.
        if (i != 1) {
            if (i == 2 && (onClickListener = this.clickListener) != null) {
                onClickListener.onClick(view);
                return;
            }
            return;
        }
        View.OnClickListener onClickListener2 = this.clickListener;
        if (onClickListener2 != null) {
            onClickListener2.onClick(view);
        }
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        // onClick reads clickListener when it is called, so a new listener takes effect without
        // reattaching the view handlers.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable 66 is the click listener and 144 is accepted as a String and ignored; any other
        // id returns false.
        if (66 != i) {
            if (144 != i) {
                return false;
            }
            // Accepted but not bound to any view
            String str = (String) obj;
            return true;
        }
        setClickListener((View.OnClickListener) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes made during binding stay
            // pending for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 4; a listener change alone sets bit 1 and attaches nothing
        // here.
        if ((flags & 4) != 0) {
            this.titleView.setOnClickListener(this.titleClickHandler);
            this.subtitleView.setOnClickListener(this.subtitleClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
