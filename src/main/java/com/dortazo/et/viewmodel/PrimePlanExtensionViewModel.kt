/*
 * Runs plan-extension requests on viewModelScope and reports each outcome as a ViewModelDto of
 * code, request key, data and exception. fetchApi fills a status LiveData supplied by the caller,
 * while applyExtension creates and returns its own; each call builds a fresh repository, so
 * requests share no repository state.
 */
package com.dortazo.et.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.til.subscription.model.feed.PrimePlanExtensionApplyFeed
import `in`.til.subscription.model.feed.PrimePlanExtensionFeed
import com.dortazo.et.model.repo.PrimePlanExtensionRepository1
import kotlinx.coroutines.launch

class PrimePlanExtensionViewModel : BaseViewModel<PrimePlanExtensionFeed>() {

    /**
     * A PrimePlanExtensionFeed result posts 667 with the data; any other result, or a thrown
     * exception, posts 668, and a null status silently drops the outcome.
     */
    override fun fetchApi(apiUrl: String, status: MutableLiveData<ViewModelDto<PrimePlanExtensionFeed>>?) {
        viewModelScope.launch {
            try {
                val repository = PrimePlanExtensionRepository1()
                val data = repository.fetch(apiUrl)

                if (data is PrimePlanExtensionFeed) {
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


    /**
     * Sets 666 before launching, so observers of the returned LiveData see it first; each call
     * gets its own LiveData keyed by the coupon code, and a null result gives 668 without an
     * exception.
     */
    fun applyExtension(couponCode: String): MutableLiveData<ViewModelDto<PrimePlanExtensionApplyFeed>> {
        val status = MutableLiveData<ViewModelDto<PrimePlanExtensionApplyFeed>>()
        status.value = ViewModelDto(666, couponCode, null, null)
        viewModelScope.launch {
            try {
                val repository = PrimePlanExtensionRepository1()
                val data = repository.applyExtension(couponCode)
                if (data != null) {
                    status.value = ViewModelDto(667, couponCode, data, null)
                } else {
                    status.value = ViewModelDto(668, couponCode, null, null)
                }
            } catch (e: Exception) {
                status.value = ViewModelDto(668, couponCode, null, e)
            }
        }
        return status
    }


}
