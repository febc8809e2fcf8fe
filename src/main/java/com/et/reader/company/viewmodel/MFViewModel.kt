package com.et.reader.company.viewmodel

import com.et.market.company.repository.MFRepository
import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.MFModel

class MFViewModel : BaseViewModel2() {

    private val mfRepository = MFRepository()
    /**
     * Passed to the repository on every fetch; reassigning it redirects later results.
     */
    var mfLiveData: MutableAlertList<MFModel?>? = MutableAlertList()

    fun fetchMFData(url: String) {
        mfRepository.fetchMFData(url, mfLiveData)
    }
}
