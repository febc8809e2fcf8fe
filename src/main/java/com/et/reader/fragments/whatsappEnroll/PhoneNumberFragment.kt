/*
 * Builds the phone-number entry screen of the enrollment flow and does all of its setup in
 * onCreateView. It shares WhatsAppEnrollViewModel with the host activity, sends a screen event,
 * and fills the texts from the feed config. The input reaches the view model only when it holds
 * exactly ten characters; any other length clears the error state and disables the action button.
 * View-model results come back through observers tied to viewLifecycleOwner. When the empty field
 * gains focus, a phone number hint request goes to the Identity sign-in client.
 */
package com.et.reader.fragments.whatsappEnroll

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.fonts.MontserratRegularTextView
import com.et.reader.activities.R
import com.et.reader.activities.WhatsAppEnrollActivity
import com.et.reader.models.GADimensions
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import java.util.regex.Pattern
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.ClickActionListener4
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.databinding.DataBindingUtil
import unnamed.DispatchingCallback2
import com.et.reader.viewmodel.WhatsAppEnrollViewModel
import unnamed.FeedConfigRepository
import unnamed.MultiCallback
import com.et.reader.activities.databinding.FragmentPhoneNumberBinding as PhoneNumberBinding
import unnamed.PhoneNumberCallback
import unnamed.PhoneNumberObserver
import com.google.android.gms.tasks.TaskExecutors
import androidx.lifecycle.ViewModelProvider

class PhoneNumberFragment : Fragment() {
    /**
     * Assigned first thing in onCreateView; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PhoneNumberBinding
    /**
     * Stays null when no activity is attached, and every use goes through ?. so those calls then
     * do nothing.
     */
    var viewModel: WhatsAppEnrollViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number, container, false)
        if (activity != null) {
            // Scoped to the activity, so every fragment of the flow shares one instance and values
            // such as mobileNumber survive moving between screens.
            viewModel = ViewModelProvider(activity!!).get(WhatsAppEnrollViewModel::class.java)
        }
        // The back button is hidden and the action button starts disabled; a ten-character entry
        // is the only path that can lead to enabling it.
        viewModel?.showBackButton(false)
        viewModel?.enableActionButton(false)
        val map = GADimensions.getWADimensions(viewModel?.whatsappEntrySource,context)
        // This assumes getWADimensions returns a HashMap, and any other Map type would throw
        // ClassCastException here.
        val dimensionsMap = map as HashMap<String, String>
        val event = AnalyticsScreenViewModel(
            "WA_mobile_input", dimensionsMap,
            AnalyticsParams.buildContentParams("")
        )
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX)
        // When the config or its enterPhoneScreen is missing, each binding setter below receives
        // null.
        val whatsappScreen =  FeedConfigRepository.shared.whatsAppEnroll
        val enterPhoneScreen =whatsappScreen?.enterPhoneScreen
        binding.setHeader(enterPhoneScreen?.header)
        binding.setSubHeader(enterPhoneScreen?.subHeader)
        binding.setButtonText(enterPhoneScreen?.btnText)
        binding.setErrorMessage(enterPhoneScreen?.errorMessage)

        // Each subheading string becomes its own inflated text view, appended to llSubheading in
        // array order.
        if(enterPhoneScreen?.subHeadingArray!=null){
            for(subHeading in enterPhoneScreen?.subHeadingArray!!) {
                if (context != null) {
                    val tv = layoutInflater.inflate(R.layout.wa_dynamic_textview, null)
                    val newTextView: MontserratRegularTextView = tv as MontserratRegularTextView
                    newTextView.text = subHeading
                    binding.llSubheading.addView(newTextView)
                }
            }
        }

        // This runs before the TextWatcher is attached, so restoring a saved number does not
        // trigger validation or hide the keyboard.
        if(viewModel?.mobileNumber!=null && viewModel?.mobileNumber!!.isNotEmpty()){
            binding.etPhoneNumber.setText(viewModel?.mobileNumber)
        }


        // These observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again with a new view.
        viewModel?.validPhoneNumber()?.observe(viewLifecycleOwner, PhoneNumberObserver(this,0))
        viewModel?.enableActionButton()?.observe(viewLifecycleOwner, PhoneNumberObserver(this,1))
        viewModel?.populatePhoneNumber()?.observe(viewLifecycleOwner, PhoneNumberCallback(this,0))

        // When the empty input gains focus, ask the sign-in client for a phone number hint
        binding.etPhoneNumber.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View,
                                       hasFocus: Boolean) {
                if (hasFocus) {
                    // A hint is requested only for an empty field, so a number restored above
                    // suppresses the hint prompt.
                    if (binding.etPhoneNumber.text == null || binding.etPhoneNumber.text!!.isEmpty()) {
                        val hintRequest = GetPhoneNumberHintIntentRequest.builder().build()
                        // Only a WhatsAppEnrollActivity host makes the request; any other host
                        // skips it silently.
                        if (activity is WhatsAppEnrollActivity) {
                            try{
                                com.google.android.gms.auth.api.identity.Identity.getSignInClient(activity as WhatsAppEnrollActivity)
                                    .getPhoneNumberHintIntent(hintRequest)
                                    .addOnSuccessListener(
                                        MultiCallback(
                                            PhoneNumberCallback(this@PhoneNumberFragment,1),
                                            1
                                        )::onSuccess
                                    )
                                    .addOnFailureListener(TaskExecutors.MAIN_THREAD,
                                        DispatchingCallback2(22))
                            }catch (e:Exception){
                                // Exceptions thrown while starting the request are logged instead
                                // of crashing. Asynchronous failures instead reach the failure
                                // listener on the main thread.
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }
            }
        }
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Only exactly ten characters are passed on. For example, "98765" or an eleventh
                // character falls into the else branch.
                if (editable != null && editable.length == 10) {
                    viewModel?.let{
                        val text=editable.toString()
                        // Ten digits starting with 6, 7, 8 or 9
                        val matcher = Pattern.compile("^[6789]\\d{9}$").matcher(text)
                        val isSame= text.length == 10
                        // Inside this branch the length is 10, so the keyboard is asked to hide
                        // once the tenth digit is typed.
                        it.showSoftKeyboard(!isSame)
                        it.validatePhoneNumber(text)
                    }
                } else {
                    // Any other length removes the field's drawables and hides the error.
                    // INVISIBLE keeps the error's space so the layout does not shift.
                    binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvPhoneError.visibility = View.INVISIBLE
                    viewModel?.enableActionButton(false)
                }
            }
        })


        binding.btnSubmitPhone.setOnClickListener(ClickActionListener4(this,5))
        // Focus is requested after the focus listener exists, so an empty field asks for a phone
        // hint as soon as the screen opens.
        binding.etPhoneNumber.requestFocus()
        return binding.root
    }


}
