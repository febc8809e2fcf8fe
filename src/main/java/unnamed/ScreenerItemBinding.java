/*
 * Data binding for a screener list row with a title, a description and an image. setItem and
 * setListener record dirty bits under the object lock and request a rebind. executeBindings takes
 * and clears those bits, and when the item or a full rebind is pending it fills the views, hiding
 * each one whose text or URL is empty. A click on the root reaches onClick through
 * ClickPositionListener and opens the item's link only when both the listener and the item are
 * set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.ScreenerItem;

public final class ScreenerItemBinding extends DataBindingBase implements ClickHandler {
    /**
     * Only imgArrow is mapped by view id, to slot 4. The other views reach slots 0 to 3 through
     * their binding tags.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    /**
     * Bit 1 is the listener, bit 2 the item and bit 4 a full rebind. Higher bits are set during
     * executeBindings.
     */
    public long dirtyFlags;
    public final MontserratMediumTextView titleView;
    public final MontserratRegularTextView descView;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final ClickPositionListener clickHandler;
    public NewsItemClickListener listener;
    public ScreenerItem item;

    static {
        VIEW_ID_INDEX.put(R.id.imgArrow, 4);
    }

    public ScreenerItemBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        final Object[] args = DataBindingBase.mapBindings(component, view, 5, null, VIEW_ID_INDEX);
        titleView = (MontserratMediumTextView) args[2];
        imageView = (ImageView) args[1];
        descView = (MontserratRegularTextView) args[3];
        dirtyFlags = -1;
        titleView.setTag(null);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        descView.setTag(null);
        setRootTag(view);
        // The click handler is created once, and executeBindings attaches it on a full rebind.
        clickHandler = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int n) {
        NewsItemClickListener listener = this.listener;
        ScreenerItem item = this.item;
        // The listener and item are read at click time, so changing them takes effect without a
        // rebind.
        if (listener != null && item != null) {
            listener.openStockScreener(item.getLink());
        }
    }

    public final void setListener(NewsItemClickListener newsItemClickListener) {
        this.listener = newsItemClickListener;
        synchronized (this) {
            // Bit 1 alone does not update any view, because executeBindings only acts on bits 2
            // and 4.
            dirtyFlags |= 1;
        }
        // 66 is the listener's property id, and it matches the id that setVariable routes here.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes made during the binding
            // queue up another pass.
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        final ScreenerItem item = this.item;
        String syn = null;
        String hl = null;
        String img = null;
        int synVisibility = 0;
        int hlVisibility = 0;
        int imgVisibility = 0;
        // 2: item changed, 4: full rebind
        if ((l & 6) != 0) {
            if (item != null) {
                syn = item.getSyn();
                hl = item.getHl();
                img = item.getImg();
            }
            final boolean empty = TextUtils.isEmpty(syn);
            final boolean empty2 = TextUtils.isEmpty(hl);
            final boolean empty3 = TextUtils.isEmpty(img);
            if ((l & 0x6) != 0x0L) {
                l |= empty ? 32L : 64L;
            }
            if ((l & 0x6) != 0x0L) {
                l |= empty2 ? 128L : 256L;
            }
            if ((l & 0x6) != 0x0L) {
                l |= empty3 ? 8L : 16L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, an empty synopsis hides descView,
            // and a non-empty headline shows titleView.
            synVisibility = empty ? 8 : 0;
            hlVisibility = empty2 ? 8 : 0;
            imgVisibility = empty3 ? 8 : 0;
        }
        if ((0x6L & l) != 0x0L) {
            titleView.setVisibility(hlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, hl);
            imageView.setVisibility(imgVisibility);
            // The image URL is passed through even when it is empty, in which case the view is
            // already hidden.
            UiHelpers.loadImage16x9(imageView, img);
            descView.setVisibility(synVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descView, syn);
        }
        // The click listener is attached only on a full rebind, which happens once after
        // construction.
        if ((l & 4) != 0x0L) {
            rootLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 4 replaces any pending bits, because a full rebind covers both item and
            // listener.
            dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        if (66 == n) {
            this.setListener((NewsItemClickListener) o);
            return true;
        }
        // 536 is the item's property id, and setItem notifies under the same id.
        if (536 == n) {
            this.setItem((ScreenerItem) o);
            return true;
        }
        return false;
    }

    public final void setItem(ScreenerItem screenerItem) {
        item = screenerItem;
        synchronized (this) {
            // Bit 2 makes the next executeBindings refresh all three views.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(536);
        super.requestRebind();
    }
}
