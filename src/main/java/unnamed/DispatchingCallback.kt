/*
 * Routes one callback value, normally a NetworkState or null, to a handler picked by the integer
 * kind, using two captured objects whose types depend on that kind. Kinds 17 and 18 drive a market
 * section's loading cycle: Loading shows its progress bar, Success hides it and fills llParent
 * with commodity rows or forex rates, and Error, NoContent or NoInternet hide it and show an error
 * view. Kinds 19 and 20 hand off to LiveBlogView's static handlers. Any other kind returns null,
 * so the captured objects must match the kind or the casts fail when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed




import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.market.MarketHelper
import com.et.reader.util.Utility


import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView


import com.et.networking.NetworkState
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitTxnDetails
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogFragment
import com.et.reader.models.LiveBlogModel
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.SectionItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.login.nativesso.databinding.SsoForgotPasswordFragmentBinding
import com.login.nativesso.fragments.SSOForgotPasswordFragment

import `in`.til.mytimes.model.pojo.MyTimesDisplayInfo
import `in`.til.subscription.model.feed.ComplimentaryBenefitsFeed


/**
 * One instance serves several call sites; nothing is checked at construction, so a kind paired
 * with wrongly typed captured values only fails with ClassCastException inside invoke.
 */
class DispatchingCallback(
    val kind: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for kinds 17 and 18, whatever LiveBlogView's handler returns for 19 and 20, and
     * null for any other kind.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            17 -> {
                val sectionView = firstCaptured as MarketSectionView
                val sectionItem = secondCaptured as SectionItem
                // The nullable cast accepts null, but null matches none of the is-checks below and
                // so reaches the NoWhenBranchMatchedException branch.
                val networkState = p as NetworkState<*>?
                if (networkState is NetworkState.Loading<*>) {
                    sectionView.binding?.let { it.indiciesProgressBar.visibility = View.VISIBLE }
                } else if (networkState is NetworkState.Success<*>) {
                    sectionView.binding?.let { it.indiciesProgressBar.visibility = View.GONE }
                    // A null or empty list skips the row building and shows
                    // sectionItem.errorMessage instead.
                    val data = networkState.data as HomeCommodityMCXModelList?
                    if (data != null && !data.isEmpty()) {
                        val num = sectionItem.errorMessage
                        // Rows are built only while the view still holds this same section item
                        // (compared with equals). Otherwise the result is dropped and only the
                        // progress bar change above takes effect.
                        if (sectionView.sectionItem == sectionItem) {
                            sectionView.binding!!.llParent.visibility = View.VISIBLE
                            // Clearing first means a second Success for the same section replaces
                            // the rows rather than appending a duplicate set.
                            sectionView.binding!!.llParent.removeAllViews()
                            sectionView.binding!!.viewAllContainer.visibility = View.VISIBLE
                            // The view-all container is shown only when there are rows. Its click
                            // goes to a DispatchClickListener built from the view and 15.
                            sectionView.binding!!.viewAllContainer.setOnClickListener(DispatchClickListener(sectionView, 15))
                            val intValue = data.size
                            if (intValue > 0) {
                                for (a in 0 until intValue) {
                                    val data2 = data[a]
                                    val container: ViewGroup = sectionView.binding!!.llParent
                                    // For a list of 3, only a = 2 counts as last.
                                    val isLast = a == intValue - 1
                                    // Inflating with a null parent means the item's root layout_*
                                    // attributes are not applied here; the container gives the row
                                    // default layout params when it is added.
                                    val addView = sectionView.layoutInflater.inflate(
                                        R.layout.view_home_commodity_item_layout, null
                                    )
                                    addView.setOnClickListener(sectionView)
                                    // The row's model is stored under tag_business_object, so the
                                    // section view, which handles the row's click, can read back
                                    // which commodity was tapped.
                                    addView.setTag(R.string.tag_business_object, data2)
                                    val textView = addView.findViewById<TextView>(R.id.commodity_name_mcx)
                                    val textView2 = addView.findViewById<TextView>(R.id.forex_date)
                                    val textView3 = addView.findViewById<TextView>(R.id.forex_high_low_value)
                                    val textView4 = addView.findViewById<TextView>(R.id.home_indicies_current_index_value)
                                    val textView5 = addView.findViewById<TextView>(R.id.forex_change)
                                    val textView6 = addView.findViewById<TextView>(R.id.forex_percent_change)
                                    val imageView = addView.findViewById<View>(R.id.indicies_marker)
                                    // The last item hides its divider
                                    addView.findViewById<View>(R.id.divider_view).visibility =
                                        if (isLast) View.GONE else View.VISIBLE
                                    textView.text = data2.commodityName2
                                    // Produces the EXP resource string, a colon and the expiry
                                    // date, for example "<EXP>: 27JUN".
                                    textView2.text = String.format(
                                        "%s: %s",
                                        sectionView.resources.getString(R.string.EXP),
                                        data2.expiryDate2
                                    )
                                    textView3.text = data2.priceQuotationUnit
                                    com.et.reader.manager.LRUCacheManager.getInstance()
                                    // A drawable is looked up by commodity name and last traded
                                    // price under the COMMODITY type. When one comes back, it
                                    // becomes the price's background and starts animating. A null
                                    // result leaves the inflated background as it is.
                                    val forexRates = com.et.reader.manager.LRUCacheManager.getInstance().getAnimationDrawable(
                                        sectionView.mContext,
                                        data2.commodityName,
                                        data2.lastTradedPrice,
                                        com.et.reader.manager.LRUCacheManager.Type.COMMODITY
                                    )
                                    if (forexRates != null) {
                                        textView4.background = forexRates
                                        forexRates.start()
                                    }
                                    textView4.text = data2.lastTradedPrice

                                    // A single color, chosen from the sign of netChange, tints the
                                    // change text, the percent text and the marker, so all three
                                    // always agree.
                                    val color: Int = sectionView.mContext
                                        .getColor(
                                            AppUtilities.getPositiveColor(
                                                data2.netChange
                                            )
                                        )
                                    textView5.setTextColor(color)
                                    textView6.setTextColor(color)
                                    imageView.setBackgroundColor(color)
                                    val netChange: String? = data2.netChange
                                    // The arrow goes in the left slot only; top, right and bottom
                                    // stay empty.
                                    textView5.setCompoundDrawablesWithIntrinsicBounds(
                                        AppUtilities.getArrowDrawable(
                                            sectionView.mContext,
                                            netChange
                                        ), null, null, null
                                    )
                                    // setCompoundDrawablePadding takes pixels, so this gap does
                                    // not scale with screen density.
                                    textView5.compoundDrawablePadding = 7
                                    textView5.text =
                                        AppUtilities.formatNegativeAbs(data2.netChange)
                                    // The doubled percent sign prints a literal "%": percentChange
                                    // "1.25" becomes "1.25%".
                                    textView6.text = String.format(
                                        "%s%%",
                                        data2.percentChange
                                    )
                                    container.addView(addView)
                                }
                            } else {
                                sectionView.binding!!.viewAllContainer.visibility = View.GONE
                                sectionView.binding!!.llParent.addView(sectionView.createErrorView(num))
                            }
                        }
                    } else {
                        // Unlike the populated path, this one does not compare section items, and
                        // it leaves viewAllContainer's visibility unchanged.
                        sectionView.binding!!.llParent.visibility = View.VISIBLE
                        sectionView.binding!!.llParent.removeAllViews()
                        sectionView.binding!!.llParent.addView(sectionView.createErrorView(sectionItem.errorMessage))
                    }
                } else if (!(networkState is NetworkState.Error<*>
                            || networkState is NetworkState.NoContent<*>
                            || networkState is NetworkState.NoInternet<*>
                            )
                ) {
                    throw NoWhenBranchMatchedException()
                    return null
                } else {
                    // Error states display the message carried by the state itself, whereas the
                    // empty-data path uses the section item's errorMessage.
                    sectionView.binding?.let { it.indiciesProgressBar.visibility = View.GONE }
                    sectionView.binding!!.llParent.visibility = View.VISIBLE
                    sectionView.binding!!.llParent.removeAllViews()
                    sectionView.binding!!.llParent.addView(
                        sectionView.createErrorView((networkState as NetworkState<*>).message)
                    )
                }
                Unit
            }
            18 -> {
                // Follows the same four-way state split as kind 17, but delegates row rendering to
                // the view's showRates.
                val sectionView2 = firstCaptured as ForexSectionView
                val marketFeedItem = secondCaptured as MarketHomeFeedItem
                val networkState3 = p as NetworkState<*>?
                if (networkState3 is NetworkState.Loading<*>) {
                    sectionView2.binding?.let { it.forexProgressBar.visibility = View.VISIBLE }
                    Unit
                } else if (networkState3 is NetworkState.Success<*>) {
                    sectionView2.binding?.let { it.forexProgressBar.visibility = View.GONE }
                    val homeForexModel: HomeForexModelList? =
                        networkState3.data as HomeForexModelList?
                    if (!CollectionUtils.isEmpty(homeForexModel)) {
                        // The feed item's errorMessage is passed along for showRates to use on its
                        // own terms.
                        sectionView2.showRates(homeForexModel!!, marketFeedItem.errorMessage)
                    } else {
                        sectionView2.binding!!.llParent.visibility = View.VISIBLE
                        sectionView2.binding!!.llParent.removeAllViews()
                        sectionView2.binding!!.llParent.addView(
                            sectionView2.createErrorView(
                                marketFeedItem.errorMessage
                            )
                        )
                    }
                    Unit
                } else if (networkState3 is NetworkState.Error<*>
                    || networkState3 is NetworkState.NoContent<*>
                    || networkState3 is NetworkState.NoInternet<*>
                ) {
                    // All three failure states show the feed item's errorMessage here, not the
                    // state's message as kind 17 does.
                    sectionView2.binding?.let { it.forexProgressBar.visibility = View.GONE }
                    sectionView2.binding!!.llParent.visibility = View.VISIBLE
                    sectionView2.binding!!.llParent.removeAllViews()
                    sectionView2.binding!!.llParent.addView(
                        sectionView2.createErrorView(
                            marketFeedItem.errorMessage
                        )
                    )
                    Unit
                } else {
                    // Reached for null or any state outside the five handled ones.
                    throw NoWhenBranchMatchedException()
                    return null
                }
            }
            // Passes the captured String and the state through unchanged; the handler's return
            // value becomes this call's result.
            19 -> LiveBlogView.onBlogDataLoaded(
                firstCaptured as LiveBlogView, secondCaptured as String, p as NetworkState<*>?
            )
            // Like kind 19, but the captured value is the LiveBlogModel whose video URL is being
            // loaded.
            20 -> LiveBlogView.onVideoUrlLoaded(
                firstCaptured as LiveBlogView, secondCaptured as LiveBlogModel, p as NetworkState<*>?
            )

            // Any other kind (the forgot-password OTP key handler, which SSOForgotPasswordFragment
            // does itself) is in DispatchingCallbackLibraryKinds.
            else -> null
        }
    }




}

