/*
 * Turns a bottom_sheet_banners_arrow view tree into a binding through inflate, which always
 * delegates to bind. The constructor is private, so passing bind's checks is the only way to get
 * an instance. bind walks the five ids as nested null checks, and each level is reached only when
 * the one before it found its view.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

/**
 * View binding of bottom_sheet_banners_arrow, the upgrade price-breakdown sheet: a heading, the
 * container the breakdown rows are added to, the upgrade CTA (primaryButton holding
 * upgradeCtaText) and a tertiary dismiss button.
 */
public final class BottomSheetBannersArrowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView heading;
    @NonNull
    public final LinearLayout priceDetailView;
    /**
     * Typed as a plain View, so the CTA can be any kind of view as long as it carries the
     * primary_button id.
     */
    @NonNull
    public final View primaryButton;
    @NonNull
    public final TextView upgradeCtaText;
    @NonNull
    public final TextView tertiaryButton;

    private BottomSheetBannersArrowBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
            @NonNull LinearLayout priceDetailView, @NonNull View primaryButton,
            @NonNull TextView upgradeCtaText, @NonNull TextView tertiaryButton) {
        this.rootView = rootView;
        this.heading = heading;
        this.priceDetailView = priceDetailView;
        this.primaryButton = primaryButton;
        this.upgradeCtaText = upgradeCtaText;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetBannersArrowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBannersArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens below. So parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_banners_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first id the view tree lacks. */
    @NonNull
    public static BottomSheetBannersArrowBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a check fails and control falls out of the
        // nesting, id still holds the failing one. For example, if primary_button is absent, the
        // message names primary_button even though heading and price_detail_view were found.
        int id = R.id.heading;
        // findChildViewById is generic and its result is converted to the declared type, so a view
        // of the wrong class fails with ClassCastException, not with the missing-id message.
        TextView heading = ViewBindings.findChildViewById(rootView, id);
        if (heading != null) {
            id = R.id.price_detail_view;
            LinearLayout priceDetailView = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailView != null) {
                id = R.id.primary_button;
                View primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = R.id.upgrade_cta_text;
                    TextView upgradeCtaText = ViewBindings.findChildViewById(rootView, id);
                    if (upgradeCtaText != null) {
                        id = R.id.tertiary_button;
                        TextView tertiaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (tertiaryButton != null) {
                            // The root itself must be a LinearLayout for this cast to succeed.
                            return new BottomSheetBannersArrowBinding((LinearLayout) rootView, heading,
                                    priceDetailView, primaryButton, upgradeCtaText, tertiaryButton);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
