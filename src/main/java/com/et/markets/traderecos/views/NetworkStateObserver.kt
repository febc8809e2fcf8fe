package com.et.markets.traderecos.views

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.utils.TradeRecoErrorView
import com.et.networking.NetworkState
import com.et.reader.activities.R

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import unnamed.CoroutineLauncher
import unnamed.TradeRecoSuspendTask

// label 0 renders into an AlertsFragment, any other label into a TradeRecoDetailFragment.
internal class NetworkStateObserver(private val fragment: TradeRecoBaseFragment, private val label: Int) : FlowCollector<NetworkState<*>> {
    override suspend fun emit(value: NetworkState<*>) {
        when (label) {
            0 -> {
                val fragment = fragment as AlertsFragment
                val state = value

                fragment.binding.filterView.isVisible = state is NetworkState.Success<*>
                // The loading indicator stays hidden while descriptionView is refreshing, so a
                // refresh shows one indicator rather than two.
                fragment.binding.titleView.isVisible = state is NetworkState.Loading<*>
                        && !fragment.binding.descriptionView.isRefreshing
                fragment.binding.filterView.isVisible = state is NetworkState.Success<*>
                fragment.binding.valueView.isVisible = state is NetworkState.Error<*>
                        || state is NetworkState.NoInternet<*>
                        || state is NetworkState.NoContent<*>

                // Must follow the valueView update: content is hidden whenever the error view is
                // visible.
                fragment.binding.contentView.isVisible = fragment.binding.valueView.isGone

                // Refreshing is cleared on every state, Loading included.
                fragment.binding.descriptionView.isRefreshing = false

                // Loading and Success also reach the last branch; the message is set but valueView
                // is hidden then.
                if (state is NetworkState.NoInternet<*>) {
                    fragment.binding.valueView.showError(R.string.currently_offline, FilterClickListener(fragment, 0))
                } else if (state is NetworkState.NoContent<*>) {
                    // NoContent gets no retry action.
                    fragment.binding.valueView.showError(R.string.no_data_error)
                } else {
                    fragment.binding.valueView.showError(R.string.something_went_wrong, FilterClickListener(fragment, 1))
                }

                if (state is NetworkState.Success<*>) {

                    fragment.binding.descriptionView.isRefreshing = false
                    // Null data skips the list update.
                    val data = state.data as TradeRecoListData?

                    data?.let {
                        // Runs in the fragment lifecycle scope, so it is cancelled when the
                        // fragment is destroyed.
                        fragment.lifecycle.coroutineScope.launch(block = RecoListUpdateTask(it, fragment))
                    }
                }
            }

            else -> {
                val fragment = fragment as TradeRecoDetailFragment
                val state = value

                // Shown only when recoDate is not already refreshing.
                fragment.binding.recoDate.isVisible = state is NetworkState.Loading<*>
                        && !(fragment.binding.recoPrice as SwipeRefreshLayout).isRefreshing

                (fragment.binding.dsijStripBinding as TradeRecoErrorView).isVisible = state is NetworkState.Error<*>
                        || state is NetworkState.NoInternet<*>
                        || state is NetworkState.NoContent<*>

                // Any failure hides the price, upside and type views and stops refreshing.
                if (state is NetworkState.Error<*> || state is NetworkState.NoInternet<*> || state is NetworkState.NoContent<*>) {

                    fragment.binding.recoPrice.isVisible = false
                    (fragment.binding.upsidePotentialBinding as View).isVisible = false
                    (fragment.binding.barBinding as View).isVisible = false

                    (fragment.binding.recoPrice as SwipeRefreshLayout).isRefreshing = false
                    if (state is NetworkState.NoInternet<*>) {
                        (fragment.binding.dsijStripBinding as TradeRecoErrorView).showErrorWithAction(
                            R.string.currently_offline,
                            R.string.action_retry,
                            TradeRecoErrorActionListener(fragment, 0)
                        )
                    } else if (state is NetworkState.NoContent<*>) {
                        // NoContent offers no retry.
                        (fragment.binding.dsijStripBinding as TradeRecoErrorView).showErrorMessage(fragment.getString(R.string.no_data_error))
                    } else {
                        (fragment.binding.dsijStripBinding as TradeRecoErrorView).showErrorWithAction(
                            R.string.something_went_wrong,
                            R.string.action_retry,
                            TradeRecoErrorActionListener(fragment, 1)
                        )
                    }
                } else if (state is NetworkState.Loading<*>) {
                    fragment.binding.recoPrice.isVisible = false
                    (fragment.binding.upsidePotentialBinding as View).isVisible = false
                    (fragment.binding.barBinding as View).isVisible = false
                } else if (state is NetworkState.Success<*>) {
                    (fragment.binding.recoPrice as SwipeRefreshLayout).isRefreshing = false
                    (fragment.binding.upsidePotentialBinding as View).isVisible = true
                    // recoType stays hidden even on success.
                    (fragment.binding.barBinding as View).isVisible = false

                    val data = state.data as TradeRecoListData?

                    data?.let {
                        // Cancelled with the fragment lifecycle, not the view lifecycle.
                        CoroutineLauncher.launch(fragment.lifecycle.coroutineScope, block = TradeRecoSuspendTask(it, fragment, null, 8))
                    }
                }
            }
        }
    }
}
