package unnamed

import com.et.reader.edition.model.City
import com.et.reader.edition.view.CityChangeListener

/**
 * City picked in the print view's city sheet (PrintViewClickListener, type 2): the print view takes
 * the city, the sheet closes, and the edition is loaded again for it.
 */
class PrintViewCityListener(
    private val fragment: PrintViewFragment,
    private val sheet: CityListFragment
) : CityChangeListener {

    override fun onCityChanged(cityData: City) {
        fragment.city = cityData
        sheet.dismissAllowingStateLoss()
        fragment.onEditionSelectionChanged()
    }
}
