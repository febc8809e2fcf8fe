/*
 * RecyclerView adapter over a list of cities that marks the selected one with a green tick. A row
 * tap records the new selection, rebinds every row so the old tick clears, and forwards the city
 * to the listener.
 */
package com.et.reader.edition.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewEditionCityRowBinding
import com.et.reader.base.BaseAdapter
import com.et.reader.edition.model.City

@SuppressLint("NotifyDataSetChanged")
class EditionCitiesListAdapter(context: Context) : BaseAdapter<City>(context) {

	private var mSelectedCity: City? = null
	private var mCityChangeListener: CityChangeListener? = null

	fun setCityChangeListener(cityChangeListener: CityChangeListener?) {
		this.mCityChangeListener = cityChangeListener
	}

	inner class EditionCityViewHolder(
		val binding: ItemViewEditionCityRowBinding
	) : RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnClickListener {
				// The position is read at click time, so it reflects the row's current place
				// rather than the place it had when bound.
				val position = absoluteAdapterPosition
				val adapter = bindingAdapter as EditionCitiesListAdapter
				adapter.getItem(position)?.let {
					adapter.mSelectedCity = it
					// A full refresh is used because both the previously and the newly selected
					// rows must rebind.
					adapter.notifyDataSetChanged()
					mCityChangeListener?.onCityChanged(it)
				}
			}
		}

		fun bindView(model: City?, selectedData: City?) {
			binding.tvCityLabel.text = model?.name ?: ""
			// Selection is matched by id, so a City object from another list with the same id
			// still shows as selected.
			if (model?.id == selectedData?.id) {
				binding.ivCitySelection.setImageResource(R.drawable.ic_simple_green_tick)
			} else {
				binding.ivCitySelection.setImageDrawable(null)
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: City?, position: Int) {
		(holder as EditionCityViewHolder).bindView(model, mSelectedCity)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = ItemViewEditionCityRowBinding.inflate(layoutInflater, parent, false)
		return EditionCityViewHolder(binding)
	}

	/**
	 * The selection is stored before the base swap, so any rebinding that the swap triggers sees
	 * the new value.
	 */
	fun swapData(newData: List<City>?, selectedData: City?) {
		this.mSelectedCity = selectedData
		super.swapData(newData)
	}
}
