package com.et.reader.company.viewmodel

import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.AboutUsModel
import com.et.reader.company.repository.AboutUsRepository

class AboutUsViewModel : BaseViewModel2() {

    private val mAboutUsRepository = AboutUsRepository()
    val aboutUsLiveData = MutableAlertList<AboutUsModel?>()

    fun fetchAboutUsData(url: String){
        // Once any result has been posted, the request is skipped, so repeat calls reuse it.
        if (aboutUsLiveData.value != null) return
        mAboutUsRepository.fetchAboutUsData(url, aboutUsLiveData)
    }
}
