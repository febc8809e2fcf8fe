/*
 * ClickActionListener3LibraryKinds: the kinds 8, 9, 12, 18, 23 of ClickActionListener3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ClickActionListener3; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.google.android.material.bottomsheet.BottomSheetDialog as ContentDialog
import unnamed.AppUtilities as AppHelpers

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsScreenViewModel as AnalyticsEvent
import `in`.til.ui.subscription.view.fragments.FragmentCallback
import com.et.reader.helper.PrimeHelper

import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.ClickStreamCustomDimension
import android.icu.number.NumberFormatter

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.company.model.AnnualReport
import com.et.reader.company.model.InvestingData
import com.et.reader.company.model.SPItem
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment
import com.et.reader.fragments.passkey.DeletePasskeyBottomSheet
import com.et.reader.fragments.passkey.PasskeyDeleteUiModel
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.market.fragments.HomeScreenerFragment
import com.et.reader.models.CourseItem
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.models.market.NSE
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.MenuOptions
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.model.response.TopicViewType
import com.et.reader.myet.view.fragments.MenuOptionsBottomSheet
import com.et.reader.myet.view.fragments.MyETBaseFragment
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.views.SPSubscribeDialogFragment
import com.et.reader.sso.library.models.SSOPasskeyDetail
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.NseBseCompoundButtonNew
import com.google.android.material.radiobutton.MaterialRadioButton
import com.login.nativesso.adapter.PasskeyListAdapter

import `in`.dortarix.hypersdk.core.InflateView

/**
 * Routes every click to one of many behaviours chosen by action. The meaning of owner and target
 * depends on action, and each branch casts them to fixed types, so a mismatched pair throws
 * ClassCastException on the first click.
 */
class ClickActionListener3LibraryKinds(val action: Int, val owner: Any?, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            9 -> {
                val holder = owner as BindingViewHolder9
                val adapter = target as InvestorsAdapter
                val binding = holder.binding
                // selectedPosition changes only when the box is currently unchecked. The lock
                // state is then set to the inverse of the checked state.
                if (!binding.checkBox.isChecked) {
                    adapter.selectedPosition = holder.absoluteAdapterPosition
                }
                binding.setLocked(!binding.checkBox.isChecked)
            }

            12 -> {
                val callbackInvoker = owner as Function1<Any?, *>
                callbackInvoker.invoke((target as MicroMatrixColumnState).value)
            }

            18 -> {
                val counter = owner as IntValue2
                val viewPager = target as ViewPager
                var value = counter.value
                // Steps the pager back one page and keeps the counter in step with it. At page 0
                // nothing happens, so the counter never goes negative: a value of 3 becomes 2 and
                // moves to page 2.
                if (value > 0) {
                    value--
                    counter.value = value
                    viewPager.setCurrentItem(value, true)
                }
            }

            8 -> {
                InflateView.e(owner as InflateView, target as String, view)
            }
            23 -> {
                val holder = owner as PasskeyListAdapter.PasskeyItemViewHolder?
                val adapter = target as PasskeyListAdapter?
                PasskeyListAdapter.PasskeyItemViewHolder.a(holder!!, adapter!!, view)
            }
            else -> {
                // Every action outside 0..28 is treated as a live blog card click, and target must
                // not be null.
                val holder = owner as LiveBlogCardHolder
                holder.trackClick("Prime Live Blog Card", true, false, HashMap<Any, Any>(), target!!, holder.position)
                if (holder.clickHandler != null) holder.clickHandler.onItemClick(view)
            }
        }
    }
}
