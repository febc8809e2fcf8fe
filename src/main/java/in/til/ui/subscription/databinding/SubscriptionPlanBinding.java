/*
 * Holds references to the 38 views of a subscription plan screen, passed in already resolved, and
 * returns the RelativeLayout root from getRoot. No lookup, null check or layout logic runs here;
 * the class only carries views. They are grouped as six ConstraintLayout containers, three
 * LinearLayouts, a Lottie loader, a progress bar, an image and 25 text views in regular, bold and
 * medium styles.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import unnamed.RootViewProvider;

public final class SubscriptionPlanBinding implements RootViewProvider {
    public final RelativeLayout rootView;

    /**
     * First of six ConstraintLayout fields; the header, footer, ucb, etPay, dortarix and plan
     * containers share a type, so only the constructor's argument order tells them apart.
     */
    public final ConstraintLayout headerContainer;

    public final ConstraintLayout footerContainer;

    public final ConstraintLayout ucbContainer;

    public final ConstraintLayout etPayContainer;

    public final ConstraintLayout dortarixContainer;

    /**
     * The only animation view, separate from the plain ProgressBar below.
     */
    public final LottieAnimationView loaderAnimation;

    /**
     * detailsLayout, optionsLayout and buttonsLayout are the three LinearLayouts; the constructor
     * takes progressBar between the first two.
     */
    public final LinearLayout detailsLayout;

    public final ProgressBar progressBar;

    public final LinearLayout optionsLayout;

    public final LinearLayout buttonsLayout;

    public final ConstraintLayout planContainer;

    public final AppCompatImageView iconImage;

    /**
     * Regular-style text views make up thirteen fields of this type, interleaved with the bold and
     * medium ones.
     */
    public final SdkRegularTextView titleText;

    public final SdkRegularTextView priceText;

    public final SdkRegularTextView subtitleText;

    /**
     * Bold-style text views make up eight fields of this type.
     */
    public final SdkBoldTextView boldPriceText;

    public final SdkBoldTextView boldTitleText;

    public final SdkRegularTextView infoText;

    public final SdkRegularTextView benefitText;

    public final SdkRegularTextView offerText;

    public final SdkBoldTextView boldOfferText;

    public final SdkBoldTextView boldLabelText;

    public final SdkRegularTextView labelText;

    public final SdkRegularTextView noteText;

    public final SdkBoldTextView boldNoteText;

    public final SdkRegularTextView cancelText;

    public final SdkRegularTextView continueText;

    public final SdkBoldTextView boldContinueText;

    /**
     * Medium-style text views make up four fields of this type.
     */
    public final SdkMediumTextView mediumTitleText;

    public final SdkMediumTextView mediumSubtitleText;

    public final SdkRegularTextView linkText;

    public final SdkRegularTextView legalText;

    public final SdkBoldTextView boldLegalText;

    public final SdkRegularTextView termsText;

    public final SdkMediumTextView mediumTermsText;

    public final SdkMediumTextView mediumFooterText;

    public final SdkBoldTextView boldFooterText;

    /**
     * All 38 arguments are matched to fields by position only; because many share a type, swapping
     * two of the same type still compiles and binds the wrong view, so every caller must pass
     * views in exactly this order.
     */
    public SubscriptionPlanBinding(RelativeLayout rootView,
            ConstraintLayout headerContainer, ConstraintLayout footerContainer,
            ConstraintLayout ucbContainer, ConstraintLayout etPayContainer,
            ConstraintLayout dortarixContainer,
            LottieAnimationView loaderAnimation, LinearLayout detailsLayout,
            ProgressBar progressBar, LinearLayout optionsLayout,
            LinearLayout buttonsLayout, ConstraintLayout planContainer,
            AppCompatImageView iconImage, SdkRegularTextView titleText,
            SdkRegularTextView priceText, SdkRegularTextView subtitleText,
            SdkBoldTextView boldPriceText, SdkBoldTextView boldTitleText,
            SdkRegularTextView infoText, SdkRegularTextView benefitText,
            SdkRegularTextView offerText, SdkBoldTextView boldOfferText,
            SdkBoldTextView boldLabelText, SdkRegularTextView labelText,
            SdkRegularTextView noteText, SdkBoldTextView boldNoteText,
            SdkRegularTextView cancelText, SdkRegularTextView continueText,
            SdkBoldTextView boldContinueText,
            SdkMediumTextView mediumTitleText,
            SdkMediumTextView mediumSubtitleText,
            SdkRegularTextView linkText,
            SdkRegularTextView legalText, SdkBoldTextView boldLegalText,
            SdkRegularTextView termsText,
            SdkMediumTextView mediumTermsText,
            SdkMediumTextView mediumFooterText,
            SdkBoldTextView boldFooterText) {
        // Every field is final, so each must be assigned exactly once here; leaving one out is a
        // compile error.
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.ucbContainer = ucbContainer;
        this.etPayContainer = etPayContainer;
        this.dortarixContainer = dortarixContainer;
        this.loaderAnimation = loaderAnimation;
        this.detailsLayout = detailsLayout;
        this.progressBar = progressBar;
        this.optionsLayout = optionsLayout;
        this.buttonsLayout = buttonsLayout;
        this.planContainer = planContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.boldPriceText = boldPriceText;
        this.boldTitleText = boldTitleText;
        this.infoText = infoText;
        this.benefitText = benefitText;
        this.offerText = offerText;
        this.boldOfferText = boldOfferText;
        this.boldLabelText = boldLabelText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.boldNoteText = boldNoteText;
        this.cancelText = cancelText;
        this.continueText = continueText;
        this.boldContinueText = boldContinueText;
        this.mediumTitleText = mediumTitleText;
        this.mediumSubtitleText = mediumSubtitleText;
        this.linkText = linkText;
        this.legalText = legalText;
        this.boldLegalText = boldLegalText;
        this.termsText = termsText;
        this.mediumTermsText = mediumTermsText;
        this.mediumFooterText = mediumFooterText;
        this.boldFooterText = boldFooterText;
    }

    /**
     * Returns the RelativeLayout passed first to the constructor, not any of the inner containers.
     */
    @Override
    public final View getRoot() { return rootView; }
}
