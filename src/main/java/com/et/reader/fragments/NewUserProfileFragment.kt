/*
 * Runs the profile edit page. onViewCreated attaches ProfileUpdateHandler observers to the view
 * model's LiveData and starts loadProfile, and showScreen binds each question of a Screen to its
 * field and to the occupation spinner. Saving validates the fields, then either posts at once
 * through saveProfile or, when the email or mobile differs from the signed-in account, runs a
 * chain of OTP dialogs: requestUpdateOtp, then onUpdateOtpVerified, which registers the new email
 * before the new mobile. The nested callback classes move the chain forward after each code is
 * checked. isSaving blocks repeat submits across the chain, and isStopped and isDestroyed keep
 * dialogs from opening once the page is off screen.
 */
package com.et.reader.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentNewUserProfileBinding
import com.et.reader.activities.databinding.UserProfileDialogUpdateBinding
import com.et.reader.models.datacollection.Answer
import com.et.reader.models.datacollection.DataCollectionPostRequest
import com.et.reader.models.datacollection.Question
import com.et.reader.models.datacollection.Response
import com.et.reader.models.datacollection.Screen
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.viewmodel.UserProfileViewModel
import unnamed.BackPressHandler2
import unnamed.ClickActionHandler
import unnamed.DismissHandler
import unnamed.NewUserProfileClickListener
import unnamed.OtpVerificationListener
import unnamed.ProfileUpdateHandler
import unnamed.SwitchingFunction1

/**
 * The profile page fed by the onboarding questionnaire's user-profile screen: name, email,
 * mobile, location and an occupation drop-down. Saving posts the answers back; a changed email or
 * mobile number is first confirmed by OTP (the account's update OTP, then the new address's OTP).
 */
class NewUserProfileFragment : NewsBaseFragment() {

    /**
     * Null outside the view's lifetime, since onDestroyView clears it. The methods here read it
     * null-safely, so SSO callbacks that arrive late change nothing once the view is gone.
     */
    @JvmField
    var binding: FragmentNewUserProfileBinding? = null

    /** The binding of the OTP dialog currently shown; its six blocks hold the entered digits. */
    lateinit var verificationBinding: UserProfileDialogUpdateBinding

    /**
     * Window of the most recent OTP dialog, captured after show so its dim settings can be
     * applied.
     */
    @JvmField
    var dialogWindow: Window? = null

    /** Counts down the resend wait of the OTP dialog; cancelled when the dialog goes. */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /**
     * Set true when the occupation spinner reports a selection and cleared once saveProfile hands
     * off its request.
     */
    @JvmField
    var isEditing: Boolean = false

    /**
     * Save lock for the whole validation and OTP chain. onSaveClicked sets it;
     * onVerificationFailed, an aborted showDialogForVerification and the end of saveProfile
     * release it.
     */
    @JvmField
    var isSaving: Boolean = false

    /**
     * Set in onStop and cleared in onStart. Async SSO callbacks can land after the page has left
     * the screen, so showDialogForVerification checks this flag before building a dialog.
     */
    @JvmField
    var isStopped: Boolean = false

    /**
     * Set in onDestroy and never cleared. A late callback then only releases the save lock.
     */
    @JvmField
    var isDestroyed: Boolean = false

    /**
     * Holds only the newest dialog. It is dismissed by resetState and onDestroyView, so the dialog
     * does not outlive the page's view.
     */
    private var verificationDialog: AlertDialog? = null

    /** The new email whose OTP has been confirmed in this edit. */
    private var verifiedEmail: String? = null

    /** The screen last shown; the fields are reset to its answers and the save is compared to it. */
    private var shownScreen: Screen? = null

    /** The occupation question's options, in spinner order. */
    private var occupationQuestion: Question? = null

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so it lives as long as
     * the fragment and not only as long as the view.
     */
    private val viewModel: UserProfileViewModel by lazy {
        ViewModelProvider(this)[UserProfileViewModel::class.java]
    }

    /**
     * Inflates the page, wires its retry, spinner icon and save controls, and stores the root in
     * fragmentView, which is also the value returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val newBinding = FragmentNewUserProfileBinding.inflate(inflater, container, false)
        binding = newBinding
        // Binding expressions follow the view lifecycle, so they stop updating when the view is
        // destroyed even if the fragment lives on.
        newBinding.lifecycleOwner = viewLifecycleOwner
        newBinding.retryClickListener = BackPressHandler2(this, 10)
        newBinding.profileContainer.spinnerIcon.setOnClickListener(NewUserProfileClickListener(this, 1))
        newBinding.saveCta.setOnClickListener { onSaveClicked() }
        fragmentView = newBinding.root
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so a re-created view does not pile up
        // duplicate subscriptions. The fetch starts only after all three are attached.
        val onProfileDetails = ProfileUpdateHandler(this, 0)
        val onSaved = ProfileUpdateHandler(this, 1)
        val onProfileComplete = ProfileUpdateHandler(this, 2)
        viewModel.userProfileDetails.observe(viewLifecycleOwner) { onProfileDetails.invoke(it) }
        viewModel.dataSavedSuccess.observe(viewLifecycleOwner) { onSaved.invoke(it) }
        viewModel.hideProfileCompletionText.observe(viewLifecycleOwner) { onProfileComplete.invoke(it) }
        loadProfile()
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
    }

    override fun onStop() {
        isStopped = true
        super.onStop()
    }

    /**
     * Dismissed before the binding is dropped, because an open AlertDialog would otherwise stay on
     * the window after the page's view is gone.
     */
    override fun onDestroyView() {
        verificationDialog?.dismiss()
        verificationDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        isDestroyed = true
        super.onDestroy()
    }

    /** The profile page keeps its footer ad across resumes. */
    override fun shouldRefreshOnResume(): Boolean = false

    override fun updateToolbarState() {
        super.updateToolbarState()
        // Acts only when the host is a BaseActivity; any other host keeps the base toolbar state.
        val activity = hostContext as? BaseActivity ?: return
        activity.setToolbarBackButtonEnabled(true)
        activity.setToolbarTitle(resources.getString(R.string.user_profile), false)
        activity.toolbar?.setNavigationOnClickListener(NewUserProfileClickListener(this, 0))
    }

    /** Fetches the profile screen again (first load and the error page's retry). */
    fun loadProfile() {
        // fetchStatus goes to 0 before each request; showScreen sets it to 1 when a screen
        // arrives.
        binding?.fetchStatus = 0
        viewModel.getUserProfileDetailsFromOnboardingSystem(true, ETApp.screenData)
    }

    fun showLoader() {
        binding?.loaderView?.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding?.loaderView?.visibility = View.GONE
    }

    fun setSubmitEnabled(enabled: Boolean) {
        val saveCta = binding?.saveCta ?: return
        saveCta.isEnabled = enabled
        // A disabled button is drawn at half opacity, for example while a save is in flight.
        saveCta.alpha = if (enabled) 1f else 0.5f
    }

    /** Fills the page from the questionnaire screen. */
    fun showScreen(screen: Screen) {
        val currentBinding = binding ?: return
        // Stored first, so resetState can redraw the same screen and saveProfile can walk the same
        // questions.
        shownScreen = screen
        currentBinding.fetchStatus = 1
        // editShowTitle is used when it is non-empty, otherwise boldTitle.
        currentBinding.userWelcomeMessage = if (TextUtils.isEmpty(screen.editShowTitle)) screen.boldTitle else screen.editShowTitle
        // Compared case-insensitively, so "Complete" hides the completion text. A null or any
        // other status keeps it shown.
        currentBinding.showProfileCompletionText = !"complete".equals(screen.status, true)
        // Each field takes the first question its SwitchingFunction1 predicate accepts. When no
        // question matches, that field's header, hint and text are set to null.
        val name = screen.questions.firstOrNull { SwitchingFunction1(28).invoke(it) as Boolean }
        val email = screen.questions.firstOrNull { SwitchingFunction1(29).invoke(it) as Boolean }
        val mobile = screen.questions.firstOrNull { SwitchingFunction1(26).invoke(it) as Boolean }
        val location = screen.questions.firstOrNull { SwitchingFunction1(27).invoke(it) as Boolean }
        // The occupation question is the first question that has any options, not one picked by a
        // predicate.
        occupationQuestion = screen.questions.firstOrNull { it.options.isNotEmpty() }

        currentBinding.nameContainer.setHeaderText(name?.question)
        currentBinding.nameContainer.setHintText(name?.name)
        currentBinding.nameContainer.setFieldText(name?.answer)
        currentBinding.userName = name?.answer
        currentBinding.emailContainer.setHeaderText(email?.question)
        currentBinding.emailContainer.setHintText(email?.name)
        currentBinding.emailContainer.setFieldText(email?.answer)
        currentBinding.emailId = email?.answer
        currentBinding.mobileContainer.setHeaderText(mobile?.question)
        currentBinding.mobileContainer.setHintText(mobile?.name)
        currentBinding.mobileContainer.setFieldText(mobile?.answer)
        currentBinding.mobileNo = mobile?.answer
        currentBinding.locationContainer.setHeaderText(location?.question)
        currentBinding.locationContainer.setHintText(location?.name)
        currentBinding.locationContainer.setFieldText(location?.answer)
        currentBinding.location = location?.answer

        val occupation = occupationQuestion
        currentBinding.occupationHeading = occupation?.question
        currentBinding.profileContainer.setOccupationHeading(occupation?.question)
        if (occupation != null) {
            // Spinner entries keep the option order, so spinner position N maps back to options[N]
            // in saveProfile.
            val names = occupation.options.map { it.name }
            val adapter = ArrayAdapter(hostContext, R.layout.item_spinner_user_profile, names)
            currentBinding.profileContainer.spinner.adapter = adapter
            // Picks the first option flagged selected or whose value equals the stored answer.
            // When neither exists (-1), the adapter's default first item stays selected.
            val selected = occupation.options.indexOfFirst { it.selected || it.value == occupation.answer }
            if (selected >= 0) currentBinding.profileContainer.spinner.setSelection(selected)
            currentBinding.profileContainer.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    isEditing = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        // Applies the binding variables now instead of on the next frame, so the fields are filled
        // before save is enabled again.
        currentBinding.executePendingBindings()
        setSubmitEnabled(true)
    }

    /** Puts the shown screen's answers back into the fields and closes an open OTP dialog. */
    fun resetState() {
        // Closing the dialog also runs its dismiss listener. Without a shown screen the fields are
        // left as they are.
        verificationDialog?.dismiss()
        verificationDialog = null
        hideLoader()
        shownScreen?.let { showScreen(it) }
    }

    /**
     * Returns null for a missing question so saveProfile skips it. Otherwise it returns the
     * trimmed text, so an emptied field yields "" and is still posted.
     */
    private fun fieldText(question: Question?, value: CharSequence?): String? =
        if (question == null) null else value?.toString()?.trim()

    private fun onSaveClicked() {
        val currentBinding = binding ?: return
        val screen = shownScreen ?: return
        // A tap while a save or OTP chain is running does nothing.
        if (isSaving) return
        val name = currentBinding.nameContainer.fieldValue.text?.toString()?.trim()
        val email = currentBinding.emailContainer.fieldValue.text?.toString()?.trim()
        val mobile = currentBinding.mobileContainer.fieldValue.text?.toString()?.trim()
        // Name is required. Email and mobile are validated only when non-empty, so clearing either
        // one passes validation.
        if (TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.enter_name))
            return
        }
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email!!).matches()) {
            showMessage(getString(R.string.enter_valid_email))
            return
        }
        if (!TextUtils.isEmpty(mobile) && !Patterns.PHONE.matcher(mobile!!).matches()) {
            showMessage(getString(R.string.invalid_mobile_no))
            return
        }
        // From here the button stays disabled until the chain ends in saveProfile or
        // onVerificationFailed, or until showDialogForVerification gives up.
        isSaving = true
        setSubmitEnabled(false)
        val user = TILSDKSSOManager.getInstance().getCurrentUserDetails()
        val emailChanged = !TextUtils.isEmpty(email) && !email.equals(user?.emailId, true)
        val mobileChanged = !TextUtils.isEmpty(mobile) && mobile != user?.mobileNo
        // Any contact change first requires the account's update OTP. Unchanged contact details go
        // straight to the post.
        if (emailChanged || mobileChanged) {
            requestUpdateOtp()
        } else {
            saveProfile()
        }
    }

    /** Sends the account's update OTP and asks for it (key 3). */
    private fun requestUpdateOtp() {
        // The loader stays up until the SSO callback. On failure the errorCode is not used, so
        // onVerificationFailed(null) shows the generic SSO message.
        showLoader()
        TILSDKSSOManager.getInstance().getUpdateOTP(object : TILSDKSSOManager.OnUpdateOtpProcessed {
            override fun onUpdateOtpSuccess(uuid: String) {
                hideLoader()
                // The uuid the OTP was sent under travels as the dialog's title argument to the
                // submit handler.
                showDialogForVerification(3, null, uuid, null)
            }

            override fun onUpdateOtpFailed(isFailed: Boolean, errorCode: Int) {
                onVerificationFailed(null)
            }
        })
    }

    /** After the account OTP: registers the new email or mobile, which sends it its own OTP. */
    fun onUpdateOtpVerified() {
        // Reads the current field texts on each call. It runs after the account OTP, after the
        // email OTP and from the resend button of keys 1 and 2.
        val currentBinding = binding ?: return
        val user = TILSDKSSOManager.getInstance().getCurrentUserDetails()
        val email = currentBinding.emailContainer.fieldValue.text?.toString()?.trim()
        val mobile = currentBinding.mobileContainer.fieldValue.text?.toString()?.trim()
        showLoader()
        // The email goes first. Once EmailVerifyCallback stores verifiedEmail, the next pass skips
        // this branch and moves on to the mobile. Example: both changed gives account OTP, then
        // email OTP, then mobile OTP, then save. Only the email changed gives account OTP, then
        // email OTP, then save.
        if (!TextUtils.isEmpty(email) && !email.equals(user?.emailId, true) && !email.equals(verifiedEmail, true)) {
            TILSDKSSOManager.getInstance().addEmailWithSSOAccount(email, object : TILSDKSSOManager.OnUpdateEmail {
                override fun onEmailUpdateSuccess(ssoUuid: String) {
                    hideLoader()
                    // Key 1 carries the new email as otpId, so the dialog names the address the
                    // code went to.
                    showDialogForVerification(1, null, ssoUuid, email)
                }

                override fun onEmailUpdateFailure(ssoResponse: SSOResponse) {
                    onVerificationFailed(ssoResponse)
                }
            })
        } else if (!TextUtils.isEmpty(mobile) && mobile != user?.mobileNo) {
            TILSDKSSOManager.getInstance().addUpdateMobileNo(mobile, object : TILSDKSSOManager.OnUpdateMobile {
                override fun onMobileUpdateSuccess(ssoUuid: String) {
                    hideLoader()
                    // Key 2 carries the new mobile in id, which MobileVerifyCallback later writes
                    // into the binding.
                    showDialogForVerification(2, mobile, ssoUuid, null)
                }

                override fun onMobileUpdateFailure(ssoResponse: SSOResponse) {
                    onVerificationFailed(ssoResponse)
                }
            })
        } else {
            saveProfile()
        }
    }

    /**
     * Shared exit for any failed step. It releases the save lock and shows the SSO error text, or
     * sso_error_msg when that text is null or empty.
     */
    fun onVerificationFailed(ssoResponse: SSOResponse?) {
        hideLoader()
        isSaving = false
        setSubmitEnabled(true)
        val message = ssoResponse?.errorMsg
        showMessage(if (TextUtils.isEmpty(message)) getString(R.string.sso_error_msg) else message)
    }

    /**
     * Shows the OTP dialog. key 1 verifies the new email (otpId), key 2 the new mobile (id), key 3
     * the account's update OTP; title carries the uuid the OTP was sent under.
     */
    fun showDialogForVerification(key: Int, id: String?, title: String, otpId: String?) {
        // No dialog is shown while the page is stopped or destroyed. The save lock is released, so
        // the user restarts the whole chain with another tap.
        if (isStopped || isDestroyed) {
            isSaving = false
            setSubmitEnabled(true)
            return
        }
        val dialog = AlertDialog.Builder(hostContext).create()
        // verificationBinding is replaced for every dialog, so a callback's setIncorrectCode
        // always marks the newest dialog.
        verificationBinding = UserProfileDialogUpdateBinding.inflate(LayoutInflater.from(hostContext))
        verificationBinding.setHeaderText(getString(R.string.str_otp_screen_header))
        // Names where the code went: the new email for key 1, the new mobile for key 2, otherwise
        // the account's email. A null target shows as an empty string.
        val sentTo = when (key) {
            1 -> otpId
            2 -> id
            else -> TILSDKSSOManager.getInstance().getCurrentUserDetails()?.emailId
        }
        verificationBinding.setSubHeaderText(getString(R.string.verify_otp_message) + " " + (sentTo ?: ""))
        verificationBinding.setTextToHighlight(sentTo)
        verificationBinding.setIncorrectCode(false)
        verificationBinding.submitCta.setOnClickListener(ClickActionHandler(this, key, id, title, otpId, dialog))
        verificationBinding.closeCta.setOnClickListener(NewUserProfileClickListener(this, 2))
        // Resend repeats the step that sent the code. Key 3 asks for a fresh account OTP; keys 1
        // and 2 rerun onUpdateOtpVerified, which registers the pending email or mobile again.
        verificationBinding.resendCta.setOnClickListener {
            dialog.dismiss()
            if (key == 3) requestUpdateOtp() else onUpdateOtpVerified()
        }
        dialog.setView(verificationBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener(DismissHandler(this, 2))
        dialog.show()
        // Stored only after show, so resetState and onDestroyView can close it.
        verificationDialog = dialog
        dialogWindow = dialog.window
        dialogWindow?.addFlags(2)
        dialogWindow?.setDimAmount(0.4f)
        // Every dialog starts a fresh 30-second resend wait.
        startResendTimer()
    }

    private fun startResendTimer() {
        // Any earlier countdown is cancelled first, so two timers never write the same button.
        // Resend stays disabled until onFinish.
        countDownTimer?.cancel()
        val resendCta = verificationBinding.resendCta
        resendCta.isEnabled = false
        countDownTimer = object : CountDownTimer(30_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division gives whole seconds: with 12,400 ms left the label ends in
                // "(12)".
                resendCta.text = getString(R.string.resend_otp) + " (" + millisUntilFinished / 1000 + ")"
            }

            override fun onFinish() {
                resendCta.isEnabled = true
                resendCta.text = getString(R.string.resend_otp)
            }
        }.start()
    }

    /** Posts the answers of the shown screen, with the edited values, for the signed-in user. */
    fun saveProfile() {
        // With no signed-in ssoid the save ends through onVerificationFailed with the generic
        // message.
        val currentBinding = binding ?: return
        val screen = shownScreen ?: return
        val ssoId = TILSDKSSOManager.getInstance().getCurrentUserDetails()?.ssoid
        if (TextUtils.isEmpty(ssoId)) {
            onVerificationFailed(null)
            return
        }
        val responses = ArrayList<Response>()
        // Walks every question of the shown screen. Text questions post their trimmed field text,
        // the occupation posts the chosen option as a selected Answer, and questions matched by
        // neither are left out.
        for (question in screen.questions) {
            val value: String? = when {
                SwitchingFunction1(28).invoke(question) as Boolean -> fieldText(question, currentBinding.nameContainer.fieldValue.text)
                SwitchingFunction1(29).invoke(question) as Boolean -> fieldText(question, currentBinding.emailContainer.fieldValue.text)
                SwitchingFunction1(26).invoke(question) as Boolean -> fieldText(question, currentBinding.mobileContainer.fieldValue.text)
                SwitchingFunction1(27).invoke(question) as Boolean -> fieldText(question, currentBinding.locationContainer.fieldValue.text)
                else -> null
            }
            // Identity check against the question chosen in showScreen. It is tested before value,
            // so the spinner answer wins even when a text predicate also matched.
            if (question === occupationQuestion) {
                val position = currentBinding.profileContainer.spinner.selectedItemPosition
                // An invalid position, such as -1 with no selection, skips the occupation
                // question.
                val option = question.options.getOrNull(position) ?: continue
                responses.add(Response(null, listOf(Answer(option.key, option.name, true, option.value)), question.key))
            } else if (value != null) {
                responses.add(Response(value, null, question.key))
            }
        }
        showLoader()
        // ssoId!! cannot throw here, because a null or empty ssoid returned above.
        viewModel.saveUserResponse(DataCollectionPostRequest(responses, ssoId!!, null), screen)
        // The lock is released as soon as the request is handed to the view model, not when its
        // response arrives.
        isEditing = false
        isSaving = false
        setSubmitEnabled(true)
    }

    private fun showMessage(message: String?) {
        (hostContext as? BaseActivity)?.showMessageSnackbar(message)
    }

    /** Account update OTP (key 3) confirmed: the new email or mobile is registered next. */
    class UpdateOtpVerifyCallback(
        private val fragment: NewUserProfileFragment,
        private val dialog: AlertDialog
    ) : OtpVerificationListener {
        /**
         * This dialog is dismissed before onUpdateOtpVerified may open the next one.
         */
        override fun onVerifyOtpSuccess() {
            fragment.hideLoader()
            dialog.dismiss()
            fragment.onUpdateOtpVerified()
        }

        override fun onVerifyOtpFailed(result: Boolean, response: Int) {
            fragment.hideLoader()
            // A wrong code keeps the dialog open and marks the entry incorrect. isSaving stays
            // set, so retry and resend remain the way forward.
            fragment.verificationBinding.setIncorrectCode(true)
        }
    }

    /** The new mobile number's OTP (key 2) confirmed: the profile is saved. */
    class MobileVerifyCallback(
        private val fragment: NewUserProfileFragment,
        private val mobile: String?,
        private val dialog: AlertDialog
    ) : TILSDKSSOManager.OnVerifyMobile {
        override fun onVerifyMobileSuccess() {
            // The verified mobile is written into the binding before the post; saveProfile itself
            // reads the field text.
            dialog.dismiss()
            fragment.binding?.mobileNo = mobile
            fragment.saveProfile()
        }

        override fun onVerifyMobileFailed(ssoResponse: SSOResponse) {
            fragment.hideLoader()
            fragment.verificationBinding.setIncorrectCode(true)
        }
    }

    /** The new email's OTP (key 1) confirmed: the profile is saved. */
    class EmailVerifyCallback(
        private val fragment: NewUserProfileFragment,
        private val dialog: AlertDialog,
        private val email: String?
    ) : TILSDKSSOManager.OnVerifyEmail {
        override fun onEmailVerifySuccess() {
            dialog.dismiss()
            fragment.binding?.emailId = email
            // verifiedEmail makes the next onUpdateOtpVerified pass skip the email branch, so a
            // changed mobile is handled next, or the profile is saved.
            fragment.verifiedEmail = email
            fragment.onUpdateOtpVerified()
        }

        override fun onEmailVerifyFailure(ssoResponse: SSOResponse) {
            fragment.hideLoader()
            fragment.verificationBinding.setIncorrectCode(true)
        }
    }

    companion object {
        /** Compose stability marker and result ids read by the page's shared listener classes. */
        const val stability: Int = 0
        const val REQUEST_CODE: Int = 0
        const val DEFAULT_ID: Int = 0
        const val DEFAULT_MODE: Int = 0
    }
}
