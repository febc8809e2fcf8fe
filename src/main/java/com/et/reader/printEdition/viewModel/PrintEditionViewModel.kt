/*
 * Turns a fetched print-edition response into LiveData the screen observes: a success flag, a
 * no-data message, an error message and a start/end date range. handleResponse is the entry point
 * for a response: it sets the success or no-data state, stores the response in printNewsItems,
 * then publishes the date range. handleError publishes only a message, and
 * fetchDataForEntryWidgets is a separate path that loads widget data through the repository.
 */
package com.et.reader.printEdition.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.printEdition.model.PrintNewsDate
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.printEdition.repository.PrintEditionRepository
import java.util.Calendar

class PrintEditionViewModel(application: Application) : AndroidViewModel(application) {

    internal var repository: PrintEditionRepository = PrintEditionRepository()
    /**
     * Assigned only in handleResponse, so reading it before the first response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var printNewsItems: PrintNewsItems
    val appContext: Application = getApplication()

    private var printNewsError = MutableLiveData<String?>()
    val printNewsErrorMessage: LiveData<String?>
        get() = printNewsError

    private var noDataAvailable = MutableLiveData<String?>()
    val printNoDataAvailable: LiveData<String?>
        get() = noDataAvailable

    private var printNewsDate = MutableLiveData<PrintNewsDate?>()
    val printNewsDateRange: LiveData<PrintNewsDate?>
        get() = printNewsDate

    private var showSuccessApiResponse = MutableLiveData<Boolean?>()
    val printSuccessApiResponse: LiveData<Boolean?>
        get() = showSuccessApiResponse

    // Current time, used as the end date when the response has no last active date.
    var calender: Calendar = Calendar.getInstance()
    private var printEditionWidgetNewsItems = MutableLiveData<PrintNewsItems?>()
    val printEditionWidgetResponse: LiveData<PrintNewsItems?>
        get() = printEditionWidgetNewsItems

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; whatever
     * the repository returns, including null, is posted as is.
     */
    fun fetchDataForEntryWidgets(url: String) {
        viewModelScope.launch {
            val data = repository.getPrintEditionData(url)
            printEditionWidgetNewsItems.value = data
        }
    }

    /**
     * Picks the generic failure text when online and the connectivity text when offline.
     */
    fun handleError(isInternetConnected: Boolean) {
        if(isInternetConnected) {
            printNewsError.value = appContext.getString(R.string.oops_this_should_not_have_happened)
        } else {
            printNewsError.value = appContext.getString(R.string.please_check_your_internet_connection)
        }
    }

    /**
     * A non-empty list sets the success flag to true; otherwise only the no-data message is set,
     * and the success flag keeps its old value.
     */
    fun handleResponse(printNewsItem: PrintNewsItems) {
        if (!printNewsItem.newsItemsList.isNullOrEmpty()) {
            showSuccessApiResponse.value = true
        } else {
            if (!printNewsItem.error.isNullOrEmpty()) {
                //if error msg is present then will show msg from response else custom msg.
                noDataAvailable.value = printNewsItem.error ?: appContext.getString(R.string.someting_went_wrong)
            }else {
                // Null when the message config or this key is absent, so observers must accept a
                // null message.
                noDataAvailable.value =
                        SubscriptionHelper.messageConfigData.messageConfig?.get("digitalViewNoDataMessage")
            }
        }
        // Must be stored before setCalenderDate, which reads this property.
        printNewsItems = printNewsItem
        setCalenderDate()
    }

    /**
     * With no start date, nothing is published and observers keep any earlier range. Otherwise the
     * end is the response's last active date, or calender's millis as a string. Because calender
     * is read when the ViewModel is created, that fallback is the creation time, not the time of
     * the call.
     */
    private fun setCalenderDate() {
        if (printNewsItems.startDate.isNullOrEmpty()) {
        } else if (printNewsItems.lastActiveDate.isNullOrEmpty()) {
            printNewsDate.value = PrintNewsDate(
                    startDate = printNewsItems.startDate!!,
                    lastActiveDate = calender.timeInMillis.toString()
            )
        } else {
            printNewsDate.value = PrintNewsDate(
                    startDate = printNewsItems.startDate!!,
                    lastActiveDate = printNewsItems.lastActiveDate)
        }
    }
}
