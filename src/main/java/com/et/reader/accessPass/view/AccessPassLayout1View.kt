/*
 * Builds the full first access-pass layout: one AccessPassLayout1ItemView row per option, plus up
 * to two CTA buttons taken from the cta list. Each read of itemView inflates a new view and calls
 * triggerScreenImpressionGa with the screen key again. bottomSheetViewListener is copied into
 * every row, so it has to be set on this view before itemView is read for the rows to receive it.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.et.reader.accessPass.model.FetchUserScreenResponseModel
import com.et.reader.activities.R
import com.et.reader.activities.databinding.AccessScreenOneFullViewBinding

class AccessPassLayout1View(context: Context?, screenModel: FetchUserScreenResponseModel.ScreenModel) :
    BaseAccessView(context) {
    val screenModel: FetchUserScreenResponseModel.ScreenModel

    init {
        this.screenModel = screenModel
    }

    override val itemView: View
        get() {
            val binding: AccessScreenOneFullViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.access_screen_one_full_view, null, false
            )

            initDetails(binding)

            return binding.root
        }

    private fun initDetails(binding: AccessScreenOneFullViewBinding) {
        triggerScreenImpressionGa(screenModel.key)

        if (screenModel.options != null && screenModel.options!!.size > 0) {
            for (index in screenModel.options!!.indices) {
                val itemView = AccessPassLayout1ItemView(
                    mContext, screenModel.key,
                    screenModel.options!![index]
                )
                // Every row except the last gets a divider. For example, with 3 options, indices 0
                // and 1 show one and index 2 does not.
                itemView.showDivider = index != screenModel.options!!.size - 1
                itemView.bottomSheetViewListener = bottomSheetViewListener
                binding.llItems.addView(itemView.itemView)
            }
        }
        // Index 0 fills the feedback button and message1. Every later index overwrites btnText1
        // and the extendCta listener, so with three or more entries the last one wins. These
        // clicks pass androidUrl without the empty check used for option rows.
        if (screenModel.cta != null && screenModel.cta!!.size > 0) {
            for (index in screenModel.cta!!.indices) {
                val ctaModel = screenModel.cta!![index]
                if (index == 0) {
                    binding.btnText2 = ctaModel.text
                    binding.message1 = ctaModel.heading
                    binding.feedbackCta.setOnClickListener { handleCtaClick(
                        ctaModel.androidUrl,
                        screenModel.key,
                        ctaModel
                    ) }
                } else {
                    binding.btnText1 = ctaModel.text
                    binding.extendCta.setOnClickListener { handleCtaClick(
                        ctaModel.androidUrl,
                        screenModel.key,
                        ctaModel
                    ) }
                }
            }
        }
    }
}
