/*
 * Shows a tooltip whose text is the given string, or a string resource when that string is empty.
 * getItemView inflates a fresh binding with no parent, while setViewData reuses the holder's
 * binding, and both paths go through setData.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrintEditionTooltipBinding

class BottomTabToolTipItemView(context: Context) : BaseRecyclerItemView(context) {

    override fun getItemView(dataObject: Any?): View {
        super.getItemView(dataObject)
        val mInflater = LayoutInflater.from(mContext)
        val view: PrintEditionTooltipBinding = DataBindingUtil.inflate(mInflater,layoutId, null, false)
        // The data object must be a String here, or the cast throws.
        this.setData(dataObject as String, view)
        return view.root
    }

    override fun getLayoutId(): Int {
        return R.layout.print_edition_tooltip
    }



    fun setData(tipText: String, binding: PrintEditionTooltipBinding) {
        if (!TextUtils.isEmpty(tipText)) {
            binding.setTvText(tipText)

        } else {
            // The resource is used only for a null-free empty string.
            binding.setTvText(context.getText(R.string.print_edition_tool_tip_text).toString())
        }
    }
    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.getBinding() as PrintEditionTooltipBinding
        // A null dataObject becomes the text "null" through toString(), which is not empty, so the
        // resource fallback is not used on this path.
        this.setData(dataObject.toString(), binding)
    }


}
