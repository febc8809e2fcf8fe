/*
 * Data binding for an error panel with a retry button and two text views. Each setter stores its
 * value, sets one dirty bit, notifies the property id and requests a rebind. executeBindings later
 * snapshots and clears those bits under the lock, substitutes string-resource defaults for empty
 * texts, turns the hide flags into visibilities and writes only to the views whose inputs changed.
 * Bit 64 is set by invalidateAll and forces every view to refresh. Clicks on the retry button go
 * through mCallback1 to onClick, which forwards them to the current retry listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ErrorStateBinding extends DataBindingBase2 implements ClickHandler.Listener {
    public String buttonText;
    public String connectionText;
    public Boolean hideMessage;
    public Boolean hideRetry;
    public String message;
    public Avatar retryListener;
    public final MontserratBoldTextView retryButton;
    public final MontserratBoldTextView retryTv;
    public final MontserratRegularTextView tvMsg;
    /**
     * The dirty bits are 1 buttonText, 2 connectionText, 4 retryListener, 8 hideRetry, 16 message,
     * 32 hideMessage and 64 full refresh. The value -1 marks everything dirty until invalidateAll
     * narrows it to 64.
     */
    public long dirtyFlags;
    public final ClickPositionListener mCallback1;

    public ErrorStateBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Four views are mapped: index 0 is the root layout, 1 is retryTv, 2 is tvMsg and 3 is
        // retryButton.
        Object[] objArrMapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 4, null, null);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArrMapBindings[0]).setTag(null);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) objArrMapBindings[3];
        this.retryButton = montserratBoldTextView;
        montserratBoldTextView.setTag(null);
        MontserratBoldTextView montserratBoldTextView2 = (MontserratBoldTextView) objArrMapBindings[1];
        this.retryTv = montserratBoldTextView2;
        montserratBoldTextView2.setTag(null);
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) objArrMapBindings[2];
        this.tvMsg = montserratRegularTextView;
        montserratRegularTextView.setTag(null);
        setRootTag(view);
        // Callback id 1 is passed back as sourceId to onClick.
        this.mCallback1 = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The listener is read at click time, so setting it needs no view update, and with no
        // listener the click does nothing.
        Avatar avatar = this.retryListener;
        if (avatar != null) {
            avatar.onRetryClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared together under the lock, so a setter racing with this pass
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String buttonText = this.buttonText;
        String connectionText = this.connectionText;
        Boolean hideRetry = this.hideRetry;
        String message = this.message;
        Boolean hideMessage = this.hideMessage;
        // Each mask pairs a field's bit with bit 64, so a field is recomputed when it changed or
        // on a full refresh; for example 0x41 is buttonText plus refresh.
        long buttonTextFlags = flags & 0x41L;
        int retryTvVisibility = 0;
        boolean hasButtonText;
        if (buttonTextFlags != 0L) {
            boolean empty = TextUtils.isEmpty(buttonText);
            hasButtonText = !empty;
            if (buttonTextFlags != 0L) {
                flags |= !empty ? 16384L : 8192L;
            }
        } else {
            hasButtonText = false;
        }
        long connectionTextFlags = flags & 0x42L;
        boolean hasConnectionText;
        if (connectionTextFlags != 0L) {
            boolean empty = TextUtils.isEmpty(connectionText);
            hasConnectionText = !empty;
            if (connectionTextFlags != 0L) {
                flags |= !empty ? 256L : 128L;
            }
        } else {
            hasConnectionText = false;
        }
        long hideRetryFlags = flags & 0x48L;
        int retryButtonVisibility;
        if (hideRetryFlags != 0L) {
            boolean hide = DataBindingBase2.safeUnbox(hideRetry);
            if (hideRetryFlags != 0L) {
                flags |= hide ? 4096L : 2048L;
            }
            // Visibility 8 hides the view without reserving space (View.GONE), and 0 shows it.
            if (hide) {
                retryButtonVisibility = 8;
            } else {
                retryButtonVisibility = 0;
            }
        } else {
            retryButtonVisibility = 0;
        }
        long messageFlags = flags & 0x50L;
        boolean hasMessage;
        if (messageFlags != 0L) {
            boolean empty = TextUtils.isEmpty(message);
            hasMessage = !empty;
            if (messageFlags != 0L) {
                flags |= !empty ? 1024L : 512L;
            }
        } else {
            hasMessage = false;
        }
        long hideMessageFlags = flags & 0x60L;
        // hideMessage controls retryTv, the view that shows message, and retryTvVisibility stays 0
        // unless hideMessage is true.
        if (hideMessageFlags != 0L) {
            boolean hide = DataBindingBase2.safeUnbox(hideMessage);
            if (hideMessageFlags != 0L) {
                flags |= hide ? 65536L : 32768L;
            }
            if (hide) {
                retryTvVisibility = 8;
            }
        }
        // connectionText goes to tvMsg and falls back to the internet-check string when empty;
        // when it has not changed it is nulled, since it will not be written.
        long connectionTextChanged = flags & 0x42L;
        String buttonLabel = null;
        if (connectionTextChanged != 0L) {
            if (!hasConnectionText) {
                connectionText = this.tvMsg.getResources().getString(R.string.please_check_your_internet_connection);
            }
        } else {
            connectionText = null;
        }
        long messageChanged = flags & 0x50L;
        if (messageChanged != 0L) {
            if (!hasMessage) {
                // Example: setMessage(null) sets bit 16, so flags & 0x50 is nonzero, isEmpty is
                // true and retryTv shows the no_internet string.
                message = this.retryTv.getResources().getString(R.string.no_internet);
            }
        } else {
            message = null;
        }
        long buttonTextChanged = 0x41L & flags;
        if (buttonTextChanged != 0L) {
            // An empty or null button text falls back to the try_again_small string.
            buttonLabel = !hasButtonText ? this.retryButton.getResources().getString(R.string.try_again_small) : buttonText;
        }
        // The click listener is attached only on a full refresh, since mCallback1 never changes.
        if ((0x40L & flags) != 0L) {
            this.retryButton.setOnClickListener(this.mCallback1);
        }
        if ((flags & 0x48L) != 0L) {
            this.retryButton.setVisibility(retryButtonVisibility);
        }
        if (buttonTextChanged != 0L) {
            TextStyleUtils.setLazyText(this.retryButton, buttonLabel);
        }
        if ((flags & 0x60L) != 0L) {
            this.retryTv.setVisibility(retryTvVisibility);
        }
        if (messageChanged != 0L) {
            TextStyleUtils.setLazyText(this.retryTv, message);
        }
        if (connectionTextChanged != 0L) {
            TextStyleUtils.setLazyText(this.tvMsg, connectionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit, including one set by a setter since the last pass, means
            // the views are stale.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because bit 64 already covers every field.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    public final void setButtonText(String str) {
        this.buttonText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 516 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(516);
        super.requestRebind();
    }

    public final void setConnectionText(String str) {
        this.connectionText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public final void setHideMessage(Boolean bool) {
        this.hideMessage = bool;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    public final void setHideRetry(Boolean bool) {
        this.hideRetry = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    public final void setMessage(String str) {
        this.message = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public final void setRetryListener(Avatar avatar) {
        this.retryListener = avatar;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches a generic variable id to its typed setter; an unknown id returns false, and
        // an argument of the wrong type throws ClassCastException.
        if (516 == variableId) {
            setButtonText((String) variable);
            return true;
        }
        if (155 == variableId) {
            setConnectionText((String) variable);
            return true;
        }
        if (518 == variableId) {
            setRetryListener((Avatar) variable);
            return true;
        }
        if (233 == variableId) {
            setHideRetry((Boolean) variable);
            return true;
        }
        if (152 == variableId) {
            setMessage((String) variable);
            return true;
        }
        if (229 == variableId) {
            setHideMessage((Boolean) variable);
            return true;
        }
        return false;
    }
}
