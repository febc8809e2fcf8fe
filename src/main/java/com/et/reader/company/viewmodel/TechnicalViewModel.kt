/*
 * Loads technical data by passing a URL and one long-lived LiveData to the repository, which
 * writes the result into it.
 */
package com.et.reader.company.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.TechnicalModel
import com.et.reader.company.repository.TechnicalRepository

@StabilityInferred(parameters = 0)
class TechnicalViewModel : ViewModel() {
    private val technicalRepository = TechnicalRepository()
    /**
     * The same instance is handed over on every fetch, so observers stay attached across reloads.
     */
    var technicalLiveData :MutableLiveData<TechnicalModel?>?= MutableLiveData()

    fun fetchTechnicalData(url: String) {
        technicalRepository.fetchTechnicalData(url, technicalLiveData)
    }
}
