/*
 * Shows the result of a payment with a prefilled email field that the user submits for checking.
 * onCreateView reads the unverified email, flow flag and status code from the arguments, fills the
 * pager when AppConfigHolder has pages, picks the status text and a day or night icon from the
 * code, and prefills the email. Tapping continue trims and validates the email, then asks
 * SsoSessionManager whether that user exists, passing a MultiTypeHolder built from this fragment
 * and the trimmed email.
 */
package unnamed

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment

class EmailMappingAfterPaymentFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: EmailMappingAfterPaymentFragmentBinding
    private lateinit var unVerifiedEmail: String
    private var emailMappingFlow : Boolean = false
    private var progressDialog: ProgressDialog? = null
    private var subsStatusCode : String ?= null

    override fun getSectionIndex(): Int = R.drawable.et_prime_logo_93

    override fun initViews() {
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View {
        super.onCreateView(inflater, container, savedInstanceState)
      binding = EmailMappingAfterPaymentFragmentBinding.inflate(inflater, container, false)

        // Values come only from the argument bundle under these keys; with no arguments the block
        // is skipped entirely.
        arguments?.run {
            unVerifiedEmail = getString("extra_param_unverified_email").toString()
            emailMappingFlow = getBoolean("email_mapping_flow")
            subsStatusCode = getString("ETPAY_SUBS_STATUSCODE")
            unVerifiedEmail = getString("extra_param_unverified_email").toString()
        }
        binding.emailInput.setOnEditorActionListener(FragmentEditorActionListener(this, 0))
        binding.emailLayout.editText!!.addTextChangedListener(
            InputValidationWatcher(
                1,
                binding.emailLayout,
                this
            )
        )


        binding.continueButton.setOnClickListener(this)

        // The pager only gets an adapter when AppConfigHolder has pages, but the tab layout is
        // linked to the pager either way.
        val pages = AppConfigHolder.pages
        val title = AppConfigHolder.headerTitle
        if (pages != null) {
            binding.headerTitle = title
            val viewPagerAdapter = MultiLayoutPagerAdapter(binding.pager.context, pages)
            binding.pager.adapter = viewPagerAdapter
            binding.pager.offscreenPageLimit = 4
            binding.pager.y(ZoomOutPageTransformer(1))

        }

        binding.tabLayout.setupWithViewPager(binding.pager)

        // Codes are matched ignoring case: S100, S101 or S300 give the success text, P100 gives
        // pending, and any other value, null included, gives failure.
        if("S100".equals(subsStatusCode, true) || "S101".equals(subsStatusCode, true) || "S300".equals(subsStatusCode, true)  )
        {
            binding.statusText = "Payment Successful"

            if (AppUtilities.isNightTheme(context)) {
                binding.statusIcon.setBackgroundResource(R.drawable.payment_sucess_dark)

            } else {
                binding.statusIcon.setBackgroundResource(R.drawable.ic_payment_success)

            }

        }else{
            if("P100".equals(subsStatusCode, true))
            {
                binding.statusText = "Payment Pending"

                if (AppUtilities.isNightTheme(context)) {
                    binding.statusIcon.setBackgroundResource(R.drawable.payment_pending_dark)

                } else {
                    binding.statusIcon.setBackgroundResource(R.drawable.payment_pending_confirmation_icon)

                }


            }else{
                binding.statusText = "Payment Failure"

                if (AppUtilities.isNightTheme(context)) {
                    binding.statusIcon.setBackgroundResource(R.drawable.payment_failure_dark)

                } else {
                    binding.statusIcon.setBackgroundResource(R.drawable.payment_error_icon)

                }

            }


        }
        binding.emailInput.setText(unVerifiedEmail)

        // The spinner cannot be dismissed by back or by touching outside it.
        progressDialog = ProgressDialog(hostContext).apply {
            setMessage(hostContext.resources.getString(R.string.signup_otp_verify_message))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvContinueToVerify -> {
                getContext()?.run {
                    hideKeyboard(this)
                }
                // A null text becomes an empty string, which fails the non-empty check and sets
                // the invalid email error.
                val email = binding.emailInput.text?.toString() ?: ""
                val trimmedEmail = trimString(email)
                if (!AppUtilities.isNonEmptyString(trimmedEmail) || !AppUtilities.isValidEmail(
                        trimmedEmail
                    )
                ) {
                    binding.emailLayout.error = getString(R.string.invalid_email)
                } else {

                    // prepare runs right before every checkUserExists call, once per valid tap.
                    SsoSessionManager.prepare()
                    SsoSessionManager.checkUserExists(
                        trimmedEmail,
                        MultiTypeHolder(this, trimmedEmail, false, 6)
                    )
                }
            }
        }
    }


    override fun updateToolbarState() {
        (hostContext as? HostActivity)?.run {
            // The bar is adjusted and the drawer toggled only when an action bar already exists;
            // the toolbar is set as action bar in both cases.
            if (supportActionBar != null) {
                supportActionBar!!.o(false)
                toggleDrawer(true)
            }
            setSupportActionBar(toolbar)
        }
    }

    override fun onRefresh() {
    }

    override fun onResume() {
        // Hosts that are not a HostActivity skip the refresh.
        super.onResume()
        (hostContext as? HostActivity)?.refreshState()
    }

    companion object {
        private const val ZERO = 0

        // Strips leading and trailing chars up to ' ', like String.trim()
        fun trimString(str: String): String {
            // Null or empty input returns an empty string at once.
            if (TextUtils.isEmpty(str)) {
                return ""
            }
            val len = str.length
            var st = len - 1
            var off = 0
            var startFound = false

            // Scans forward until the first char above ' ' is found, then switches to scanning
            // back from the end; for "  ab " off moves to 2, then st moves from 4 to 3 and the
            // loop breaks.
            while (off <= st) {
                val index = if (!startFound) off else st
                if (str[index] <= ' ') {
                    if (!startFound) {
                        off++
                    } else {
                        st--
                    }
                } else {
                    if (!startFound) {
                        startFound = true
                    } else {
                        break
                    }
                }
            }
            // Extracts off to st inclusive, so "  ab " gives "ab"; for an all-blank string off
            // passes st and the result is empty.
            return str.subSequence(off, st + 1).toString()
        }
    }
}
