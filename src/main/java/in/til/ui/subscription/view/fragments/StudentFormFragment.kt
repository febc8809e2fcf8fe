/*
 * Runs the student form. Creating the view hides the activity's action bar, shows the loading
 * state and requests the user's profile, whose response goes to StudentFormDataObserver. Taps on
 * the form arrive through formClickHandler. On submit, StudentPlanAdapter builds the fields and
 * the ID card image part, and they are posted through StatusViewModel's repository. On success,
 * the plan from the arguments goes into the activity-scoped SelectedPlanViewModel.
 * updateLoadingState shows exactly one of the loading, form and error layouts at each step.
 */
package `in`.til.ui.subscription.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.et.reader.activities.R

import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.FragmentStudentFormBinding
import `in`.til.ui.subscription.databinding.StudentFormBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.adapter.StudentFormViewHolder
import `in`.til.ui.subscription.view.adapter.StudentPlanAdapter
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import `in`.til.ui.subscription.viewmodel.StatusViewModel
import `in`.til.ui.subscription.viewmodel.StudentFormDataSubmitViewModel

import kotlinx.coroutines.launch

import unnamed.ResultContract

class StudentFormFragment : BaseSubscriptionFragment(){

    /**
     * Assigned in onCreateView from the fragment's own ViewModelStore; calling fetchUserInfo
     * before that throws.
     */
    lateinit var studentFormDataSubmitViewModel: StudentFormDataSubmitViewModel

    val binding by lazy { FragmentStudentFormBinding.inflate(layoutInflater) }

    /**
     * Fragment-scoped; its viewModelScope runs the submit request, which is cancelled when this
     * ViewModel is cleared.
     */
    private val viewModel by viewModels<StatusViewModel>()

    private val selectedPlanViewModel by activityViewModels<SelectedPlanViewModel>()

    var dealCode: String = ""

    var subscriptionPlan: BFFSubscriptionPlan? = null

    // 0: loading, 1: form shown, 2: error
    fun updateLoadingState(state: Int) {
        // Each known code shows one layout and hides the other two; any other code changes
        // nothing. The form is toggled through formContent's parent, so everything in that parent
        // shows and hides together.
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
        updateLoadingState(0)
        // The staging or production endpoint is picked on every call, with the SSO display name as
        // the id query parameter.
        studentFormDataSubmitViewModel.fetchUserProfileData(
            requireContext(), if (SubscriptionUtils.isStagingEnvironment())
                                "https://onboarding-stg.example/onboard/user/v1/info.json?id=${SubscriptionUtils.getSsoDisplayName()}"
                                else "https://onboarding.example/onboard/user/v1/info.json?id=${SubscriptionUtils.getSsoDisplayName()}"
        )
    }

    /**
     * Sends the form with its ID card part to the onboarding service. Its answer selects the plan,
     * which the activity takes to payment, as the plan page's subscribe does; a failed or empty
     * answer shows the form again with a toast.
     */
    fun submitForm(form: StudentFormBinding) {
        // The cast throws if the list has no StudentPlanAdapter attached.
        val adapter = binding.recyclerView.adapter as StudentPlanAdapter
        val context = requireContext()
        val url = if (SubscriptionUtils.isStagingEnvironment()) "https://onboard-stg.example/onboard/user/v1/info.json"
                  else "https://onboard.example/onboard/user/v1/info.json"
        val fields = adapter.buildFormPayload(form)
        val file = adapter.createImagePart(context)
        updateLoadingState(0)
        viewModel.viewModelScope.launch {
            val response = viewModel.repo.submitStudentOnBoarding(context, url, fields, file)
            updateLoadingState(1)
            // Copied to a local so the null check below can smart-cast it.
            val plan = subscriptionPlan
            // All three conditions must hold. A Success with null data, or a missing plan, is
            // treated as a failure and reported as "subsPlanData is null".
            if (response is DataResponse.Success && response.data != null && plan != null) {
                StudentPlanAdapter.sendStudentDataEvent(response.data.toString(), false)
                (activity as? SubscriptionActivity)?.isStudentFlow = true
                // selectedPlan is set before setValue, so the observers, which are notified at
                // once on this main-thread coroutine, already see it.
                selectedPlanViewModel.selectedPlan = plan
                selectedPlanViewModel.planLiveData.setValue(plan)
            } else {
                // For an Error, the message reads, for example, "Error : timeout API : : "
                // followed by the URL. The true flag marks this path, and false marks the success
                // path.
                StudentPlanAdapter.sendStudentDataEvent(if (response is DataResponse.Error) "Error : " + response.error + " API : : " + url else "subsPlanData is null", true)
                Toast.makeText(context, context.getString(R.string.someting_went_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-plan serializable leaves subscriptionPlan null, and a missing deal code
        // leaves it empty; without arguments, both keep their defaults.
        arguments?.let {
            subscriptionPlan = it.getSerializable("subscription_plan") as? BFFSubscriptionPlan
            dealCode = it.getString("deal_code","")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        studentFormDataSubmitViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[StudentFormDataSubmitViewModel::class]
        (binding.studentFormLayout.updateCtaBar as SdkBoldTextView).setOnClickListener {
            // The update bar retries the profile fetch, which shows the loading state again.
            fetchUserInfo()
        }
        // Tied to the view lifecycle, so the observer is removed with the view and added again on
        // the next onCreateView.
        studentFormDataSubmitViewModel.responseLiveData.observe(viewLifecycleOwner, StudentFormDataObserver(this))
        // Runs on every view creation, so returning to this fragment requests the profile again.
        fetchUserInfo()
        (activity as? SubscriptionActivity)?.hideActionBar()
        return binding.root
    }

    /**
     * Registered as properties during construction, since registerForActivityResult must be called
     * before the fragment is created; each callback gets its own index.
     */
    private val resultLauncher =
        registerForActivityResult(ResultContract(1), StudentFormResultCallback(this, 0))

    private val keywordLauncher =
        registerForActivityResult(ResultContract(0), StudentFormResultCallback(this, 1))

    private val nameLauncher =
        registerForActivityResult(ResultContract(2), StudentFormResultCallback(this, 2))

    /** The picked ID card image becomes the upload's file and its name. */
    private val imageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val adapter = binding.recyclerView.adapter as? StudentPlanAdapter
        // A null uri, as when picking is cancelled, leaves the current image unchanged.
        if (uri != null && adapter != null) {
            adapter.imageUri = uri
            // Passing the uri as a payload lets the adapter rebind only the item at position 1.
            adapter.notifyItemChanged(1, uri)
        }
    }

    /**
     * Shows the action bar again, since onCreateView hid it, before handing the back press to the
     * activity.
     */
    val closeHandler = View.OnClickListener {
        (activity as? SubscriptionActivity)?.showActionBar()
        (activity as? SubscriptionActivity)?.handleBackPress()
    }

    /**
     * The form's taps (its views carry the form under student_form_data): the consent box sets
     * whether submit can be tapped, "Add institute details" shows the fields, upload picks the ID
     * card, submit sends the form; the plan card's button closes the form.
     */
    val formClickHandler = View.OnClickListener { view ->
        val form = view.getTag(R.id.student_form_data) as? StudentFormBinding
        // The consent box, add-details and submit branches need the form tag, and the !! throws
        // without it. Upload does not need the tag, and any other id closes the form.
        when (view.id) {
            R.id.consent_checkbox -> StudentFormViewHolder.updateCheckboxState(form!!, context)
            R.id.add_institute_details -> form!!.detailsLayout.visibility = View.VISIBLE
            R.id.upload -> imageLauncher.launch("image/*")
            R.id.submit_button -> submitForm(form!!)
            else -> closeHandler.onClick(view)
        }
    }
}
