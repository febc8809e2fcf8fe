/*
 * Passes a URL and this model's MFModel holder to MFRepository, which receives the holder for its
 * result; the view observes mfLiveData.
 */
package com.et.reader.company.viewmodel

import com.et.market.company.repository.MFRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.MFModel

class MFViewModel : ViewModel() {

    private val mfRepository = MFRepository()
    var mfLiveData: MutableLiveData<MFModel?>? = MutableLiveData()

    fun fetchMFData(url: String) {
        mfRepository.fetchMFData(url, mfLiveData)
    }
}
