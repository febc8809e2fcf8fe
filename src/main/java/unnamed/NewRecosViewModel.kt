package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.et.reader.models.SectionItem
import com.et.reader.recos.activity.NseBseFilter
import com.et.reader.recos.model.NewRecosDataModel

/**
 * Shared by a broker-recos parent screen and its sub-section fragments: [selectionLiveData] carries
 * the current exchange/filter selection, [recosData] the list actions ("LOAD_MORE_RECOS",
 * "CLEAR_DATA", "CLEAR_HIGHLIGHTED") meant for the sub-section named by sectionOfAction.
 */
class NewRecosViewModel : ViewModel() {

    val selectionLiveData = MutableLiveData<NseBseFilter>()

    val recosData = MutableLiveData<RecosAction>()

    /**
     * One list action; [page] is the page to load for "LOAD_MORE_RECOS". A "LIST_DATA" action
     * carries the rows ([data]) and the company and fund house details to store on the tab model.
     */
    class RecosAction(
        val type: String,
        val sectionOfAction: SectionItem?,
        val page: Int = 1,
        val data: NewRecosDataModel? = null,
        val companyDetailsModel: SectionItem? = null,
        val fhDetailsModel: SectionItem? = null
    )
}
