package com.dortazo.et.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z_2

import `in`.til.subscription.model.feed.BaseFeed
import com.dortazo.et.model.feed.StudentOnBoardingSubmitDataFeed
import com.dortazo.et.model.repo.SaveStudentOnBoardDataRepository

import hg.c0_2
import hg.x_2

import kotlinx.coroutines.launch

class SaveStudentOnBoardDataViewModel : BaseViewModel<StudentOnBoardingSubmitDataFeed>() {

    private var partReqFile: x_2.c_2? = null
    private var partMapReqBody: HashMap<String, c0_2> = HashMap()

    override fun fetchApi(type: String?, result: z_2<ViewModelDto<StudentOnBoardingSubmitDataFeed>>?) {
        viewModelScope.launch {
            try {
                val realRepository = SaveStudentOnBoardDataRepository()
                // setRequestData must run first; otherwise an empty part map and a null file are
                // sent.
                realRepository.setData(partMapReqBody, partReqFile)
                val feed: BaseFeed? = realRepository.fetch(type)
                // A null or differently typed feed is reported like a failure, with no feed.
                if (feed != null && feed is StudentOnBoardingSubmitDataFeed) {
                    result?.value = ViewModelDto(667, type, feed, null)
                } else result?.value = ViewModelDto(668, type, null, null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // The exception travels with the result so observers can tell a thrown error from
                // an empty reply.
                result?.value = ViewModelDto(668, type, null, ex)
            }
        }
    }

    fun setRequestData(
        partMap: HashMap<String, c0_2>,
        file: x_2.c_2
    ) {
        this.partMapReqBody = partMap
        this.partReqFile = file
    }
}
