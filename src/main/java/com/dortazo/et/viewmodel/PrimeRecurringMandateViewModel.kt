/*
 * Loads the recurring-mandate feed by passing subscription config values to a repository and
 * reporting the result through the caller's LiveData. getPostBodyParams runs once per fetchApi
 * call, so each request carries the config as it is at that moment.
 */
package com.dortazo.et.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dortazo.et.common.SubscriptionManager
import com.dortazo.et.model.feed.PrimeRecurringMandateFeed
import com.dortazo.et.model.repo.PrimeRecurringMandateRepository
import kotlinx.coroutines.launch

class PrimeRecurringMandateViewModel: BaseViewModel<PrimeRecurringMandateFeed>() {
    /**
     * Maps four config fields to the body keys, with countrycode sent as geoRegionCode and
     * siMandateOfferCode sent as offerCode.
     */
    private fun getPostBodyParams(): HashMap<String, String> {
        val postParams = HashMap<String, String>()
        postParams["merchantCode"] = SubscriptionManager.getSubscriptionConfig().merchantCode
        postParams["productCode"] = SubscriptionManager.getSubscriptionConfig().productCode
        postParams["geoRegionCode"] = SubscriptionManager.getSubscriptionConfig().countrycode
        postParams["offerCode"] = SubscriptionManager.getSubscriptionConfig().siMandateOfferCode
        return postParams
    }
    override fun fetchApi(apiUrl: String, status: MutableLiveData<ViewModelDto<PrimeRecurringMandateFeed>>?) {
        viewModelScope.launch {
            try {
                val repository = PrimeRecurringMandateRepository(getPostBodyParams())
                val data = repository.fetch(apiUrl)
                // Only a PrimeRecurringMandateFeed yields 667; anything else, or an exception
                // thrown above, yields 668, and a null status drops the outcome.
                if (data is PrimeRecurringMandateFeed) {
                    status?.value = ViewModelDto(667, apiUrl, data, null)
                } else {
                    status?.value = ViewModelDto(668, apiUrl, null, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                status?.value = ViewModelDto(668, apiUrl, null, e)
            }
        }
    }
}
