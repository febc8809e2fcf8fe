/*
 * Data binding for a gift-offer layout with a title label, a subtitle and a close button.
 * setGiftLabel and setSubtitle store a string, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and writes only the views
 * whose bits were set, putting a string resource in place of a null or empty value. setVariable
 * routes variable ids 720 and 94 to the two setters, and invalidateAll forces both views to
 * refresh.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class GiftEtPrimeBinding extends DataBindingBase2 {

    /**
     * Puts the gifting logo in slot 3 and the close button in slot 4 of the five-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final MontserratBoldTextView giftLabelView;

    public final AppCompatImageView closeButton;

    public String giftLabel;

    public String subtitle;

    /**
     * Bit 1 means the subtitle changed, bit 2 the gift label and bit 4 a full refresh.
     * executeBindings adds 8/16 and 32/64 to its local copy to record which text branch it took.
     */
    public long dirtyFlags;


    static {
        sViewsWithIds.put(R.id.gifting_logo, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
    }

    public GiftEtPrimeBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        giftLabelView = (MontserratBoldTextView) bindings[2];
        closeButton = (AppCompatImageView) bindings[4];
        subtitleView = (MontserratBoldTextView) bindings[1];
        dirtyFlags = -1L;
        // After the tags are cleared, invalidateAll replaces the -1 with only bit 4, so the first
        // executeBindings fills both text views.
        giftLabelView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final MontserratBoldTextView subtitleView;

    public final void setGiftLabel(String giftLabel) {
        this.giftLabel = giftLabel;
        synchronized (this) {
            // The OR keeps any other pending bit, so setting both properties before one rebind
            // refreshes both views.
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String localSubtitle;
        long dirtyFlags;
        boolean subtitleEmpty;
        boolean giftLabelEmpty;
        String localTitle;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // view updates leaves a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean subtitle = false;
        localSubtitle = this.subtitle;
        giftLabelEmpty = false;
        localTitle = this.giftLabel;
        // Mask 5 is bit 1 or bit 4, meaning a new subtitle or a full refresh. Example:
        // setSubtitle("") leaves flags 1, so 1 & 5 is nonzero, isEmpty is true and the resource
        // text is shown. Meanwhile 1 & 6 is zero, so the gift label view is left untouched.
        if (((dirtyFlags & 5L) != 0L)) {
            subtitleEmpty = TextUtils.isEmpty(localSubtitle);
            subtitle = !subtitleEmpty;
            if ((dirtyFlags & 5L) != 0L) {
                if (subtitle) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        if (((dirtyFlags & 6L) != 0L)) {
            giftLabelEmpty = TextUtils.isEmpty(localTitle);
            boolean giftLabelEmpty1 = !giftLabelEmpty;
            if ((dirtyFlags & 6L) != 0L) {
                if (giftLabelEmpty1) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // From here on giftLabelEmpty is true when the label has text.
            giftLabelEmpty = giftLabelEmpty1;
        }

        if ((dirtyFlags & 5L) != 0L) {
            if (!subtitle) {
                localSubtitle = subtitleView.getResources().getString(R.string.gift_etprime_subscription_to_your_friend_for_free);
            }

        } else {
            localSubtitle = null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // This branch therefore runs when the label is null or empty, and it swaps in the
            // gift_etprime resource string.
            if (!giftLabelEmpty) {
                localTitle = giftLabelView.getResources().getString(R.string.gift_etprime);
            }

        } else localTitle = null;

        // Each view is written only when its own mask matched, so an unchanged view keeps the text
        // it already shows.
        if ((dirtyFlags & 6L) != 0L)
            TextStyleUtils.setLazyText(giftLabelView, localTitle);

        if ((dirtyFlags & 5L) != 0L) {
            TextStyleUtils.setLazyText(subtitleView, localSubtitle);
        }

    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(720);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // Always returns false, whatever the field.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Both casts throw ClassCastException for a non-String value. Any other id returns false
        // without changing anything.
        if (720 == variableId) {
            String subtitleValue = (String)value;
            this.setSubtitle(subtitleValue);
        } else if (94 == variableId) {
            String giftLabelValue = (String)value;
            this.setGiftLabel(giftLabelValue);
        } else {
            return false;
        }

        return true;
    }
}
