/*
 * Data binding for an error panel with an icon, a title, a message and a retry button. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose inputs changed. When no title or
 * message is given, texts chosen by whether errorType is 1 are used, and the icon shown depends on
 * retryVisible. Taps on the retry button reach the current retryHandler through mClickHandler.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.reader.activities.R;

public final class CorporateErrorBinding extends cqd implements OnItemClickListener {

    public ItemUiState retryHandler;
    public Integer errorType;
    public Boolean retryVisible;
    public Boolean messageVisible;
    public String title;
    public String message;
    public Drawable icon;
    public final MontserratBoldTextView retryButton;
    public final MontserratMediumItalicTextView messageText;
    public final AppCompatImageView iconView;
    public final MontserratBoldTextView titleText;
    /**
     * The bits are 0x1 retryVisible, 0x2 message, 0x4 errorType, 0x8 messageVisible, 0x10
     * retryHandler, 0x20 title, 0x40 icon and 0x80 full invalidation. executeBindings adds higher
     * bits to its local copy only, to record which branch each value took.
     */
    public long mDirtyFlags;
    public final ClickHandler mClickHandler;

    public CorporateErrorBinding(View root) {
        // Uses five binding slots: 0 root layout, 1 icon, 2 title, 3 message and 4 retry button,
        // matching the casts below.
        this(root, cqd.mapBindings(null, root, 5, null, null));
    }

    private CorporateErrorBinding(View root, Object[] bindings) {
        super(root, 0, null);
        MontserratBoldTextView retryButton = (MontserratBoldTextView) bindings[4];
        MontserratMediumItalicTextView messageText = (MontserratMediumItalicTextView) bindings[3];
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        MontserratBoldTextView titleText = (MontserratBoldTextView) bindings[2];
        View rootLayout = (ConstraintLayout) bindings[0];
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.iconView = iconView;
        this.titleText = titleText;
        // Holds all ones until invalidateAll replaces it with 0x80 at the end of the constructor.
        mDirtyFlags = -1L;
        this.retryButton.setTag(null);
        this.messageText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Created here so it is ready when a full bind attaches it to the retry button.
        this.mClickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Reads the handler at tap time, so a handler set after binding still receives clicks.
        // With no handler set the tap does nothing, and sourceId is not used.
        ItemUiState retryHandler = this.retryHandler;
        if (retryHandler != null) {
            retryHandler.onRetryClick(view);
        }
    }

    public final void setRetryVisible(Boolean retryVisible) {
        this.retryVisible = retryVisible;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id that setVariable accepts for this property.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    public final void setMessage(String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean retryVisible = this.retryVisible;
        String message = this.message;
        final Integer errorType = this.errorType;
        final Boolean messageVisible = this.messageVisible;
        String title = this.title;
        Drawable icon = this.icon;
        int messageTextVisibility = 8;
        boolean hasIcon = false;
        boolean retryVisibleValue;
        int retryButtonVisibility;
        // Mask 0xc5 covers every input of the icon (retryVisible, errorType, icon and
        // invalidation), and 0x81 covers the retry button's own visibility.
        if ((dirtyFlags & 0xc5L) != 0) {
            retryVisibleValue = cqd.safeUnbox(retryVisible);
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= retryVisibleValue ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                if (retryVisibleValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // A true retryVisible gives 8 (View.GONE) and false gives 0 (View.VISIBLE). For
            // example, retryVisible true with bit 0x1 dirty hides the button.
            retryButtonVisibility = (dirtyFlags & 0x81L) != 0 && retryVisibleValue ? 8 : 0;
        } else {
            retryVisibleValue = false;
            retryButtonVisibility = 0;
        }
        // Records whether the caller supplied a message; a missing one later selects the
        // error-type default.
        long messageFlags = dirtyFlags & 0x86L;
        boolean hasMessage;
        if (messageFlags != 0) {
            hasMessage = message != null;
            if (messageFlags != 0) {
                if (hasMessage) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            hasMessage = false;
        }
        long messageVisibleFlags = dirtyFlags & 0x88L;
        if (messageVisibleFlags != 0) {
            boolean messageVisibleValue = cqd.safeUnbox(messageVisible);
            if (messageVisibleFlags != 0) {
                dirtyFlags |= messageVisibleValue ? 0x200L : 0x100L;
            }
            // messageTextVisibility starts at 8, so a true messageVisible yields 8 and false
            // yields 0. Without the 0x8 or 0x80 bit it is 0 but is never applied.
            if (!messageVisibleValue) {
                messageTextVisibility = 0;
            }
        } else {
            messageTextVisibility = 0;
        }
        long titleFlags = dirtyFlags & 0xa4L;
        boolean hasTitle;
        if (titleFlags != 0) {
            hasTitle = title != null;
            if (titleFlags != 0) {
                if (hasTitle) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            hasTitle = false;
        }
        // fallback texts and icon depend on whether errorType is 1
        String defaultMessage;
        String defaultTitle;
        Drawable errorIcon;
        // Only three cases need an error-type default: no message (0x1000000), no title (0x4000)
        // and retry hidden (0x100000). Resources are loaded only in those cases.
        if ((dirtyFlags & 0x1104000L) != 0) {
            // Any errorType other than 1 selects the no-internet texts and icon.
            boolean errorTypeOne = cqd.safeUnbox(errorType) == 1;
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= errorTypeOne ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= errorTypeOne ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= errorTypeOne ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                // For example, errorType 1 with a null message gives the something-went-wrong
                // description, and errorType 2 gives the no-internet description.
                defaultMessage = errorTypeOne
                        ? messageText.getResources().getString(R.string.Oops_Something_went_wrong_description)
                        : messageText.getResources().getString(R.string.No_internet_connection_description);
            } else {
                defaultMessage = null;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                Resources resources;
                int titleRes;
                if (errorTypeOne) {
                    resources = titleText.getResources();
                    titleRes = R.string.Oops_Something_went_wrong;
                } else {
                    resources = titleText.getResources();
                    titleRes = R.string.No_internet_connection;
                }
                defaultTitle = resources.getString(titleRes);
            } else {
                defaultTitle = null;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                Context context;
                int iconRes;
                if (errorTypeOne) {
                    context = iconView.getContext();
                    iconRes = R.drawable.something_went_wrong_icon;
                } else {
                    context = iconView.getContext();
                    iconRes = R.drawable.no_internet_icon;
                }
                errorIcon = c15.n(context, iconRes);
            } else {
                errorIcon = null;
            }
        } else {
            defaultMessage = null;
            errorIcon = null;
            defaultTitle = null;
        }
        // Reached only when retryVisible is true; a null icon then falls back to the
        // no_watchlist_data drawable.
        long iconFlags = dirtyFlags & 0x200000L;
        if (iconFlags != 0) {
            if (icon != null) {
                hasIcon = true;
            }
            if (iconFlags != 0) {
                dirtyFlags |= hasIcon ? 0x80000L : 0x40000L;
            }
        }
        // title keeps the caller's value when present and otherwise takes the error-type default.
        // Outside the 0xa4 bits it is nulled and never applied.
        long titleBindFlags = dirtyFlags & 0xa4L;
        if (titleBindFlags != 0) {
            if (!hasTitle) {
                title = defaultTitle;
            }
        } else {
            title = null;
        }
        long messageBindFlags = dirtyFlags & 0x86L;
        if (messageBindFlags != 0) {
            if (!hasMessage) {
                message = defaultMessage;
            }
        } else {
            message = null;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (!hasIcon) {
                icon = c15.n(iconView.getContext(), R.drawable.no_watchlist_data);
            }
        } else {
            icon = null;
        }
        long iconBindFlags = dirtyFlags & 0xc5L;
        // With retry visible, the caller's icon or its fallback is shown; otherwise the error-type
        // icon is shown. For example, retryVisible false with errorType 1 shows
        // something_went_wrong_icon.
        Drawable shownIcon = iconBindFlags != 0 ? retryVisibleValue ? icon : errorIcon : null;
        // 0x80 is only set by invalidateAll, so the listener is attached on the first full bind
        if ((0x80L & dirtyFlags) != 0) {
                retryButton.setOnClickListener(mClickHandler);
        }
        // Each view is written only when one of its input bits is dirty, so unchanged views are
        // left alone.
        if ((dirtyFlags & 0x81L) != 0) {
                retryButton.setVisibility(retryButtonVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                messageText.setVisibility(messageTextVisibility);
        }
        if (messageBindFlags != 0) {
                TextBinder.setText(this.messageText, message);
        }
        if (iconBindFlags != 0) {
                iconView.setImageDrawable(shownIcon);
        }
        if (titleBindFlags != 0) {
                TextBinder.setText(this.titleText, title);
        }
    }

    public final void setErrorType(Integer errorType) {
        this.errorType = errorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public final void setRetryHandler(ItemUiState retryHandler) {
        this.retryHandler = retryHandler;
        synchronized(this) {
            // 0x10 is in no binding mask, so a new handler triggers a rebind but changes no view;
            // onItemClick reads the field directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(729);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than ORing them. Because 0x80 is part of every
                // view's mask, the next bind rewrites all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 115 (messageVisible) and 442 (icon) have no setter, so they are handled inline with
        // the same store, dirty bit, notify and rebind steps. Unknown ids return false without
        // storing anything, and a value of the wrong type throws ClassCastException from its cast.
        if (92 == variableId) {
            setRetryVisible((Boolean) variable);
            return true;
        }
        if (114 == variableId) {
            setMessage((String) variable);
            return true;
        }
        if (160 == variableId) {
            setErrorType((Integer) variable);
            return true;
        }
        if (115 == variableId) {
            this.messageVisible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(115);
            super.requestRebind();
            return true;
        }
        if (519 == variableId) {
            setRetryHandler((ItemUiState) variable);
            return true;
        }
        if (729 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (442 == variableId) {
            this.icon = (Drawable) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(442);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
