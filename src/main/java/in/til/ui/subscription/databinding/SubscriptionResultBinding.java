/*
 * Holds references to the payment result screen's views: thirty-seven children plus the root, all
 * passed in through one positional constructor. It does no lookup, no inflation and no null check.
 * Each field is exactly the argument given, so a null passed in stays null in the field. Nothing
 * here sets text, visibility or listeners; whoever holds the binding works on the views directly.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.ProgressBar;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import unnamed.RootViewProvider;

/**
 * Views of the subscription SDK's payment result screen (fragment_transaction_result), found by id
 * in PaymentResultFragment.onCreateView and handed over in layout order. The root is a RelativeLayout.
 */
public final class SubscriptionResultBinding implements RootViewProvider {

	/**
	 * Typed RelativeLayout so getRoot can return it without a cast. The constructor's parameter
	 * list also starts with this root.
	 */
	public final RelativeLayout rootView;

	/**
	 * Fields, like the constructor parameters after the root, run in alphabetical order by name,
	 * and that is the order the caller must pass the views. The five ConstraintLayout sections sit
	 * side by side, so a caller that swaps two of them still compiles.
	 */
	public final ConstraintLayout clContinueBenefits;
	public final ConstraintLayout clReminders;
	public final ConstraintLayout clTickAnimation;
	public final ConstraintLayout clTopPaymentCard;
	public final ConstraintLayout clWhatsApp;
	/**
	 * Typed as LottieAnimationView, so callers drive it with the Lottie library's animation
	 * methods rather than only setting an image.
	 */
	public final LottieAnimationView ivPaymentStatus;
	public final LinearLayout llReminders;
	public final ProgressBar loaderView;
	public final LinearLayout loginAccessContainer;
	public final LinearLayout loginAccessCta;
	/**
	 * mainContentContainer and loaderView are independent references; nothing in the binding
	 * switches one against the other.
	 */
	public final ConstraintLayout mainContentContainer;
	public final AppCompatImageView primeLogo;
	/**
	 * From here the text fields mix three custom text view types. Label and value pairs such as
	 * tvEmailIdLabel and tvEmailId share SdkRegularTextView, so their order in the constructor
	 * call must be checked by name.
	 */
	public final SdkRegularTextView tvAmountLabel;
	public final SdkRegularTextView tvContactUs;
	public final SdkRegularTextView tvContactUsText;
	public final SdkBoldTextView tvContinueAvailBenefits;
	public final SdkBoldTextView tvContinueReading;
	public final SdkRegularTextView tvDescription;
	public final SdkRegularTextView tvEmailId;
	public final SdkRegularTextView tvEmailIdLabel;
	public final SdkBoldTextView tvFriendlyReminders;
	public final SdkBoldTextView tvHeading;
	public final SdkRegularTextView tvMobileNumber;
	public final SdkRegularTextView tvMobileNumberLabel;
	public final SdkBoldTextView tvOptInForWhatsApp;
	public final SdkRegularTextView tvPaymentMethod;
	public final SdkRegularTextView tvPaymentMethodLabel;
	/**
	 * A text view, separate from the ivPaymentStatus animation view above.
	 */
	public final SdkBoldTextView tvPaymentStatus;
	public final SdkMediumTextView tvPlanDescription;
	public final SdkMediumTextView tvPlanDuration;
	public final SdkRegularTextView tvPlanExpiry;
	public final SdkRegularTextView tvPlanExpiryLabel;
	public final SdkBoldTextView tvPlanName;
	public final SdkRegularTextView tvPlanPrice;
	public final SdkMediumTextView tvRenewInfoText;
	public final SdkMediumTextView tvWhatsAppDesc;
	public final SdkBoldTextView upgradedHeader;

	/**
	 * Thirty-eight parameters in field order. Because many share a type, swapping tvPlanExpiry and
	 * tvPlanExpiryLabel (both SdkRegularTextView) compiles and binds each field to the other's
	 * view.
	 */
	public SubscriptionResultBinding(RelativeLayout rootView, ConstraintLayout clContinueBenefits, ConstraintLayout clReminders, ConstraintLayout clTickAnimation, ConstraintLayout clTopPaymentCard, ConstraintLayout clWhatsApp, LottieAnimationView ivPaymentStatus, LinearLayout llReminders, ProgressBar loaderView, LinearLayout loginAccessContainer, LinearLayout loginAccessCta, ConstraintLayout mainContentContainer, AppCompatImageView primeLogo, SdkRegularTextView tvAmountLabel, SdkRegularTextView tvContactUs, SdkRegularTextView tvContactUsText, SdkBoldTextView tvContinueAvailBenefits, SdkBoldTextView tvContinueReading, SdkRegularTextView tvDescription, SdkRegularTextView tvEmailId, SdkRegularTextView tvEmailIdLabel, SdkBoldTextView tvFriendlyReminders, SdkBoldTextView tvHeading, SdkRegularTextView tvMobileNumber, SdkRegularTextView tvMobileNumberLabel, SdkBoldTextView tvOptInForWhatsApp, SdkRegularTextView tvPaymentMethod, SdkRegularTextView tvPaymentMethodLabel, SdkBoldTextView tvPaymentStatus, SdkMediumTextView tvPlanDescription, SdkMediumTextView tvPlanDuration, SdkRegularTextView tvPlanExpiry, SdkRegularTextView tvPlanExpiryLabel, SdkBoldTextView tvPlanName, SdkRegularTextView tvPlanPrice, SdkMediumTextView tvRenewInfoText, SdkMediumTextView tvWhatsAppDesc, SdkBoldTextView upgradedHeader) {
		this.rootView = rootView;
		this.clContinueBenefits = clContinueBenefits;
		this.clReminders = clReminders;
		this.clTickAnimation = clTickAnimation;
		this.clTopPaymentCard = clTopPaymentCard;
		this.clWhatsApp = clWhatsApp;
		this.ivPaymentStatus = ivPaymentStatus;
		this.llReminders = llReminders;
		this.loaderView = loaderView;
		this.loginAccessContainer = loginAccessContainer;
		this.loginAccessCta = loginAccessCta;
		this.mainContentContainer = mainContentContainer;
		this.primeLogo = primeLogo;
		this.tvAmountLabel = tvAmountLabel;
		this.tvContactUs = tvContactUs;
		this.tvContactUsText = tvContactUsText;
		this.tvContinueAvailBenefits = tvContinueAvailBenefits;
		this.tvContinueReading = tvContinueReading;
		this.tvDescription = tvDescription;
		this.tvEmailId = tvEmailId;
		this.tvEmailIdLabel = tvEmailIdLabel;
		this.tvFriendlyReminders = tvFriendlyReminders;
		this.tvHeading = tvHeading;
		this.tvMobileNumber = tvMobileNumber;
		this.tvMobileNumberLabel = tvMobileNumberLabel;
		this.tvOptInForWhatsApp = tvOptInForWhatsApp;
		this.tvPaymentMethod = tvPaymentMethod;
		this.tvPaymentMethodLabel = tvPaymentMethodLabel;
		this.tvPaymentStatus = tvPaymentStatus;
		this.tvPlanDescription = tvPlanDescription;
		this.tvPlanDuration = tvPlanDuration;
		this.tvPlanExpiry = tvPlanExpiry;
		this.tvPlanExpiryLabel = tvPlanExpiryLabel;
		this.tvPlanName = tvPlanName;
		this.tvPlanPrice = tvPlanPrice;
		this.tvRenewInfoText = tvRenewInfoText;
		this.tvWhatsAppDesc = tvWhatsAppDesc;
		this.upgradedHeader = upgradedHeader;
	}

	/**
	 * Returns RelativeLayout rather than View, so callers can use it as a layout without casting.
	 */
	@Override
	public final RelativeLayout getRoot() {
		return rootView;
	}
}
