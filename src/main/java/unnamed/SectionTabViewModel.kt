/*
 * Holds a section tab's repositories and a LiveData of section state; sectionData is a second name
 * for the same object.
 */
package unnamed

import unnamed.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import com.et.reader.models.SectionItem

class SectionTabViewModel : BaseSectionViewModel() {
    lateinit var tabSectionItem: SectionItem
    val tabRepository = TabRepository()
    val feedRepository = FeedRepository()
    val cache = WatchlistRepository(8)
    val sectionState = MutableLiveData()
    val sectionData = sectionState

    fun loadSectionItems(
        sectionIndex: Int,
        pageNo: Int,
        homeActivityTitle: String,
        sectionItems: List<SectionItem>
    ) {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            null,
            SectionItemsLoadLambda(this, sectionIndex, sectionItems, homeActivityTitle, pageNo, null, 0),
            3
        )
    }

}
