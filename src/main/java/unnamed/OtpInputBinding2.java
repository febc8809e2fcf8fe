/*
 * Data binding for an OTP entry sheet with six input fields, a header, a hint line and a body
 * text. The title, subtitle, hint and enabled setters store the value, set a dirty bit under the
 * lock and request a rebind. executeBindings takes the bits at once and refreshes only the
 * affected views. The enabled flag drives the error styling of all six input backgrounds and the
 * hint view's visibility, and the body text is built as a spannable from subtitle and hint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.util.CustomTypefaceSpan;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class OtpInputBinding2 extends EditFieldsBinding {
    /**
     * Layout ids of views bound without expressions, mapped to array slots 10 to 13.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_INDEX_MAP = sparseintarray;
        sparseintarray.put(R.id.close_cta, 10);
        sparseintarray.put(R.id.otp_container, 11);
        sparseintarray.put(R.id.resend_cta, 12);
        sparseintarray.put(R.id.submit_cta, 13);
    }

    /**
     * Dirty bits: 0x1 title, 0x2 subtitle, 0x4 hint, 0x8 enabled, 0x10 full refresh, which
     * invalidateAll sets and every mask in executeBindings includes.
     */
    public long pendingFlags;

    public OtpInputBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Collects 14 view slots; the private constructor reads them by fixed position.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 14, null, OtpInputBinding2.VIEW_INDEX_MAP));
    }

    private OtpInputBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot 11 (otp_container) is mapped but not handed to the superclass; slots 10, 12 and 13
        // become the close, resend and submit views.
        super(bindingComponent, root, (AppCompatEditText) array[7], (AppCompatEditText) array[6], (AppCompatEditText) array[3], (AppCompatEditText) array[8], (AppCompatEditText) array[5], (AppCompatEditText) array[4], (AppCompatImageView) array[10], (MontserratBoldTextView) array[1], (MontserratMediumTextView) array[9], (MontserratMediumTextView) array[12], (MontserratRegularTextView) array[2], (MontserratSemiBoldTextView) array[13]);
        this.pendingFlags = -1L;
        this.nameInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.addressInput.setTag((Object) null);
        this.cityInput.setTag((Object) null);
        this.zipInput.setTag((Object) null);
        this.headerView.setTag((Object) null);
        this.hintView.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        this.bodyView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            // Reading and zeroing the bits together keeps a concurrent setter's bit from being
            // lost.
            this.pendingFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String hint = this.hint;
        final Boolean enabled = this.enabled;
        final long n = pendingFlags & 0x18L;
        Drawable drawable;
        Drawable drawable2;
        Drawable drawable3;
        Drawable drawable4;
        Drawable drawable5;
        Drawable drawable6;
        int visibility;
        // Drawables and visibility are computed only when enabled or a full refresh is pending;
        // otherwise they stay null and 0 but are never applied, because the apply step below
        // checks the same 0x18 mask.
        if (n != 0L) {
            final boolean safeUnbox = ViewDataBinding2.safeUnbox(enabled);
            if (n != 0L) {
                pendingFlags |= safeUnbox ? 349504L : 174752L;
            }
            // Every OTP field switches to the error background while the flag is set
            final Context context = this.phoneInput.getContext();
            drawable = safeUnbox ? AppUtils.getDrawable(context, R.drawable.bg_user_profile_incorrect_otp_field)
                    : AppUtils.getDrawable(context, R.drawable.bg_user_profile_otp_field);
            final Context context1 = this.emailInput.getContext();
            drawable2 = safeUnbox ? AppUtils.getDrawable(context1, R.drawable.bg_user_profile_incorrect_otp_field)
                    : AppUtils.getDrawable(context1, R.drawable.bg_user_profile_otp_field);
            final Context context2 = this.cityInput.getContext();
            drawable3 = safeUnbox ? AppUtils.getDrawable(context2, R.drawable.bg_user_profile_incorrect_otp_field)
                    : AppUtils.getDrawable(context2, R.drawable.bg_user_profile_otp_field);
            final Context context3 = this.addressInput.getContext();
            drawable4 = safeUnbox ? AppUtils.getDrawable(context3, R.drawable.bg_user_profile_incorrect_otp_field)
                    : AppUtils.getDrawable(context3, R.drawable.bg_user_profile_otp_field);
            final Context context4 = this.nameInput.getContext();
            drawable5 = safeUnbox ? AppUtils.getDrawable(context4, R.drawable.bg_user_profile_incorrect_otp_field)
                    : AppUtils.getDrawable(context4, R.drawable.bg_user_profile_otp_field);
            // The hint view is VISIBLE (0) in the error state and GONE (8) otherwise.
            visibility = safeUnbox ? 0 : 8;
            final View zipInput = this.zipInput;
            drawable6 = safeUnbox ? AppUtils.getDrawable(zipInput.getContext(), R.drawable.bg_user_profile_incorrect_otp_field)
                    : AppUtils.getDrawable(zipInput.getContext(), R.drawable.bg_user_profile_otp_field);
        } else {
            drawable = null;
            drawable2 = null;
            drawable3 = null;
            drawable4 = null;
            drawable5 = null;
            drawable6 = null;
            visibility = 0;
        }
        if ((pendingFlags & 0x18L) != 0x0L) {
            this.nameInput.setBackground(drawable5);
            this.emailInput.setBackground(drawable2);
            this.phoneInput.setBackground(drawable);
            this.addressInput.setBackground(drawable4);
            this.cityInput.setBackground(drawable3);
            this.zipInput.setBackground(drawable6);
            this.hintView.setVisibility(visibility);
        }
        if ((pendingFlags & 0x11L) != 0x0L) {
            TextStyleUtils.setLazyText(this.headerView, title);
        }
        // Subtitle and hint share this mask because the body text depends on both. Example:
        // setHint alone leaves 0x4; 0x4 & 0x16 is nonzero, so the body is rebuilt, while 0x4 &
        // 0x18 and 0x4 & 0x11 are 0, so backgrounds and header stay as they are.
        if ((pendingFlags & 0x16L) != 0x0L) {
            final MontserratRegularTextView bodyView = this.bodyView;
            final Pattern stylePattern = EtPageViews.stylePattern;
            // A null or empty subtitle leaves whatever text bodyView already shows.
            if (subtitle != null && subtitle.length() != 0) {
                final Context context2 = bodyView.getContext();
                // Both fonts are looked up by asset path each time the body is rebuilt.
                final Typeface font = FontFactory.getFont(context2, "fonts/Montserrat-SemiBold.ttf");
                final Context context3 = bodyView.getContext();
                final Typeface font2 = FontFactory.getFont(context3, "fonts/Montserrat-Regular.ttf");
                // The part of the text that matches the hint is set in semi-bold
                if (hint != null && hint.length() != 0 && StringsKt.C(subtitle, hint, false)) {
                    // Three typeface spans cover the text before p, the hint.length characters
                    // from p, and the rest, where p is the StringsKt.J result computed afresh for
                    // each use; a colour span then covers the whole string.
                    final SpannableString text = new SpannableString(subtitle);
                    text.setSpan(new CustomTypefaceSpan(font2), 0, StringsKt.J(subtitle, hint, 0, false, 6), 33);
                    text.setSpan(new CustomTypefaceSpan(font), StringsKt.J(subtitle, hint, 0, false, 6), hint.length() + StringsKt.J(subtitle, hint, 0, false, 6), 33);
                    text.setSpan(new CustomTypefaceSpan(font2), hint.length() + StringsKt.J(subtitle, hint, 0, false, 6), subtitle.length(), 33);
                    text.setSpan(new ForegroundColorSpan(bodyView.getContext().getResources().getColor(R.color.color_000000_e4e4e4)), 0, subtitle.length(), 33);
                    bodyView.setText((CharSequence) text);
                    return;
                }
                // Without a usable hint, the whole subtitle is set in the regular font with the
                // same colour.
                final SpannableString text2 = new SpannableString(subtitle);
                text2.setSpan(new CustomTypefaceSpan(font2), 0, subtitle.length(), 33);
                text2.setSpan(new ForegroundColorSpan(bodyView.getContext().getResources().getColor(R.color.color_000000_e4e4e4)), 0, subtitle.length(), 33);
                bodyView.setText((CharSequence) text2);
            }
        }
    }

    @Override
    public final void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.pendingFlags |= 0x8L;
        }
        this.notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(690);
        super.requestRebind();
    }

    @Override
    public final void setHint(final String hint) {
        this.hint = hint;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(722);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is needed, since it matches every mask in executeBindings.
            this.pendingFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int value, final Object o, final int n) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Unknown ids return false and change nothing.
        if (218 == n) {
            this.setTitle((String) o);
        } else if (690 == n) {
            this.setSubtitle((String) o);
        } else if (722 == n) {
            this.setHint((String) o);
        } else if (272 == n) {
            this.setEnabled((Boolean) o);
        } else {
            return false;
        }
        return true;
    }
}
