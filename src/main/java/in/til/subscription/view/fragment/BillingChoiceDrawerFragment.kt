/*
 * Shows a bottom sheet in which the user chooses between two payment routes, each laid out as a
 * pair of alternative card containers. onCreateDialog attaches show and dismiss listeners.
 * onCreateView inflates the layout, checks that every expected child view exists, packs a subset
 * of them into layoutBinding and posts a visibility event. onViewCreated then fills texts from
 * paymentModel, styles the sub-header, wires the shared click listener and uses config flags to
 * pick which containers are visible. paymentModel must be assigned before the view is created,
 * because onViewCreated reads it, and layoutBinding is set only when every lookup succeeds.
 */
package `in`.til.subscription.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.et.markets.traderecos.binding.TradeRecoCardBinding
import com.et.markets.traderecos.views.BottomSheetDismissListener
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.reader.activities.R

import `in`.til.subscription.common.SubscriptionUtils2
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.payment.ucb.UcbPaymentContext
import `in`.til.subscription.view.widget.TextStyleConstants

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ErrorHelper
import unnamed.LinkClickSpan
import unnamed.ViewFinder

/*
 * Displays a bottom sheet popup with 2 payment modes: the app's own billing and Google Play.
 * */
class BillingChoiceDrawerFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView only after all views are found; as with any lateinit property,
     * reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBinding: TradeRecoCardBinding
    /**
     * Read in onViewCreated for localized strings and for the otherConfigs flags; when it is null,
     * each of those lookups receives null.
     */
    var paymentModel: PaymentModel? = null
    @JvmField
    var ucbListener: UcbPaymentContext? = null
    /**
     * One listener instance, built with this fragment, is shared by all four payment card
     * containers, so any state it keeps is common to them.
     */
    private val clickListener = DebouncedPaymentClickListener(this)

    /**
     * The standard dialog is kept and only gains show and dismiss listeners; the cast relies on
     * BottomSheetDialogFragment creating a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(3))
        bottomSheetDialog.setOnDismissListener(BottomSheetDismissListener(2))
        return bottomSheetDialog
    }
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, so the returned view is not yet attached to container.
        val view = inflater.inflate(R.layout.fragment_billing_choice_drawer, container, false)
        // Every view of the layout is required; the first one missing is reported below
        var missingId = R.id.app_first_container
        // The labeled run block is the lookup chain: any missing view hits return@lookup and
        // leaves the block with missingId naming that view, while the success path returns from
        // onCreateView itself, a non-local return that is allowed because run is inline.
        run lookup@{
            val appFirstContainer = ViewFinder.findChildViewById(view, R.id.app_first_container) as ConstraintLayout?
                    ?: return@lookup
            // missingId is advanced before each lookup, so after a failure it holds the ID of the
            // view that was just searched for.
            missingId = R.id.app_icon
            val appIcon = ViewFinder.findChildViewById(view, R.id.app_icon) as AppCompatImageView?
                    ?: return@lookup
            missingId = R.id.app_icon1
            // Several views are looked up only to confirm that they exist; their values are
            // discarded and they are not passed to the binding.
            ViewFinder.findChildViewById(view, R.id.app_icon1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.app_name
            val appName = ViewFinder.findChildViewById(view, R.id.app_name) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.app_name1
            ViewFinder.findChildViewById(view, R.id.app_name1) as AppCompatTextView? ?: return@lookup
            missingId = R.id.app_payment_card
            val appPaymentCard = ViewFinder.findChildViewById(view, R.id.app_payment_card) as ConstraintLayout?
                    ?: return@lookup
            missingId = R.id.app_payment_card1
            val appPaymentCard1 = ViewFinder.findChildViewById(view, R.id.app_payment_card1) as ConstraintLayout?
                    ?: return@lookup
            missingId = R.id.cc_offers_and_more_payment_text_view
            val ccOffersText = ViewFinder.findChildViewById(view,
                    R.id.cc_offers_and_more_payment_text_view) as AppCompatTextView? ?: return@lookup
            missingId = R.id.google_first_container
            val googleFirstContainer = ViewFinder.findChildViewById(view,
                    R.id.google_first_container) as ConstraintLayout? ?: return@lookup
            missingId = R.id.google_icon
            ViewFinder.findChildViewById(view, R.id.google_icon) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_icon1
            ViewFinder.findChildViewById(view, R.id.google_icon1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_more_payment_text_view
            ViewFinder.findChildViewById(view, R.id.google_more_payment_text_view) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.google_more_payment_text_view1
            ViewFinder.findChildViewById(view, R.id.google_more_payment_text_view1) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.google_payment_card
            val googlePaymentCard = ViewFinder.findChildViewById(view, R.id.google_payment_card) as ConstraintLayout?
                    ?: return@lookup
            missingId = R.id.google_payment_card1
            val googlePaymentCard1 = ViewFinder.findChildViewById(view, R.id.google_payment_card1) as ConstraintLayout?
                    ?: return@lookup
            missingId = R.id.google_payment_mode_1
            ViewFinder.findChildViewById(view, R.id.google_payment_mode_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_payment_mode_1_1
            ViewFinder.findChildViewById(view, R.id.google_payment_mode_1_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_payment_mode_2
            ViewFinder.findChildViewById(view, R.id.google_payment_mode_2) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_payment_mode_2_1
            ViewFinder.findChildViewById(view, R.id.google_payment_mode_2_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_payment_mode_3
            ViewFinder.findChildViewById(view, R.id.google_payment_mode_3) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_payment_mode_3_1
            ViewFinder.findChildViewById(view, R.id.google_payment_mode_3_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_payment_mode_4
            ViewFinder.findChildViewById(view, R.id.google_payment_mode_4) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_payment_mode_4_1
            ViewFinder.findChildViewById(view, R.id.google_payment_mode_4_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.google_play_name
            ViewFinder.findChildViewById(view, R.id.google_play_name) as AppCompatTextView? ?: return@lookup
            missingId = R.id.google_play_name1
            ViewFinder.findChildViewById(view, R.id.google_play_name1) as AppCompatTextView? ?: return@lookup
            missingId = R.id.header_text_view
            val headerText = ViewFinder.findChildViewById(view, R.id.header_text_view) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.more_payment_text_view
            val morePaymentText = ViewFinder.findChildViewById(view, R.id.more_payment_text_view) as AppCompatTextView?
                    ?: return@lookup
            missingId = R.id.more_payment_text_view1
            ViewFinder.findChildViewById(view, R.id.more_payment_text_view1) as AppCompatTextView? ?: return@lookup
            missingId = R.id.payment_mode_1
            ViewFinder.findChildViewById(view, R.id.payment_mode_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.payment_mode_1_1
            ViewFinder.findChildViewById(view, R.id.payment_mode_1_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.payment_mode_2
            ViewFinder.findChildViewById(view, R.id.payment_mode_2) as AppCompatImageView? ?: return@lookup
            missingId = R.id.payment_mode_2_1
            ViewFinder.findChildViewById(view, R.id.payment_mode_2_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.payment_mode_3
            ViewFinder.findChildViewById(view, R.id.payment_mode_3) as AppCompatImageView? ?: return@lookup
            missingId = R.id.payment_mode_3_1
            ViewFinder.findChildViewById(view, R.id.payment_mode_3_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.payment_mode_4
            val paymentMode4 = ViewFinder.findChildViewById(view, R.id.payment_mode_4) as AppCompatImageView?
                    ?: return@lookup
            missingId = R.id.payment_mode_4_1
            ViewFinder.findChildViewById(view, R.id.payment_mode_4_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.payment_mode_5
            val paymentMode5 = ViewFinder.findChildViewById(view, R.id.payment_mode_5) as AppCompatImageView?
                    ?: return@lookup
            missingId = R.id.payment_mode_5_1
            ViewFinder.findChildViewById(view, R.id.payment_mode_5_1) as AppCompatImageView? ?: return@lookup
            missingId = R.id.sub_header_text_view
            val subHeaderText = ViewFinder.findChildViewById(view, R.id.sub_header_text_view) as AppCompatTextView?
                    ?: return@lookup

            // The binding receives fourteen views: the root plus thirteen found above.
            // onViewCreated reaches them only through the binding's own property names, cast back
            // to concrete widget types, so those casts must match what is passed here.
            layoutBinding = TradeRecoCardBinding(
                    view as ConstraintLayout, appFirstContainer,
                    appName, appPaymentCard, appPaymentCard1, ccOffersText, googleFirstContainer,
                    googlePaymentCard, googlePaymentCard1, headerText, morePaymentText, paymentMode4,
                    paymentMode5, subHeaderText
            )

            // The merchant code must match "TOI" exactly, case included, to get the first
            // drawable; any other value gets the second.
            appIcon.setImageResource(
                    if (SubscriptionUtils2.getMerchantCode() == "TOI") {
                        R.drawable.toi_app_icon_ucb_sheet
                    } else {
                        R.drawable.et_app_icon_ucb_sheet
                    }
            )

            // Posted only on the success path, once for each view this method creates.
            SubscriptionUtils2.postEvent(EventName.USER_CHOICE_DRAWER_VISIBLE, null)
            return layoutBinding.rootView as ConstraintLayout
        }
        // Reached only when a lookup failed; the message carries the full resource name of the
        // first missing view, for example that of app_icon when app_first_container exists and
        // app_icon does not.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // With a null view the framework does not call onViewCreated, so layoutBinding is never
        // read while uninitialized.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding strings to this view, fetched from the payment model object
        val appName = SubscriptionUtils2.getLocalizedString(
                context,
                R.string.str_app_name,
                paymentModel,
                "ucb_sheet_application_name"
        )
        // A null or empty localized name leaves the layout's own text in place instead of blanking
        // it.
        if (!TextUtils.isEmpty(appName)) {
            (layoutBinding.bottomStripBinding as AppCompatTextView).text = appName
        }
        (layoutBinding.recoPriceLabel as AppCompatTextView).text = SubscriptionUtils2.getLocalizedString(
                context,
                R.string.payment_mode_selection_header,
                paymentModel,
                "payment_mode_selection_header"
        )
        val subHeader = SubscriptionUtils2.getLocalizedString(
                context,
                R.string.payment_mode_selection_sub_header,
                paymentModel,
                "payment_mode_selection_sub_header"
        )
        // Captured once into a local so the null check smart-casts it; without a context all
        // sub-header styling is skipped and that view keeps its layout text.
        val context = context
        if (context != null) {
            val subHeaderView: TextView = layoutBinding.upsidePotentialBinding as AppCompatTextView
            // The styled text replaces the layout text only when the sub-header is non-empty,
            // which also makes the later !! on subHeader valid.
            if (!TextUtils.isEmpty(subHeader)) {
                val simpleTypeface = Typeface.create("sans-serif", Typeface.NORMAL)
                val boldTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                val stylizedSubHeader = SpannableString(subHeader)
                // The match is case-sensitive and uses the first "Learn". With "Pay with card.
                // Learn more", indexOf gives 15, so the plain style covers indices 0 to 13 and
                // leaves the space before the link unstyled, while the underline and link spans
                // cover 15 up to the length, 25.
                if (subHeader!!.contains("Learn")) {
                    // coerceAtLeast(0) handles a sub-header that starts with "Learn": indexOf 0
                    // minus 1 would give -1, an invalid span end, so the plain span becomes empty
                    // instead.
                    stylizedSubHeader.setSpan(
                            TextStyleConstants(
                                    simpleTypeface!!,
                                    context.resources.getColor(R.color.color_202124),
                                    context.resources.getDimensionPixelSize(R.dimen.subs_text_size_14)
                            ), 0, (subHeader.indexOf("Learn") - 1).coerceAtLeast(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stylizedSubHeader.setSpan(UnderlineSpan(), subHeader.indexOf("Learn"), subHeader.length, 0)
                    // The link span covers the same range as the underline, from "Learn" to the
                    // end, so the whole trailing phrase is tappable.
                    stylizedSubHeader.setSpan(
                            LinkClickSpan(
                                    4,
                                    context, boldTypeface
                            ),
                            subHeader.indexOf("Learn"), subHeader.length, 0
                    )
                    // LinkMovementMethod is what lets the clickable span receive taps; it is
                    // installed only in this branch, the only one that adds a link.
                    subHeaderView.setMovementMethod(LinkMovementMethod.getInstance())
                } else {
                    // Without "Learn" the whole text gets the plain style and no movement method
                    // is installed.
                    stylizedSubHeader.setSpan(
                            TextStyleConstants(
                                    simpleTypeface!!,
                                    context.resources.getColor(R.color.color_202124),
                                    context.resources.getDimensionPixelSize(R.dimen.subs_text_size_14)
                            ), 0, subHeader.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                subHeaderView.text = stylizedSubHeader
            }
        }

        // Setting click listeners to all the payment options
        if (layoutBinding != null) {
            (layoutBinding.buyButton as ConstraintLayout).setOnClickListener(clickListener)
        }
        if (layoutBinding != null) {
            (layoutBinding.recoDate as ConstraintLayout).setOnClickListener(clickListener)
        }
        if (layoutBinding != null) {
            (layoutBinding.companyNameLock as ConstraintLayout).setOnClickListener(clickListener)
        }

        if (layoutBinding != null) {
            (layoutBinding.recoDateLabel as ConstraintLayout).setOnClickListener(clickListener)
        }

        // isGone and isVisible get the same value here, so exactly one of the two containers is
        // shown: a truthy flag hides barBinding and shows companyDate, and a false one does the
        // reverse.
        val isGooglePayFirst = SubscriptionUtils2.isTruthyValue(
                "ucb_sheet_show_google_first",
                paymentModel?.otherConfigs
        )
        if (layoutBinding != null) {
            (layoutBinding.barBinding as ConstraintLayout).isGone = isGooglePayFirst
        }
        if (layoutBinding != null) {
            (layoutBinding.companyDate as ConstraintLayout).isVisible = isGooglePayFirst
        }
        // A truthy value hides the two image views and one text view below and shows recoPrice; a
        // false value does the reverse, so the two groups never show at the same time.
        val hideTexts = SubscriptionUtils2.isTruthyValue(
                "ucb_sheet_show_credit_cards_text",
                paymentModel?.otherConfigs
        )
        if (layoutBinding != null) {
            (layoutBinding.latestUpdateBinding as AppCompatImageView).isGone = hideTexts
        }
        if (layoutBinding != null) {
            (layoutBinding.titleView as AppCompatImageView).isGone = hideTexts
        }
        if (layoutBinding != null) {
            (layoutBinding.dsijStripBinding as AppCompatTextView).isGone = hideTexts
        }
        if (layoutBinding != null) {
            (layoutBinding.recoPrice as AppCompatTextView).isVisible = hideTexts
        }
    }
}
