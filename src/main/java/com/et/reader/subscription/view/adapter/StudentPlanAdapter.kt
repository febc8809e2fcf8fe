/*
 * Drives a two-row RecyclerView. Row 0 shows the chosen plan's price and benefits, and row 1 shows
 * the student institute form with its certify checkbox and ID-card upload. The adapter keeps two
 * pieces of shared state. The one-way instituteDetailFormOpen flag is turned on by the host's open
 * calls or by existing onboarding data, then pushed to both rows through notifyDataSetChanged. The
 * public imageUri names the chosen ID image. Every clickable view reports to a single click
 * listener and carries the form binding as a tag. The host then calls submitFormData, which
 * validates the form fields and only then builds the multipart request and hands it to the view
 * model. A successful response starts the payment flow on the owning StudentSubscriptionFragment.
 */
package com.et.reader.subscription.view.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentStudentSubscriptionBinding
import com.et.reader.activities.databinding.StudentFormDetailsBinding
import com.et.reader.activities.databinding.StudentPlanDetailsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.common.FileUtils
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.subscription.model.pojo.StudentOnBoardingData
import com.et.reader.subscription.model.pojo.StudentOnBoardingSubmitDataModel
import com.et.reader.subscription.view.fragments.StudentSubscriptionFragment
import com.et.reader.subscription.viewmodel.StudentOnBoardDataViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The fragment is checked against StudentSubscriptionFragment on a successful submit. A non-null
 * studentOnBoardingData forces the form open on every bind. dealCode is passed only to the plan
 * row to pick the matching store offer.
 */
class StudentPlanAdapter(
    var fragment: Fragment,
    var BFFSubscriptionPlan: BFFSubscriptionPlan,
    private val studentPlanClickListener: View.OnClickListener,
    private var studentOnBoardingData: StudentOnBoardingData?,
    private val dealCode: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts false and is only ever set to true, by hideContinueAndOpenFormDetail,
     * showInstituteDetailForm, or onBindViewHolder when onboarding data exists. Both rows read it
     * on each bind.
     */
    private var instituteDetailFormOpen = false
    /**
     * This adapter only reads it. It feeds the shown ID-card name, the filePresent form part, the
     * file-size check and the uploaded file part.
     */
    var imageUri: Uri? = null
    /**
     * The ordinals serve as RecyclerView view-type ints: PLAN_DETAIL is 0 and FORM_DETAIL is 1.
     * getItemViewType and onCreateViewHolder both use ordinal, so they stay consistent if the
     * entries are reordered.
     */
    enum class StudentPlanViewType() {
        PLAN_DETAIL,
        FORM_DETAIL
    }

    /**
     * Both row holders extend this, so the inflated binding's root becomes the item view.
     */
    sealed class StudentPlanViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Binds row 0. The price strings come from one of three sources picked in setData, and the
     * shared listener is wired to the login button.
     */
    class StudentPlanDetailViewHolder(
        private val planDetailBinding: StudentPlanDetailsBinding,
        private val studentPlanClickListener: View.OnClickListener,
        private val dealCode: String
    ) :
        StudentPlanViewHolder(planDetailBinding) {
        fun setData(
            subsPlan: BFFSubscriptionPlan,
            formViewOpen: Boolean
        ) {
            // Any exception ends the try early, so bindings after the failing line keep their
            // earlier values. The catch still binds the description, login listener and
            // formViewOpen, for example after an empty c().a() in getPrice.
            try {
                // Set to visible on every bind, so a recycled view never stays hidden.
                planDetailBinding.clParentPlanDetail.visibility =
                    View.VISIBLE
                planDetailBinding.planName = subsPlan.planName
                // Store-plan pricing is used only when storePlan.items has entries and the flow name
                // is "gpb", ignoring case. Otherwise the deal-code prices are used when dealAmount
                // is set, and finalPlanPrice alone is the last choice.
                if (subsPlan.storePlan != null && !subsPlan.storePlan!!
                        .items
                        .isNullOrEmpty() && Utility.getFlowName().value.equals("gpb", ignoreCase = true)
                ) {
                    // The two store-plan helpers use different rules. With items [A untagged,
                    // prices p0] and [B tagged dealCode, prices q0 and q1], planPrice becomes
                    // formatPrice(q1) and dealAmount becomes q0.formattedPrice. dealApplied is
                    // only set here when getPrice meets a tagged entry.
                    planDetailBinding.planPrice = getPrice(subsPlan)
                    planDetailBinding.dealAmount = getDiscountedPrice(subsPlan)
                } else if (subsPlan.dealCodeInfo != null && subsPlan.dealCodeInfo!!.dealAmount != null) {
                    // The deal-code prices are truncated by toInt. For example, currencySymbol "₹"
                    // with dealAmount 499.9 binds "₹499".
                    planDetailBinding.dealApplied = true
                    planDetailBinding.planPrice =
                        subsPlan.currencySymbol + subsPlan.dealCodeInfo!!.planPrice?.toInt()
                    planDetailBinding.dealAmount =
                        subsPlan.currencySymbol + subsPlan.dealCodeInfo!!.dealAmount?.toInt()
                } else {
                    // Only dealAmount is bound in this branch, so planPrice keeps whatever the
                    // binding already held.
                    planDetailBinding.dealApplied = false
                    planDetailBinding.dealAmount =
                        subsPlan.currencySymbol + subsPlan.finalPlanPrice?.toInt()
                }
                planDetailBinding.benefitsText = subsPlan.planDescription
                planDetailBinding.offerDiscountMsg = subsPlan.percentOrFlatDiscount
                planDetailBinding.isLoggedIn = Utils.isUserLoggedIn()
                planDetailBinding.studentPlanLogin.setOnClickListener(studentPlanClickListener)
                // Mirrors the adapter flag, so the plan row can change its layout once the form is
                // open.
                planDetailBinding.formViewOpen = formViewOpen
            } catch (ex: Exception) {
                "exception occurred while setting price detail: ${ex.message}"
                planDetailBinding.benefitsText = subsPlan.planDescription
                planDetailBinding.offerDiscountMsg = subsPlan.percentOrFlatDiscount
                planDetailBinding.isLoggedIn = Utils.isUserLoggedIn()
                planDetailBinding.studentPlanLogin.setOnClickListener(studentPlanClickListener)
                planDetailBinding.formViewOpen = formViewOpen
            }
        }

        private fun getPrice(subsPlan: BFFSubscriptionPlan): String {
            var discountedPrice = ""
            if (subsPlan.storePlan?.items
                    ?.isNotEmpty() == true
            ) {
                // Every entry of storePlan.items is visited with no break, so later entries
                // overwrite earlier ones. An entry with an empty a() yields c().a()[0]. An entry
                // whose a() contains dealCode yields c().a()[1] when there are two or more, else
                // c().a()[0], and it also sets dealApplied. The last qualifying entry decides the
                // price, and with none the result is "".
                for (productDetail in subsPlan.storePlan?.items!!) {
                    if (productDetail.tags.isEmpty()) {
                        discountedPrice =
                            SubscriptionUtils2.formatPrice(productDetail.pricing.prices[0])
                    }
                    if (productDetail.tags.contains(dealCode)) {
                        // This is a side effect on the holder's own binding. getPrice therefore
                        // has to run against this row's binding, not a detached copy.
                        planDetailBinding.dealApplied = true
                        // The first test is implied by the second. The branch is taken only when
                        // there are at least two prices, and prices[1] is used.
                        if (productDetail.pricing
                                .prices.isNotEmpty() && productDetail.pricing.prices.size > 1
                        ) {
                            discountedPrice =
                                SubscriptionUtils2.formatPrice(productDetail.pricing.prices[1])
                        } else {
                            discountedPrice =
                                SubscriptionUtils2.formatPrice(productDetail.pricing.prices[0])
                        }
                    }
                }
            }
            return discountedPrice
        }

        // Prefers the offer tagged with the deal code, then the untagged offer, then the last offer.
        private fun getDiscountedPrice(subsPlan: BFFSubscriptionPlan): String {
            var discountedPrice = ""
            if (subsPlan.storePlan?.items
                    ?.isNotEmpty() == true
            ) {
                val productDetailsList = subsPlan.storePlan?.items
                if (productDetailsList != null) {
                    for (productDetails in productDetailsList) {
                        if (productDetails.tags.contains(dealCode)) {
                            discountedPrice =
                                productDetails.pricing.prices[0].formattedPrice
                            break
                        }
                    }
                    // An empty string means no match so far. So a tagged offer whose
                    // formattedPrice is itself empty also falls through to the untagged search.
                    if (discountedPrice.isEmpty()) {
                        for (productDetails in productDetailsList) {
                            if (productDetails.tags.isEmpty()) {
                                discountedPrice = productDetails.pricing.prices[0].formattedPrice
                                break
                            }
                        }
                    }
                    if (discountedPrice.isEmpty()) {
                        // Both branches end up reading the last element, because a list of size 1
                        // has its last element at index 0. For example, with dealCode "c" and
                        // items tagged "a" then "b", the price of "b" is used.
                        if (productDetailsList.size > 1) {
                            val productDetails =
                                productDetailsList[productDetailsList.size - 1]
                            discountedPrice = productDetails.pricing.prices[0].formattedPrice
                        } else {
                            val productDetails = productDetailsList[0]
                            discountedPrice = productDetails.pricing.prices[0].formattedPrice
                        }
                    }
                }
            }
            return discountedPrice
        }

    }

    /**
     * The context is the RecyclerView parent's context from onCreateViewHolder. It is used for
     * strings, colors, drawables and file-name lookup.
     */
    class StudentFormDetailViewHolder(
        private val formDetailsBinding: StudentFormDetailsBinding,
        private val studentPlanClickListener: View.OnClickListener, private val context: Context
    ) : StudentPlanViewHolder(formDetailsBinding) {
        fun setData(
            data: StudentOnBoardingData?,
            showWidget: Boolean,
            uri: Uri?,
            formOpen: Boolean
        ) {
            // showWidget is always true from onBindViewHolder.
            formDetailsBinding.showWidget = showWidget
            // The header, upload, submit and checkbox all share one listener, so it can tell them
            // apart only by the clicked view.
            formDetailsBinding.tvAddDetailsHeader.setOnClickListener(studentPlanClickListener)
            formDetailsBinding.header = context.resources.getString(R.string.add_institute_details)
            formDetailsBinding.upload.setOnClickListener(studentPlanClickListener)
            formDetailsBinding.btnStudentFormSubmit.setOnClickListener(studentPlanClickListener)
            formDetailsBinding.checkboxCertify.setOnClickListener(studentPlanClickListener)
            formDetailsBinding.btnStudentFormSubmit.setBackgroundColor(
                context.resources.getColor(
                    com.talrivo.R.color.color_ed193b_b0162f
                )
            )
            // The form binding is stored under R.id.student_form_data so the listener can reach
            // the form fields from whichever view was clicked. submitFormData and
            // showInstituteDetailForm expect that binding.
            formDetailsBinding.checkboxCertify.setTag(R.id.student_form_data, formDetailsBinding)
            if (data != null) {
                // Saved onboarding data always opens the details section and pre-fills it. An
                // empty name field becomes "".
                formDetailsBinding.showInstituteDetails = true
                formDetailsBinding.instituteName =
                    if (!TextUtils.isEmpty(data.instituteName)) data.instituteName else ""
                formDetailsBinding.courseName =
                    if (!TextUtils.isEmpty(data.courseName)) data.courseName else ""
                // A date of -1 or below means none is stored and gives blank month and year. Any
                // value from 0 upward is passed to SubscriptionUtils.
                formDetailsBinding.courseStartMonth =
                    if (data.courseStartDate > -1) SubscriptionUtils.getMonth(data.courseStartDate) else ""
                formDetailsBinding.courseStartYear =
                    if (data.courseStartDate > -1) SubscriptionUtils.getYear(data.courseStartDate) else ""
                formDetailsBinding.courseEndMonth =
                    if (data.courseEndDate > -1) SubscriptionUtils.getMonth(data.courseEndDate) else ""
                formDetailsBinding.courseEndYear =
                    if (data.courseEndDate > -1) SubscriptionUtils.getYear(data.courseEndDate) else ""
                // A stored document name wins over a locally picked image.
                formDetailsBinding.idCard = getIdCardName(uri, data.docName)
                handleCheckBoxAndSubmitClick(formDetailsBinding, context)
                formDetailsBinding.studentFormCertifyMsg = RootFeedManager.getInstance()
                    .getStudentPageCertifyText(context)
            } else {
                formDetailsBinding.idCard = getIdCardName(uri, "")
                formDetailsBinding.studentFormCertifyMsg = RootFeedManager.getInstance()
                    .getStudentPageCertifyText(context)
                // With nothing saved, the details show only when the user is logged in and the
                // adapter flag is open.
                formDetailsBinding.showInstituteDetails =
                    Utils.isUserLoggedIn() && formOpen
            }
            // The tags are set on every bind because recycled views must point at this holder's
            // current binding.
            formDetailsBinding.btnStudentFormSubmit.setTag(
                R.id.student_form_data,
                formDetailsBinding
            )
            formDetailsBinding.tvAddDetailsHeader.setTag(R.id.student_form_data, formDetailsBinding)
            formDetailsBinding.checkboxCertify.setTag(R.id.student_form_data, formDetailsBinding)
            // Re-applies the submit styling from the checkbox's current checked state. That state
            // lives in the view and is not taken from data.
            handleCheckBoxAndSubmitClick(formDetailsBinding, context)
        }


        /**
         * Returns docName when it is non-empty. Otherwise it returns the file name FileUtils
         * derives from a non-empty imageUri, and "" when there is no uri.
         */
        private fun getIdCardName(imageUri: Uri?, docName: String?): String? {
            var docName = docName
            if (TextUtils.isEmpty(docName)) {
                if (imageUri != null && !TextUtils.isEmpty(imageUri.toString())) {
                    docName = FileUtils.getNameFromURIPath(imageUri, context).toString()
                } else {
                    docName = ""
                }
            }
            return docName
        }

        /**
         * The checkbox's current state decides the submit button's drawable, text color and
         * clickability. Writing isChecked back keeps the same value. With a null context the
         * drawable becomes null and the text color is left unchanged.
         */
        private fun handleCheckBoxAndSubmitClick(binding: StudentFormDetailsBinding, context: Context?) {
            if (binding.checkboxCertify.isChecked) {
                binding.checkboxCertify.isChecked = true
                context?.let { binding.btnStudentFormSubmit.setTextColor(it.resources.getColor(R.color.color_ffffff_e4e4e4)) }
                binding.btnStudentFormSubmit.background = context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.shape_form_submit_red
                    )
                }

                binding.btnStudentFormSubmit.isClickable = true
            } else {
                binding.checkboxCertify.isChecked = false
                binding.btnStudentFormSubmit.background = context?.let {
                    AppCompatResources.getDrawable(it, R.drawable.shape_form_submit)
                }

                context?.let { binding.btnStudentFormSubmit.setTextColor(it.resources.getColor(R.color.color_80ffffff_80e4e4e4)) }
                binding.btnStudentFormSubmit.isClickable = false
            }
        }
    }

    /**
     * Any view type other than PLAN_DETAIL's ordinal builds a form row. Each cast holds only while
     * the inflated layout generates that binding class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == StudentPlanViewType.PLAN_DETAIL.ordinal) {
            val dataBindingStudentPlanDetails =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.student_plan_details, parent, false
                ) as StudentPlanDetailsBinding
            StudentPlanDetailViewHolder(
                dataBindingStudentPlanDetails,
                studentPlanClickListener,
                dealCode
            )
        } else {
            val formDetailsBinding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.student_form_details, parent, false
                ) as StudentFormDetailsBinding
            StudentFormDetailViewHolder(
                formDetailsBinding,
                studentPlanClickListener,
                parent.context
            )
        }
    }

    /**
     * Opens the form once and only for a logged-in user. Later calls do nothing. The full rebind
     * lets the plan row pick up formViewOpen as true as well.
     */
    fun hideContinueAndOpenFormDetail() {
        if (!instituteDetailFormOpen && Utils.isUserLoggedIn()) {
            instituteDetailFormOpen = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The row count is fixed at 2, matching getItemViewType: position 0 is the plan row and
        // every other position is the form row.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) StudentPlanViewType.PLAN_DETAIL.ordinal else StudentPlanViewType.FORM_DETAIL.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding with saved onboarding data permanently opens the form flag. This happens before
        // either row reads it.
        if (studentOnBoardingData != null) instituteDetailFormOpen = true
        if (holder is StudentPlanDetailViewHolder) {
            holder.setData(BFFSubscriptionPlan, instituteDetailFormOpen)
        } else if (holder is StudentFormDetailViewHolder) {
            holder.setData(studentOnBoardingData, true, imageUri, instituteDetailFormOpen)
        }
    }

    /**
     * A null value throws at !!. Because getRequestBodyMap runs inside submitData's try, the user
     * sees the error toast instead of a crash.
     */
    private fun createPartFromString(value: String?): RequestBody {
        return value!!.toRequestBody(MultipartBody.FORM)
    }

    /**
     * Builds "<month value>/01/<year>", with the day always fixed at 01. The month text is first
     * turned into its value by SubscriptionUtils.getMonthValueInString.
     */
    private fun getDateString(month: String, year: String): String {
        val monthValue: String = SubscriptionUtils.getMonthValueInString(month)
        return "$monthValue/01/$year"
    }

    /**
     * Reads the live widget values, not studentOnBoardingData, so whatever is on screen is what
     * gets sent. Account fields come from Utils. userType, termsConditions and platform are fixed
     * strings. Every part uses the multipart form media type.
     */
    private fun getRequestBodyMap(formDetailsBinding: StudentFormDetailsBinding): HashMap<String, RequestBody> {
        val instituteNameText = formDetailsBinding.editTextInstituteName.text
        val courseName = formDetailsBinding.editTextCourseName.text
        val spinnerCourseStartMonthVal = formDetailsBinding.spinnerCourseStartMonth.selectedItem
        val spinnerCourseStartYearVal = formDetailsBinding.spinnerCourseStartYear.selectedItem
        val spinnerCourseEndMonthVal = formDetailsBinding.spinnerCourseEndMonth.selectedItem
        val spinnerCourseEndYearVal = formDetailsBinding.spinnerCourseEndYear.selectedItem
        val ssoId = createPartFromString(Utils.getUserSsoId())
        val userType = createPartFromString("1")
        val email = createPartFromString(Utils.getUserEmailId())
        val verifiedMobileNumber = createPartFromString(Utils.getUserVerifiedMobileNo())
        val firstName = createPartFromString(Utils.getUserFirstName())
        val termsConditions = createPartFromString("true")
        val instituteName = createPartFromString(instituteNameText.toString())
        val courseNameStr = createPartFromString(courseName.toString())
        val courseStartDate = createPartFromString(
            getDateString(
                spinnerCourseStartMonthVal.toString(),
                spinnerCourseStartYearVal.toString()
            )
        )
        val courseEndDate = createPartFromString(
            getDateString(
                spinnerCourseEndMonthVal.toString(),
                spinnerCourseEndYearVal.toString()
            )
        )
        // This is the text "true" or "false" depending on imageUri. A file part is still attached
        // when it is false, via the placeholder from getTmpFileUri.
        val file = createPartFromString((imageUri != null).toString())
        val platform = createPartFromString("android")
        val requestMap = HashMap<String, RequestBody>()
        requestMap["id"] = ssoId
        requestMap["userType"] = userType
        requestMap["userEmail"] = email
        requestMap["userMobileNo"] = verifiedMobileNumber
        requestMap["userName"] = firstName
        requestMap["termsConditions"] = termsConditions
        requestMap["instituteName"] = instituteName
        requestMap["courseName"] = courseNameStr
        requestMap["courseStartDate"] = courseStartDate
        requestMap["courseEndDate"] = courseEndDate
        requestMap["filePresent"] = file
        requestMap["platform"] = platform
        return requestMap
    }

    @Throws(IOException::class)
    private fun getTmpFileUri(context: Context): Uri {
        val tmpFile = File(
            context.cacheDir,
            "tmp_image_file.png"
        ).apply {
            // One placeholder file is reused; createNewFile creates it only when it is missing.
            createNewFile()
            deleteOnExit()
        }
        return FileProvider.getUriForFile(context, "com.et.reader.activities.fileprovider", tmpFile)
    }

    @Throws(IOException::class)
    private fun prepareFilePart(context: Context): MultipartBody.Part {
        return if (imageUri != null) {
            val file = File(imageUri?.let { FileUtils.getPath(context, it) })
            val requestFile =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        } else {
            val imageUriVal = getTmpFileUri(context)
            val file = File(FileUtils.getPath(context, imageUriVal))
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        }

    }

    /**
     * Each field check shows or hides its own error view and adds to isError, so one pass marks
     * every bad field. Submission happens only when none failed. Two paths return early and skip
     * the rest.
     */
    private fun checkErrorAndSubmitForm(
        formDetailsBinding: StudentFormDetailsBinding,
        context: Context,
        studentFormDataSubmitViewModel: StudentOnBoardDataViewModel,
        binding: FragmentStudentSubscriptionBinding
    ) {
        var isError = false
        val instituteNameText = formDetailsBinding.editTextInstituteName.text
        val course = formDetailsBinding.editTextCourseName.text
        val spinnerCourseStartMonthVal = formDetailsBinding.spinnerCourseStartMonth.selectedItem
        val spinnerCourseStartYearVal = formDetailsBinding.spinnerCourseStartYear.selectedItem
        val spinnerCourseEndMonthVal = formDetailsBinding.spinnerCourseEndMonth.selectedItem
        val spinnerCourseEndYearVal = formDetailsBinding.spinnerCourseEndYear.selectedItem
        if (TextUtils.isEmpty(instituteNameText)) {
            formDetailsBinding.tvErrorInstitute.visibility = View.VISIBLE
            isError = true
        } else {
            formDetailsBinding.tvErrorInstitute.visibility = View.GONE
        }
        if (TextUtils.isEmpty(course)) {
            formDetailsBinding.tvErrorCourse.visibility = View.VISIBLE
            isError = true
        } else {
            formDetailsBinding.tvErrorCourse.visibility = View.GONE
        }
        var isMonthsError = false
        var isYearError = false
        // "Month" and "Year" are the spinners' placeholder entries, matched ignoring case. The as
        // String casts require String items and sit outside any try.
        if ("Month".equals(spinnerCourseStartMonthVal as String, ignoreCase = true)) {
            isMonthsError = true
        }
        if ("Year".equals(spinnerCourseStartYearVal as String, ignoreCase = true)) {
            isYearError = true
        }
        if (isMonthsError && isYearError) {
            formDetailsBinding.tvErrorCourseStart.visibility = View.VISIBLE
            formDetailsBinding.tvErrorCourseStart.text = context.getString(R.string.month_year_required)
            isError = true
        } else if (isMonthsError) {
            formDetailsBinding.tvErrorCourseStart.visibility = View.VISIBLE
            formDetailsBinding.tvErrorCourseStart.text = context.getString(R.string.month_required)
            isError = true
        } else if (isYearError) {
            formDetailsBinding.tvErrorCourseStart.visibility = View.VISIBLE
            formDetailsBinding.tvErrorCourseStart.text = context.getString(R.string.year_required)
            isError = true
        } else {
            formDetailsBinding.tvErrorCourseStart.visibility = View.GONE
            formDetailsBinding.tvErrorCourseStart.visibility = View.GONE
        }
        var isEndMonthError = false
        var isEndYearError = false
        if ("Month".equals(spinnerCourseEndMonthVal as String, ignoreCase = true)) {
            isEndMonthError = true
        }
        if ("Year".equals(spinnerCourseEndYearVal as String, ignoreCase = true)) {
            isEndYearError = true
        }
        if (isEndMonthError && isEndYearError) {
            formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
            formDetailsBinding.tvErrorStartEnd.text = context.getString(R.string.month_year_required)
            isError = true
        } else if (isEndMonthError) {
            formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
            formDetailsBinding.tvErrorStartEnd.text = context.getString(R.string.month_required)
            isError = true
        } else if (isEndYearError) {
            formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
            formDetailsBinding.tvErrorStartEnd.text = context.getString(R.string.year_required)
            isError = true
        } else {
            // Reached only when both end selections are real. If the start month or year is still
            // a placeholder, the start error is already shown and isError is set. The method then
            // returns here, skipping the upload checks, analytics and submission.
            try {
                if ("Month".equals(spinnerCourseStartMonthVal as String, ignoreCase = true)) {
                    formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
                    return
                } else if ("Year".equals(spinnerCourseStartYearVal as String, ignoreCase = true)) {
                    formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
                    return
                }
                else {
                    // A start year greater than the end year is an error. Equal years fall through
                    // to the month comparison, where for example a start month value of 6 and an
                    // end of 3 fails, and equal months pass.
                    if (Integer.parseInt(spinnerCourseStartYearVal.toString()) > Integer.parseInt(
                            spinnerCourseEndYearVal as String
                        )
                    ) {
                        formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
                        formDetailsBinding.tvErrorStartEnd.text =
                            context.getString(R.string.endDate_greater_than_startDate)
                        isError = true
                    } else if (Integer.parseInt(spinnerCourseStartYearVal.toString()) == Integer.parseInt(
                            spinnerCourseEndYearVal as String
                        )
                    ) {
                        if (SubscriptionUtils.getMonthValue(spinnerCourseEndMonthVal) < SubscriptionUtils.getMonthValue(
                                spinnerCourseStartMonthVal
                            )
                        ) {
                            formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
                            formDetailsBinding.tvErrorStartEnd.text =
                                context.getString(R.string.endDate_greater_than_startDate)
                            isError = true
                        } else {
                            formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
                        }
                    } else {
                        formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
                    }
                }
            } catch (ex: Exception) {
                formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
                formDetailsBinding.tvErrorStartEnd.text = context.getString(R.string.required)
            }
        }
        // The check uses the upload view's text, not imageUri. The name must contain ".jpg" or
        // ".png" exactly, so a name like "card.PNG" fails.
        if (TextUtils.isEmpty(formDetailsBinding.upload.text.toString())) {
            formDetailsBinding.tvErrorUploadImage.visibility = View.VISIBLE
            isError = true
        } else {
            if (!formDetailsBinding.upload.text.contains(".jpg") && !formDetailsBinding.upload.text.contains(
                    ".png"
                )
            ) {
                formDetailsBinding.tvErrorUploadImage.visibility = View.VISIBLE
                formDetailsBinding.tvErrorUploadImage.text =
                    context.getString(R.string.file_upload_type_hint_message)
                setAnalytics("Field Error")
                // A wrong file type logs "Field Error" and stops right here, without reaching the
                // final submit-or-log step.
                return
            } else if (FileUtils.fileSizeOverThreshold(
                    imageUri,
                    context,
                    (1024000).toLong()
                )
            ) {
                formDetailsBinding.tvErrorUploadImage.visibility = View.VISIBLE
                formDetailsBinding.tvErrorUploadImage.text =
                    context.getString(R.string.file_size_less_than_1mb)
                isError = true
            } else {
                formDetailsBinding.tvErrorUploadImage.visibility = View.GONE
            }
        }
        if (!isError) {
            submitData(formDetailsBinding, context, studentFormDataSubmitViewModel, binding)
        } else {
            setAnalytics("Field Error")
        }
    }

    /**
     * Clears all four field errors, then registers a one-shot observer before starting the
     * request, so the response is handled by this submission's callbacks.
     */
    private fun submitData(
        formDetailsBinding: StudentFormDetailsBinding,
        context: Context,
        studentFormDataSubmitViewModel: StudentOnBoardDataViewModel,
        binding: FragmentStudentSubscriptionBinding
    ) {
        // fetchStatus is set to 0 before the request. The success, null-data, error and exception
        // paths set it back to 1.
        binding.fetchStatus = 0
        formDetailsBinding.tvErrorInstitute.visibility = View.GONE
        formDetailsBinding.tvErrorCourse.visibility = View.GONE
        formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
        formDetailsBinding.tvErrorUploadImage.visibility = View.GONE
        // The context must also be a LifecycleOwner. Otherwise the cast throws here, before the
        // try around the request.
        studentFormDataSubmitViewModel.submitDataLiveData.observe(
            context as LifecycleOwner,
            object : Observer<DataResponse<StudentOnBoardingSubmitDataModel>> {
                override fun onChanged(studentOnBoardingSubmitResponse: DataResponse<StudentOnBoardingSubmitDataModel>) {
                    if (studentOnBoardingSubmitResponse is DataResponse.Success) {
                        if (studentOnBoardingSubmitResponse.data != null) {
                            setAnalytics(studentOnBoardingSubmitResponse.data.toString())
                            binding.fetchStatus = 1
                            // The payment flow starts only when the owning fragment is a
                            // StudentSubscriptionFragment. Any other fragment type just clears the
                            // loading state.
                            if (fragment is StudentSubscriptionFragment) {
                                val planFragment: StudentSubscriptionFragment =
                                    (fragment as StudentSubscriptionFragment?)!!
                                planFragment.startPaymentFlow()
                            }
                        } else {
                            setAnalytics("subsPlanData is null")
                            binding.fetchStatus = 1
                            Toast.makeText(
                                context,
                                context.getString(R.string.someting_went_wrong),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else if (studentOnBoardingSubmitResponse is DataResponse.Error) {
                        setAnalytics("API Error")
                        binding.fetchStatus = 1
                        Toast.makeText(
                            context,
                            context.getString(R.string.someting_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // The observer detaches after its first delivery, whatever the response type,
                    // so repeated submits do not stack callbacks.
                    studentFormDataSubmitViewModel.submitDataLiveData.removeObserver(this)
                }
            })
        // Both arguments are built before the call, so failures in the request map, the file part
        // or the call itself all end in the catch below.
        try {
            studentFormDataSubmitViewModel.submitData(
                getRequestBodyMap(formDetailsBinding),
                prepareFilePart(context)
            )
        } catch (ex: Exception) {
            binding.fetchStatus = 1
            Toast.makeText(
                context,
                context.getString(R.string.someting_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The event category and action are fixed. Only the label changes, as "Response from Server "
     * followed by the given text.
     */
    private fun setAnalytics(response: String) {
        AnalyticsTracker.getInstance()
            .trackEvent(
                "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                "Student Details Submitted",
                "Response from Server $response",
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    GADimensions.PRODUCT_TYPE.ET_PRIME.toString(),
                    "Plan Page",
                    "Other Plan"
                ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
    }

    /**
     * This is the host's entry point for the submit button. It takes the binding from the clicked
     * view's R.id.student_form_data tag and passes it straight to validation.
     */
    fun submitFormData(
        formDetailsBinding: StudentFormDetailsBinding,
        context: Context,
        studentFormDataSubmitViewModel: StudentOnBoardDataViewModel,
        parentBinding: FragmentStudentSubscriptionBinding
    ) {
        checkErrorAndSubmitForm(formDetailsBinding, context, studentFormDataSubmitViewModel, parentBinding)
    }

    /**
     * Rebinds both rows, which makes the form holder re-apply the checkbox styling from the
     * checkbox's current checked state.
     */
    fun handleCheckBoxAndSubmitClick() {
        notifyDataSetChanged()
    }

    /**
     * Shows the details on the given binding right away, then sets the flag and rebinds so both
     * rows agree. It does nothing when the form is already open or the user is logged out.
     */
    fun showInstituteDetailForm(formDetailsBinding: StudentFormDetailsBinding) {
        if (!instituteDetailFormOpen && Utils.isUserLoggedIn()) {
            formDetailsBinding.showInstituteDetails = true
            instituteDetailFormOpen = true
            notifyDataSetChanged()
        }
    }
}
