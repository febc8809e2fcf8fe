/*
 * Data-binding class for an error panel that has a message, a subtitle and a retry button. Each
 * setter stores its value, marks one dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, substitutes string resources for empty texts, and updates
 * only the views whose inputs changed. Retry clicks pass through clickListener to onClick, which
 * calls whatever retry listener is current at that moment.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ErrorViewBinding extends DataBindingBase2 implements ClickHandler {
    /**
     * Dirty bits are 1 label, 2 message, 4 retry listener, 8 loading, 16 subtitle, 32 showRetry
     * and 64 full refresh. The field is always read and written under the instance lock.
     */
    public long dirtyFlags;
    public final MontserratBoldTextView retryButton;
    public final MontserratBoldTextView subtitleView;
    public final MontserratRegularTextView messageView;
    public final ClickPositionListener clickListener;
    public com.et.reader.interfaces.OnRetryPageRefreshListener retryListener;
    public String buttonLabel;
    public String message;
    public Boolean loading;
    public String subtitle;
    public Boolean showRetry;

    /**
     * As with every setter here, the id passed to notifyPropertyChanged is the same id that
     * setVariable routes to this setter.
     */
    public final void setShowRetry(Boolean showRetry) {
        this.showRetry = showRetry;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    public final void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(517);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits instead of ORing them. Bit 64 alone is enough,
            // because every mask in executeBindings includes it, so all views are reapplied.
            dirtyFlags = 64L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        String buttonLabel;
        String message;
        Boolean loading;
        String subtitle;
        Boolean showRetry;
        if (517 == variableId) {
            buttonLabel = (String) obj;
            setButtonLabel(buttonLabel);
            return true;
        }
        if (155 == variableId) {
            message = (String) obj;
            setMessage(message);
            return true;
        }
        if (519 == variableId) {
            com.et.reader.interfaces.OnRetryPageRefreshListener listener = (com.et.reader.interfaces.OnRetryPageRefreshListener) obj;
            setRetryListener(listener);
            return true;
        }
        if (233 == variableId) {
            loading = (Boolean) obj;
            setLoading(loading);
            return true;
        }
        if (152 == variableId) {
            subtitle = (String) obj;
            setSubtitle(subtitle);
            return true;
        }
        if (229 == variableId) {
            showRetry = (Boolean) obj;
            setShowRetry(showRetry);
            return true;
        }
        return false;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    public final void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    /**
     * Bit 4 triggers a rebind, but executeBindings never reads the listener. onClick reads the
     * field at click time, so a newly set listener takes effect immediately.
     */
    public final void setRetryListener(com.et.reader.interfaces.OnRetryPageRefreshListener itemModel) {
        this.retryListener = itemModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    public ErrorViewBinding(View rootView) {
        super(rootView, 0, null);
        // Maps the inflated tree into four slots: 0 is the container, 1 the subtitle, 2 the
        // message and 3 the retry button.
        Object[] bindings = ViewDataBinding.mapBindings(null, rootView, 4, null, null);
        retryButton = (MontserratBoldTextView) bindings[3];
        subtitleView = (MontserratBoldTextView) bindings[1];
        messageView = (MontserratRegularTextView) bindings[2];
        // Every bit is set here, and the invalidateAll call below narrows this to 64.
        dirtyFlags = -1L;
        LinearLayout container = (LinearLayout) bindings[0];
        // Tags are cleared once the views have been mapped, and setRootTag then links this binding
        // to its root view.
        container.setTag(null);
        retryButton.setTag(null);
        subtitleView.setTag(null);
        messageView.setTag(null);
        setRootTag(rootView);
        clickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    /**
     * The position argument is ignored, so every click on the retry button reaches the listener in
     * the same way.
     */
    @Override
    public final void onClick(View view, int position) {
        com.et.reader.interfaces.OnRetryPageRefreshListener listener = retryListener;
        if (listener != null) {
            listener.onRetryClick(view);
        }
    }

    @Override
    public final boolean onFieldChange(int position, Object changed, int field) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter or invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            // Reading and clearing the bits together under the lock means a setter that runs
            // during the bind re-marks its bit for the next pass instead of losing it.
            mask = dirtyFlags;
            dirtyFlags = 0L;
        }

        String retryButtonLabel = buttonLabel;
        String errorMessage = message;
        Boolean isLoading = loading;
        String subtitleText = subtitle;
        Boolean retryEnabled = showRetry;
        int subtitleVisibility = 0;

        // 0x41 means the label changed or a full refresh is pending. Each mask below pairs its own
        // bit with 64 in the same way.
        long labelMask = mask & 0x41L;
        boolean hasLabel;
        if (labelMask != 0L) {
            boolean labelEmpty = TextUtils.isEmpty(retryButtonLabel);
            hasLabel = !labelEmpty;
            if (labelMask != 0L) {
                mask |= !labelEmpty ? 16384L : 8192L;
            }
        } else {
            hasLabel = false;
        }

        long messageMask = mask & 0x42L;
        boolean hasMessage;
        if (messageMask != 0L) {
            boolean messageEmpty = TextUtils.isEmpty(errorMessage);
            hasMessage = !messageEmpty;
            if (messageMask != 0L) {
                mask |= !messageEmpty ? 256L : 128L;
            }
        } else {
            hasMessage = false;
        }

        long loadingMask = mask & 0x48L;
        int retryVisibility;
        if (loadingMask != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading value leaves the
            // button visible.
            boolean loadingValue = ViewDataBinding.safeUnbox(isLoading);
            if (loadingMask != 0L) {
                mask |= loadingValue ? 4096L : 2048L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so the retry button is hidden while loading.
            retryVisibility = loadingValue ? 8 : 0;
        } else {
            retryVisibility = 0;
        }

        long subtitleMask = mask & 0x50L;
        boolean hasSubtitle;
        if (subtitleMask != 0L) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitleText);
            hasSubtitle = !subtitleEmpty;
            if (subtitleMask != 0L) {
                mask |= !subtitleEmpty ? 1024L : 512L;
            }
        } else {
            hasSubtitle = false;
        }

        long showRetryMask = mask & 0x60L;
        if (showRetryMask != 0L) {
            boolean retryShown = ViewDataBinding.safeUnbox(retryEnabled);
            if (showRetryMask != 0L) {
                mask |= retryShown ? 65536L : 32768L;
            }
            // When retry is shown the subtitle is hidden; a null or false showRetry keeps the
            // subtitle visible.
            if (retryShown) {
                subtitleVisibility = 8;
            }
        }

        // Empty texts fall back to the default strings.
        long messageTextMask = mask & 0x42L;
        String finalButtonLabel = null;
        if (messageTextMask != 0L) {
            if (!hasMessage) {
                // For example, setMessage("") marks bit 2, so messageMask is 2, hasMessage is
                // false and the connection-check string resource is shown instead.
                errorMessage = messageView.getResources().getString(R.string.please_check_your_internet_connection);
            }
        } else {
            // A null here is never applied, because the setText call below is guarded by the same
            // mask.
            errorMessage = null;
        }

        long subtitleTextMask = mask & 0x50L;
        if (subtitleTextMask != 0L) {
            if (!hasSubtitle) {
                subtitleText = subtitleView.getResources().getString(R.string.no_internet);
            }
        } else {
            subtitleText = null;
        }

        long labelTextMask = 0x41L & mask;
        if (labelTextMask != 0L) {
            // A null or empty label falls back to the try-again string resource.
            finalButtonLabel = !hasLabel
                    ? retryButton.getResources().getString(R.string.try_again_small)
                    : retryButtonLabel;
        }

        if ((0x40L & mask) != 0L) {
            // The click listener is attached only on a full refresh, which happens from the
            // constructor and on each later invalidateAll.
            retryButton.setOnClickListener(clickListener);
        }

        if ((mask & 0x48L) != 0L) {
            retryButton.setVisibility(retryVisibility);
        }

        if (labelTextMask != 0L) {
            TextViewBindingAdapter.setText(retryButton, finalButtonLabel);
        }

        if ((mask & 0x60L) != 0L) {
            subtitleView.setVisibility(subtitleVisibility);
        }

        if (subtitleTextMask != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }

        if (messageTextMask != 0L) {
            TextViewBindingAdapter.setText(messageView, errorMessage);
        }
    }
}
