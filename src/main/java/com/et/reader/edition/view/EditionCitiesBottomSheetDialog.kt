/*
 * Bottom sheet that lets the user pick a city from a list. getInstance packs the list and the
 * current selection into the fragment arguments. onCreateView reads them back, and onViewCreated
 * then builds the adapter with that data and the listener. Taps are reported through the listener
 * held by the adapter, and the close button dismisses the sheet.
 */
package com.et.reader.edition.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.databinding.EditionCitiesBottomSheetBinding
import com.et.reader.edition.model.City
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditionCitiesBottomSheetDialog : BottomSheetDialogFragment() {

	/**
	 * Inflation happens on first access, which is in onCreateView.
	 */
	private val binding by lazy { EditionCitiesBottomSheetBinding.inflate(layoutInflater) }

	/**
	 * Set in onCreateView before populateView reads it, and empty when no list argument was
	 * passed.
	 */
	private lateinit var mCitiesList: List<City>
	private var mInitialSelectedCity: City? = null
	private var mAdapter: EditionCitiesListAdapter? = null
	/**
	 * Copied into the adapter only in populateView, so it must be set before the view is created
	 * to take effect.
	 */
	private var mCityChangeListener: CityChangeListener? = null

	private fun populateView() {
		binding.rvCities.layoutManager = LinearLayoutManager(context)
		mAdapter = EditionCitiesListAdapter(binding.root.context)
		binding.rvCities.adapter = mAdapter

		mAdapter?.apply {
			swapData(mCitiesList, mInitialSelectedCity)
			setCityChangeListener(mCityChangeListener)
		}
		binding.btnClose.setOnClickListener {
			// Allows dismissal even after the fragment's state has been saved.
			dismissAllowingStateLoss()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		mCitiesList = arguments?.getParcelableArrayList<City>(BUNDLE_KEY_CITIES_LIST) ?: ArrayList()
		mInitialSelectedCity = arguments?.getParcelable(BUNDLE_KEY_SELECTED_CITY)

		return binding.root
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		populateView()
	}

	fun setCityChangeListener(cityChangeListener: CityChangeListener) {
		this.mCityChangeListener = cityChangeListener
	}

	companion object {

		val TAG = EditionCitiesBottomSheetDialog::class.simpleName

		/**
		 * Keys carry the class name as a prefix, e.g.
		 * EditionCitiesBottomSheetDialogbundle_key_cities_list.
		 */
		val BUNDLE_KEY_CITIES_LIST = TAG + "bundle_key_cities_list"
		val BUNDLE_KEY_SELECTED_CITY = TAG + "bundle_key_selected_city"

		@JvmStatic
		fun getInstance(
			citiesList: ArrayList<City>,
			selectedCity: City? = null
		) : EditionCitiesBottomSheetDialog {
			val bundle = Bundle().apply {
				putParcelableArrayList(BUNDLE_KEY_CITIES_LIST, citiesList)
				putParcelable(BUNDLE_KEY_SELECTED_CITY, selectedCity)
			}
			return EditionCitiesBottomSheetDialog().apply {
				arguments = bundle
			}
		}
	}
}
