/*
 * Shows a list of multiple-choice options in a RecyclerView, using one of two row layouts chosen
 * for the whole adapter by its LayoutType; only the image layout also loads each option's icon
 * through Glide. Each bind copies the option's selected flag into the holder and the binding. A
 * tap on the row or its checkbox flips the holder's flag, writes it back into the Option,
 * refreshes the bound isSelected and reports the option, position and new state to the listener.
 * The Option objects in the list therefore hold the selection state that survives rebinding.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ElementDatacollecitonMultipleChoiceBinding
import com.et.reader.activities.databinding.ElementDatacollecitonMultipleChoiceImgBinding
import com.et.reader.models.datacollection.Option
import com.et.reader.util.Utils

/**
 * type is fixed for the adapter's lifetime, so every row uses the same layout and viewType is
 * never consulted.
 */
class DataCollectionMultipleChoiceAdapter(val context: Context, val options: List<Option>?, val listener: DataCollectionVPAdapter.OnGridItemClickListener, val type: LayoutType) : RecyclerView.Adapter<DataCollectionMultipleChoiceAdapter.ViewHolder>() {

    companion object {
        enum class LayoutType {
            IMG,
            NO_IMG
        }
    }

    class ViewHolder(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: ViewDataBinding = mBinding
        /**
         * Mirror of the bound option's selected flag; it is reset from the Option on every bind,
         * so a recycled holder drops the previous row's state.
         */
        var isChecked: Boolean = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when(type) {
            LayoutType.IMG -> {
                val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.element_datacolleciton_multiple_choice_img, parent, false)
                ViewHolder(viewDataBinding)
            }
            LayoutType.NO_IMG -> {
                val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.element_datacolleciton_multiple_choice, parent, false)
                ViewHolder(viewDataBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list yields zero rows, so onBindViewHolder is never called with a null
        // list.
        return if ((!options.isNullOrEmpty())) {
            options.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Option? = options?.get(position)
        when(type) {
            LayoutType.IMG -> {
                val bindingImg: ElementDatacollecitonMultipleChoiceImgBinding = holder.binding as ElementDatacollecitonMultipleChoiceImgBinding
                holder.isChecked = data?.selected ?: false
                // Throws if the list holds a null entry at this position.
                bindingImg.option = data!!
                // Placeholder shows while loading and on failure; the image is resized on both
                // sides to convertDpToPixelInt of 48f and center-cropped.
                val options = RequestOptions.placeholderOf(R.drawable.placeholder_white)
                    .error(R.drawable.placeholder_white)
                    .override(Utils.convertDpToPixelInt(48f, context), Utils.convertDpToPixelInt(48f, context))
                    .centerCrop()
                Glide.with(context).applyDefaultRequestOptions(options).load(data.iconUrl).into((holder.binding as ElementDatacollecitonMultipleChoiceImgBinding).imageView)
                bindingImg.position = position
                // The position is stored in both tags because the click listeners read it from
                // whichever view was clicked.
                bindingImg.root.tag = position
                bindingImg.checkBox.tag = position
                bindingImg.isSelected = holder.isChecked
                bindingImg.checkBox.setOnClickListener { v -> handleSelection(holder, bindingImg, v.tag as Int, data) }
                bindingImg.root.setOnClickListener { v -> handleSelection(holder, bindingImg, v.tag as Int, data) }
            }
            LayoutType.NO_IMG -> {
                val bindingNoImg: ElementDatacollecitonMultipleChoiceBinding = holder.binding as ElementDatacollecitonMultipleChoiceBinding
                holder.isChecked = data?.selected ?: false
                bindingNoImg.option = data!!
                bindingNoImg.position = position
                bindingNoImg.root.tag = position
                bindingNoImg.checkBox.tag = position
                bindingNoImg.isSelected = holder.isChecked
                bindingNoImg.checkBox.setOnClickListener { v -> handleSelection(holder, bindingNoImg, v.tag as Int, data) }
                bindingNoImg.root.setOnClickListener { v -> handleSelection(holder, bindingNoImg, v.tag as Int, data) }
            }
        }
    }

    /**
     * Toggles rather than sets, so two taps return the row to its starting state.
     */
    private fun handleSelection(holder: ViewHolder, binding: ViewDataBinding, position: Int, data: Option?) {
        holder.isChecked = !holder.isChecked
        // Writing into the Option lets a later rebind restore this choice, since onBindViewHolder
        // reads selected back.
        data?.selected = holder.isChecked
        when(binding) {
            is ElementDatacollecitonMultipleChoiceImgBinding -> binding.isSelected = holder.isChecked
            is ElementDatacollecitonMultipleChoiceBinding -> binding.isSelected = holder.isChecked
        }
        // No notify call is made, so only this holder's binding shows the change until the row is
        // rebound.
        listener.onGridItemClick(data!!, position, holder.isChecked)
    }

}
