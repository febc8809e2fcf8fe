/*
 * Lets the user set a CCPA consent flag, held as the string "1" or "0", with a checkbox and a
 * submit button. onViewCreated fills the texts from RootFeedManager's message config and then sets
 * the checkbox. For a logged-out user it uses the stored PREF_CCPA_CONSENT value, and for a
 * logged-in user it uses DnsmiViewModel's consentData. The checkbox only updates selectedConsent,
 * and submit passes that value to submitConsent. submitConsent sends it to the view model when the
 * user is logged in, and otherwise opens a confirmation dialog or calls saveConsent directly.
 * saveConsent writes the preference, passes the flag to both setDsmi calls and rereads
 * savedConsent.
 */
package com.et.reader.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.et.reader.activities.R
import com.ixvevel.colombia.android.service.Colombia

import unnamed.AppContextProvider2
import unnamed.AppUtilities
import com.et.reader.activities.databinding.FragmentDnsmiBinding as ArticleDetailBinding
import unnamed.BaseActivity2
import unnamed.CcpaConsentObserver
import unnamed.ClickHandler2
import unnamed.ClickListener
import unnamed.DmpSettings as ConsentSdk
import unnamed.DnsmiViewModel
import com.et.reader.feed.RootFeedManager
import unnamed.Key
import androidx.lifecycle.LifecycleOwner

class DnsmiFragment : BaseFragment(), View.OnClickListener {
    var binding: ArticleDetailBinding? = null
    /**
     * Follows the checkbox, "1" when checked and "0" when not, and is the value the submit button
     * sends.
     */
    var selectedConsent = "0"
    /**
     * The last stored preference value. It is read in onViewCreated, reread after each
     * saveConsent, and compared in submitConsent to choose the dialog path.
     */
    var savedConsent: String? = "0"
    /**
     * Set to viewLifecycleOwner in onViewCreated. Both LiveData observers need it, so
     * submitConsent must run only after the view exists.
     */
    var lifeCycleOwner: LifecycleOwner? = null
    /**
     * Built with a plain constructor on first access and held by this fragment instance.
     */
    val viewModel by lazy {
        DnsmiViewModel()
    }

    override fun initViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_dnsmi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ArticleDetailBinding.bind(view)
        lifeCycleOwner = viewLifecycleOwner

        // A missing config map or key gives an empty string here. The checkbox text below is left
        // null in that case.
        binding?.dnsmiCcpaText = RootFeedManager.getInstance().getMessageConfigMap()?.get("dnsmi_text") ?: ""

        binding?.dnsmiCcpaCheckboxText = RootFeedManager.getInstance().getMessageConfigMap()?.get("dnsmi_checkbox_text")

        binding?.clickListener = this
        binding?.checkboxDnsmi?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedConsent = "1"
            } else {
                selectedConsent = "0"
            }
        }

        // fetch saved data
        AppUtilities.getUserString(AppContextProvider2.getInstance().applicationContext, Key.PREF_CCPA_CONSENT).also {
            savedConsent = it

            // if user is not logged in, set saved consent state
            if (!AppUtilities.isUserLoggedIn()) {
                // A null or empty preference leaves the box unchecked, and otherwise only "1"
                // checks it. Because also is inline, the return leaves onViewCreated and skips the
                // view model fetch.
                if (TextUtils.isEmpty(savedConsent)) {
                    binding?.dnsmiCcpaCheckboxCheckedValue = false
                } else {
                    binding?.dnsmiCcpaCheckboxCheckedValue = savedConsent == "1"
                }
                return
            }

            viewModel.getConsentData()
            // Only a non-null enableYn changes state. Any value other than "0" checks the box, so
            // "1" checks it and "0" clears it.
            viewModel.consentData.observe(lifeCycleOwner!!) { consent ->
                consent.enableYn?.let {
                    selectedConsent = it
                    binding?.dnsmiCcpaCheckboxCheckedValue = selectedConsent != "0"
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.submit_dnsmi -> {
                submitConsent(selectedConsent, true)
            }
        }
    }

    /**
     * Saves consent for user
     */
    fun saveConsent(flag: String, showText: Boolean) {
        // The flag is written first, then both SDKs are told whether it equals "1". savedConsent
        // is reread last, so the next submitConsent compares against what was actually stored.
        AppUtilities.setUserString(AppContextProvider2.getInstance().applicationContext, Key.PREF_CCPA_CONSENT, flag)
        Colombia.setDsmi(flag == "1")
        ConsentSdk.setDsmi(context, flag == "1")

        if (showText) {
            showTextMessage()
        }

        savedConsent = AppUtilities.getUserString(AppContextProvider2.getInstance().applicationContext, Key.PREF_CCPA_CONSENT)
    }

    /**
     * Submits consent for user
     */
    fun submitConsent(flag: String, showText: Boolean) {
        // Logged-in users go through the view model, and CcpaConsentObserver receives the update
        // together with the flag and showText.
        if (AppUtilities.isUserLoggedIn()) {
            viewModel.confirmConsent(flag)
            viewModel.consentUpdate.observe(lifeCycleOwner!!, CcpaConsentObserver(this,flag,showText))
            return
        }

        // For a logged-out user, a flag of "0" opens the dialog when the stored value is "1" or
        // "0". For example, stored "0" with flag "0" opens the dialog. A flag of "1", or a stored
        // value of null or empty, saves at once.
        if (savedConsent == "1" && flag == "0") {
            showConsentDialog(flag, showText)
            return
        }

        if (savedConsent == "0" && flag == "0") {
            showConsentDialog(flag, showText)
            return
        }

        saveConsent(flag, showText)
    }

    /**
     * Shows the consent confirmation dialog.
     */
    fun showConsentDialog(flag: String, showText: Boolean) {
        // Not cancelable, so a back press or an outside touch does not dismiss it. The yes
        // listener gets the flag and showText, while the no listener gets only this fragment and
        // the dialog.
        val popUpLayout = Dialog(hostContext)
        popUpLayout.setContentView(R.layout.dialog_dnsmi_consent)
        popUpLayout.setCancelable(false)
        val btnYes = popUpLayout.findViewById<View>(R.id.btn_accept_yes) as TextView
        val btnNo = popUpLayout.findViewById<View>(R.id.btn_accept_no) as TextView

        btnYes.setOnClickListener(ClickListener(this,flag,showText,popUpLayout))

        btnNo.setOnClickListener(ClickHandler2(22,this,popUpLayout))

        popUpLayout.show()
    }


    private fun showTextMessage() {
        // The host must be a BaseActivity2, or the cast below throws.
        val thankYouText = resources.getString(R.string.thank_you_for_input)
        (hostContext as BaseActivity2).showMessage(thankYouText)
    }

    override fun onRefresh() {

    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        // On the host BaseActivity, the title comes from a string resource, the back button is
        // shown and the home actions are hidden.
        val title = resources.getString(R.string.action_dnsmi)
        (hostContext as com.et.reader.activities.BaseActivity).setToolbarBackButtonEnabled(true)
        (hostContext as com.et.reader.activities.BaseActivity).setHomeActionsVisible(false)
        (hostContext as com.et.reader.activities.BaseActivity).setToolbarTitle(title,  false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
