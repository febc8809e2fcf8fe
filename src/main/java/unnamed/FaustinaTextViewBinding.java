/*
 * Binds two strings, a visibility flag and a click listener onto a LinearLayout that holds a bold
 * and a medium text view. Each setter stores its value, sets one bit in dirtyFlags under the
 * object lock and requests a rebind. executeBindings later swaps the flags to zero and updates
 * only the views whose bits are set. Clicks on the root and on the medium text arrive through two
 * ClickPositionListener instances tagged 1 and 2, and both end in the current listener.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaMediumTextView;

public final class FaustinaTextViewBinding extends DataBindingBase2 implements ClickHandler {
    public String boldText;
    public String mediumText;
    public Boolean visible;
    public final FaustinaBoldTextView boldTextView;
    public final LinearLayout rootLayout;
    public final FaustinaMediumTextView mediumTextView;
    /**
     * Bits: 1 visible, 2 boldText, 4 listener, 8 mediumText, 16 full invalidation.
     */
    public long dirtyFlags;
    public final ClickPositionListener callback1;
    public final ClickPositionListener callback2;
    public NewsItemClickListener listener;

    public FaustinaTextViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three views are requested, and the private constructor takes them as root, bold text and
        // medium text at indexes 0 to 2.
        this(
                dataBindingComponent,
                view,
                DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, null)
        );
    }

    private FaustinaTextViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(view, 0, dataBindingComponent);
        this.dirtyFlags = -1;
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        boldTextView = (FaustinaBoldTextView) objects[1];
        boldTextView.setTag(null);
        mediumTextView = (FaustinaMediumTextView) objects[2];
        mediumTextView.setTag(null);
        this.setRootTag(view);
        // Both callbacks route back to this binding's onClick with their position: 1 for the root
        // and 2 for the medium text, as attached in executeBindings.
        this.callback1 = new ClickPositionListener(this, 1);
        this.callback2 = new ClickPositionListener(this, 2);
        // Leaves dirtyFlags at 16, replacing the -1 set above, so the first executeBindings
        // applies every view.
        invalidateAll();
    }

    public final void setBoldText(String boldText) {
        this.boldText = boldText;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    /**
     * Bit 4 appears in no mask in executeBindings, because onClick reads the listener field at
     * click time.
     */
    public final void setListener(NewsItemClickListener newsItemClickListener) {
        this.listener = newsItemClickListener;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    public final void setMediumText(String mediumText) {
        this.mediumText = mediumText;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        Boolean visible;
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // view updates sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        visible = this.visible;
        String mediumText = this.mediumText;
        String boldText = this.boldText;

        boolean visible1 = false;
        // Each mask combines a property bit with bit 16, so a full invalidation refreshes
        // everything. For example, after only setBoldText the flags are 2: 2 & 17, 2 & 16 and 2 &
        // 24 are zero while 2 & 18 is 2, so only the bold text is set.
        if ((dirtyFlags & 17L) != 0) {
            visible1 = DataBindingBase2.safeUnbox(visible);
        }

        // Click listeners are attached only on a full invalidation, because the two callbacks are
        // final and forward to whatever listener is current.
        if ((dirtyFlags & 16L) != 0) {
            rootLayout.setOnClickListener(callback1);
            mediumTextView.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 17L) != 0L)
            UiHelpers.setTouchBackground(rootLayout, visible1);
        if ((dirtyFlags & 18L) != 0L)
            TextStyleUtils.setLazyText(boldTextView, boldText);

        if ((dirtyFlags & 24) != 0L)
            TextStyleUtils.setLazyText(mediumTextView, mediumText);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the listener's bit 4, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        if (323 == n) {
            this.setVisible((Boolean) o);
            return true;
        }
        if (222 == n) {
            this.setBoldText((String) o);
            return true;
        }
        if (427 == n) {

            this.setListener((NewsItemClickListener) o);
            return true;
        }
        if (94 == n) {

            this.setMediumText((String) o);
            return true;
        }
        return false;
    }

    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        // Positions 1 and 2 do the same thing, calling listener.onClick with the clicked view.
        // Other positions and a null listener do nothing.
        if (position != 1) {
            if (position != 2) return;
            NewsItemClickListener listener = this.listener;
            if (listener == null) return;
            listener.onClick(view);
            return;
        }
        NewsItemClickListener listener = this.listener;
        if (listener == null) return;
        listener.onClick(view);
    }
}
