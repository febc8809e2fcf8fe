/*
 * Data binding for a subscription banner with a greeting, a message and a button label. Each
 * setter stores its string, sets one dirty bit (message 1, greeting 2, button 4), notifies the
 * property and requests a rebind. executeBindings takes and clears the bits under the object lock,
 * then rewrites only the text views whose bits are set. An empty or null string falls back to a
 * string resource, so each view always gets text. invalidateAll sets bit 8, which every text's
 * mask includes, so all three texts are redone.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class SubscriptionBannerBinding extends DataBindingBase2 {
    /**
     * Maps views that have no variable binding to their slots in the bindings array: the header
     * view at 4 and the close button at 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public String greetingText;
    public String messageText;
    public String buttonText;
    public final AppCompatImageView closeBtn;
    public final MontserratBoldTextView proceedToWhatsapp;
    /**
     * Bits 1, 2 and 4 mark a changed message, greeting or button text, and 8 marks a full refresh;
     * executeBindings adds bits 16 to 512 to its local copy to record which texts were empty.
     */
    public long mDirtyFlags;
    public final FaustinaSemiBoldTextView message;
    public final MontserratRegularTextView msg;

    static {
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
    }

    public SubscriptionBannerBinding(DataBindingComponent component, View view) {
        // mapBindings fills six slots: the root layout at 0, the three text views at 1 to 3, and
        // the mapped ids at 4 and 5.
        this(component, view, DataBindingBase2.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private SubscriptionBannerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, 0, component);
        this.closeBtn = (AppCompatImageView) bindings[5];
        RelativeLayout headerView = (RelativeLayout) bindings[4];
        this.proceedToWhatsapp = (MontserratBoldTextView) bindings[3];
        // Starts with every bit set; the invalidateAll call at the end replaces this with bit 8.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.message = (FaustinaSemiBoldTextView) bindings[1];
        this.message.setTag(null);
        this.msg = (MontserratRegularTextView) bindings[2];
        this.msg.setTag(null);
        this.proceedToWhatsapp.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter that runs during binding marks
        // bits for a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String messageText = this.messageText;
        String greetingText = this.greetingText;
        String buttonText = this.buttonText;
        // Mask 9 is the message bit plus the refresh bit, so the message is recomputed after
        // setMessage or invalidateAll; masks 0xa and 0xc do the same for the greeting and the
        // button.
        long messageDirty = dirtyFlags & 9L;
        boolean buttonTextEmpty = false;
        boolean messageEmpty;
        if (messageDirty != 0L) {
            messageEmpty = TextUtils.isEmpty(messageText);
            if (messageDirty != 0L) {
                // Bit 128 records an empty message and 64 a non-empty one; the greeting uses 32
                // and 16, and the button uses 512 and 256.
                dirtyFlags |= messageEmpty ? 128L : 64L;
            }
        }
        else {
            messageEmpty = false;
        }

        long greetingDirty = dirtyFlags & 0xaL;
        boolean greetingEmpty;
        if (greetingDirty != 0L) {
            greetingEmpty = TextUtils.isEmpty(greetingText);
            if (greetingDirty != 0L) {
                dirtyFlags |= greetingEmpty ? 32L : 16L;
            }
        }
        else {
            greetingEmpty = false;
        }

        long buttonDirty = dirtyFlags & 0xcL;
        if (buttonDirty != 0L) {
            buttonTextEmpty = TextUtils.isEmpty(buttonText);
            if (buttonDirty != 0L) {
                dirtyFlags |= buttonTextEmpty ? 512L : 256L;
            }
        }

        long greetingUpdate = 0xaL & dirtyFlags;
        String resolvedButtonText = null;
        if (greetingUpdate != 0L) {
            if (greetingEmpty) {
                // An empty greeting falls back to the dear_subscriber resource; a non-empty one is
                // shown as given.
                greetingText = this.message.getResources().getString(R.string.dear_subscriber);
            }
        }
        else {
            greetingText = null;
        }

        long messageUpdate = 9L & dirtyFlags;
        if (messageUpdate != 0L) {
            if (messageEmpty) {
                // An empty message falls back to the already_subscribed_text resource.
                messageText = this.msg.getResources().getString(R.string.already_subscribed_text);
            }
        }
        else {
            messageText = null;
        }

        long buttonUpdate = dirtyFlags & 0xcL;
        if (buttonUpdate != 0L) {
            // Example: setButtonText("") sets bit 4, mask 0xc is then non-zero and the text is
            // empty, so the button's default string resource is used instead.
            resolvedButtonText = buttonTextEmpty ? this.proceedToWhatsapp.getResources().getString(R.string.proceed_to_whatsapp) : buttonText;
        }

        // Views are written only after all three texts are resolved, and only for the masks that
        // were dirty.
        if (greetingUpdate != 0L) {
            TextStyleUtils.setLazyText(this.message, greetingText);
        }

        if (messageUpdate != 0L) {
            TextStyleUtils.setLazyText(this.msg, messageText);
        }

        if (buttonUpdate != 0L) {
            TextStyleUtils.setLazyText(this.proceedToWhatsapp, resolvedButtonText);
        }
    }

    public final void setGreeting(String greetingText) {
        this.greetingText = greetingText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    public final void setMessage(String messageText) {
        this.messageText = messageText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(701);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the refresh bit, counts as a pending binding.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 8 rather than adding it to them.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Routes a generic variable id to its setter; the value must be a String or the cast
        // throws, and unknown ids return false.
        if (701 == variableId) {
            this.setMessage((String) value);
            return true;
        }

        if (213 == variableId) {
            this.setGreeting((String) value);
            return true;
        }

        if (49 == variableId) {
            this.setButtonText((String) value);
            return true;
        }

        return false;
    }
}
