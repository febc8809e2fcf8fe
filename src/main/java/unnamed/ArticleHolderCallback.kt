/*
 * Dispatches on kind to handle untyped payloads for ArticleHolderFragment. The cases are: 0 sets
 * the fetch status, 1 filters the feed into the pager list and picks between showing it or
 * requesting adaptive paywall data, 2 builds the pager and selects the clicked article, 3 shows
 * the error view, 4 shows a one-day-access snackbar, and anything else sets the bookmark icon.
 * Each branch casts the payload to the type it expects, and a mismatch throws ClassCastException.
 * The branches share state through the fragment's viewModel. Kind 1 writes pagerList and posts to
 * _setupPager, and kind 2 later reads pagerList and rewrites mClickedPosition.
 */
package unnamed

import com.et.reader.seldelix.SeldeLixHelper

import com.et.reader.helper.PrimeHelper

import com.et.reader.util.Utility

import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.fragments.OneDaySuccessSnackBarCallback
import com.et.reader.models.NewsItem
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class ArticleHolderCallback(
    val fragment: ArticleHolderFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(packed: Any?) {
        when (kind) {
            0 -> {
                val refreshing = packed as Boolean
                val position = ArticleHolderFragment.defaultPosition
                val binding = fragment.binding
                // True sets fetch status 0 and false sets 1. Nothing happens when binding is null.
                if (refreshing) {
                    if (binding != null) {
                        binding.setFetchStatus(0)
                    }
                } else if (binding != null) {
                    binding.setFetchStatus(1)
                }
            }
            1 -> {
                // The payload decides only whether to proceed and whether tabs show, which needs
                // more than one item. The filtered list itself comes from
                // viewModel.mFinalNewsList, which is force-unwrapped below.
                val items = packed as ArrayList<NewsItem>?
                if (items != null) {
                    val viewModel = fragment.viewModel
                    viewModel._showLoader.setValue(false)
                    val binding = fragment.binding
                    if (binding != null) {
                        binding.setTabLayoutVisibility(items.size > 1)
                    }
                    val config = FeedConfigRepository.instance
                    val feedItems = config.getRootFeedItems()
                    // Uses the configured adaptive paywall endpoint when root feed items exist and
                    // the value is non-blank. Otherwise it uses the fixed endpoint.
                    val api = if (feedItems != null && !TextUtils.isEmpty(feedItems.getAdaptivePaywallApi())) {
                        feedItems.getAdaptivePaywallApi()
                    } else {
                        "https://paywall.news.example/adaptivepaywall/getPaywallHitStatus"
                    }
                    val country = Utility.getCountryCode(viewModel.mContext)
                    val uid = com.et.reader.util.FetchUUID.getInstance().getUuid(null, null)
                    val helper = Utility
                    val userId = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
                    val prefs = com.et.reader.util.Utils.getmSettings()
                    // One-day access flag read from shared preferences, defaulting to false.
                    val oneDay = com.et.reader.util.Utils.getBooleanDataFromSharedPref(fragment.hostContext, "key_article_show_1_day_access", false)
                    PrimeHelper.getInstance()
                    val paid = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                    val nonIntr = Utility.isNonIntrusiveNewUser(viewModel.mContext)
                    val pos = viewModel.mClickedPosition

                    val items1: List<NewsItem> = viewModel.mFinalNewsList!!
                    val total = items1.size
                    // Limit the list to a 15-item window near the current position
                    val window = if (total > 15) {
                        if (pos < 15) {
                            ArrayList(items1.subList(0, 15))
                        } else if (pos >= 15 && pos < total - 15) {
                            ArrayList(items1.subList(pos, pos + 15))
                        } else {
                            ArrayList(items1.subList(total - 15, total))
                        }
                    } else {
                        items1
                    }

                    // mrec and mrec_prime items are always dropped. Web items are dropped if
                    // immersive is "1", if a non-empty showCountry list lacks the user's country,
                    // or if their URL is not whitelisted. Other templates are dropped only for
                    // subscribed users, and only when they are fullpageAd or col.
                    val kept = ArrayList<NewsItem>()
                    for (it in window) {
                        if (it.getTemplate().equals("mrec", ignoreCase = true) || it.getTemplate().equals("mrec_prime", ignoreCase = true)) continue
                        if (it.getTemplate().equals("web", ignoreCase = true)) {
                            if ("1" == it.getImmersiveStories()) continue
                            val sc = it.showCountry
                            if (sc != null && sc.length != 0) {
                                val sc1 = it.showCountry
                                // Entries are split on commas with no trimming and compared
                                // case-insensitively. So "IN,US" matches country "us", but "IN,
                                // US" does not, because of the leading space.
                                val parts = sc1.split(",").toTypedArray()
                                var showCountry = false
                                val iterator = com.annimon.stream.Stream.of(*parts).iterator() as Iterator<*>
                                while (iterator.hasNext()) {
                                    val c = iterator.next() as String
                                    showCountry = c.equals(country, ignoreCase = true)
                                    if (showCountry) break
                                }
                                if (!showCountry) continue
                            }
                            val wu = it.getWu()
                            if (!Utility.isWhitelistedUrl(wu)) continue
                        } else {
                            PrimeHelper.getInstance()
                            if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && (it.getTemplate().equals("fullpageAd", ignoreCase = true) || it.getTemplate().equals("col", ignoreCase = true))) {
                                continue
                            }
                        }
                        kept.add(it)
                    }
                    viewModel.pagerList = kept
                    // Subscribed or non-intrusive users get the pager at once. Only subscribed
                    // users also have print-edition items marked prime.
                    if (paid || nonIntr) {
                        if (paid) {
                            for (np in kept) {
                                if (Utility.isPrintEditionNews(np)) {
                                    np.setIsPrime("true")
                                }
                            }
                        }
                        viewModel._setupPager.setValue(viewModel.pagerList)
                    } else if (kept.size > 0) {
                        val gid = viewModel.giftId
                        if (gid == null || gid.length == 0) {
                            val adaptive = ArrayList<NewsItem>()
                            val rel = viewModel.pagerList
                            for (np in rel!!) {
                                // Collects adaptive-paywall News articles. Print-edition items
                                // meanwhile lose their story and are marked prime whatever their
                                // template.
                                if ("News".equals(np.getTemplate(), ignoreCase = true) && np.isAdaptivePaywallArticle()) {
                                    adaptive.add(np)
                                }
                                if (Utility.isPrintEditionNews(np)) {
                                    np.setStory(null)
                                    np.setIsPrime("true")
                                }
                            }
                            // With one-article access, the one-day flag plus at least one adaptive
                            // article triggers a paywall request and logs the first adaptive id.
                            // Otherwise the pager is shown with the one-day snackbar. Without that
                            // access, any adaptive article triggers the paywall request and no
                            // pager is posted here.
                            if (viewModel.oneArticleAccess) {
                                if (oneDay && adaptive.size > 0 && adaptive.get(0) != null) {
                                    viewModel.getAdaptivePayWallData(adaptive, api, uid, userId)
                                    viewModel._sendAnalyticsForAdaptiveArticleUsed.setValue(adaptive.get(0).getId())
                                } else {
                                    viewModel._setupPager.setValue(viewModel.pagerList)
                                    viewModel._showOneDaySnackBar.setValue(true)
                                }
                            } else if (adaptive.size > 0) {
                                viewModel.getAdaptivePayWallData(adaptive, api, uid, userId)
                            } else {
                                viewModel._setupPager.setValue(viewModel.pagerList)
                            }
                        } else {
                            viewModel._setupPager.setValue(viewModel.pagerList)
                        }
                    } else {
                        // An empty filtered list is still posted, so observers receive an empty
                        // pager list.
                        viewModel._setupPager.setValue(viewModel.pagerList)
                    }
                } else {
                    val skipped = ArticleHolderFragment.defaultPosition
                }
            }
            2 -> {
                // Builds a fresh adapter over the payload list, not over pagerList. It attaches
                // the adapter before selecting a page or linking the tabs.
                val items = packed as ArrayList<NewsItem>?
                if (items != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val pager2 = binding.vpNewsDetail
                        val fm = fragment.getChildFragmentManager()
                        fragment.pagerAdapter = SectionPagerAdapter2(
                            fm,
                            items,
                            fragment.navigationControl,
                            fragment.sectionItem
                        )
                        pager2.setAdapter(fragment.pagerAdapter)
                        val viewModel = fragment.viewModel
                        val targetAid = viewModel.mClickedNewsItemId
                        // Searches for the clicked article id, case-insensitively, and stores its
                        // index as mClickedPosition. If the id is absent or blank, the earlier
                        // position is kept.
                        if (targetAid != null && targetAid.length != 0) {
                            var i = 0
                            var sz = items.size
                            while (i < sz) {
                                if (viewModel.mClickedNewsItemId.equals(items.get(i).getId(), ignoreCase = true)) {
                                    viewModel.mClickedPosition = i
                                    break
                                }
                                i++
                            }
                        }
                        val viewModel2 = fragment.viewModel
                        // The page change listener is added only after this call, so the explicit
                        // onPageSelected at the end of the branch covers the initial page.
                        pager2.setCurrentItem(viewModel2.mClickedPosition, true)
                        pager2.addOnPageChangeListener(fragment)
                        binding.tabLayout.setupWithViewPager(pager2, false)
                        val gaHelper = fragment.articleShowHelper
                        val hostCtx = fragment.hostContext
                        val viewModel3 = fragment.viewModel
                        val relItems = viewModel3.pagerList
                        // Force-unwraps pagerList, which kind 1 fills, and navigationControl.
                        // Either being null throws NullPointerException.
                        gaHelper.setUpActionBar(hostCtx, binding, relItems!!, fragment.navigationControl!!)
                        val viewModel4 = fragment.viewModel
                        viewModel4.updateBookmarkStatusForCurrentAdapterItem(pager2.getCurrentItem())
                        val binding2 = fragment.binding
                        if (binding2 != null) {
                            // Reads the fragment cached for the current page. If it is an
                            // ArticleShowFragment, its story widget dimensions are copied into
                            // pendingParams as a mutable map, or null when there is no state.
                            val frag = fragment.pagerAdapter?.getCachedFragment(binding2.vpNewsDetail.getCurrentItem())
                            if (frag is ArticleShowFragment) {
                                val vm2 = frag.currentArticleState
                                fragment.pendingParams = vm2?.getStoryWidgetGaDimension()?.toMutableMap()
                            }
                        }
                        fragment.sourceId = "Android Articleshow Clicks"
                        val viewModel5 = fragment.viewModel
                        fragment.onPageSelected(viewModel5.mClickedPosition)
                    }
                } else {
                    val skipped = ArticleHolderFragment.defaultPosition
                }
            }
            3 -> {
                // True logs the article app-download event and shows fetch status 4 with a retry
                // listener. The message depends on connectivity. False does nothing.
                val showing = packed as Boolean
                val position = ArticleHolderFragment.defaultPosition
                if (showing) {
                    val viewModel = fragment.viewModel
                    ArticleAnalytics.trackAppDownloadArticle("F", viewModel.mClickedNewsItemId, viewModel.oneArticleAccess)
                    val binding = fragment.binding
                    if (binding != null) {
                        val errorBinding = binding.llErrorView
                        binding.setFetchStatus(4)
                        binding.setRetryClickListener(fragment)
                        val prefs = com.et.reader.util.Utils.getmSettings()
                        if (!AppUtilities.isNetworkConnected(fragment.hostContext)) {
                            errorBinding.setErrorMessage(fragment.hostContext.getString(com.et.reader.activities.R.string.please_check_your_internet_connection))
                        } else {
                            errorBinding.setErrorMessage("Oops, something went wrong. Please try after sometime.")
                        }
                        errorBinding.setHideRetryButton(false)
                    }
                }
            }
            4 -> {
                val expanded = packed as Boolean
                val position = ArticleHolderFragment.defaultPosition
                val handle = LayoutInflater.from(fragment.hostContext)
                val binder: BaseBinding3 = DataBindingUtil.inflate(
                    handle,
                    com.et.reader.activities.R.layout.snackbar_one_day_access,
                    null,
                    false,
                    null
                )
                val contentView = binder.getRoot()
                // The snackbar is built only when the fragment has a view with a parent. It is
                // hosted in the view's grandparent, which is cast to ViewGroup.
                if (fragment.getView() != null && fragment.requireView().getParent() != null) {
                    val gp = fragment.requireView().getParent().getParent() as ViewGroup
                    val callback = OneDaySuccessSnackBarCallback()
                    val snackHost = NativeAdContainer(gp.getContext(), gp, contentView, callback)
                    fragment.subscription = snackHost
                    snackHost.duration = 0
                    snackHost.view.setPadding(0, 0, 0, 0)
                    // The no-argument Handler binds to the calling thread's Looper, so this branch
                    // must run on a looper thread. ArticlePagerTask runs after 2500 ms.
                    Handler().postDelayed(ArticlePagerTask(fragment, 1), 2500)
                }
            }
            else -> {
                val marked = packed as Boolean
                val position = ArticleHolderFragment.defaultPosition
                val binding = fragment.binding
                // True shows the filled bookmark icon and false the outline icon. Nothing changes
                // when the binding or its bookmark view is null.
                if (marked) {
                    if (binding != null) {
                        val bookmark = binding.actionBookmark
                        if (bookmark != null) {
                            bookmark.setImageResource(com.et.reader.activities.R.drawable.ic_bookmarked_black)
                        }
                    }
                } else if (binding != null) {
                    val bookmark = binding.actionBookmark
                    if (bookmark != null) {
                        bookmark.setImageResource(com.et.reader.activities.R.drawable.ic_bookmark_storypage)
                    }
                }
            }
        }
    }
}
