/*
 * Collects the view model's detail response flow and drives the screen from each state. The
 * progress bar shows only while loading and no pull-to-refresh is running. Error, no internet and
 * no content states show the error view and hide the headings. Success ends refreshing and passes
 * non-null data to populateData.
 */
package com.et.markets.traderecos.views

import android.view.View

import com.et.networking.NetworkState

/**
 * Suspends inside collect until the flow completes, so it must be launched from a coroutine.
 */
suspend fun TradeRecosDetailFragment.observeTradeRecosData() {
    viewModel.tradeRecosDataResponse.collect { state ->
        binding.progressBar.visibility =
            if (state is NetworkState.Loading && !binding.swipeRefresh.isRefreshing) View.VISIBLE else View.GONE
        //Error, no internet and no content states show the error view
        var isErrorState = when {
            state is NetworkState.Error || state is NetworkState.NoInternet || state is NetworkState.NoContent -> true
            else -> false
        }
        binding.trErrorView.visibility = if (isErrorState) View.VISIBLE else View.GONE
        if (isErrorState) {
            binding.latestUpdateTitle.visibility = View.GONE
            binding.tvSubHeading.visibility = View.GONE
            binding.alertCtaContainer.visibility = View.GONE
            this@observeTradeRecosData.showError(state)
        } else if (state is NetworkState.Loading) {
            binding.latestUpdateTitle.visibility = View.GONE
            binding.tvSubHeading.visibility = View.GONE
            binding.alertCtaContainer.visibility = View.GONE
        } else if (state is NetworkState.Success) {
            // Success ends a pull-to-refresh gesture; the refresh flag also kept the progress bar
            // hidden during loading.
            binding.swipeRefresh.isRefreshing = false
            binding.tvSubHeading.visibility = View.VISIBLE
            binding.alertCtaContainer.visibility = View.GONE
            state.data?.let { this@observeTradeRecosData.populateData(it) }
        }
    }
}
