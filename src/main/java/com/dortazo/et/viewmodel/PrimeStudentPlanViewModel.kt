/*
 * Builds a StudentPlanFeed in two stages: subscription details first, then, for logged-in users
 * only, the student onboarding form. Missing details end the request with 668, while a failed form
 * fetch still delivers 667 with the details alone. Both stages run one after the other in a single
 * coroutine on viewModelScope.
 */
package com.dortazo.et.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dortazo.et.common.SubscriptionManager
import com.dortazo.et.common.SubscriptionUrlConstant
import com.dortazo.et.model.feed.StudentOnBoardingFeed
import com.dortazo.et.model.feed.StudentPlanFeed
import com.dortazo.et.model.feed.SubscriptionDetailsFeed
import com.dortazo.et.model.repo.KotlinBaseRepository
import com.dortazo.et.model.repo.PrimeStudentFormRepository
import com.dortazo.et.model.repo.PrimeStudentPlanRepository
import kotlinx.coroutines.launch

class PrimeStudentPlanViewModel : BaseViewModel<StudentPlanFeed>() {

    override fun fetchApi(apiUrl: String, status: MutableLiveData<ViewModelDto<StudentPlanFeed>>?) {
        viewModelScope.launch {
            try{
                val repository = PrimeStudentPlanRepository()
                val data = repository.fetch(apiUrl)
                // Starts empty so each stage can fill its own field; the form field stays null
                // unless the second fetch succeeds.
                val studenPlanFeed = StudentPlanFeed(null, null)
                if (data is SubscriptionDetailsFeed) {
                   studenPlanFeed.studentDetailsFeed = data
                } else {
                    status?.value = ViewModelDto(
                        668,
                        apiUrl,
                        null,
                        null
                    )
                    // Ends the coroutine here so no later 667 overwrites this failure.
                    return@launch
                }

                try {
                    // Logged-out users never reach the form request and get the plan details
                    // alone.
                    if (!SubscriptionManager.isUserLoggedIn()) {
                        status?.value = ViewModelDto(
                            667,
                            apiUrl,
                            studenPlanFeed,
                            null
                        )
                        return@launch
                    }
                    val studentApiUrl = SubscriptionUrlConstant.getStudentOnBoardDataAPI()
                    val formRepository: KotlinBaseRepository<StudentOnBoardingFeed> = PrimeStudentFormRepository()
                    // If the form repository returns another type, the cast throws and the inner
                    // catch still sends the details with a null form.
                    studenPlanFeed.studentFormFeed = formRepository.fetch(studentApiUrl) as StudentOnBoardingFeed?
                    status?.value = ViewModelDto(
                        667,
                        apiUrl,
                        studenPlanFeed,
                        null
                    )
                } catch (e : Exception) {
                    // The onboarding form is optional; the plan details are still delivered
                    status?.value = ViewModelDto(
                        667,
                        apiUrl,
                        studenPlanFeed,
                        null
                    )
                }
            }catch (e : Exception){
                // Reached by failures before the form stage, since that stage catches its own
                // exceptions; the exception travels with the 668.
                e.printStackTrace()
                status?.value = ViewModelDto(
                    668,
                    apiUrl,
                    null,
                    e
                )
            }
        }
    }
}
