package com.et.reader.company.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.ToolTipModel
import com.et.reader.company.repository.ToolTipRepository

@StabilityInferred(parameters = 0)
class ToolTipViewModel : BaseViewModel2() {
    private val toolTipRepository = ToolTipRepository()
    /**
     * Nullable and reassignable; fetchToolTipData passes whichever instance this holds at call
     * time, null included.
     */
    var tooltipLiveData :MutableAlertList<ToolTipModel?>?= MutableAlertList()

    fun fetchToolTipData(url: String) {
        toolTipRepository.fetchToolTipData(url, tooltipLiveData)
    }
}
