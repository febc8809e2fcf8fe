package `in`.til.ui.subscription.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.FragmentStudentFormBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.viewmodel.StatusViewModel
import `in`.til.ui.subscription.viewmodel.StudentFormDataSubmitViewModel

import unnamed.ResultContract

class StudentFormFragment : BaseSubscriptionFragment(){

    lateinit var studentFormDataSubmitViewModel: StudentFormDataSubmitViewModel

    /**
     * Inflated once per fragment instance from its own layoutInflater, not from the inflater
     * passed to onCreateView.
     */
    val binding by lazy { FragmentStudentFormBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<StatusViewModel>()

    var dealCode: String = ""

    var subscriptionPlan: BFFSubscriptionPlan? = null

    // 0: loading, 1: form shown, 2: error
    fun updateLoadingState(state: Int) {
        val view = binding.studentFormLayout
        when (state) {
            0 -> {
                binding.loadingLayout.apply {
                    visibility = View.VISIBLE
                }
                (binding.formContent.parent as View).apply {
                    visibility = View.GONE
                }
                (view.errorStateLayout as ConstraintLayout).visibility = View.GONE
            }
            1 -> {
                binding.loadingLayout.apply {
                    visibility = View.GONE
                }
                (binding.formContent.parent as View).apply {
                    visibility = View.VISIBLE
                }
                (view.errorStateLayout as ConstraintLayout).visibility = View.GONE
            }
            2 -> {
                binding.loadingLayout.apply {
                    visibility = View.GONE
                }
                (binding.formContent.parent as View).apply {
                    visibility = View.GONE
                }
                (view.errorStateLayout as ConstraintLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fetch user info from On Boarding API
     */
    fun fetchUserInfo() {
        // The loading state is shown first, so a retry from the error layout hides the error until
        // the response arrives.
        updateLoadingState(0)
        // The host is picked by the staging flag, and the user is identified by the SSO id.
        studentFormDataSubmitViewModel.fetchUserProfileData(
            requireContext(), if (SubscriptionUtils.isStagingEnvironment())
                                "https://onboarding-stg.example/onboard/user/v1/info.json?id=${SubscriptionUtils.getSsoDisplayName()}"
                                else "https://onboarding.example/onboard/user/v1/info.json?id=${SubscriptionUtils.getSsoDisplayName()}"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or a value of another type leaves the plan null instead of throwing.
            // With no arguments at all, both fields keep their defaults.
            subscriptionPlan = it.getSerializable("subscription_plan") as? BFFSubscriptionPlan
            dealCode = it.getString("deal_code","")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment's store, so the instance survives configuration changes.
        studentFormDataSubmitViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[StudentFormDataSubmitViewModel::class]
        (binding.studentFormLayout.updateCtaBar as SdkBoldTextView).setOnClickListener {
            // The CTA in the error layout retries the same fetch.
            fetchUserInfo()
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // stale view is updated.
        studentFormDataSubmitViewModel.responseLiveData.observe(viewLifecycleOwner, StudentFormDataObserver(this))
        // The fetch runs each time the view is created.
        fetchUserInfo()
        (activity as? SubscriptionActivity)?.hideActionBar()
        return binding.root
    }

    /**
     * These must be registered at construction, before the fragment is created. Registering later
     * throws. The second argument tells the shared callback which launcher fired.
     */
    private val resultLauncher =
        registerForActivityResult(ResultContract(1), StudentFormResultCallback(this, 0))

    private val keywordLauncher =
        registerForActivityResult(ResultContract(0), StudentFormResultCallback(this, 1))

    private val nameLauncher =
        registerForActivityResult(ResultContract(2), StudentFormResultCallback(this, 2))

    /**
     * Restores the action bar hidden in onCreateView before handing back navigation to the
     * activity.
     */
    val closeHandler = View.OnClickListener {
        (activity as? SubscriptionActivity)?.showActionBar()
        (activity as? SubscriptionActivity)?.handleBackPress()
    }
}
