package com.et.reader.company.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.TechnicalModel
import com.et.reader.company.repository.TechnicalRepository

@StabilityInferred(parameters = 0)
class TechnicalViewModel : BaseViewModel2() {
    private val technicalRepository = TechnicalRepository()
    /**
     * Nullable and reassignable; fetchTechnicalData passes whichever instance this holds at call
     * time, null included.
     */
    var technicalLiveData :MutableAlertList<TechnicalModel?>?= MutableAlertList()

    fun fetchTechnicalData(url: String) {
        technicalRepository.fetchTechnicalData(url, technicalLiveData)
    }
}
