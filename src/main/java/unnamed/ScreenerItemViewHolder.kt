/*
 * Handles clicks on a screener row: the view holder listens on two views of its binding and
 * dispatches by view id. For the add view, a signed-out user gets a sign-in analytics event and is
 * sent to the login screen; a signed-in user gets the row marked selected and redrawn, then the
 * fragment's view model adds or removes the scrip from the watchlist in a coroutine and the action
 * is tracked. For the stock-name view, the tagged item goes to the click handler's onItemClick.
 * Both branches read the row's model from the clicked view's tags.
 */
package unnamed

import com.et.reader.analytics.GaModel

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.models.User

import kotlinx.coroutines.launch

class ScreenerItemViewHolder(
    val binding: ForexCurrencyViewBinding,
    clickListener: CompanyClickHandler
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Stored as ScreenerItemListener, but cast back to CompanyClickHandler wherever its fragment
     * or onItemClick is needed; the constructor only accepts a CompanyClickHandler.
     */
    val clickListener: ScreenerItemListener = clickListener

    init {
        binding.titleText.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            if (view.id == R.id.iv_add) {
                // Both tag casts throw if the adapter has not set the tags on this view.
                val saved = view.getTag(R.string.tag_save) as Int
                val item = view.getTag(R.string.tag_business_object) as ScripDetailUiModel
                val scripName = item.scripName
                // Captured now because the watchlist calls read it later from inside coroutines.
                val adapterPosition = absoluteAdapterPosition
                val user: User? = SsoSessionManager.holder.getLoginManager().getCurrentUser()
                if (user == null) {
                    val fragment: Fragment = (clickListener as CompanyClickHandler).fragment
                    val loginFlowModel: LoginFlowGa4Model = LoginGa4Helper.getInstance().createLoginFlowModel(
                        "screeners", "screeners", "screeners", "screeners",
                        "screeners", "screeners", "scrip_page")
                    val eventMap = LoginGa4Helper.getInstance().toEventMap(loginFlowModel)
                    AnalyticsTracker2.dispatch(
                        GaModel("ET Login", "Sign in", "screener-detail", null, null, null, eventMap, null),
                        AnalyticsTarget.GA_SELDELIX
                    )
                    val intent = Intent(fragment.context, LoginActivity::class.java)
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowModel)
                    // From a BaseActivity context, login starts for result with request code 9001
                    // and a "Watchlist" position label; any other context starts it without a
                    // result.
                    if (fragment.context is BaseActivity) {
                        intent.putExtra("LABEL_LOGIN_POSITION", "Watchlist")
                        (fragment.context as BaseActivity).startActivityForResult(intent, 9001)
                        return
                    }
                    fragment.context?.startActivity(intent)
                    return
                } else {
                    // The row is marked selected and redrawn before the verification check, so it
                    // changes even when the feature is then refused.
                    item.isSelected = true
                    bindingAdapter?.notifyItemChanged(adapterPosition)
                    (clickListener as CompanyClickHandler).fragment.run {
                        // Stops with a message only when verification is required and the config
                        // explicitly disables the portfolio; a null config lets the flow continue.
                        if (SessionUtils.shouldCheckVerification() &&
                            FeedConfigRepository.instance.getForMobileOnlyLoggedInUser()?.isPortfolioEnabled == false) {
                            (context as BaseActivity).showMessage(getString(R.string.unverified_email_feature_access_msg))
                            return
                        }
                        viewModel.run {
                            val scripIdValue = item.scripId
                            repository = item
                            lastResultCode = adapterPosition
                            val scripType = item.scripType
                            // A null scripId skips both the watchlist call and tracking.
                            if (scripIdValue != null) {
                                val scripId = scripIdValue.toString()
                                val action: String
                                // containsKeyCode decides the direction: true adds the scrip,
                                // false removes it.
                                if (EquityRegistry.containsKeyCode(scripId, scripType)) {
                                    viewModelScope.launch {
                                        addToWatchlist(scripId, item.scripType, adapterPosition)
                                    }
                                    action = "Add to watchlist"
                                } else {
                                    viewModelScope.launch {
                                        removeFromWatchlist(scripId, scripType, adapterPosition)
                                    }
                                    action = "Remove From watchlist"
                                }
                                // The screener name falls back to "New Screener" when the detail
                                // name is null or blank, and a null scripName is sent as an empty
                                // string in the dimensions.
                                AnalyticsTracker2
                                    .track(
                                        action,
                                        "Screener Page",
                                        scripName,
                                        GADimensions.getScreenerGaDimension(
                                            "screener-detail",
                                            (detailState.value?.viewDetail?.name?.takeIf { it.isNotBlank() }
                                                ?: "New Screener"),
                                            scripName ?: "",
                                            scripId
                                        ),
                                        AnalyticsTarget.GA_SELDELIX
                                    )
                            }
                        }
                    }
                }
            } else if (view.id == R.id.tv_stock_name) {
                // Any id other than iv_add and tv_stock_name is ignored.
                val scripItem =
                    view.getTag(R.string.tag_business_object) as ScripDetailUiModel
                (clickListener as CompanyClickHandler).onItemClick(scripItem)
            }
        }
    }


}
