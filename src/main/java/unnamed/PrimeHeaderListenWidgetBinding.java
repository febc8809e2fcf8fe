/*
 * Holds the views of the listen widget layout and copies three values into them. Each setter
 * stores its value, sets its dirty bit under the instance lock and requests a rebind.
 * executeBindings then copies and clears the flags under the same lock and updates only the views
 * whose bits are set. setVariable and onFieldChange return false, so values arrive only through
 * the typed setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Binding of the view_prime_header_listen_widget layout as PrimeHeaderBinding2 includes it: the
 * primary text is the play status ("LISTEN"/"LISTENING..."), the secondary text the duration, and
 * listenEnabled shows the timing views. Dirty bits: 0x2 listenEnabled, 0x4 secondary text, 0x8
 * primary text, 0x10 full rebind.
 */
public final class PrimeHeaderListenWidgetBinding extends DataBindingBase2 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The icon has no binding tag, so it is found by this id and lands in slot 4 of the array
        // mapBindings returns.
        viewIdMap.put(R.id.listenImageView, 4);
    }

    public final ImageView icon;
    public final RelativeLayout rootLayout;
    public final MontserratMediumTextView statusView;
    public final MontserratRegularTextView timingView;
    public final View dividerView;

    public String primaryText;
    public String secondaryText;
    public Boolean listenEnabled;

    public long dirtyFlags = -1L;

    public PrimeHeaderListenWidgetBinding(DataBindingComponent component, View view) {
        // The 5 is the slot count, and the private constructor reads names[0] to names[4].
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }

    private PrimeHeaderListenWidgetBinding(DataBindingComponent component, View view, Object[] names) {
        super(view, 0, component);
        this.icon = (ImageView) names[4];
        this.rootLayout = (RelativeLayout) names[0];
        this.statusView = (MontserratMediumTextView) names[1];
        this.dividerView = (View) names[2];
        this.timingView = (MontserratRegularTextView) names[3];
        // The mapped views drop their binding tags here. The icon is not listed because it was
        // found by id.
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.dividerView.setTag(null);
        this.timingView.setTag(null);
        setRootTag(view);
        // This sets the full-rebind bit so the first pass fills every view even if no setter has
        // been called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, and 0x10 is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending until the first pass clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // The bit is set before the rebind request, so the scheduled pass sees it.
        super.requestRebind();
    }

    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public final void setListenEnabled(Boolean listenEnabled) {
        this.listenEnabled = listenEnabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Setter calls made during this pass set bits for the next pass and are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0x12 is the listenEnabled bit or a full rebind. For example, after only
        // setListenEnabled the flags are 0x2. 0x2 & 0x12 is nonzero, while 0x2 & 0x18 and 0x2 &
        // 0x14 are both zero, so only visibility and padding change.
        if ((dirtyFlags & 0x12L) != 0L) {
            // Null or false hides the timing views and pads the status text by 12dp.
            boolean enabled = safeUnbox(listenEnabled);
            // GONE, not INVISIBLE, so the divider and timing views take no space when listening is
            // off.
            int visibility = enabled ? View.VISIBLE : View.GONE;
            dividerView.setVisibility(visibility);
            ViewBindingAdapter.setPaddingRight(statusView,
                    statusView.getResources().getDimension(enabled ? R.dimen.dimen_0dp : R.dimen.dimen_12dp));
            timingView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Mask 0x18 is the primary-text bit or a full rebind, and a null primaryText is passed
            // through unchanged.
            TextBindingAdapter.setPreComputedText(statusView, primaryText, null);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextBindingAdapter.setPreComputedText(timingView, secondaryText, null);
        }
    }
}
