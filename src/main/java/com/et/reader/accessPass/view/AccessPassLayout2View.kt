/*
 * Builds the second access-pass layout from only the first option, the first cta entry and the
 * benefit list. Each read of itemView inflates a new view and calls triggerScreenImpressionGa with
 * the screen key again. The first option and the first cta are bound as whole models to the
 * layout, and the two buttons send clicks to handleOptionClick and handleCtaClick.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.et.reader.accessPass.model.FetchUserScreenResponseModel
import com.et.reader.activities.R
import com.et.reader.activities.databinding.AccessPassLayout2ViewBinding

class AccessPassLayout2View(context: Context?, screenModel: FetchUserScreenResponseModel.ScreenModel) :
    BaseAccessView(context) {
    val screenModel: FetchUserScreenResponseModel.ScreenModel

    init {
        this.screenModel = screenModel
    }

    override val itemView: View
        get() {
            val binding: AccessPassLayout2ViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.access_pass_layout_2_view, null, false
            )

            initDetails(binding)

            return binding.root
        }

    private fun initDetails(binding: AccessPassLayout2ViewBinding) {
        triggerScreenImpressionGa(screenModel.key)

        if (screenModel.options != null && screenModel.options!!.size > 0) {
            binding.optionModel = screenModel.options!![0]
        }

        if (screenModel.cta != null && screenModel.cta!!.size > 0) {
            binding.cta = screenModel.cta!![0]
        }
        // The listener is attached even when there are no options. The click does nothing when the
        // list is null or empty or the first option has no androidUrl.
        binding.ctaText.setOnClickListener {
            if (screenModel.options != null && screenModel.options!!.size > 0 &&
                screenModel.options!![0] != null &&
                screenModel.options!![0].androidUrl != null &&
                screenModel.options!![0].androidUrl!!.length != 0
            ) {
                handleOptionClick(
                    screenModel.options!![0].androidUrl,
                    screenModel.key,
                    screenModel.options!![0]
                )
            }
        }
        // Uses the same guard as the option button, applied to the first cta entry. If there are
        // no cta entries, or the first one has no androidUrl, the tap does nothing.
        binding.ctaExtend.setOnClickListener {
            if (screenModel.cta != null && screenModel.cta!!.size > 0 &&
                screenModel.cta!![0] != null &&
                screenModel.cta!![0].androidUrl != null &&
                screenModel.cta!![0].androidUrl!!.length != 0
            ) {
                handleCtaClick(
                    screenModel.cta!![0].androidUrl,
                    screenModel.key,
                    screenModel.cta!![0]
                )
            }
        }

        // If benefit is null, showBenefitsContainer is left at its binding default. An empty list
        // hides the container explicitly. A non-empty list shows it and passes the entries and the
        // screen key to addBenefitsContainer to fill benefitsList.
        if (screenModel.benefit != null) {
            if (screenModel.benefit!!.size > 0) {
                binding.showBenefitsContainer = true
                addBenefitsContainer(
                    binding.benefitContainer.benefitsList,
                    screenModel.benefit!!,
                    screenModel.key
                )
            } else {
                binding.showBenefitsContainer = false
            }
        }
    }
}
