/*
 * ClickActionListener4LibraryKinds: the kinds 4, 20, 21, 25 of ClickActionListener4, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ClickActionListener4; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.analytics.GaModel
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.ETApp as UserSessionState
import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.ClickStreamCustomDimension
import org.xml.sax.ErrorHandler
import android.icu.number.NumberFormatter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment
import com.et.reader.fragments.login.MessageBottomSheet
import com.et.reader.fragments.passkey.PasskeyListFragment.CreatePassKeyCallback
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment
import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment
import com.et.reader.framework.ETMarketRadioService
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.models.whatsappEnroll.FragmentModel
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPSortBottomSheetDialog
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.login.nativesso.manager.LoginManager
import com.talrivo.view.PodcastDetailsFragment
import `in`.til.core.TilSDK
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.views.item.PrimeGuestNudgeView

/**
 * One listener serves many click targets. actionType picks the branch, and target must be the type
 * that branch casts to, or the cast throws ClassCastException. Any actionType outside 0..28 falls
 * to the last branch, which expects an SPInvestorHoldingsFragment.
 */
class ClickActionListener4LibraryKinds(val target: Any?, val actionType: Int) :
    View.OnClickListener {


    /**
     * The listener argument is dropped. Only target and actionType are kept, so this behaves the
     * same as the primary constructor.
     */
    constructor(listener: View.OnClickListener, target: Any?, actionType: Int) : this(
        target,
        actionType
    )

    override fun onClick(view: View) {
        val ga = AnalyticsTarget.GA_SELDELIX

        when (actionType) {

            4 -> {
                val holder = target as PasswordFieldHolder
                holder.editText?.let { editText: EditText ->

                    val selection = editText.selectionEnd
                    // True while the text is masked, so this branch removes the mask and the else
                    // branch puts it back.
                    val isPasswordVisible =
                        editText.transformationMethod is PasswordTransformationMethod
                    if (isPasswordVisible) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and setSelection must
                    // not be given a negative index.
                    if (selection >= 0) {
                        editText.setSelection(selection)
                    }
                    holder.updateToggleState()
                }
            }

            20 -> {
                val widget = target as PrintEditionWidget
                widget.openEpaper()
            }

            21 -> {
                (target as DialogController).dismissDialog()
            }

            25 -> {
                val dialog = target as androidx.fragment.app.DialogFragment
                // dismissAllowingStateLoss also works after the host has saved its state, where
                // dismiss would throw IllegalStateException.
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                // Handle action for Shark Portfolio sort click
                val fragment = target as SPInvestorHoldingsFragment
                val sortData = fragment?.subSection?.sortData
                // With no sort data the list falls back to empty, and the check below then skips
                // the sheet.
                val sortFields = if (sortData != null && sortData.allowedSortFields != null)
                    sortData.allowedSortFields
                else
                    ArrayList<ScripSortData>()


                val data = fragment.sortSelection
                // The sheet opens only when there is at least one allowed sort field. The
                // analytics event is sent only in that case.
                if (!sortFields.isNullOrEmpty()) {
                    val bottomSheet =
                        SPSortBottomSheetDialog.newInstance(sortFields, data)

                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Clicks",
                        CompatHelpers.concatTwo("Sort-", data?.displayName),
                        "HOLDINGS",
                        GADimensions.getSharkPortfolioGaDimension(
                            "HOLDINGS", ""
                        ),
                        ga
                    )

                    bottomSheet.sortCallback =
                        HoldingsSortCallback(
                            fragment
                        )
                    // The fragment's host must be a BaseActivity2. The sheet reports its choice
                    // back through sortSelectionListener.
                    bottomSheet.show(
                        (fragment.hostContext as BaseActivity2)
                            .supportFragmentManager,
                        SortDialogConstants.TAG
                    )
                }
            }
        }
    }
}
