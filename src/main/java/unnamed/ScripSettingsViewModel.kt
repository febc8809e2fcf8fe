/*
 * Keeps the scrip settings screen's state as LiveData streams for the view to observe.
 * fetchScripSettings needs scripSettingsUrl to be assigned first; without it, a fixed error
 * message is posted to errorLiveData and nothing runs. With it, ViewModelSuspendBlock code 16 is
 * launched in viewModelScope, so the work is cancelled when the view model is cleared. screenEvent
 * merges the settings stream and the error stream into one stream.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.watchlist.models.ScripSettingsUrl

class ScripSettingsViewModel : ViewModel() {

    lateinit var scripSettingsUrl: ScripSettingsUrl
    private val scripDataFilter = ScripViewRepository()
    var selectedScreenerType = ScreenerType.Screener
    private val initState = MutableLiveEvent()
    val errorLiveData = MutableLiveEvent()
    val scripNameLiveData = EventLiveData(1)
    val scripSettingsLiveData = MutableLiveEvent()
    /**
     * An alias of the same object, so a value posted through either name is seen through both;
     * saveDataSettingsLiveData works the same way.
     */
    val scripSettingsSelectionLiveData = scripSettingsLiveData
    val saveSettingsLiveData = MutableLiveEvent()
    val saveDataSettingsLiveData = saveSettingsLiveData
    val scripNmBseScIdLiveData = EventLiveData(1)
    val moveBackLiveData = EventLiveData(1)
    val reloadLiveData = EventLiveData(1)

    val screenEvent = LiveDataCombiner.combine(
        scripSettingsSelectionLiveData,
        errorLiveData,
        IndexedAction(0.toByte(), 17)
    )

    fun fetchScripSettings() {
        // Checked first because reading an unassigned lateinit property would throw.
        if (!::scripSettingsUrl.isInitialized) {
            val throwable = "Oops, something went wrong. Please try after sometime."
            // postValue is usable from any thread, and the message reaches observers through
            // screenEvent too.
            errorLiveData.postValue(Exception(throwable))
            return
        }
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            null,
            ViewModelSuspendBlock(
                this,
                null,
                16
            ),
            3
        )
    }

}
