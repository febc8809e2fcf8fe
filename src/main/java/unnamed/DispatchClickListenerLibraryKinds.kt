/*
 * DispatchClickListenerLibraryKinds: the kinds 1, 2, 6, 8, 9, 24, 27 of DispatchClickListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchClickListener; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.android.material.bottomsheet.BottomSheetDialog as ContentDialog
import com.et.reader.company.helper.TechnicalIndicatorType as TechSignalType
import com.et.reader.company.helper.TechnicalBSSCrossoverValue as CrossoverTrend
import com.et.reader.util.Utility


import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.ManageTopicActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.GaModel
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.FullPageAdFragment
import com.et.reader.fragments.HistoryFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.fragments.market.CommodityFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.fragments.passkey.DeletePasskeyBottomSheet
import com.et.reader.fragments.passkey.PasskeyListFragment.DeletePassKeyCallback as PasskeyDeleteErrorHandler
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.fragments.whatsappEnroll.EmailVerifyFragment
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.market.fragments.HomeMutualFundFragment
import com.et.reader.market.fragments.HomeTechSignalFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.watchlist.views.DurationBottomSheetDialog
import com.facebook.login.DeviceAuthDialog

import `in`.til.core.TilSDK

import java.util.Locale

/**
 * One listener serves many screens: `kind` selects the branch, and `target` must be the type that
 * branch casts to, or the click throws ClassCastException. Any `kind` not matched below, including
 * negatives and values above 28, goes to the final branch, which casts `target` to PopupMenu.
 */
class DispatchClickListenerLibraryKinds(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                    (target as DeviceAuthDialog).dismiss()
                }
            2 -> {
                    (target as ExposedDropdownEndIconDelegate).toggleDropdown()
                }
            6 -> {
                    (target as CityListFragment).dismissAllowingStateLoss()
                }
            8 -> {
                    (target as MarketRedirectBottomSheet).run {
                        // The event is sent before dismissal, while the sheet is still attached.
                        sendOverlayEvent("Close")
                        dismissAllowingStateLoss()
                    }
                }
            9 -> {
                    ForYouNewsItemViewHolder.openForYouFragment(target as ForYouNewsItemViewHolder)
                }
            24 -> {
                    (target as StockReportPrimeFragment).run {
                        // A null overview passes a null id and an empty name.
                        retryListener.onPrimeStoryClick(overview?.id, overview?.name ?: "")
                    }
                }
            27 -> {
                    (target as IndexFutureOptionsView).run {
                        // Only the try-again button reloads. Clicks on other views are ignored.
                        if (view.id == R.id.button_try_again) {
                            reloadData(false)
                        }
                    }
                }
            else -> {
                    (target as PopupMenu).show()
                }
            }
    }
}
