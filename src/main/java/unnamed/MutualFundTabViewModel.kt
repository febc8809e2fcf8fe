/*
 * Holds the state for a mutual fund tab: a mutable item list, an optional secondary objective, the
 * tab's section item, a load-state provider, and live data for tabs and sections.
 */
package unnamed

import com.et.reader.market.model.MutualFundSecondaryObjectivesNew
import com.et.reader.models.SectionItem

class MutualFundTabViewModel : androidx.lifecycle.ViewModel() {

    val items: ArrayList<Any> = ArrayList()
    var secondryobjective: MutualFundSecondaryObjectivesNew.Secondryobjective? = null
    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var tabSectionItem: SectionItem
    val loadState = ApiClientProvider()
    val tabLiveData = SettableLiveData<List<Section>>()
    /**
     * Same object as tabLiveData, so writes through either name reach the same observers.
     */
    val tabs: SettableLiveData<List<Section>> = tabLiveData
    val _sections = SettableLiveData<MutualFundSecondaryObjectivesNew>()
    /**
     * Aliases _sections; both names refer to the same instance.
     */
    val sections: SettableLiveData<MutualFundSecondaryObjectivesNew> = _sections

}
