/*
 * ClickActionListener2LibraryKinds: the kinds 0, 3, 4, 5, 24 of ClickActionListener2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ClickActionListener2; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.ETApp
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.corporateaction.viewholder.CAAgmEgmVH
import com.et.reader.corporateaction.viewholder.CABoardMeetingsVH
import com.et.reader.corporateaction.viewholder.CABonusVH
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.BookmarkFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.fragments.login.MessageBottomSheet
import com.et.reader.fragments.passkey.CreatePasskeyFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SlideshowItems
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BRNewRecosFragment
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.login.nativesso.manager.LoginManager

import java.io.Serializable

/**
 * Click listener whose actionType chooses what target is cast to and what it does: kinds 0, 4 and
 * 5 dismiss a dialog fragment, 3 goes back, 24 clears a text field and every other value runs the
 * passkey-creation flow.
 */
class ClickActionListener2LibraryKinds(val target: Any, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Most events below go to GA_SELDELIX through this value.
        val gaTarget = AnalyticsTarget.GA_SELDELIX
        when (actionType) {
            0 -> {
                // A target of another type throws ClassCastException here; the same holds for each
                // branch's cast.
                val fragment = target as AuReadMoreFragment
                // dismissAllowingStateLoss also works after the host has saved its state, where a
                // plain dismiss would throw IllegalStateException.
                fragment.dismissAllowingStateLoss()
            }

            3 -> {
                // The target must be a Context that is also a HostActivity; the second cast fails
                // otherwise.
                val context = target as Context
                (context as HostActivity).onBackPressed()
            }

            4 -> {
                val fragment = target as AuditorListFragment
                fragment.dismissAllowingStateLoss()
            }

            5 -> {
                val fragment = target as ExecutiveLeadershipFragment
                fragment.dismissAllowingStateLoss()
            }

            24 -> {
                val clearTextEndIconDelegate =
                    target as ClearTextEndIconDelegate // Cast the target back to its type
                val editText = clearTextEndIconDelegate.editText
                // With no EditText attached nothing happens, not even the icon refresh.
                if (editText != null) {
                    val editable = editText.text
                    if (editable != null) {
                        editable.clear()
                    }
                    // Runs even when the Editable was null, so the icon is re-evaluated after any
                    // clear attempt.
                    clearTextEndIconDelegate.refreshIconState()
                }
            }

            else -> {
                // The else branch catches every actionType except 0, 3, 4, 5 and 24, so a target
                // that is not a CreatePasskeyFragment fails here.
                val fragment =
                    target as CreatePasskeyFragment // Cast the target back to its type
                // This click event is sent before the support check, so it is logged for supported
                // and unsupported devices alike.
                fragment.sendGaEvent("create_passkey_click", fragment.sourceLabel)

                SsoSessionManager.holder.getInstance()
                val loginManager = LoginManager.getInstance()
                // On devices without passkey support the flow shows a message sheet, logs a
                // failure and stops; createPassKey is reached only when support is reported.
                if (!loginManager.isPasskeySupported()) {
                    val title = fragment.getString(R.string.passkey_not_supported)
                    val message =
                        fragment.getString(R.string.passkey_not_supported_on_device)
                    val cta = fragment.getString(R.string.ok)
                    val messageFragment =
                        MessageBottomSheet.newInstance(title, message, cta)
                    // The style is applied before show so the sheet is created with the
                    // bottom-sheet theme.
                    messageFragment.setStyle(
                        2,
                        R.style.CustomBottomSheetDialogTheme
                    )
                    // Shown through the parent fragment manager under the fragment's TAG.
                    messageFragment.show(
                        fragment.getParentFragmentManager(),
                        CreatePasskeyFragment.TAG
                    )
                    // The failure event carries as its label the same not-supported text the user
                    // sees.
                    fragment.sendLoginGaEvent(
                        "create_passkey_failure",
                        fragment.getString(R.string.passkey_not_supported_on_device)
                    )
                    return
                }
                // Logged with an empty label just before creation starts.
                fragment.sendLoginGaEvent("create_passkey_click", "")
                fragment.createPassKey()
            }
        }
    }
}
