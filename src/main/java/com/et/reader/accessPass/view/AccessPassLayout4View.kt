/*
 * Builds the view for a single-option access-pass screen: the first option feeds the layout, and
 * the benefits list is shown only when it is non-empty. A tap on the CTA text hands the first
 * option's androidUrl, the screen key and the option itself to handleOptionClick. Unlike Layout3,
 * no try-catch wraps the binding.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.accessPass.model.FetchUserScreenResponseModel
import com.et.reader.activities.R
import com.et.reader.activities.databinding.AccessPassLayout4ViewBinding

import androidx.databinding.DataBindingUtil

@StabilityInferred(parameters = 0)
class AccessPassLayout4View(context: Context?, val screenModel: FetchUserScreenResponseModel.ScreenModel) :
    BaseAccessView(context) {

    private fun initDetails(binding: AccessPassLayout4ViewBinding) {
        triggerScreenImpressionGa(screenModel.key)
        // An empty or null options list leaves optionModel unbound.
        if (!screenModel.options.isNullOrEmpty()) {
            binding.optionModel = screenModel.options?.get(0)
        }

        binding.ctaText.setOnClickListener {
            // A tap does nothing without any option or when the first option has no
            // androidUrl.
            val model = screenModel.options?.firstOrNull() ?: return@setOnClickListener
            if (model.androidUrl.isNullOrEmpty()) return@setOnClickListener
            handleOptionClick(model.androidUrl, screenModel.key, model)
        }

        val benefit = screenModel.benefit
        // When benefit is null the visibility flag is not set at all; an empty list hides the
        // container.
        if (benefit != null) {
            if (benefit.size > 0) {
                binding.showBenefitsContainer = (true)
                addBenefitsContainer(binding.benefitContainer.benefitsList, benefit, screenModel.key)
            } else {
                binding.showBenefitsContainer = (false)
            }
        }
    }

    /**
     * Every read inflates a new binding and records another impression, so reading it twice yields
     * two separate views and two impressions.
     */
    override val itemView: View get() {
        val binding = DataBindingUtil.inflate<AccessPassLayout4ViewBinding>(
            LayoutInflater.from(mContext),
            R.layout.access_pass_layout_4_view,
            null,
            false
        )
        initDetails(binding)
        return binding.root
    }
}
