/*
 * Toggles a company's watchlist membership from a stock mover row. A coroutine in the view model's
 * scope asks WatchlistHelper whether the company's id and type are already present, then follows
 * or unfollows through FollowRepository and reports the outcome to the row's WatchlistAction
 * listener.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.manager.WatchlistHelper
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.market.views.StockMoverItemView
import com.et.reader.repository.FollowRepository
import kotlinx.coroutines.launch

class StockMoverItemViewModel : BaseVM() {
    val followRepository: FollowRepository = FollowRepository()

    // Action codes passed to the listener: 1 = added to watchlist, 0 = removed from watchlist
    fun handleWatchlistAction(
        moverItem: HomeEquityModelItem?,
        listener: StockMoverItemView.WatchlistAction
    ) {
        viewModelScope.launch {
            val isContain = WatchlistHelper.contains(moverItem!!.companyId, moverItem.companyType)
            // Current membership picks the direction: when absent it follows and reports code 1,
            // and when present it unfollows and reports code 0, on success and on failure alike.
            if (!isContain) {
                followRepository.followTag(moverItem.companyId, companyType = moverItem.companyType)
                    .onSuccess { listener.onSuccess(1) }
                    .onFailure { listener.onFailure(1,"Oops, something went wrong. Please try after sometime.") }
            } else {
                followRepository.unfollowTag(moverItem.companyId, companyType = moverItem.companyType)
                    .onSuccess { listener.onSuccess(0) }
                    .onFailure { listener.onFailure(0,"Oops, something went wrong. Please try after sometime.") }
            }
        }
    }

}
