package com.et.reader.activities

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.corporateaction.view.CorporateActionsFragment
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.edition.view.WealthEditionPDFFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.BookmarkFragment
import com.et.reader.fragments.CommentFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.DnsmiFragment
import com.et.reader.fragments.ForgotPasswordFragment
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.fragments.ImageDetailFragment
import com.et.reader.fragments.ListYourBusinessDetailsFragment
import com.et.reader.fragments.ListYourBusinessFragment
import com.et.reader.fragments.LiveBlogFragment
import com.et.reader.fragments.LoginFragment
import com.et.reader.fragments.MMSectionFragment
import com.et.reader.fragments.MoreAppsFragment
import com.et.reader.fragments.MyLibraryFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.NotificationHubFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.fragments.ResetPasswordFragment
import com.et.reader.fragments.RestorePurchaseLoginFragment
import com.et.reader.fragments.SearchListFragment
import com.et.reader.fragments.SettingsFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.fragments.SignupFragment
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.SlideshowSubGroupFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.fragments.TopicPageFragment
import com.et.reader.fragments.market.CommodityCategoryFragment
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.fragments.market.CommodityFragment
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.fragments.market.MutualFundDetailFragment
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.market.fragments.MoversFragmentNew
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.proTrades.TRBottomTabFragment
import com.et.reader.quickReads.revamp.view.QRNewsFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.screener.fragment.ScreenerCollectionListFragment
import com.et.reader.screener.fragment.ScreenerOverviewFragment
import com.et.reader.screener.fragment.ScreenerParticularsFragment
import com.et.reader.screener.fragment.ScreenerQueryFragment
import com.et.reader.screener.settings.ScripViewSettingsFragment
import com.et.reader.sharkPortfolio.views.InvestorSeeMoreTabFragment
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.stockreport.view.StockReportDetailFragment
import com.et.reader.stockreport.view.StockReportPlusFragment
import com.et.reader.watchlist.views.WatchlistEditFragment
import com.et.reader.watchlist.views.WatchlistMainFragment
import com.talrivo.view.PodcastPlayerFragment
import kotlin.jvm.JvmField

/**
 * Base activity that keeps one BaseFragment in mFragment. Its shouldGoBack answer depends on that
 * fragment's type, or on the fragment's own shouldGoBackOnBackPress.
 */
@StabilityInferred(parameters = 0)
open class BaseActivity:AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback{
    /**
     * JvmField exposes mFragment as a plain field, so Java subclasses can read and assign it
     * directly. Because it is a mutable member property, Kotlin will not smart-cast it after an
     * is-check, which is why every branch below repeats an explicit cast.
     */
    @JvmField
    protected var mFragment: BaseFragment? = null

    /**
     * Returns true in two cases: for a fragment type named in one of the nested !is conditions,
     * whose else branch returns true without asking the fragment, or when a delegating type's
     * shouldGoBackOnBackPress returns true. False comes only from the final return. A null
     * mFragment fails every is test and passes every !is test, so it falls all the way through and
     * yields false.
     */
    fun shouldGoBack(): Boolean {
        // Order matters. Each deeper level is entered only if the fragment matched none of the
        // earlier !is lists. A fragment that is also an instance of an earlier excluded type
        // returns true before any later delegating check is consulted.
        if (mFragment !is TopicPageFragment) {
            if (mFragment is GenericWebViewFragment) {
                // A false answer does not end the method. The fragment keeps going through the
                // remaining checks and, if nothing else matches, ends at the final false.
                if ((mFragment as GenericWebViewFragment).shouldGoBackOnBackPress()) {
                    return true
                }
            }
            if (mFragment !is GiftSubscriptionFullPageFragment) {
                if (mFragment is QRNewsFragment) {
                    if ((mFragment as QRNewsFragment).shouldGoBackOnBackPress()) {
                        return true
                    }
                }
                // To make another type always return true, adding it to any of these !is lists is
                // enough. The list chosen only decides which earlier delegating checks it passes
                // through, and those matter only if it is also one of the delegating types.
                if (mFragment !is ShowCaseFragment && mFragment !is SettingsFragment
                    && mFragment !is NotificationHubFragment && mFragment !is BookmarkFragment
                    && mFragment !is CommodityCategoryFragment && mFragment !is CommodityDetailFragment
                    && mFragment !is CurrencyDetailFragment){
                    if (mFragment is CustomWebViewFragment){
                        if ((mFragment as CustomWebViewFragment).shouldGoBackOnBackPress()){
                            return true
                        }
                    }
                    // This is the longest exclusion list. Every type here returns true
                    // unconditionally, even though some of them are web, login or PDF screens that
                    // could hold their own back state.
                    if (mFragment !is LiveBlogFragment && mFragment !is SearchListFragment
                        && mFragment !is MutualFundDetailFragment
                        && mFragment !is SlideshowFragment && mFragment !is SlideshowSubGroupFragment
                        && mFragment !is ListYourBusinessFragment && mFragment !is ListYourBusinessDetailsFragment
                        && mFragment !is CommentFragment && mFragment !is ImageDetailFragment
                        && mFragment !is LoginFragment && mFragment !is SignupFragment
                        && mFragment !is MyLibraryFragment && mFragment !is ForgotPasswordFragment
                        && mFragment !is ResetPasswordFragment&& mFragment !is RestorePurchaseLoginFragment
                        && mFragment !is ArticleHolderFragment&&mFragment !is MMSectionFragment
                        &&mFragment !is DnsmiFragment&&mFragment !is StockReportFragment
                        &&mFragment !is StockReportPDFFragment&&mFragment !is WealthEditionPDFFragment) {
                        // This check and the ones after it run only for fragments outside all
                        // exclusion lists checked so far. A StockReportPlusFragment that is also
                        // one of those excluded types returns true without being asked.
                        if (mFragment is StockReportPlusFragment){
                            if ((mFragment as StockReportPlusFragment).shouldGoBackOnBackPress()){
                                return true
                            }
                        }
                        if (mFragment  !is StockReportDetailFragment) {
                            if (mFragment is ScreenerOverviewFragment) {
                                if ((mFragment as ScreenerOverviewFragment).shouldGoBackOnBackPress()) {
                                    return true
                                }
                            }
                            if (mFragment !is ScreenerParticularsFragment
                                && mFragment !is ScreenerCollectionListFragment ){
                                if (mFragment is CorporateActionsFragment){
                                    if ((mFragment as CorporateActionsFragment).shouldGoBackOnBackPress()){
                                        return true
                                    }
                                }
                                if (mFragment  !is ScripViewSettingsFragment && mFragment !is ScreenerQueryFragment){
                                    if (mFragment is BrokerRecosFragment){
                                        if ((mFragment as BrokerRecosFragment).shouldGoBackOnBackPress()) return true
                                    }
                                    if (mFragment !is BRFundHouseDetailsFragment){
                                        if (mFragment is MoversFragmentNew){
                                            if ((mFragment as MoversFragmentNew).shouldGoBackOnBackPress()){
                                                return true
                                            }
                                        }
                                        if (mFragment !is NewCompanyDetailFragment){
                                            if (mFragment is CommodityFragment){
                                                if ((mFragment as CommodityFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if((mFragment is SharkPortfolioFragment)){
                                                if ((mFragment as SharkPortfolioFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is SPInvestorDetailFragment){
                                                if ((mFragment as SPInvestorDetailFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is SPOvEntryExitFragment){
                                                if ((mFragment as SPOvEntryExitFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is InvestorSeeMoreTabFragment)
                                            {
                                                if ((mFragment as InvestorSeeMoreTabFragment).shouldGoBackOnBackPress())
                                                    return true
                                            }
                                            if (mFragment is MarketBreadthFragment){
                                                if ((mFragment as  MarketBreadthFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is TRBottomTabFragment){
                                                if ((mFragment as  TRBottomTabFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is ForexFragment){
                                                if ((mFragment as  ForexFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is TabbedFragment){
                                                if ((mFragment as  TabbedFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is NewsListFragment){
                                                if ((mFragment as NewsListFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            // Delegating checks placed below this condition are
                                            // skipped for these three types, since the else branch
                                            // returns true for them first.
                                            if (mFragment !is WatchlistEditFragment
                                                && mFragment !is EditionContainerFragment
                                                && mFragment !is MoreAppsFragment){
                                                if (mFragment is PrimeTabbedFragment) {
                                                    if ((mFragment as PrimeTabbedFragment).shouldGoBackOnBackPress()) {
                                                        return true
                                                    }
                                                }
                                                // This is the last delegating check. A new one must
                                                // go above the return below, or it will never run.
                                                if (mFragment is WatchlistMainFragment) {
                                                    if ((mFragment as WatchlistMainFragment).shouldGoBackOnBackPress()) {
                                                        return true
                                                    }
                                                }
                                                // Reached only when mFragment is null, or when it
                                                // matched no exclusion list and every delegating
                                                // fragment it matched returned false.
                                                return false
                                            }else return true
                                        }else return true
                                    }else return true
                                }else return true
                            }else return true
                        }else return true
                    }else return true
                }else return true
            }else return true
        }else return true
    }
}
