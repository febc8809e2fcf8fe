/*
 * Handles one result from the For You feed's live data. It first clears the progress indicator and
 * stops the pull-to-refresh spinner. On success it passes the data to the ForYouFeedView page-info
 * and populate helpers. On error it fills the binding with an offline, server-error or
 * no-matching-stories screen, each with its own retry or manage-interests action. After any result
 * it removes itself from the live data.
 */
package unnamed

import android.view.View

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.PersonalisationFeedResult

class PersonalisationFeedObserver(val presenter: ForYouFeedView) : ChangeListener {
    override fun onChanged(event: Any?) {
        // Any event that is not a PersonalisationFeedResult throws ClassCastException here.
        val result = event as PersonalisationFeedResult
        presenter.binding?.setShowProgress(false)
        ForYouFeedView.accessMultiItemListView(presenter).stopRefreshing()
        when (result) {
            is PersonalisationFeedResult.Success -> {
                val data = result.data
                ForYouFeedView.applyPageInfo(presenter, data)
                ForYouFeedView.populateFeed(presenter, data)
            }
            is PersonalisationFeedResult.Error -> {
                // An error object means a failed request. A null error is treated below as an
                // empty result for the chosen topics.
                val isDueToError = result.error != null
                val context = presenter.context
                with(presenter) {
                    binding?.setShowProgress(false)
                    binding?.setShowNoInternet(true)
                    binding?.buttonTryAgain?.text = context.getString(R.string.try_again_small)
                }
                // No connectivity takes precedence over the error type; its button retries the
                // feed.
                if (!AppUtilities.isNetworkConnected(context)) {
                    presenter.binding?.buttonTryAgain?.visibility = View.VISIBLE
                    presenter.binding?.tvNoInternet?.setText(R.string.no_internet_connection)
                    presenter.binding?.buttonTryAgain?.setOnClickListener(View.OnClickListener { presenter.retryFeed() })
                } else {
                    if (isDueToError) {
                        presenter.binding?.tvErrorHeading?.text = context.getString(R.string.something_went_wrong)
                        presenter.binding?.buttonTryAgain?.visibility = View.VISIBLE
                        presenter.binding?.tvNoInternet?.text = "The page you have requested is temporarily unavailable."
                        presenter.binding?.buttonTryAgain?.setOnClickListener(View.OnClickListener { presenter.retryFeed() })
                    } else {
                        val sdk = PersonalisationSdk.instanceHolder
                        sdk.getInstance()
                        // With no saved topics, the empty-state handler's read-now action takes
                        // over and the error text is not changed.
                        if (PersonalisationSdk.getPersonalisationTopics().isEmpty()) {
                            presenter.emptyStateHandler?.onReadNowClick()
                        } else {
                            presenter.binding?.tvErrorHeading?.text = context.getString(R.string.topics_that_matter_to_you)
                            presenter.binding?.tvNoInternet?.text = "Currently no new stories are available for the topics of your interest. Select more topics to personalise your reading experience"
                            presenter.binding?.buttonTryAgain?.visibility = View.VISIBLE
                            presenter.binding?.buttonTryAgain?.text = "Manage Interests"
                            presenter.binding?.buttonTryAgain?.setOnClickListener(View.OnClickListener {
                                // Opens topic management; the result comes back with request code 9501.
                                (presenter.context as com.et.reader.activities.BaseActivity).startActivityForResult(
                                    android.content.Intent(presenter.context, com.et.reader.activities.ManageTopicActivity::class.java), 9501)
                            })

                            AnalyticsTracker2.getInstance()
                            sdk.getInstance()
                            val presonalisationTopics = PersonalisationSdk.getPersonalisationTopics().toString()
                            // Records the current topic list as the label of a "No story from
                            // backend" event.
                            AnalyticsTracker2.track("ForYou Exception", "No story from backend", presonalisationTopics, GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX)
                        }
                    }
                }
                // During a refresh, the last item is dropped and the adapter is fully rebound.
                // This expects the items list to be non-empty.
                if (presenter.refreshing) {
                    presenter.items.removeAt(presenter.items.size - 1)
                    presenter.adapter.setItems(presenter.items)
                    presenter.adapter.refreshAll()
                }
            }
        }
        // After removal a later emission is not delivered, so each new load needs this observer
        // registered again.
        ForYouFeedView.accessViewModel(presenter).newsFeedLiveData.removeObserver(this)
    }

}
