/*
 * Builds the view for one access-pass screen from a ScreenModel: the heading, four option models,
 * the first CTA and an optional benefits list go into a data-bound layout. Taps on the four screen
 * images and on the extended CTA send the matching option or CTA to the base view's click handlers
 * along with the screen key. A tap does this only when that item has a non-empty androidUrl. Each
 * read of itemView inflates a fresh layout and fires the screen impression again.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.accessPass.model.FetchUserScreenResponseModel
import com.et.reader.activities.R
import com.et.reader.activities.databinding.AccessPassLayout3ViewBinding

import androidx.databinding.DataBindingUtil

@StabilityInferred(parameters = 0)
class AccessPassLayout3View(context: Context?, val screenModel: FetchUserScreenResponseModel.ScreenModel) :
    BaseAccessView(context) {

    private fun initDetails(binding: AccessPassLayout3ViewBinding) {
        try {
            triggerScreenImpressionGa(screenModel.key)
            binding.headingText = screenModel.heading

            // Indices 0 to 3 are read directly, so a non-empty list with fewer than four options
            // throws here; the catch at the end takes it, and the listeners and benefits below are
            // then not set.
            if (!screenModel.options.isNullOrEmpty()) {
                binding.optionModel1 = screenModel.options?.get(0)
                binding.optionModel2 = screenModel.options?.get(1)
                binding.optionModel3 = screenModel.options?.get(2)
                binding.optionModel4 = screenModel.options?.get(3)
            }

            if (!screenModel.cta.isNullOrEmpty()) {
                binding.cta = screenModel.cta?.get(0)
            }

            // These listeners use getOrNull, so a missing option makes the tap a no-op.
            binding.screenImage1.setOnClickListener {
                handleScreenImageClick(screenModel.options?.getOrNull(0))
            }
            binding.screenImage2.setOnClickListener {
                handleScreenImageClick(screenModel.options?.getOrNull(1))
            }
            binding.screenImage3.setOnClickListener {
                handleScreenImageClick(screenModel.options?.getOrNull(2))
            }
            binding.screenImage4.setOnClickListener {
                handleScreenImageClick(screenModel.options?.getOrNull(3))
            }
            binding.ctaExtend.setOnClickListener {
                val model = screenModel.cta?.getOrNull(0) ?: return@setOnClickListener
                if (model.androidUrl.isNullOrEmpty()) return@setOnClickListener
                handleCtaClick(model.androidUrl, screenModel.key, model)
            }
            val benefit = screenModel.benefit
            // A null benefit list leaves showBenefitsContainer unset; an empty one hides the
            // container.
            if (benefit != null) {
                if (benefit.size > 0) {
                    binding.showBenefitsContainer = (true)
                    addBenefitsContainer(binding.benefitContainer.benefitsList, benefit, screenModel.key)
                } else {
                    binding.showBenefitsContainer = (false)
                }
            }
        } catch (e: Exception) {
            Log.d("AccessPass", "Error caused in binding Layout3 view, error = ${e.message}")
        }
    }

    /**
     * Passes the option itself along with its url and the screen key; a null option or an empty
     * androidUrl does nothing.
     */
    private fun handleScreenImageClick(optionModel: FetchUserScreenResponseModel.ScreenModel.OptionsModel?) {
        optionModel?.let {
            if (!optionModel.androidUrl.isNullOrEmpty())
                handleOptionClick(optionModel.androidUrl, screenModel.key, it)
        }
    }

    override val itemView: View get() {
        val binding = DataBindingUtil.inflate<AccessPassLayout3ViewBinding>(
            LayoutInflater.from(mContext),
            R.layout.access_pass_layout_3_view,
            null,
            false
        )
        initDetails(binding)
        return binding.root
    }
}
