/*
 * Dispatches one mode, fixed at construction, for the screener detail fragment: each branch casts
 * the untyped argument to the type that mode expects and then updates the fragment's binding
 * views, shows a snackbar, sheet or dialog, or starts another screen. Modes 0 to 12 each have
 * their own branch, and any other mode reads the argument as a Boolean success flag. Every branch
 * reads the fragment's binding, context or fragment manager when it runs, so the fragment must be
 * attached and bound first. An argument of the wrong type fails the cast with a
 * ClassCastException.
 */
package unnamed


import android.content.Intent
import android.view.View
import com.et.reader.activities.R
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ViewDetailUiModel
import com.et.reader.screener.info.ScreenerInfoBottomSheet as ScreenerNameDialog
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.screener.save.SaveScreenerBottomSheet
import com.et.reader.screener.save.ScreenerSaveListener
import com.et.reader.screener.viewmodel.ScreenerParticularsViewModel.ScreenerBookmarkUiState as ScreenerBookmarkState

/**
 * Observer callbacks of [ScreenerDetailFragment]; [mode] selects which handler runs.
 */
class ScreenerDetailCallback(private val fragment: ScreenerDetailFragment, private val mode: Int) : (Any?) -> Unit {
    /**
     * The casts to generic Pair and List only check the raw type at runtime, so the element types
     * are assumed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        val fr = fragment
        when (mode) {
            0 -> {
                // The first component goes into the link and the second into the share text; for
                // example, Pair("42", "Value Picks") replaces "<screenerId>" with "42" and
                // "<screenerName>" with "Value Picks".
                val uniquePair = p as Pair<String, String>
                val url =
                    uniquePair.let {
                        // If the root feed has no screener deeplink entry, url or text is null and
                        // is passed to the share helper as is.
                        com.et.reader.feed.RootFeedManager.getInstance().screenerDeeplink?.detailDeeplink?.replace("<screenerId>", it.first)
                    }
                val text =
                    uniquePair.let {
                        com.et.reader.feed.RootFeedManager.getInstance().screenerDeeplink?.detailShareText?.replace("<screenerName>", it.second)
                    }
                SocialShareHelper.shareViaChooser(fr.context, fr.getString(R.string.share), text, url)
            }
            1 -> {
                val state = p as ScreenerBookmarkState
                // Comparing with true treats a null isLoading as not loading, so the icon and the
                // progress spinner are always shown in turn, never together.
                if (state.isLoading == true) {
                    fr.binding.ivBookmarkScreener.visibility = View.GONE
                } else {
                    fr.binding.ivBookmarkScreener.visibility = View.VISIBLE
                }
                fr.binding.progressScreenerBookmark.visibility = if (state.isLoading == true) View.VISIBLE else View.GONE
                // The success and error checks are independent, so a state with both set runs both
                // blocks.
                if (state.isSuccess != null) {
                    if (state.isBookmarked == true) {
                        fr.binding.ivBookmarkScreener.setImageResource(R.drawable.ic_bookmarked_black)
                        // The tag under R.string.tag_save is 0 while the screener is bookmarked
                        // and 1 otherwise.
                        fr.binding.ivBookmarkScreener.setTag(R.string.tag_save, 0)
                    } else {
                        fr.binding.ivBookmarkScreener.setImageResource(R.drawable.ic_action_bookmark)
                        fr.binding.ivBookmarkScreener.setTag(R.string.tag_save, 1)
                    }
                    // Event 1 is an add and event 2 a removal; any other event changes the icon
                    // silently.
                    when (state.event) {
                        // The context is cast to BaseActivity2, so a host of another type throws
                        // here.
                        1 -> (fr.context as BaseActivity2).showSnackBar(fr.getString(R.string.screener_added_bookmarks))
                        2 -> (fr.context as BaseActivity2).showSnackBar(fr.getString(R.string.screener_removed_bookmarks))
                    }
                }
                if (state.isError != null) {
                    when (state.event) {
                        1 -> {
                            (fr.context as BaseActivity2).showSnackBar(fr.getString(R.string.not_added))
                        }
                        2 -> {
                            (fr.context as BaseActivity2).showSnackBar(fr.getString(R.string.not_removed))
                        }
                        // A failure on event 0 hides the bookmark icon completely instead of
                        // showing a snackbar.
                        0 -> {
                            fr.binding.ivBookmarkScreener.visibility = View.GONE
                        }
                    }
                }
            }
            2 -> {
                val go = p as Boolean
                fr.binding.progressBar.visibility = if (go) View.VISIBLE else View.GONE
            }
            3 -> {
                val flag = p as Boolean
                if (flag) {
                    // While loading, the data views and the error view are hidden; when loading
                    // ends, only the pull-to-refresh spinner is stopped.
                    fr.binding.dataGroup.visibility = View.GONE
                    fr.binding.setShowErrorView(false)
                } else {
                    fr.binding.swipeRefresh.isRefreshing = false
                }
                fr.binding.progressBar.visibility = if (flag) View.VISIBLE else View.GONE
            }
            4 -> {
                val detailPair =
                    p as Pair<ScripViewDetailUiModel?, Boolean>
                // A null detail model leaves every header view unchanged.
                detailPair.first?.also {
                    val isDefault = detailPair.second
                    fr.binding.dataGroup.visibility = View.VISIBLE
                    val requestData = it.requestObj
                    val viewDetail = it.viewDetail
                    val screener = requestData as? ScreenerRequestUiModel

                    // Title
                    fr.binding.tvScreenerName.text =
                        if (isDefault) fr.getString(R.string.query_results) else viewDetail?.name
                            ?: ""

                    // Action visibility
                    val isSaved = viewDetail?.isUserScreener == true
                    // A default query result offers saving but no edit or info; a named screener
                    // shows info, and shows edit only when it is the user's own screener.
                    if (isDefault) {
                        fr.binding.ivScreenerEdit.visibility = View.GONE
                        fr.binding.ivScreenerInfo.visibility = View.GONE
                        fr.binding.tvSaveScreener.visibility = View.VISIBLE
                    } else {
                        fr.binding.ivScreenerEdit.visibility = if (isSaved) View.VISIBLE else View.GONE
                        fr.binding.ivScreenerInfo.visibility = View.VISIBLE
                        fr.binding.tvSaveScreener.visibility = View.GONE
                    }

                    // Share
                    if (FeatureFlags.getBooleanValue("enable_screener_share") && !isDefault && !isSaved) {
                        fr.binding.ivScreenerShare.visibility = View.VISIBLE
                    } else {
                        fr.binding.ivScreenerShare.visibility = View.GONE
                    }

                    // Bookmark
                    if (FeatureFlags.getBooleanValue("enable_screener_bookmark") && !isDefault && !isSaved) {
                        fr.binding.layoutBookmarkScreener.visibility = View.VISIBLE
                    } else {
                        fr.binding.layoutBookmarkScreener.visibility = View.GONE
                    }

                    // Stocks
                    fr.binding.tvScripCount.text =
                        String.format(fr.getString(R.string.stocks_format), it.pageSummary?.totalRecords ?: 0)

                    // Manage filter
                    val filtersQuery =
                        screener?.filterList?.size ?: 0
                    // The filter count is 0 when the request is not a ScreenerRequestUiModel;
                    // posting to the view defers the update until the view's message queue runs
                    // it.
                    fr.binding.ivQueryFilter.post(RowCountRunnable(filtersQuery, fr, 16))
                }
            }
            5 -> {
                // A null query clears the filter text.
                val query = p as String?
                fr.binding.tvFilter.text = query
            }
            6 -> {
                // A null list is ignored, so the previous rows stay on screen.
                val filterList = p as List<ScripViewData>?
                if (filterList != null) {
                    fr.mScripComponentView.setScripList(filterList)
                }
            }
            7 -> {
                // The error pair's contents are not shown; the message depends only on whether the
                // device is connected.
                val error = p as Pair<String, String>?
                when (error) {
                    null -> {
                        fr.binding.setShowErrorView(false)
                    }
                    else -> {
                        val errorMessage =
                            if (NetworkUtils.isNetworkConnected(fr.hostContext)) {
                                fr.getString(R.string.something_went_wrong)
                            } else {
                                fr.getString(R.string.no_internet_connection)
                            }
                        fr.binding.setErrorText(errorMessage)
                        fr.binding.setShowErrorView(true)
                    }
                }
            }
            8 -> {
                val isSaved = p as Boolean
                // The pages are refreshed whatever Boolean arrives.
                fr.mScripComponentView.refreshPages()
            }
            9 -> {
                val data = p as SaveScreenerUiModel
                SaveScreenerBottomSheet.getInstance(data)
                    .apply {
                        // A saved screener refreshes the header; the sheet shows its own failure
                        // snackbar.
                        setScreenerSaveListener(object : ScreenerSaveListener {
                            override fun onScreenerSaved(screenerId: Int) {
                                        // The header is reloaded so that it reflects the newly
                                        // saved screener.
                                        fr.refreshHeader()
                            }
                        })
                    }
                    .show(fr.parentFragmentManager, SaveScreenerBottomSheet.TAG)
            }
            10 -> {
                val pair = p as ViewDetailUiModel?
                pair?.let {
                    // A null model shows no dialog.
                    ScreenerNameDialog.getInstance(it.name, it.description)
                        .show(
                            fr.parentFragmentManager,
                            ScreenerNameDialog.TAG,
                        )
                }
            }
            11 -> {
                // The first component is passed under the sheet's request-data key, and the second
                // as the query filter context.
                val pair = p as Pair<SaveScreenerUiModel?, String?>
                pair.let {
                    val intent =
                        Intent(fr.requireContext(), ScreenerManageFilterScreen::class.java)
                    intent.putExtra(SaveScreenerBottomSheet.BUNDLE_KEY_SCREENER_REQUEST_DATA, it.first)
                    intent.putExtra("screener_query_filters_context", pair.second)
                    // The screener name is read from the title currently shown, which on a default
                    // result is the query-results string.
                    intent.putExtra("screener_name", fr.binding.tvScreenerName.text.toString())
                    // Launching through the fragment's result launcher returns the filter screen's
                    // result to the fragment.
                    fr.resultLauncher.launch(intent)
                }
            }
            12 -> {
                val query = p as Pair<String, String>
                query.let {
                    // Only the first component of the pair is used, and the current title is
                    // passed as the previous query.
                    ScreenerAdvanceQueryFragment().apply {
                        this.query = it.first
                        previousQuery = fr.binding.tvScreenerName.text.toString()
                    }
                        .also {
                            (fr.context as BaseActivity2).changeFragment(it)
                        }
                }
            }
            else -> {
                // Every mode not matched above reads the argument as a Boolean: true reloads the
                // header and false shows a failure snackbar.
                val success = p as Boolean
                if (success) {
                    fr.refreshHeader()
                } else {
                    (fr.context as BaseActivity2).showSnackBar(fr.getString(R.string.process_failed_snackbar))
                }
            }
        }
    }
}
