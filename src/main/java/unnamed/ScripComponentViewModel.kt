package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of a [ScripComponentView], scoped to its host fragment. [isTransitionCompleted] is
 * reset to 0 whenever the scrip list or the request changes (the page transition starts over).
 */
class ScripComponentViewModel : ViewModel() {
    val isTransitionCompleted: MutableLiveData<Int> = MutableLiveData()
}
