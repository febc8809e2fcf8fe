/*
 * Holds About Us data in LiveData filled by the repository; once a value is set, later fetch calls
 * return early and keep that first result.
 */
package com.et.reader.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.AboutUsModel
import com.et.reader.company.repository.AboutUsRepository

class AboutUsViewModel : ViewModel() {

    private val mAboutUsRepository = AboutUsRepository()
    val aboutUsLiveData = MutableLiveData<AboutUsModel?>()

    fun fetchAboutUsData(url: String){
        if (aboutUsLiveData.value != null) return
        mAboutUsRepository.fetchAboutUsData(url, aboutUsLiveData)
    }
}
