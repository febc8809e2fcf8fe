/*
 * Shows a student subscription plan screen. Once the view exists, it requests the student plans
 * URL and observes the result, setting binding.fetchStatus to 0 while loading, 1 on success and 2
 * on error. A successful feed builds a StudentPlanAdapter for the recycler and stores the updated
 * plan in subscriptionPlan. One click listener is handed to the adapter, and it sends each click
 * back to the adapter by view id. Picking an image runs through a permission launcher and a
 * content launcher, which pass the chosen Uri to the adapter.
 */
package com.dortazo.et.view.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dortazo.et.R
import com.dortazo.et.common.MessageUtil
import com.dortazo.et.common.SubscriptionManager
import com.dortazo.et.common.SubscriptionUrlConstant
import com.dortazo.et.common.SubscriptionUtil
import com.dortazo.et.databinding.FragmentStudentPlanBinding
import com.dortazo.et.databinding.StudentFormDetailsBinding
import com.dortazo.et.model.feed.StudentPlanFeed
import com.dortazo.et.model.feed.SubscriptionDetailsFeed
import com.dortazo.et.model.pojo.SubscriptionPlan
import com.dortazo.et.view.databindingadapter.RetryHandler
import com.dortazo.et.view.listadapters.StudentPlanAdapter
import com.dortazo.et.viewmodel.PrimeStudentPlanViewModel
import com.dortazo.et.viewmodel.SaveStudentOnBoardDataViewModel

class PrimeStudentPlanSubscriptionFragment : SubscriptionBaseFragment() {
    lateinit var studentPlanViewModel: PrimeStudentPlanViewModel
    /**
     * Assigned only in setStudentPlanData after a successful fetch, and read by the login branch
     * of the click listener.
     */
    lateinit var subscriptionPlan: SubscriptionPlan

    private lateinit var studentFormDataSubmitViewModel: SaveStudentOnBoardDataViewModel

    /**
     * Inflated once, on first access, from the fragment's layoutInflater, and shared by
     * onCreateView, the observers and the click listener.
     */
    val binding: FragmentStudentPlanBinding by lazy {
        FragmentStudentPlanBinding.inflate(layoutInflater)
    }


    /**
     * Registered in a property initializer because launchers must be registered before the
     * fragment is created. A cancelled pick gives a null uri and changes nothing; otherwise the
     * adapter gets the Uri and redraws all rows.
     */
    private val selectImageFromGalleryResult =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            uri?.let {
                (binding.recycler.getAdapter() as StudentPlanAdapter).imageUri = uri
                (binding.recycler.getAdapter() as StudentPlanAdapter).notifyDataSetChanged()
            }
        }

    /**
     * If the permission is granted, the gallery picker opens straight away; if it is denied, only
     * a toast is shown and the user must tap upload again.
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

    private fun selectImageFromGallery() = selectImageFromGalleryResult.launch("image/*")


    /**
     * Dispatches on the clicked view's id. Clicks with any other id do nothing.
     */
    private var studentPlanClickListener = View.OnClickListener {
        if (it.id == R.id.student_plan_login) {
            // A logged-out user is sent to login with the current plan; a logged-in user gets the
            // form opened in place.
            if (!SubscriptionManager.isUserLoggedIn()) {
                SubscriptionManager.requestLoginFromStudentFlow(context, subscriptionPlan)
            } else {
                if (binding.recycler.adapter is StudentPlanAdapter)
                    (binding.recycler.adapter as StudentPlanAdapter)?.hideContinueAndOpenFormDetail()
            }
        } else if (it.id == R.id.upload) {
            // If context is null, the comparison is false, so the permission request path is
            // taken.
            if (context?.let { cont ->
                    ContextCompat.checkSelfPermission(
                        cont, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } == PackageManager.PERMISSION_GRANTED) {
                selectImageFromGallery()
            } else {
                requestPermissionLauncher.launch(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

        } else if (it.id == R.id.btn_student_form_submit) {
            // The form binding travels as a view tag under R.id.student_form_data. This local
            // shadows the fragment's binding, which is why this.binding is used below.
            val binding = it?.getTag(R.id.student_form_data) as StudentFormDetailsBinding
            if (this.binding.recycler.adapter is StudentPlanAdapter)
                // Submission needs a non-null context and passes the fragment's submit ViewModel
                // and binding along with the form binding.
                context?.let { cont ->
                    (this.binding.recycler.adapter as StudentPlanAdapter)?.submitFormData(
                        binding, cont,
                        studentFormDataSubmitViewModel,
                        this.binding
                    )
                }
        } else if (it.id == R.id.tv_add_details_header) {
            val binding = it?.getTag(R.id.student_form_data) as StudentFormDetailsBinding
            if (this.binding.recycler.adapter is StudentPlanAdapter)
                (this.binding.recycler.adapter as StudentPlanAdapter)?.showInstituteDetailForm(binding)
        } else if (it.id == R.id.checkbox_certify) {
            val binding = it?.getTag(R.id.student_form_data) as StudentFormDetailsBinding
            if (this.binding.recycler.adapter is StudentPlanAdapter) {
                (this.binding.recycler.adapter as StudentPlanAdapter).handleCheckBoxAndSubmitClick()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init must run before fetchData, which uses studentPlanViewModel.
        init()
        fetchData()
    }


    private fun init() {
        // Both ViewModels are scoped to this fragment through ViewModelProvider(this).
        studentPlanViewModel = ViewModelProvider(this).get(PrimeStudentPlanViewModel::class.java)
        studentFormDataSubmitViewModel =
            ViewModelProvider(this).get(SaveStudentOnBoardDataViewModel::class.java)
    }


    private fun getStudentPlanAdapter(dto: StudentPlanFeed): StudentPlanAdapter {
        // Uses only the first plan, so an empty plan list throws. The !! is backed by the caller's
        // non-null check on studentDetailsFeed.
        val plan: SubscriptionPlan =
            MessageUtil.updatePlanDetails(
                dto.studentDetailsFeed!!.getSubscriptionPlan()[0],
                dto.studentDetailsFeed!!.getVerifyDealCode()
            ) as SubscriptionPlan
        return StudentPlanAdapter(
            plan,
            studentPlanClickListener,
            dto.studentFormFeed?.data
        )
    }


    private fun setStudentPlanData(dto: SubscriptionDetailsFeed) {
        val plan: SubscriptionPlan = dto.subscriptionPlan[0]
        // Updates the plan in place
        MessageUtil.updateStudentPlanDetails(
            plan,
            dto.verifyDealCode
        )
        // Stores the same object that updateStudentPlanDetails changed in place.
        subscriptionPlan = plan
    }

    /**
     * Hands retryHandler to the error layout. The message depends on connectivity: a general error
     * when online, a no-internet text otherwise.
     */
    private fun showErrorView() {
        // 2: fetch failed
        binding.fetchStatus = 2
        binding.retryHandler = retryHandler
        if (SubscriptionUtil.isNetworkConnected(activity))
            binding.errorString = resources.getString(R.string.general_error_from_app)
        else {
            binding.errorString = resources.getString(R.string.no_internet_connection)
        }
    }

    fun fetchData() {
        // 0: fetching
        binding.fetchStatus = 0
        val url = SubscriptionUrlConstant.getStudentPlansAPI()
        // Starts the request, then observes the LiveData for the same URL. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        studentPlanViewModel.fetch(url)
        studentPlanViewModel.getLiveData(url).observe(viewLifecycleOwner, {
            // 667: load succeeded, 668: load failed
            if (it.status == 667) {
                // A success status still counts as an error unless the feed has details and a
                // non-null deal code.
                val dto = it.data as StudentPlanFeed?
                if (dto?.studentDetailsFeed != null && dto.studentDetailsFeed!!.getVerifyDealCode() != null) {

                    // 1: fetch completed
                    binding.fetchStatus = 1
                    // The adapter is set before subscriptionPlan is assigned. Both steps happen in
                    // this same callback, so no click can come in between.
                    binding.recycler.adapter = getStudentPlanAdapter(dto)
                    setStudentPlanData(dto.studentDetailsFeed!!)
                } else
                    showErrorView()
            } else if (it.status == 668) {
                showErrorView()
            }
        })
    }


    /**
     * Retry reruns the whole fetch, which resets fetchStatus to 0.
     */
    private val retryHandler = RetryHandler {

        fetchData()
    }

}
