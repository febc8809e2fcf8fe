/*
 * Turns the view model's pageState into progress bar and list updates for a TradeRecoScreen.
 * collectWhenCreated runs the collection while the lifecycle is at least CREATED. On Success, the
 * pages go to handleSuccess and the measurement time is set.
 */
package com.et.markets.traderecos.views

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

suspend fun TradeRecoScreen.collectScreenState() {
    // With collectLatest, a new state cancels any handling of the previous state that is still
    // running.
    viewModel.pageState.collectLatest {
        when (it) {
            InternetConnectedPageState.Skeleton -> {
            }

            is InternetConnectedPageState.Error -> {
                this.binding.progressBar.visibility = View.GONE
            }

            InternetConnectedPageState.ErrorWithData -> {
            }

            InternetConnectedPageState.Loading -> {
                this.binding.progressBar.visibility = View.VISIBLE
            }

            is InternetConnectedPageState.Success -> {
                this.binding.progressBar.visibility = View.GONE
                this.binding.recosMsg.visibility = View.GONE
                var adapterInsert = AdapterInsert.REPLACE_ALL
                // Only pageCount 2 appends. For example, pageCount 1 or a null result replaces the
                // whole list.
                if(it.result?.pageCount==2)
                    adapterInsert = AdapterInsert.APPEND
                handleSuccess(it.result?.tradeRecoPages,adapterInsert)
                setInitialMeasurementTime()
            }
        }
    }
}


suspend fun TradeRecoScreen.collectWhenCreated() {
    // This suspends until the lifecycle is destroyed, and it restarts the collection whenever the
    // lifecycle comes back to CREATED.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        this@collectWhenCreated.collectScreenState()
    }
}
