/*
 * Data binding for the gift subscription dialog. It looks up the dialog's views by index and binds
 * two variables: message is shown as strike-through text, and limitReached shows or hides the
 * limit layout. Each setter sets a bit in pendingFlags and requests a rebind. executeBindings then
 * reads and clears those bits under the lock and updates only the views whose bits were set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class GiftSubscriptionDialogBinding extends DataBindingBase2 {

    /** View ids mapped to their binding indices. */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices 3 to 13 are views located by id. Indices 0 to 2 are not listed here; the
        // constructor reads them as the root, the limit layout and the message text, and it clears
        // their tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.ivGiftIcon, 4);
        sViewsWithIds.put(R.id.tvGiftTitle, 5);
        sViewsWithIds.put(R.id.tvLimitReach, 6);
        sViewsWithIds.put(R.id.tvTotalGifitLimit, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
        sViewsWithIds.put(R.id.tvOrText, 9);
        sViewsWithIds.put(R.id.ivDottedLineLeft, 10);
        sViewsWithIds.put(R.id.ivDottedLineRight, 11);
        sViewsWithIds.put(R.id.clGiftSubscriptionMessage, 12);
        sViewsWithIds.put(R.id.ivGiftBottom, 13);
    }

    public final ImageView btnClose;
    public final MontserratSemiBoldTextView btnOk;
    public final ConstraintLayout clGiftMessage;
    public final ConstraintLayout clGiftSubscriptionMessage;
    public Boolean limitReached;
    public String message;
    public long pendingFlags;
    public final MontserratMediumTextView tvGiftMessage;
    public final MontserratRegularTextView tvLimitReach;
    public final MontserratRegularTextView tvTotalGifitLimit;

    public GiftSubscriptionDialogBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        ImageView closeButton;
        MontserratSemiBoldTextView okButton;
        ConstraintLayout limitLayout;
        ConstraintLayout messageLayout;
        AppCompatImageView dottedLeft;
        AppCompatImageView dottedRight;
        AppCompatImageView bottom;
        // 14 slots hold indices 0 through 13.
        Object[] mapBindings = DataBindingBase2.mapBindings(component, view, 14, null, sViewsWithIds);
        closeButton = (ImageView) mapBindings[3];
        okButton = (MontserratSemiBoldTextView) mapBindings[8];
        messageLayout = (ConstraintLayout) mapBindings[12];
        dottedLeft = (AppCompatImageView) mapBindings[10];
        dottedRight = (AppCompatImageView) mapBindings[11];
        bottom = (AppCompatImageView) mapBindings[13];
        ImageView giftIcon = (ImageView) mapBindings[4];
        MontserratMediumTextView giftMessage = (MontserratMediumTextView) mapBindings[2];
        MontserratBoldTextView giftTitle = (MontserratBoldTextView) mapBindings[5];
        MontserratRegularTextView limitText = (MontserratRegularTextView) mapBindings[6];
        MontserratMediumTextView orText = (MontserratMediumTextView) mapBindings[9];
        MontserratRegularTextView totalLimit = (MontserratRegularTextView) mapBindings[7];

        this.btnClose = closeButton;
        this.btnOk = okButton;
        this.clGiftSubscriptionMessage = messageLayout;
        this.tvGiftMessage = giftMessage;
        this.tvLimitReach = limitText;
        this.tvTotalGifitLimit = totalLimit;
        // invalidateAll below replaces this with bit 4 and requests the first rebind.
        this.pendingFlags = -1;
        limitLayout = (ConstraintLayout) mapBindings[1];
        this.clGiftMessage = limitLayout;
        limitLayout.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.tvGiftMessage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets bit 1 and notifies property id 205, which is the same id setVariable accepts for the
     * message.
     */
    public final void setMessage(String message) {
        this.message = message;
        // Taken under the lock because executeBindings reads and clears pendingFlags inside the
        // same monitor.
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    /**
     * Sets bit 2 and notifies property id 585, the id setVariable maps to limitReached.
     */
    public final void setLimitReached(Boolean limitReached) {
        this.limitReached = limitReached;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(585);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String message = this.message;
        Boolean limitReached = this.limitReached;
        // Mask 6 covers bit 2 (limitReached changed) and bit 4 (invalidate all). For example,
        // setLimitReached(false) leaves dirtyFlags at 2, so visibility becomes 8 (View.GONE) and
        // the message text is not touched.
        long flags = dirtyFlags & 6;
        int visibility = 0;
        if (flags != 0) {
            boolean limit = DataBindingBase2.safeUnbox(limitReached);
            if (flags != 0) {
                dirtyFlags |= limit ? 16 : 8;
            }
            if (!limit) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the limit layout shows only when limit
                // unboxes to true.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.clGiftMessage.setVisibility(visibility);
        }
        // Mask 5 covers bit 1 (message changed) and bit 4, so the text is rewritten only on a
        // message change or a full invalidation.
        if ((dirtyFlags & 5) != 0) {
            TextStyleUtils.setStrikeThroughText(this.tvGiftMessage, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces both the visibility and the text branches of executeBindings on the
            // next pass.
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Returns false for any id other than 205 or 210's 585. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (205 == variableId) {
            setMessage((String) value);
        } else if (585 == variableId) {
            setLimitReached((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
