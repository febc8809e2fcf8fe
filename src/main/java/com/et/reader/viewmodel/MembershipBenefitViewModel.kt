/*
 * Loads benefit data through the repository, caches it in preferences and exposes it to observers
 * as LiveData alongside progress and error signals. fetchAllEtBenefits turns progress on, runs the
 * repository call in viewModelScope, then either saves and publishes the response or raises an
 * error, and finally turns progress off.
 */
package com.et.reader.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.models.EtBenefitsResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.repository.MembershipBenefitRepository
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import com.google.gson.Gson

import kotlinx.coroutines.launch

class MembershipBenefitViewModel(val context: Application) : AndroidViewModel(context) {
    val apiService: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    val repository = MembershipBenefitRepository()

    private val _showScreenProgress = MutableLiveData<Boolean>()
    val showScreenProgress: LiveData<Boolean> = _showScreenProgress

    private val _showError = SingleLiveEvent<Boolean>()
    val showError: LiveData<Boolean> get() = _showError

    private var _benefitsResponse = SingleLiveEvent<EtBenefitsResponse>()
    val benefitsResponse: LiveData<EtBenefitsResponse> get() = _benefitsResponse

    fun fetchAllEtBenefits() {
        _showScreenProgress.postValue(true)
        viewModelScope.launch(block = {
            val gson = Gson()
            repository.getEtBenefits(context)?.let {
                // A response with an empty upd counts as a failure, like a null result, so nothing
                // is cached or published.
                if (it.upd.length > 0) {
                    // Saves the whole response as JSON, and upd on its own, under fixed preference
                    // keys.
                    Utils.writeToPreferences(context, "saved_benefit_response", gson.toJson(it))
                    Utils.writeToPreferences(context, "benefit_upd", it.upd)
                    // Assigned directly rather than posted, because viewModelScope runs this block
                    // on the main thread.
                    _benefitsResponse.value = it
                } else {
                    _showError.postValue(true)
                }
            } ?: run {
                _showError.postValue(true)
            }
            _showScreenProgress.postValue(false)
        })

    }
}
