/*
 * Turns each emitted NetworkState into visibility and content changes on one of two fragments,
 * chosen by label. TradeRecosDataCollector creates it with label 0 and TradeRecosStateCollector
 * with label 1. Neither branch keeps state between emissions; each call rebuilds visibility from
 * the fragment and the current state alone. A Success that carries non-null data is handed on: to
 * populateData for manage alerts, or to a coroutine launched in the detail fragment's lifecycle
 * scope.
 */
package com.et.markets.traderecos.views

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.et.markets.traderecos.binding.TradeRecoCardBinding
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.utils.TradeRecoErrorView
import com.et.networking.NetworkState
import com.et.reader.activities.R

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import unnamed.CoroutineLauncher
import unnamed.TradeRecoSuspendTask

// label 0 renders into a TRManageAlertsFragment, any other label into a TradeRecoDetailFragment.
internal class NetworkStateObserver(private val fragment: Fragment, private val label: Int) : FlowCollector<NetworkState<*>> {
    /**
     * The collectors call collect rather than collectLatest, so a slow emit delays the next state
     * instead of being cancelled by it.
     */
    override suspend fun emit(value: NetworkState<*>) {
        when (label) {
            0 -> {
                // The cast throws ClassCastException if label 0 is paired with any other fragment
                // type.
                val fragment = fragment as TRManageAlertsFragment
                val state = value

                fragment.binding.heading.isVisible = state is NetworkState.Success<*>
                // The loading indicator stays hidden while swipeRefreshLayout is refreshing, so a
                // refresh shows one indicator rather than two.
                fragment.binding.progressBar.isVisible = state is NetworkState.Loading<*>
                        && !fragment.binding.swipeRefreshLayout.isRefreshing
                fragment.binding.heading.isVisible = state is NetworkState.Success<*>
                // The error view is shown for Error, NoInternet and NoContent, and hidden for
                // Loading and Success.
                fragment.binding.trErrorView.isVisible = state is NetworkState.Error<*>
                        || state is NetworkState.NoInternet<*>
                        || state is NetworkState.NoContent<*>

                // Must follow the trErrorView update: content is hidden whenever the error view is
                // visible.
                fragment.binding.tradeRecosListview.isVisible = fragment.binding.trErrorView.isGone

                // Clears refreshing on every state, Loading included; Loading and Success also get
                // the retry message, but trErrorView is hidden then. NoContent gets no retry.
                @Suppress("UNCHECKED_CAST")
                fragment.showError(state as NetworkState<TradeRecoListData>)

                if (state is NetworkState.Success<*>) {

                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                    // A Success whose data is null leaves the list as it was, because populateData
                    // is skipped.
                    val data = state.data as TradeRecoListData?

                    data?.let {
                        fragment.populateData(it)
                    }
                }
            }

            else -> {
                // Every binding field in this branch is cast to a concrete view type, and a
                // mismatch throws at runtime.
                val fragment = fragment as TradeRecoDetailFragment
                val state = value

                // recoDate is shown only for Loading and only while recoPrice, used as a
                // SwipeRefreshLayout, is not refreshing. For example, a Loading emitted during a
                // pull-to-refresh leaves it hidden.
                fragment.binding.recoDate.isVisible = state is NetworkState.Loading<*>
                        && !(fragment.binding.recoPrice as SwipeRefreshLayout).isRefreshing

                (fragment.binding.dsijStripBinding as TradeRecoErrorView).isVisible = state is NetworkState.Error<*>
                        || state is NetworkState.NoInternet<*>
                        || state is NetworkState.NoContent<*>

                // Any failure hides the open card, the sub-heading and the alert bar and stops
                // refreshing.
                if (state is NetworkState.Error<*> || state is NetworkState.NoInternet<*> || state is NetworkState.NoContent<*>) {

                    (fragment.binding.recoPriceLabel as TradeRecoCardBinding).root.isVisible = false
                    (fragment.binding.upsidePotentialBinding as View).isVisible = false
                    (fragment.binding.barBinding as View).isVisible = false

                    (fragment.binding.recoPrice as SwipeRefreshLayout).isRefreshing = false
                    // NoInternet and Error both get a retry action, using listener labels 0 and 1
                    // respectively; NoContent shows only a message with no action.
                    if (state is NetworkState.NoInternet<*>) {
                        (fragment.binding.dsijStripBinding as TradeRecoErrorView).showErrorWithAction(
                            R.string.currently_offline,
                            R.string.action_retry,
                            TradeRecoErrorActionListener(fragment, 0)
                        )
                    } else if (state is NetworkState.NoContent<*>) {
                        (fragment.binding.dsijStripBinding as TradeRecoErrorView).showErrorMessage(fragment.getString(R.string.no_data_error))
                    } else {
                        (fragment.binding.dsijStripBinding as TradeRecoErrorView).showErrorWithAction(
                            R.string.something_went_wrong,
                            R.string.action_retry,
                            TradeRecoErrorActionListener(fragment, 1)
                        )
                    }
                } else if (state is NetworkState.Loading<*>) {
                    (fragment.binding.recoPriceLabel as TradeRecoCardBinding).root.isVisible = false
                    (fragment.binding.upsidePotentialBinding as View).isVisible = false
                    (fragment.binding.barBinding as View).isVisible = false
                } else if (state is NetworkState.Success<*>) {
                    (fragment.binding.recoPrice as SwipeRefreshLayout).isRefreshing = false
                    (fragment.binding.upsidePotentialBinding as View).isVisible = true
                    (fragment.binding.barBinding as View).isVisible = false

                    // When data is null, nothing is launched, and the views keep the Success
                    // settings just applied: the upside-potential view is visible and the bar is
                    // hidden.
                    val data = state.data as TradeRecoListData?

                    data?.let {
                        // The task runs in the fragment's own lifecycle scope rather than the view
                        // lifecycle's, so it is cancelled only when the fragment is destroyed.
                        CoroutineLauncher.launch(fragment.lifecycle.coroutineScope, block = TradeRecoSuspendTask(it, fragment, null, 8))
                    }
                }
            }
        }
    }
}
