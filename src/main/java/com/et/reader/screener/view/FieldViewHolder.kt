/*
 * Binds one screener field row. The row counts as selected when any applied field has the same
 * sourceFieldName. The checkbox can only be cleared by the user: a check is undone at once and
 * turned into a click, so selecting a field always goes through onItemClicked.
 */
package com.et.reader.screener.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemFieldScreenerBinding
import com.et.reader.screener.listener.ScreenerFieldListener
import com.et.reader.screener.model.ScreenerCategoryField

class FieldViewHolder(val binding: ItemFieldScreenerBinding, val listener: ScreenerFieldListener): RecyclerView.ViewHolder(binding.root) {

  fun bindViewHolder(data: ScreenerCategoryField, pos: Int, appliedList: List<ScreenerCategoryField>){

    val selectedSeries = appliedList.filter { it.sourceFieldName == data.sourceFieldName }
    // Clearing the old listener first keeps the isChecked assignment below from firing the
    // callback left by a previous bind of this holder.
    binding.cbField.setOnCheckedChangeListener(null)

    binding.setFieldTitle(data.displayName)

    binding.cbField.isChecked = selectedSeries.isNotEmpty()
    // The field object itself is marked, so its isSelected follows the applied list after every
    // bind.
    data.isSelected = selectedSeries.isNotEmpty()

    if(selectedSeries.isNotEmpty()){
      if(data.allowFilter != null && data.allowFilter == 1) {
        binding.addFieldEdit.setImageResource(R.drawable.ic_edit_pen_grey)
        binding.addFieldEdit.visibility = View.VISIBLE
      }else
        binding.addFieldEdit.visibility = View.INVISIBLE
      binding.setFieldSelected(data.selectedData)
      binding.tvSelected.visibility = View.VISIBLE
    }else {
      binding.addFieldEdit.setImageResource(R.drawable.ic_arrow_right)
      binding.addFieldEdit.visibility = View.VISIBLE
      binding.tvSelected.visibility = View.GONE
    }

    // This flag guards the uncheck done inside the listener: that uncheck re-enters the listener
    // with checked false, and the flag stops it from reporting onItemChecked.
    var resettingBox = false
    binding.cbField.setOnCheckedChangeListener { buttonView, checked ->
      if(!checked){
        if (!resettingBox) listener.onItemChecked(data, pos,true)
      }else{
        resettingBox = true
        binding.cbField.isChecked = false
        resettingBox = false
        if (data.sourceFieldName != null){
          listener.onItemClicked(data, pos)
        }
      }
    }
    binding.root.setOnClickListener {
      if (data.sourceFieldName != null){
        listener.onItemClicked(data, pos)
      }
    }
    binding.executePendingBindings()

  }
}
