/*
 * Shows the student subscription screen for one plan passed in the arguments. It fetches student
 * onboarding data through a view model scoped to this fragment, then fills a list with a
 * StudentPlanAdapter built from that plan, the fetched data and the deal code. The binding's
 * fetchStatus switches between loading, content and error, and a retry listener repeats the fetch.
 * Clicks inside the list come back to one listener that picks an adapter method, the gallery
 * picker or form submission by view id. startPaymentFlow hands the plan to the
 * SubscriptionViewModel scoped to the host activity.
 */
package com.et.reader.subscription.view.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentStudentSubscriptionBinding
import com.et.reader.activities.databinding.StudentFormDetailsBinding
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.pojo.StudentOnBoardingData
import com.et.reader.subscription.model.pojo.StudentOnBoardingFeed
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.adapter.StudentPlanAdapter
import com.et.reader.subscription.viewmodel.StudentOnBoardDataViewModel
import com.et.reader.subscription.viewmodel.SubscriptionViewModel
import `in`.til.subscription.plans.model.BFFSubscriptionPlan

class StudentSubscriptionFragment : SubscriptionBaseFragment() {
    /**
     * Read once in onCreate. A null value sends populateData to the error view, and both
     * startPaymentFlow and getStudentPlanAdapter need it to be non-null.
     */
    private var subscriptionPlan : BFFSubscriptionPlan? = null
    /**
     * Scoped to the host activity, unlike studentFormDataSubmitViewModel, which is created for
     * this fragment alone.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    /**
     * Empty when the arguments carry no "deal_code". It is passed unchanged to each adapter that
     * is built.
     */
    private var dealCode: String = ""

    /**
     * Lazy, so the layout is inflated once per fragment instance, and any later onCreateView call
     * returns the same root.
     */
    private val binding : FragmentStudentSubscriptionBinding by lazy {
        FragmentStudentSubscriptionBinding.inflate(layoutInflater)
    }
    private lateinit var studentFormDataSubmitViewModel: StudentOnBoardDataViewModel

    /**
     * Registered in a property initializer so registration happens while the fragment is created,
     * as the Activity Result API requires. A cancelled pick delivers a null uri and is ignored.
     */
    private val selectImageFromGalleryResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            // Upload clicks come from rows of this list, so the adapter is already attached when a
            // result arrives. Storing the uri and rebinding every row lets the adapter show the
            // chosen image.
            val doctorUsageAdapter = binding.recycler.adapter as StudentPlanAdapter
            doctorUsageAdapter.imageUri = uri
            doctorUsageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The callback receives the user's answer. On a grant it goes straight to the picker, so the
     * user need not tap upload again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                selectImageFromGallery()
            } else {
                Toast.makeText(
                    context,
                    "Permission is required to proceed further.Kindly Try again with the required permission",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast yields null when the key is missing or holds another type.
            subscriptionPlan = it.getSerializable("subscription_plan") as? BFFSubscriptionPlan
            dealCode = it.getString("deal_code","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViewModel must run first, because the observer and the fetch both use the lateinit
        // view model.
        initViewModel()
        initListeners()
        initObservers()
        fetchData()
        (activity as? SubscriptionActivity)?.hideBrandLogo()
        return binding.root
    }

    override fun getToolbarTitle(): String {
        return "Student Subscription"
    }

    fun startPaymentFlow(){
        (activity as? SubscriptionActivity)?.isStudentFlow = true
        subscriptionViewModel.startPaymentFlow(subscriptionPlan!!)
    }

    private fun fetchData(){
        // fetch student onBoarding data; status 0 shows the loading state
        binding.fetchStatus = 0
        // The result arrives through fetchOnboardData and is handled by the observer set in
        // initObservers.
        studentFormDataSubmitViewModel.fetchStudentOnboardData()
    }

    private fun getStudentPlanAdapter(studentOnBoardingData : StudentOnBoardingData?): StudentPlanAdapter {
        // A new adapter is created on each populate, so a retry that populates again replaces the
        // previous adapter and its row state.
        return StudentPlanAdapter(this@StudentSubscriptionFragment,subscriptionPlan!!,studentPlanClickListener, studentOnBoardingData,dealCode)
    }

    private fun initListeners(){
        // Bound into the layout; the error view calls it to repeat the fetch.
        binding.retryClickListener = com.et.reader.interfaces.OnRetryPageRefreshListener {
            fetchData()
        }
    }

    private fun initObservers() {
        // Tied to the view lifecycle, so no update reaches a destroyed view. value.data?.data may
        // be null, and populateData still builds the list with null onboarding data when a plan
        // exists.
        studentFormDataSubmitViewModel.fetchOnboardData.observe(viewLifecycleOwner, object : Observer<DataResponse<StudentOnBoardingFeed>> {
            override fun onChanged(value: DataResponse<StudentOnBoardingFeed>) {
                populateData(value.data?.data)
                // Only the first value that populates the list detaches this observer; after the
                // error view it stays for the retry.
                if (subscriptionPlan != null) studentFormDataSubmitViewModel.fetchOnboardData.removeObserver(this) // remove this observer to make it not active any more
            }
        })
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the onboarding data and the form submission state live only
        // as long as it does.
        studentFormDataSubmitViewModel =
            ViewModelProvider(this)[StudentOnBoardDataViewModel::class.java]
    }

    /**
     * One listener shared by the clickable views in the list rows. It routes by view id and
     * ignores any id not listed here.
     */
    private val studentPlanClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View?) {
            view?.let {
                // Hides the continue button and opens the detail form inside the adapter.
                if (it.id == R.id.student_plan_login) {
                    val innerAdapter = binding.recycler.adapter
                    if(innerAdapter is StudentPlanAdapter){
                        innerAdapter.hideContinueAndOpenFormDetail()
                    }
                }else if (it.id == R.id.upload) {
                    // Android 13 (API 33) split media access, so reading images needs
                    // READ_MEDIA_IMAGES from that level and READ_EXTERNAL_STORAGE before it.
                    val permission = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    }else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                    val context = context
                    // Without a context the check cannot run, so the request path is taken.
                    if (context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                        selectImageFromGallery()
                    }else {
                        requestPermissionLauncher.launch(permission)
                    }
                } else if (it.id == R.id.btn_student_form_submit) {
                    // The clicked view carries the form's binding under the student_form_data tag,
                    // which gives the adapter the entered fields.
                    val studentFormData : StudentFormDetailsBinding = it.getTag(R.id.student_form_data) as StudentFormDetailsBinding
                    val innerAdapter = binding.recycler.adapter
                    if(innerAdapter is StudentPlanAdapter){
                        // The adapter receives this fragment's view model and root binding along
                        // with the form.
                        context?.let { context ->
                            innerAdapter.submitFormData(studentFormData,context,studentFormDataSubmitViewModel, binding)
                        }
                    }
                } else if(it.id == R.id.tv_add_details_header) {
                    // Uses the same tag as the submit button, so the adapter can expand the
                    // institute section of that form.
                    val studentFormData : StudentFormDetailsBinding = it.getTag(R.id.student_form_data) as StudentFormDetailsBinding
                    val innerAdapter = binding.recycler.adapter
                    if(innerAdapter is StudentPlanAdapter){
                        innerAdapter.showInstituteDetailForm(studentFormData)
                    }
                } else if (it.id == R.id.checkbox_certify) {
                    val innerAdapter = binding.recycler.adapter
                    if(innerAdapter is StudentPlanAdapter){
                        // The certify checkbox goes through the adapter, together with the submit
                        // button state.
                        innerAdapter.handleCheckBoxAndSubmitClick()
                    }
                }
            }
        }
    }

    private fun populateData(data : StudentOnBoardingData?){
        // Without a plan there is nothing to list, so the error view is shown even when the fetch
        // succeeded.
        subscriptionPlan?.let {
            // status 1 shows the loaded content
            binding.fetchStatus = 1
            binding.recycler.adapter = getStudentPlanAdapter(data)
        }?: showErrorView()
    }

    private fun selectImageFromGallery() {
        selectImageFromGalleryResult.launch("image/*")
    }

    private fun showErrorView(){
        // status 2 shows the error view
        binding.fetchStatus = 2
    }
}
