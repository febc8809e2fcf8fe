/*
 * Shows a bottom sheet with a list of cities. The caller puts a parcelable City list and an
 * optional selected City into the arguments under the companion keys, and sets the change
 * listener. onCreateView reads those arguments. onViewCreated then builds the RecyclerView with a
 * CityAdapter and gives it the list, the selection and the listener.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.edition.model.City
import com.et.reader.edition.view.EditionCitiesListAdapter as CityAdapter
import com.et.reader.edition.view.CityChangeListener as AdRequestHolder
import com.et.reader.activities.databinding.EditionCitiesBottomSheetBinding as FragmentCityListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CityListFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Each key is the class simple name followed by a suffix, so CITIES_LIST_KEY is
         * "CityListFragmentbundle_key_cities_list", and callers must use these exact keys.
         */
        @JvmField
        val TAG = CityListFragment::class.simpleName
        @JvmField
        val CITIES_LIST_KEY = "${TAG}bundle_key_cities_list"
        @JvmField
        val SELECTED_CITY_KEY = "${TAG}bundle_key_selected_city"
    }

    private lateinit var mCitiesList: ArrayList<City>
    private var selectedCity: City? = null
    /**
     * Inflated once, on first access, from the fragment's layoutInflater, so each onCreateView
     * returns the same root.
     */
    private val binding: FragmentCityListBinding by lazy { FragmentCityListBinding.inflate(layoutInflater) }

    private var cityAdapter: CityAdapter? = null
    private var listener: AdRequestHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments
        // A missing Bundle or list gives an empty list, so mCitiesList is always set before
        // onViewCreated reads it.
        mCitiesList = args?.getParcelableArrayList(CITIES_LIST_KEY) ?: ArrayList()
        selectedCity = args?.getParcelable(SELECTED_CITY_KEY)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCities.run {
            layoutManager = LinearLayoutManager(this@CityListFragment.context)
            cityAdapter = CityAdapter(binding.root.context).also {
                adapter = it
            }
        }

        cityAdapter?.apply {
            swapData(mCitiesList, this@CityListFragment.selectedCity)
            setCityChangeListener(this@CityListFragment.listener)
        }

        // Dismisses the parent fragment only when it is a DialogFragment; otherwise the tap does
        // nothing.
        binding.btnClose.setOnClickListener { (parentFragment as? DialogFragment)?.dismiss() }
    }

    /**
     * Call before the view is created: onViewCreated hands the listener to the adapter once.
     */
    fun setCityChangeListener(cityChangeListener: AdRequestHolder?) {
        this.listener = cityChangeListener
    }
}
