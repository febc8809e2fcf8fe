package com.et.reader.company.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.et.market.company.repository.SHRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.SHModel

@StabilityInferred(parameters = 0)
class SHViewModel : ViewModel() {
    private val shRepository = SHRepository()
    /**
     * Nullable and reassignable; fetchSHData passes whichever instance this holds at call time,
     * null included.
     */
    var shLiveData :MutableLiveData<SHModel?>?= MutableLiveData()
    /**
     * The change methods below never leave both sections true, but both can be false at once.
     */
    var qoqContentVisibility = MutableLiveData<Boolean>()
    var totalContentVisibility = MutableLiveData<Boolean>()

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
