package com.et.reader.company.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.et.market.company.repository.SHRepository
import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.SHModel

@StabilityInferred(parameters = 0)
class SHViewModel : BaseViewModel2() {
    private val shRepository = SHRepository()
    /**
     * Nullable and reassignable; fetchSHData passes whichever instance this holds at call time,
     * null included.
     */
    var shLiveData :MutableAlertList<SHModel?>?= MutableAlertList()
    /**
     * The change methods below never leave both sections true, but both can be false at once.
     */
    var qoqContentVisibility = MutableAlertList<Boolean>()
    var totalContentVisibility = MutableAlertList<Boolean>()

    fun fetchSHData(url: String) {
        shRepository.fetchSHData(url, shLiveData)
    }

    // Hides the section when it is shown; otherwise shows it and hides the other section.
    fun qoqContentVisibilityChange(isVisible: Boolean) {
        if (isVisible) qoqContentVisibility.setValue(false)
        else {
            qoqContentVisibility.setValue(true)
            totalContentVisibility.setValue(false)
        }
    }

    // Hides the section when it is shown; otherwise shows it and hides the other section.
    fun totalContentVisibilityChange(isVisible: Boolean) {
        if (isVisible) totalContentVisibility.setValue(false)
        else
        {
            totalContentVisibility.setValue(true)
            qoqContentVisibility.setValue(false)
        }
    }

}
