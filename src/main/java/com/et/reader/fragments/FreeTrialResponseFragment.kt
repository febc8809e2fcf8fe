/*
 * Shows the free-trial status screen with a continue button and a subscribe button. When the
 * message config holds trial onboarding settings, their header, subheader and button texts replace
 * the layout's defaults and the onboarding section is hidden. Otherwise the layout is shown as
 * inflated. The is_success argument is read in onCreate, before the view is built.
 */
package com.et.reader.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import unnamed.DataBinderRegistry
import com.et.reader.activities.databinding.FragmentFreeTrialResponseBinding
import unnamed.FreeTrialErrorClickListener
import unnamed.MessageConfigHolder
import com.et.reader.util.Utils

class FreeTrialResponseFragment : Fragment() {

    lateinit var binding : FragmentFreeTrialResponseBinding
    var isSuccess: Boolean = false

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave isSuccess false.
            isSuccess = it.getBoolean("is_success", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = DataBinderRegistry.inflate(inflater, R.layout.fragment_free_trial_response, container, false, null)
        binding.setIsNightMode(Utils.isNightTheme(requireContext()))
        // Null when the config object or its trial onboarding part is missing, which leaves the
        // layout's own texts and the onboarding views in place.
        val trialOnboarding =  if (MessageConfigHolder.messageConfigObject != null && MessageConfigHolder.messageConfigObject!!.trialOnboardingConfig!= null) MessageConfigHolder.messageConfigObject!!.trialOnboardingConfig else null
        if(trialOnboarding != null ){
            binding.onboardingDesc.visibility = View.GONE
            binding.onboardContainer.visibility = View.GONE
            binding.textMessage.text = Html.fromHtml(trialOnboarding.statusHeaderNotApplicable)
            // The config text holds the two characters backslash and n, which are turned into real
            // newlines before HTML parsing.
            binding.textDesc.text = Html.fromHtml(trialOnboarding.statusSubheaderNotApplicable.toString().replace("\\n","\n"))
            binding.btnPrime.text = trialOnboarding.statusSubscribeCta
            binding.btnContinue.text = trialOnboarding.statusContinueCta


        }
        // Both buttons use the same listener class, told apart by the index: 0 for continue and 1
        // for subscribe.
        binding.btnContinue.setOnClickListener(FreeTrialErrorClickListener(this,0))
        binding.btnPrime.setOnClickListener(FreeTrialErrorClickListener(this,1))
        return binding.root
    }


}
