/*
 * Shows screener field search results as a list of either checkbox rows or single-choice rows,
 * chosen by isMultiSelectList. The caller fills dataList through setData and must refresh the list
 * itself. Each view holder writes the user's choice back into the shared FieldSearchResult
 * objects. It then reports the choice to the MultiSelectBottomListener, so dataList always holds
 * the current selection state. In single mode, checking one row clears isSelected on every other
 * item with a different id.
 */
package com.et.reader.screener.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.MultiSelectListItemBinding
import com.et.reader.activities.databinding.SingleSelectListItemBinding
import com.et.reader.screener.listener.MultiSelectBottomListener
import com.et.reader.screener.model.FieldSearchResult

class MultiSingleItemAdapter(
    val listener: MultiSelectBottomListener,

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows for both modes; the holders change the isSelected flags of these objects in
     * place.
     */
    val dataList: ArrayList<FieldSearchResult> = ArrayList<FieldSearchResult>()
    /**
     * Holds the last list passed to setAppliedFilterData.
     */
    private val appliedList: ArrayList<FieldSearchResult> = ArrayList<FieldSearchResult>()
    /**
     * Must be set before any view holders exist, because onCreateViewHolder and onBindViewHolder
     * each branch on it and cast the holder to match.
     */
    var isMultiSelectList = true
    var selectedPosition = -1

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast follows isMultiSelectList, so if the flag is flipped after holders were
        // created, the cast throws ClassCastException.
        if (isMultiSelectList) {
            val fieldHolder: MultiItemViewHolder = holder as MultiItemViewHolder
            val item: FieldSearchResult = dataList[fieldHolder.absoluteAdapterPosition]
            fieldHolder.bindViewHolder(item, fieldHolder.absoluteAdapterPosition)
        } else {
            val fieldHolder: SingleItemViewHolder = holder as SingleItemViewHolder
            val item: FieldSearchResult = dataList[fieldHolder.absoluteAdapterPosition]
            fieldHolder.bindViewHolder(item, fieldHolder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isMultiSelectList) {
            val view: MultiSelectListItemBinding =
                MultiSelectListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            MultiItemViewHolder(view, listener)
        } else {
            val view: SingleSelectListItemBinding =
                SingleSelectListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            SingleItemViewHolder(view)
        }
    }


    /**
     * Replaces the applied list with a copy of the given elements, so later changes to aList do
     * not show here.
     */
    fun setAppliedFilterData(aList: List<FieldSearchResult>) {
        appliedList.clear()
        appliedList.addAll(aList)
    }

    /**
     * Does not notify the adapter, so the caller has to refresh the list after calling this.
     */
    fun setData(list: ArrayList<FieldSearchResult>) {
        dataList.clear()
        if (list.isNotEmpty()) {
            dataList.addAll(list)
        }
    }

    /**
     * The position only guards against an empty or shorter list. Any item whose id equals the
     * given id becomes selected and all others are cleared; for example, id 7 selects every item
     * with id 7.
     */
    fun singleSelectItemList(id: Int, position: Int) {
        if (dataList.isNotEmpty() && position < dataList.size) {
            for (result in dataList) {
                result.isSelected = result.id == id
            }
        }
    }

    inner class SingleItemViewHolder(val binding: SingleSelectListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(data: FieldSearchResult, position: Int) {
            binding.displayName = data.name
            // The old listener is detached first, so setting isChecked on a recycled row does not
            // fire the previous row's callback.
            binding.selectItem.setOnCheckedChangeListener(null)
            binding.selectItem.isChecked = data.isSelected
            // Only a check event is handled. Unchecking leaves the data unchanged, so a row stays
            // chosen until another is picked.
            binding.selectItem.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    data.isSelected = true
                    // Rows with a null id still report to the listener but do not clear the other
                    // rows.
                    data.id?.let { id ->
                        singleSelectItemList(id.toInt(), position)
                    }
                    listener.onItemSelected(data, position)

                }
            }
            binding.executePendingBindings()
        }
    }

    inner class MultiItemViewHolder(
        val binding: MultiSelectListItemBinding,
        val listener: MultiSelectBottomListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(data: FieldSearchResult, position: Int) {
            binding.displayName = data.name
            binding.selectItem.setOnCheckedChangeListener(null)
            binding.selectItem.isChecked = data.isSelected
            // The position is captured at bind time and is used to write the updated item back
            // into dataList.
            binding.selectItem.setOnCheckedChangeListener { compoundButton, isChecked ->
                data.isSelected = isChecked
                dataList[position] = data
                listener.onItemChecked(data, position)
            }
            binding.executePendingBindings()
        }
    }
}
