/*
 * Fetches tooltip content by handing the repository a URL and this view model's LiveData, which
 * the repository fills with the result.
 */
package com.et.reader.company.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.ToolTipModel
import com.et.reader.company.repository.ToolTipRepository

@StabilityInferred(parameters = 0)
class ToolTipViewModel : ViewModel() {
    private val toolTipRepository = ToolTipRepository()
    var tooltipLiveData :MutableLiveData<ToolTipModel?>?= MutableLiveData()

    /**
     * Each call passes the same tooltipLiveData object.
     */
    fun fetchToolTipData(url: String) {
        toolTipRepository.fetchToolTipData(url, tooltipLiveData)
    }
}
