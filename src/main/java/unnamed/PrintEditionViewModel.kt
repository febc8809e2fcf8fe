/*
 * Holds the print edition screen's state: holders for loading, error, success, empty and refresh,
 * a page repository started at 0, and a calendar taken at creation. printNewsItems must be
 * assigned before it is read.
 */
package unnamed

import android.app.Application
import com.et.reader.printEdition.model.PrintNewsItems
import java.util.Calendar

class PrintEditionViewModel(application: Application) : ViewModelBase(application) {
    val pageState = NetworkRepository(0)
    @get:JvmName("getApplicationProperty")
    val application: Application = getApplication()
    val loadingState = LiveDataHolder<Any?>()
    val errorState = LiveDataHolder<String?>()
    val successState = LiveDataHolder<Any?>()
    val emptyState = LiveDataHolder<Boolean?>()
    val refreshState = LiveDataHolder<Any?>()
    val calendar: Calendar = Calendar.getInstance()
    lateinit var printNewsItems: PrintNewsItems
}
