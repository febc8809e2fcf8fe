/*
 * Reacts to each network state of the movers filter request by toggling the fragment's progress
 * bar. On success it stores the filter response, fills the period list, and selects the first
 * period. That period is shown in the period label and passed to the pager page at the fragment's
 * current position. A null state, or any state not matched below, changes nothing.
 */
package com.et.reader.market.fragments

import android.view.View
import com.et.networking.NetworkState
import com.et.reader.market.model.FilterResponse
import androidx.lifecycle.Observer
import com.et.reader.market.views.StockMoverView

class MoversStateObserver(private val fragment: MoversFragmentNew) :
    Observer<NetworkState<*>?> {
    override fun onChanged(moversResult: NetworkState<*>?) {
        when {
            moversResult is NetworkState.Loading<*> -> {
                fragment.progressBar?.visibility = View.VISIBLE
            }
            moversResult is NetworkState.Success<*> -> {
                fragment.progressBar?.visibility = View.GONE
                // The cast throws if the data is neither null nor a FilterResponse.
                fragment.filterResponse = moversResult.data as FilterResponse?
                fragment.filterResponse?.let {
                    // A missing period list still gives the adapter an empty list.
                    fragment.periodAdapter?.periodItems = it.period?.data ?: arrayListOf()
                    val periods = it.period?.data
                    if (periods?.isNotEmpty() == true) {
                        fragment.selectedPeriod = periods[0]
                        fragment.mPeriodTextView.visibility = View.VISIBLE
                        fragment.mPeriodTextView.text = fragment.selectedPeriod!!.value
                    } else {
                        fragment.selectedPeriod = null
                        fragment.mPeriodTextView.visibility = View.GONE
                    }
                    val selectedPeriod = fragment.selectedPeriod
                    val tab =
                        fragment.moversPager?.getPageView(fragment.currentPosition) as? StockMoverView
                    tab?.setSelectedPeriod(selectedPeriod)
                }
            }
            moversResult is NetworkState.Error<*> || moversResult is NetworkState.NoInternet<*> || moversResult is NetworkState.NoContent<*> -> {
                fragment.progressBar?.visibility = View.GONE
            }
        }
    }
}
