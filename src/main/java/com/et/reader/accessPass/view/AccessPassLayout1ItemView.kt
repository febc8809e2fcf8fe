/*
 * Builds one option row for the first access-pass layout by inflating a layout and binding the
 * option's clicked state, heading, text and divider flag. Each read of itemView inflates and binds
 * a new view. Tapping the row forwards the option's androidUrl, the screen key and the option to
 * handleOptionClick only when the URL is present.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.et.reader.accessPass.model.FetchUserScreenResponseModel
import com.et.reader.activities.R
import com.et.reader.activities.databinding.AccessScreenOneItemViewBinding

class AccessPassLayout1ItemView(
    context: Context?, screenKey: String?, optionsModel: FetchUserScreenResponseModel.ScreenModel.OptionsModel
) : BaseAccessView(context) {

    /**
     * Read only when itemView is built, so it must be set before that read. Changing it later does
     * not affect a row that was already built.
     */
    var showDivider = true
    val optionsModel: FetchUserScreenResponseModel.ScreenModel.OptionsModel
    val screenKey: String?


    init {
        this.optionsModel = optionsModel
        this.screenKey = screenKey
    }

    override val itemView: View
        get() {
            val binding: AccessScreenOneItemViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.access_screen_one_item_view, null, false
            )

            initDetails(binding)

            return binding.root
        }

    private fun initDetails(binding: AccessScreenOneItemViewBinding) {
        binding.isClicked = optionsModel.clicked
        binding.title = optionsModel.heading
        binding.subTitle = optionsModel.text
        binding.showDivider = showDivider
        binding.root.setOnClickListener {
            // A null or empty androidUrl makes the tap do nothing.
            if (optionsModel.androidUrl != null && optionsModel.androidUrl!!.length != 0) {
                handleOptionClick(optionsModel.androidUrl, screenKey, optionsModel)
            }
        }
    }
}
