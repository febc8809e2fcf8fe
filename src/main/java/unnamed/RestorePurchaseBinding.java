/*
 * A data binding for the restore-purchase screen. Five setters each store a value, set one dirty
 * bit and request a rebind. executeBindings snapshots and clears the bits under the lock, then
 * writes only to the views whose inputs changed. Empty restore, membership or join strings fall
 * back to string resources. The contact-us and restore-login views get spans built from resources,
 * and the login span carries the current click listener. setVariable routes numeric variable IDs
 * to the same setters.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class RestorePurchaseBinding extends DataBindingBase2 {
    public View.OnClickListener clickListener;
    public final AppCompatImageView closeButton;
    public final MontserratMediumTextView contactUsView;
    /**
     * Dirty bits: 1 click listener, 2 restore message, 4 membership text, 8 detail text, 16 join
     * text, 32 full rebind. executeBindings ORs 64 to 2048 into its local copy to record which
     * branch each emptiness check took.
     */
    public long dirtyFlags;
    public String detailText;
    public final View dividerView;
    public String joinText;
    public final MontserratBoldTextView joinView;
    public final MontserratMediumTextView membershipView;
    public String membershipText;
    public String restoreMessage;
    public final MontserratMediumTextView restoreLoginView;
    public final MontserratBoldTextView statusView;
    public final MontserratBoldTextView detailView;
    /**
     * Maps the close, divider and animation view IDs to slots 7, 8 and 9 of the ten-slot array
     * read in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.close, 7);
        sparseIntArray.put(R.id.divider, 8);
        sparseIntArray.put(R.id.animation_View, 9);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 515 is the same ID that setVariable routes to this setter; the other setters pair their
        // bit with the IDs 759, 94, 695 and 221 in the same way.
        notifyPropertyChanged(515);
        super.requestRebind();
    }

    public final void setDetailText(String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }

    public final void setJoinText(String joinText) {
        this.joinText = joinText;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public final void setMembershipText(String membershipText) {
        this.membershipText = membershipText;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(695);
        super.requestRebind();
    }

    public final void setRestoreMessage(String restoreMessage) {
        this.restoreMessage = restoreMessage;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    public RestorePurchaseBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // The slots are: 0 the root ConstraintLayout, 1 status, 2 membership, 3 detail, 4 join, 5
        // restore-login, 6 contact-us, and 7 to 9 from VIEWS_WITH_IDS.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 10, null, VIEWS_WITH_IDS);
        LottieAnimationView animationView = (LottieAnimationView) mapBindings[9];
        AppCompatImageView close = (AppCompatImageView) mapBindings[7];
        MontserratMediumTextView contactUs = (MontserratMediumTextView) mapBindings[6];
        MontserratBoldTextView join = (MontserratBoldTextView) mapBindings[4];
        View divider = (View) mapBindings[8];
        MontserratBoldTextView status = (MontserratBoldTextView) mapBindings[1];
        MontserratMediumTextView restoreLogin = (MontserratMediumTextView) mapBindings[5];
        MontserratMediumTextView membership = (MontserratMediumTextView) mapBindings[2];
        MontserratBoldTextView detail = (MontserratBoldTextView) mapBindings[3];
        this.closeButton = close;
        this.contactUsView = contactUs;
        this.joinView = join;
        this.dividerView = divider;
        this.statusView = status;
        this.restoreLoginView = restoreLogin;
        this.membershipView = membership;
        this.detailView = detail;
        // -1 marks every bit dirty until invalidateAll below narrows it to 32.
        this.dirtyFlags = -1;
        this.contactUsView.setTag(null);
        this.joinView.setTag(null);
        this.statusView.setTag(null);
        this.restoreLoginView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.membershipView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set. Every mask that executeBindings tests (34, 36, 48, 33, 40, 32)
            // includes 32, so a full rebind refreshes every view without setting each variable's
            // own bit.
            this.dirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String joinValue;
        synchronized (this) {
            // The snapshot is taken and the flags cleared inside the lock. A setter that runs
            // during binding therefore marks a fresh bit for the next pass instead of having it
            // wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        boolean hasRestoreMessage = false;
        String statusText = null;
        String restoreMessage = this.restoreMessage;
        String membershipText = this.membershipText;
        String detailText = this.detailText;
        String joinText = this.joinText;
        // 34 is the restore-message bit 2 plus the full-rebind bit 32.
        long statusDirty = dirty & 34;
        if (statusDirty != 0) {
            boolean restoreMessageEmpty = TextUtils.isEmpty(restoreMessage);
            if (statusDirty != 0) {
                if (restoreMessageEmpty) {
                    dirty |= 1024;
                } else {
                    dirty |= 2048;
                }
            }
            hasRestoreMessage = !restoreMessageEmpty;
        }
        // 36 is the membership bit 4 plus 32.
        long membershipDirty = dirty & 36;
        boolean hasMembershipText = false;
        if (membershipDirty != 0) {
            boolean membershipEmpty = TextUtils.isEmpty(membershipText);
            if (membershipDirty != 0) {
                if (membershipEmpty) {
                    dirty |= 64;
                } else {
                    dirty |= 128;
                }
            }
            hasMembershipText = !membershipEmpty;
        }
        // 48 is the join bit 16 plus 32. A null or empty join text is replaced by the
        // join_et_prime string.
        long joinDirty = dirty & 48;
        if (joinDirty != 0) {
            boolean joinEmpty = TextUtils.isEmpty(joinText);
            if (joinDirty != 0) {
                if (joinEmpty) {
                    dirty |= 256;
                } else {
                    dirty |= 512;
                }
            }
            if (joinEmpty) {
                joinValue = this.joinView.getResources().getString(R.string.join_et_prime);
            } else {
                joinValue = joinText;
            }
        } else {
            joinValue = null;
        }
        // When the membership text is dirty and empty, the no_membership_text resource replaces
        // it. When it is not dirty, the local value is nulled, and the view is not written in that
        // case.
        if ((dirty & 36) != 0) {
            if (!hasMembershipText) {
                membershipText = this.membershipView.getResources().getString(R.string.no_membership_text);
            }
        } else {
            membershipText = null;
        }
        // Example: setRestoreMessage("") sets bit 2, so dirty & 34 is nonzero and
        // hasRestoreMessage is false, and the status view shows
        // subscription_not_restored_successfully.
        if ((34 & dirty) != 0) {
            if (hasRestoreMessage) {
                statusText = restoreMessage;
            } else {
                statusText = this.statusView.getResources().getString(R.string.subscription_not_restored_successfully);
            }
        }
        // The contact-us span depends on no variable, so it is built only on a full rebind.
        if ((dirty & 32) != 0) {
            MontserratMediumTextView text = this.contactUsView;
            String contactText = text.getResources().getString(R.string.contact_us_text);
            Pattern pattern = EtPageViews.stylePattern;
            if (contactText != null && contactText.length() != 0) {
                SpannableString contactSpannable = new SpannableString(contactText);
                // The resource text must contain "Drop". Otherwise indexOf returns -1, which
                // setSpan rejects as a start. The underline runs from there to the end with flag
                // 33, exclusive at both ends.
                contactSpannable.setSpan(new UnderlineSpan(), StringsKt.indexOf(contactText, "Drop", 0, false), contactText.length(), 33);
                text.setMovementMethod(LinkMovementMethod.getInstance());
                text.setText(contactSpannable);
            }
        }
        if (joinDirty != 0) {
            TextStyleUtils.setLazyText(this.joinView, joinValue);
        }
        if (statusDirty != 0) {
            TextStyleUtils.setLazyText(this.statusView, statusText);
        }
        // 33 is the click-listener bit 1 plus 32, so the login link is rebuilt whenever the
        // listener changes and captures the current onClickListener.
        if ((dirty & 33) != 0) {
            String restoreLoginText = this.restoreLoginView.getResources().getString(R.string.restore_login_text);
            String loginActionText = this.restoreLoginView.getResources().getString(R.string.action_login);
            MontserratMediumTextView text2 = this.restoreLoginView;
            Pattern pattern2 = EtPageViews.stylePattern;
            if (restoreLoginText != null && restoreLoginText.length() != 0 && loginActionText != null && loginActionText.length() != 0) {
                SpannableString loginSpannable = new SpannableString(restoreLoginText);
                // The colour, underline and click spans all run from the first occurrence of the
                // action_login text to the end of the restore_login_text string. That string must
                // contain the action text, or the start index is -1.
                loginSpannable.setSpan(new ForegroundColorSpan(text2.getContext().getColor(R.color.color_ed193b_b0162f)), StringsKt.indexOf(restoreLoginText, loginActionText, 0, false), restoreLoginText.length(), 33);
                loginSpannable.setSpan(new UnderlineSpan(), StringsKt.indexOf(restoreLoginText, loginActionText, 0, false), restoreLoginText.length(), 0);
                loginSpannable.setSpan(new LinkClickableSpan(1, onClickListener), StringsKt.indexOf(restoreLoginText, loginActionText, 0, false), restoreLoginText.length(), 33);
                // LinkMovementMethod is what lets clickable spans in a TextView receive taps.
                text2.setMovementMethod(LinkMovementMethod.getInstance());
                text2.setText(loginSpannable);
            }
        }
        if (membershipDirty != 0) {
            TextStyleUtils.setLazyText(this.membershipView, membershipText);
        }
        // 40 is the detail bit 8 plus 32. Detail text has no fallback, so a null or empty value is
        // passed through as given.
        if ((dirty & 40) != 0) {
            TextStyleUtils.setLazyText(this.detailView, detailText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Unknown IDs return false. A non-null value of the wrong type throws ClassCastException
        // at the cast.
        if (515 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (221 == variableId) {
            setRestoreMessage((String) value);
        } else if (695 == variableId) {
            setMembershipText((String) value);
        } else if (759 == variableId) {
            setDetailText((String) value);
        } else if (94 != variableId) {
            return false;
        } else {
            setJoinText((String) value);
        }
        return true;
    }
}
