package `in`.til.ui.subscription.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.network.RetrofitProvider
import `in`.til.ui.subscription.model.pojo.StudentOnBoardingFeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the student onboarding profile (the form's prefilled data) for the signed-in user. Each
 * fetch posts one DataResponse to responseLiveData: Success with the feed, or Error with the
 * failure message.
 */
class StudentFormDataSubmitViewModel : ViewModel() {

    val responseLiveData = MutableLiveData<DataResponse<StudentOnBoardingFeed>>()

    fun fetchUserProfileData(context: Context, url: String) {
        viewModelScope.launch {
            val response: DataResponse<StudentOnBoardingFeed> = try {
                val feed = withContext(Dispatchers.IO) {
                    RetrofitProvider.getApiService(context).getStudentOnBoardingFeed(
                        url,
                        SubscriptionUtils2.getSsoDisplayName(),
                        SubscriptionUtils2.getSsoIdentifier()
                    )
                }
                DataResponse.Success(feed)
            } catch (e: Exception) {
                DataResponse.Error(e.message ?: "")
            }
            responseLiveData.value = response
        }
    }
}
