/*
 * Drives a two-row sign-up screen for a student subscription plan: row 0 shows the plan's price
 * and deal, and row 1 shows an institute-details form with an ID-card upload. The hosting screen's
 * click listener is given to every clickable view, and it calls back into the public methods here.
 * Those methods open the form by flipping instituteDetailFormOpen and rebinding, or send a submit
 * through validation. A valid form becomes multipart parts that SaveStudentOnBoardDataViewModel
 * sends. A successful response starts the payment flow, and every other outcome resets the
 * parent's fetchStatus and shows a toast.
 */
package com.dortazo.et.view.listadapters

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dortazo.et.R
import com.et.reader.subscription.model.common.FileUtils
import com.dortazo.et.common.MessageUtil
import com.dortazo.et.common.SubsUtil
import com.dortazo.et.common.SubscriptionManager
import com.dortazo.et.common.SubscriptionUrlConstant
import com.dortazo.et.common.SubscriptionUtil
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker
import com.dortazo.et.databinding.FragmentStudentPlanBinding
import com.dortazo.et.databinding.StudentFormDetailsBinding
import com.dortazo.et.databinding.StudentPlanDetailsBinding
import com.dortazo.et.model.feed.StudentOnBoardingData
import com.dortazo.et.model.feed.StudentOnBoardingSubmitDataFeed
import com.dortazo.et.model.pojo.SubscriptionPlan
import com.dortazo.et.viewmodel.BaseViewModel
import com.dortazo.et.viewmodel.SaveStudentOnBoardDataViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.util.HashMap

/**
 * Holds the plan, the shared click listener and any saved onboarding data. A non-null
 * studentOnBoardingData forces the form open on every bind and pre-fills its fields.
 */
class StudentPlanAdapter(
    var subscriptionPlan: SubscriptionPlan,
    var studentPlanClickListener: View.OnClickListener,
    private var studentOnBoardingData: StudentOnBoardingData?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from outside when an ID-card image is chosen. It is read by the size check, the
     * filePresent part, the file part and the form row's idCard label, so it must be set before
     * submitting.
     */
    var imageUri: Uri? = null
    /**
     * Only ever changes from false to true here, through the two open methods or through
     * onBindViewHolder when onboarding data exists. Both rows read it when bound.
     */
    private var instituteDetailFormOpen: Boolean = false

    /**
     * Common base of both holders, so each one exposes its data-binding object as binding.
     */
    sealed class StudentPlanViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The ordinals are the view-type ints that getItemViewType returns and onCreateViewHolder
     * compares: PLAN_DETAIL is 0 and FORM_DETAIL is 1.
     */
    enum class StudentPlanViewType {
        PLAN_DETAIL,
        FORM_DETAIL
    }

    /**
     * Rebinding re-runs the form holder's setData, which ends by restyling the submit button from
     * the checkbox's current checked state.
     */
    fun handleCheckBoxAndSubmitClick() {
        //Enable the submit button
        this.notifyDataSetChanged()
    }

    /**
     * Does nothing once the form is open or when no user is logged in. Otherwise it marks the form
     * open, and the rebind lets both rows pick up the new flag.
     */
    fun hideContinueAndOpenFormDetail() {
        if (!instituteDetailFormOpen && SubscriptionManager.isUserLoggedIn()) {
            instituteDetailFormOpen = true
            // Open Form details tab.
            this.notifyDataSetChanged()
        }
    }

    /**
     * Same guard as hideContinueAndOpenFormDetail, but it also sets showInstituteDetails straight
     * on the given binding before the rebind.
     */
    fun showInstituteDetailForm(formDetailsBinding: StudentFormDetailsBinding) {
        if (!instituteDetailFormOpen && SubscriptionManager.isUserLoggedIn()) {
            formDetailsBinding.showInstituteDetails = true
            instituteDetailFormOpen = true
            // Open Form details tab.
            this.notifyDataSetChanged()
        }
    }

    /**
     * Public entry for the submit button. It takes the form binding, a context that must also be a
     * LifecycleOwner, the view model and the parent binding whose fetchStatus is toggled.
     */
    fun submitFormData(
        formDetailsBinding: StudentFormDetailsBinding,
        context: Context,
        studentFormDataSubmitViewModel: SaveStudentOnBoardDataViewModel,
        parentBinding: FragmentStudentPlanBinding,
    ) {
        this.checkErrorAndSubmitForm(
            formDetailsBinding,
            context,
            studentFormDataSubmitViewModel,
            parentBinding
        )
    }

    /**
     * Checks every field on its own, so all the error labels update in one pass. The error flag
     * builds up across the checks, and the request is sent only when no check set it.
     */
    private fun checkErrorAndSubmitForm(
        formDetailsBinding: StudentFormDetailsBinding,
        context: Context,
        studentFormDataSubmitViewModel: SaveStudentOnBoardDataViewModel,
        parentBinding: FragmentStudentPlanBinding,
    ) {
        var error = false
        // The four spinner selections below are later cast to String, so every spinner must hold
        // String items and have a selection, or the cast throws before any request starts.
        val instituteName = formDetailsBinding.editTextInstituteName.getText()
        val courseName = formDetailsBinding.editTextCourseName.getText()
        val courseStartMonth = formDetailsBinding.spinnerCourseStartMonth.getSelectedItem()
        val courseStartYear = formDetailsBinding.spinnerCourseStartYear.getSelectedItem()
        val courseEndMonth = formDetailsBinding.spinnerCourseEndMonth.getSelectedItem()
        val courseEndYear = formDetailsBinding.spinnerCourseEndYear.getSelectedItem()

        // TextUtils.isEmpty treats both null and zero-length text as missing.
        if (TextUtils.isEmpty(instituteName)) {
            error = true
            formDetailsBinding.tvErrorInstitute.visibility = View.VISIBLE
        } else {
            formDetailsBinding.tvErrorInstitute.visibility = View.GONE
        }

        if (TextUtils.isEmpty(courseName)) {
            error = true
            formDetailsBinding.tvErrorCourse.visibility = View.VISIBLE
        } else {
            formDetailsBinding.tvErrorCourse.visibility = View.GONE
        }

        // "Month" and "Year" are the spinners' placeholder entries, matched ignoring case. Both
        // unset gives the combined message, and either one alone gives its own message.
        if ("Month".equals(courseStartMonth as String, true) && "Year".equals(
                courseStartYear as String,
                true
            )
        ) {
            error = true
            formDetailsBinding.tvErrorCourseStart.visibility = View.VISIBLE
            formDetailsBinding.tvErrorCourseStart.text =
                context.getString(R.string.month_year_required)
        } else if ("Month".equals(courseStartMonth, true)) {
            error = true
            formDetailsBinding.tvErrorCourseStart.visibility = View.VISIBLE
            formDetailsBinding.tvErrorCourseStart.text =
                context.getString(R.string.month_required)
        } else if ("Year".equals(courseStartYear as String, true)) {
            error = true
            formDetailsBinding.tvErrorCourseStart.visibility = View.VISIBLE
            formDetailsBinding.tvErrorCourseStart.text =
                context.getString(R.string.year_required)
        } else {
            formDetailsBinding.tvErrorCourseStart.visibility = View.GONE
            formDetailsBinding.tvErrorCourseStart.visibility =
                View.GONE
        }

        // The same three-way placeholder check for the end date. Its messages go to
        // tvErrorStartEnd, which the ordering check below also uses.
        if ("Month".equals(courseEndMonth as String, true) && "Year".equals(
                courseEndYear as String,
                true
            )
        ) {
            error = true
            formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
            formDetailsBinding.tvErrorStartEnd.text = context.getString(R.string.month_year_required)
        } else if ("Month".equals(courseEndMonth, true)) {
            error = true
            formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
            formDetailsBinding.tvErrorStartEnd.text = context.getString(R.string.month_required)
        } else if ("Year".equals(courseEndYear as String, true)) {
            error = true
            formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
            formDetailsBinding.tvErrorStartEnd.text = context.getString(R.string.year_required)
        } else {
            // This runs only when the end month and end year are both real values. Here it checks
            // that the start does not come after the end.
            try {
                // If the start month or start year is still a placeholder, the start check above
                // has already flagged it. The early return then skips the upload check and
                // submission entirely.
                if ("Month".equals(courseStartMonth, true)) {
                    formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
                    return
                } else if ("Year".equals(courseStartYear as String, true)) {
                    formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
                    return
                } else if (courseStartYear.toString().toInt() > (courseEndYear as String).toInt()) {
                    error = true
                    formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
                    formDetailsBinding.tvErrorStartEnd.text =
                        context.getString(R.string.endDate_greater_than_startDate)
                } else if (courseStartYear.toString().toInt() == (courseEndYear as String).toInt()) {
                    if (SubsUtil.getMonthValue(courseEndMonth) < SubsUtil.getMonthValue(
                            courseStartMonth
                        )
                    ) {
                        error = true
                        formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
                        formDetailsBinding.tvErrorStartEnd.text =
                            context.getString(R.string.endDate_greater_than_startDate)
                    }
                } else {
                    formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
                }
            } catch (ex: Exception) {
                formDetailsBinding.tvErrorStartEnd.visibility = View.VISIBLE
                formDetailsBinding.tvErrorStartEnd.text =
                    context.getString(R.string.required)
            }
        }


        // The upload view's text holds the chosen file's name. Empty text means nothing was
        // picked.
        if (TextUtils.isEmpty(formDetailsBinding.upload.text.toString())) {
            error = true
            formDetailsBinding.tvErrorUploadImage.visibility = View.VISIBLE
        } else if (formDetailsBinding.upload.text.contains(".jpg") ||
            formDetailsBinding.upload.text.contains(".png")
        ) {
            // check image size
            if (FileUtils.fileSizeOverThreshold(
                    imageUri,
                    context,
                    1024000
                )
            ) {
                // Reached only for names containing ".jpg" or ".png", a case-sensitive substring
                // test. FileUtils measures the size of imageUri against the 1024000 threshold.
                error = true
                formDetailsBinding.tvErrorUploadImage.visibility = View.VISIBLE
                formDetailsBinding.tvErrorUploadImage.text =
                    context.getString(R.string.file_size_less_than_1mb)
            } else {
                formDetailsBinding.tvErrorUploadImage.visibility = View.GONE
            }
        } else {
            // Any other non-empty name counts as an unsupported file type.
            error = true
            formDetailsBinding.tvErrorUploadImage.visibility = View.VISIBLE
            formDetailsBinding.tvErrorUploadImage.text =
                context.getString(R.string.file_upload_type_hint_message)
        }

        // Submits only when every check above passed and the year block did not return early.
        if (!error) {
            submitData(
                formDetailsBinding,
                context,
                studentFormDataSubmitViewModel,
                parentBinding,
            )
        }

    }

    /**
     * Sends the validated form. Building the request body, fetching and registering the observer
     * all sit inside one try, so a failure in any of them resets fetchStatus, logs an analytics
     * event and shows the toast.
     */
    private fun submitData(
        formDetailsBinding: StudentFormDetailsBinding,
        context: Context,
        studentFormDataSubmitViewModel: SaveStudentOnBoardDataViewModel,
        parentBinding: FragmentStudentPlanBinding,
    ) {
        // Set to 0 while the request is in flight. Every branch that handles a result sets it back
        // to 1.
        parentBinding.fetchStatus = 0

        // Clears the validation labels that were left over from earlier failed attempts.
        formDetailsBinding.tvErrorInstitute.visibility = View.GONE
        formDetailsBinding.tvErrorCourse.visibility = View.GONE
        formDetailsBinding.tvErrorStartEnd.visibility = View.GONE
        formDetailsBinding.tvErrorUploadImage.visibility = View.GONE

        val studentFormDataSubmitUrl: String =
            SubscriptionUrlConstant.getStudentOnBoardDataSubmitAPI()

        // setRequestData must run before fetch, so that fetch sends this form's parts. The same
        // URL string is then the key used to look up the LiveData.
        try {
            studentFormDataSubmitViewModel.setRequestData(
                getRequestBodyMap(formDetailsBinding),
                prepareFilePart(context)
            )
            // Starts the request. Its result arrives later through the LiveData for this URL, not
            // as a return value.
            studentFormDataSubmitViewModel.fetch(studentFormDataSubmitUrl)
            val liveData =
                studentFormDataSubmitViewModel.getLiveData(studentFormDataSubmitUrl)
            // The context is cast to LifecycleOwner, which ties the observer to that screen's
            // lifecycle. A context that is not a LifecycleOwner throws here and lands in the
            // catch.
            liveData.observe(
                context as LifecycleOwner,
                { dtoResult: BaseViewModel.ViewModelDto<*>? ->
                    if (dtoResult!!.status == 667) {
                        // With status 667 the payload is read as the submit feed. A null payload
                        // is treated like an error and still resets fetchStatus.
                        val studentOnBoardingSubmitDataFeed =
                            dtoResult.data as StudentOnBoardingSubmitDataFeed?

                        if (studentOnBoardingSubmitDataFeed != null) {
                            // The plan's recurring field is a string, so any casing of "true"
                            // marks the checkout as recurring.
                            val recurringPlan: Boolean =
                                "true".equals(subscriptionPlan.recurring, true)
                            // Records the server's success value, and then hands the plan to
                            // SubscriptionManager to begin payment.
                            setAnalytics(studentOnBoardingSubmitDataFeed.success.toString())
                            SubscriptionManager.initPaymentFlow(
                                context,
                                "Prime - Checkout PayU - Loggedin",
                                null,
                                recurringPlan,
                                subscriptionPlan,
                                null,
                                "",
                                "Student PayGateway"
                            )
                            // Resets the in-flight status once payment has started.
                            parentBinding.fetchStatus = 1
                        } else {
                            setAnalytics("null")
                            parentBinding.fetchStatus = 1
                            Toast.makeText(
                                context,
                                "Oops! Something went wrong.Please try again?",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }

                    } else if (dtoResult.status == 668) {
                        // Status 668 gets the error handling. Any other status changes nothing, so
                        // fetchStatus stays 0.
                        setAnalytics("API Error")
                        parentBinding.fetchStatus = 1
                        Toast.makeText(
                            context,
                            "Oops! Something went wrong.Please try again?",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
        } catch (ex: Exception) {
            // Also catches exceptions thrown while building the parts, such as a null string
            // reaching createPartFromString.
            parentBinding.fetchStatus = 1
            setAnalytics("API Error : " + ex.message)
            Toast.makeText(context, "Oops! Something went wrong.Please try again?", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Re-reads the form values from the views rather than reusing the values that were validated,
     * and logs each one. It then packs 11 text parts keyed by the field names the submit API
     * reads.
     */
    private fun getRequestBodyMap(formDetailsBinding: StudentFormDetailsBinding): HashMap<String, RequestBody> {
        val instituteName = formDetailsBinding.editTextInstituteName.getText()
        val courseName = formDetailsBinding.editTextCourseName.getText()
        val courseStartMonth = formDetailsBinding.spinnerCourseStartMonth.getSelectedItem()
        val courseStartYear = formDetailsBinding.spinnerCourseStartYear.getSelectedItem()
        val courseEndMonth = formDetailsBinding.spinnerCourseEndMonth.getSelectedItem()
        val courseEndYear = formDetailsBinding.spinnerCourseEndYear.getSelectedItem()
        Log.d(
            "student_plan",
            "submitFormData :: instituteName :: $instituteName"
        )
        Log.d(
            "student_plan",
            "submitFormData :: courseName :: $courseName"
        )
        Log.d(
            "student_plan",
            "submitFormData :: courseStartMonth :: $courseStartMonth"
        )
        Log.d(
            "student_plan",
            "submitFormData :: courseStartYear :: $courseStartYear"
        )
        Log.d(
            "student_plan",
            "submitFormData :: courseEndMonth :: $courseEndMonth"
        )
        Log.d(
            "student_plan",
            "submitFormData :: courseEndYear :: $courseEndYear"
        )
        Log.d("student_plan", "submitFormData :: imageUrl :: $imageUri")

        // The user's id, email and first name come from the subscription config. If any of them is
        // null, createPartFromString throws.
        val userId: RequestBody =
            createPartFromString(SubscriptionManager.getSubscriptionConfig().ssoId)
        // These are fixed values: user type "1" and terms accepted "true".
        val userType: RequestBody = createPartFromString("1")
        val email: RequestBody =
            createPartFromString(SubscriptionManager.getSubscriptionConfig().ssoEmailId)
        val name: RequestBody =
            createPartFromString(SubscriptionManager.getSubscriptionConfig().ssoFirstName)
        val terms: RequestBody = createPartFromString("true")
        val instName: RequestBody = createPartFromString(instituteName.toString())
        val crsName: RequestBody = createPartFromString(courseName.toString())
        val startDate: RequestBody = createPartFromString(
            getDateString(
                courseStartMonth.toString(),
                courseStartYear.toString()
            )
        )
        val endDate: RequestBody =
            createPartFromString(getDateString(courseEndMonth.toString(), courseEndYear.toString()))
        // Sends "false" when no image was picked. The file part is still sent in that case, using
        // the placeholder file from getTmpFileUri.
        val filePresent: RequestBody = createPartFromString((imageUri != null).toString())
        val platform: RequestBody = createPartFromString("android")

        // HashMap keys are unique, so each field appears once in the request.
        val requestMap = HashMap<String, RequestBody>()
        requestMap["id"] = userId
        requestMap["userType"] = userType
        requestMap["userEmail"] = email
        requestMap["userName"] = name
        requestMap["termsConditions"] = terms
        requestMap["instituteName"] = instName
        requestMap["courseName"] = crsName
        requestMap["courseStartDate"] = startDate
        requestMap["courseEndDate"] = endDate
        requestMap["filePresent"] = filePresent
        requestMap["platform"] = platform
        return requestMap
    }

    /**
     * Builds a day-first string pinned to the 1st of the month. For a month whose
     * SubsUtil.getMonthValue is 5 and a year Y, it returns "01/5/Y".
     */
    private fun getDateString(month: String, year: String): String {
        return "01/" + SubsUtil.getMonthValue(month) + "/" + year
    }

    /**
     * Always returns a part named "file", so the request is built the same way whether or not the
     * user chose an image.
     */
    private fun prepareFilePart(context: Context): MultipartBody.Part {
        var file: File? = null
        var filePath: String? = null
        // A chosen image is turned back into a file-system path by FileUtils.getPath, and that
        // path is what gets uploaded.
        if (imageUri != null) {
            filePath = if (context != null && imageUri != null) FileUtils.getPath(context, imageUri!!) else null
            file = File(filePath)
            Log.d("student_plan", "prepareFilePart :: filePath 1:: $filePath")
        } else {
            // With no image, an empty file in the cache is sent instead. It goes through the same
            // content-Uri-to-path resolution as a chosen image.
            val fileUri = getTmpFileUri(context)
            filePath = FileUtils.getPath(context, fileUri)
            file = File(filePath)
            Log.d("student_plan", "prepareFilePart :: filePath 2:: $filePath")
        }

        val requestFile: RequestBody =
            RequestBody.create("image/*".toMediaTypeOrNull(), file)

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }

    /**
     * One placeholder file is reused; createNewFile() creates it only when it is missing.
     */
    private fun getTmpFileUri(context: Context): Uri {
        // A fixed name in the app's cache directory, so every call uses the same file.
        val tmpFile = File(context.cacheDir, "tmp_image_file.png")

        tmpFile.createNewFile()
        tmpFile.deleteOnExit()

        // This must match a FileProvider authority that is declared for the app. Otherwise
        // getUriForFile throws IllegalArgumentException, which submitData's catch handles.
        val authority = "com.et.reader.activities.fileprovider"

        // The returned content Uri is only used to be resolved back to a path in prepareFilePart.
        return FileProvider.getUriForFile(context, authority, tmpFile)
    }

    /**
     * Wraps a value as a form-data text part. A null value throws here because of the non-null
     * assertion.
     */
    private fun createPartFromString(descriptionString: String?): RequestBody {
        return descriptionString!!.toRequestBody(MultipartBody.FORM)
    }


    // return content type - 0 for Plan details and 1 for form Details.
    override fun getItemViewType(position: Int): Int {
        // Only positions 0 and 1 occur, because getItemCount is fixed at 2.
        return if (position == 0) StudentPlanViewType.PLAN_DETAIL.ordinal else StudentPlanViewType.FORM_DETAIL.ordinal
    }

    /**
     * Always two rows: the plan card and the form.
     */
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Binds the plan card. It has no state of its own beyond the binding and the shared listener.
     */
    class StudentPlanDetailViewHolder(
        private val planDetailBinding: StudentPlanDetailsBinding,
        private val studentPlanClickListener: View.OnClickListener,
    ) : StudentPlanViewHolder(planDetailBinding) {

        /**
         * Shows the card only when the plan has a deal amount, formatted with a rupee sign.
         * Otherwise the whole card is hidden.
         */
        fun setData(
            subsPlan: SubscriptionPlan,
            instituteDetailFormOpen: Boolean,
        ) {
            if (!subsPlan.dealAmount.isNullOrEmpty()) {
                planDetailBinding.clParentPlanDetail.visibility = View.VISIBLE
                planDetailBinding.planName = subsPlan.name
                planDetailBinding.planPrice = subsPlan.price
                planDetailBinding.dealAmount = "\u20b9" + SubscriptionUtil.getFormattedPrice(
                    subsPlan.dealAmount
                )
                planDetailBinding.benefitsText = MessageUtil.getTimesPrimeBenefitsText()
                planDetailBinding.offerDiscountMsg = subsPlan.dealAppliedMsg
                planDetailBinding.isLoggedIn = SubscriptionManager.isUserLoggedIn()
                planDetailBinding.studentPlanLogin.setOnClickListener(studentPlanClickListener)
                // Always true inside this branch, because the branch requires a non-empty deal
                // amount.
                planDetailBinding.setDealApplied(!TextUtils.isEmpty(subsPlan.dealAmount))
                planDetailBinding.setFormViewOpen(instituteDetailFormOpen)
            } else {
                // Hides the whole card when there is no deal amount, so none of the fields above
                // are set.
                planDetailBinding.clParentPlanDetail.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the form row. It keeps the parent's context for resources and for resolving file
     * names.
     */
    class StudentFormDetailViewHolder(
        private val formDetailsBinding: StudentFormDetailsBinding,
        private val studentPlanClickListener: View.OnClickListener,
        private val context: Context,
    ) : StudentPlanViewHolder(formDetailsBinding) {

        /**
         * A stored document name wins. Otherwise the name comes from the Uri, and with neither the
         * label is an empty string.
         */
        private fun getIdCardName(uri: Uri?, docName: String?): String? {
            var idCard: String? = docName
            if (TextUtils.isEmpty(docName)) {
                if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                    idCard = FileUtils.getNameFromURIPath(
                        uri,
                        context
                    ).toString()
                } else {
                    idCard = ""
                }
            }
            return idCard
        }

        /**
         * Keeps the submit button's look and clickability in step with the certify checkbox.
         * Setting isChecked to the value it already has leaves it unchanged.
         */
        private fun handleCheckBoxAndSubmitClick(
            formDetailsBinding: StudentFormDetailsBinding,
            context: Context?,
        ) {
            // When checked, the button gets light text, the red drawable and is made clickable.
            if (formDetailsBinding.checkboxCertify.isChecked) {
                formDetailsBinding.checkboxCertify.isChecked = true
                if (context != null) {
                    formDetailsBinding.btnStudentFormSubmit.setTextColor(
                        context.resources.getColor(
                            R.color.color_ffffff_e4e4e4
                        )
                    )
                }
                // A null context removes the background rather than keeping the old one.
                formDetailsBinding.btnStudentFormSubmit.background =
                    if (context != null) AppCompatResources.getDrawable(
                        context,
                        R.drawable.shape_form_submit_red
                    ) else null
                // This must come after setOnClickListener in setData, because setting a listener
                // makes the button clickable again.
                formDetailsBinding.btnStudentFormSubmit.isClickable = true
            } else {
                formDetailsBinding.checkboxCertify.isChecked = false
                formDetailsBinding.btnStudentFormSubmit.background =
                    if (context != null) AppCompatResources.getDrawable(
                        context,
                        R.drawable.shape_form_submit
                    ) else null
                if (context != null) {
                    formDetailsBinding.btnStudentFormSubmit.setTextColor(
                        context.resources.getColor(
                            R.color.color_80ffffff_80e4e4e4
                        )
                    )
                }
                formDetailsBinding.btnStudentFormSubmit.isClickable = false
            }
        }

        /**
         * Rebuilds the whole form state on each bind. It wires the shared listener onto the
         * header, upload, submit and checkbox views, fills any saved values and finally restyles
         * the submit button.
         */
        fun setData(
            studentOnBoardingData: StudentOnBoardingData?,
            isDealApplied: Boolean,
            imageUri: Uri?,
            instituteDetailFormOpen: Boolean,
        ) {
            Log.d(
                "student_plan",
                "setData :: showWidget :: $isDealApplied"
            )
            // The form widget is shown only when the plan has a deal amount. This matches the
            // condition that shows the plan card.
            formDetailsBinding.showWidget = isDealApplied
            formDetailsBinding.tvAddDetailsHeader.setOnClickListener(studentPlanClickListener)
            formDetailsBinding.header = context.resources.getString(R.string.add_institute_details)
            formDetailsBinding.upload.setOnClickListener(studentPlanClickListener)
            formDetailsBinding.btnStudentFormSubmit.setOnClickListener(studentPlanClickListener)
            formDetailsBinding.checkboxCertify.setOnClickListener(studentPlanClickListener)
            // Only a first setting. handleCheckBoxAndSubmitClick at the end of setData replaces
            // this background with a drawable.
            formDetailsBinding.btnStudentFormSubmit.setBackgroundColor(context.resources.getColor(R.color.color_ed193b_b0162f))
            // Stores the binding as a tag under R.id.student_form_data, so the form binding can be
            // read back from the clicked view. The submit button and the header get the same tag
            // below.
            formDetailsBinding.checkboxCertify.setTag(
                R.id.student_form_data,
                formDetailsBinding
            )

            // Saved data always opens the details section and pre-fills it. Missing names become
            // empty strings.
            if (studentOnBoardingData != null) {
                formDetailsBinding.showInstituteDetails = true
                formDetailsBinding.instituteName =
                    if (!TextUtils.isEmpty(studentOnBoardingData.instituteName)) studentOnBoardingData.instituteName else ""
                formDetailsBinding.courseName =
                    if (!TextUtils.isEmpty(studentOnBoardingData.courseName)) studentOnBoardingData.courseName else ""
                // A stored date of -1 or less means unset and leaves the field empty. Otherwise
                // SubsUtil splits the date into a month and a year.
                formDetailsBinding.courseStartMonth =
                    if (studentOnBoardingData.courseStartDate > -1) SubsUtil.getMonth(
                        studentOnBoardingData.courseStartDate
                    ) else ""
                formDetailsBinding.courseStartYear =
                    if (studentOnBoardingData.courseStartDate > -1) SubsUtil.getYear(
                        studentOnBoardingData.courseStartDate
                    ) else ""
                formDetailsBinding.courseEndMonth =
                    if (studentOnBoardingData.courseEndDate > -1) SubsUtil.getMonth(
                        studentOnBoardingData.courseEndDate
                    ) else ""
                formDetailsBinding.courseEndYear =
                    if (studentOnBoardingData.courseEndDate > -1) SubsUtil.getYear(
                        studentOnBoardingData.courseEndDate
                    ) else ""
                // The label prefers the stored document name over the Uri name.
                formDetailsBinding.idCard = getIdCardName(
                    imageUri,
                    studentOnBoardingData.docName
                )
                handleCheckBoxAndSubmitClick(formDetailsBinding, context)
                // The certify text is read from the CMS message map and cast to String?, so a
                // missing key gives null.
                formDetailsBinding.studentFormCertifyMsg =
                    SubscriptionManager.getSubscriptionConfig()
                        .cmsMessageConfig["certify_text"] as String?
            } else {
                // With no saved data, the label can only come from imageUri. The section opens
                // only when a user is logged in and the form has been opened.
                formDetailsBinding.idCard = getIdCardName(
                    imageUri,
                    ""
                )
                formDetailsBinding.studentFormCertifyMsg =
                    SubscriptionManager.getSubscriptionConfig()
                        .cmsMessageConfig["certify_text"] as String?
                formDetailsBinding.showInstituteDetails =
                    SubscriptionManager.isUserLoggedIn() && instituteDetailFormOpen
            }
            formDetailsBinding.btnStudentFormSubmit.setTag(
                R.id.student_form_data,
                formDetailsBinding
            )
            formDetailsBinding.tvAddDetailsHeader.setTag(
                R.id.student_form_data,
                formDetailsBinding
            )
            formDetailsBinding.checkboxCertify.setTag(
                R.id.student_form_data,
                formDetailsBinding
            )
            // Runs last so the button's look and clickability follow the checkbox after the
            // listener and the background were set above.
            handleCheckBoxAndSubmitClick(formDetailsBinding, context)
        }
    }


    /**
     * Any view type other than PLAN_DETAIL's ordinal gets the form holder. The parent's context is
     * passed on for resources and name lookup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == StudentPlanViewType.PLAN_DETAIL.ordinal) {
            return StudentPlanDetailViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.student_plan_details, parent, false
                ),
                studentPlanClickListener
            )
        }
        return StudentFormDetailViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.student_form_details, parent, false
            ),
            studentPlanClickListener,
            parent.context
        )
    }


    /**
     * Both rows are rebound on every notifyDataSetChanged, which is how the open flag and the
     * checkbox state reach the views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Check if the student FormData available
        if (studentOnBoardingData != null) {
            // Saved onboarding data keeps the form open, so the two open methods do nothing from
            // then on.
            instituteDetailFormOpen = true
        }

        if (holder is StudentPlanDetailViewHolder) {
            holder.setData(
                subscriptionPlan, instituteDetailFormOpen
            )
        } else if (holder is StudentFormDetailViewHolder) {
            // The deal flag uses the same TextUtils.isEmpty test as the plan card. This keeps the
            // two rows shown or hidden together.
            holder.setData(
                studentOnBoardingData,
                !TextUtils.isEmpty(subscriptionPlan.dealAmount),
                imageUri,
                instituteDetailFormOpen
            )

        }
    }

    /**
     * Sends one GA event under the checkout category. The label is "Response from Server "
     * followed by the argument, for example "Response from Server API Error".
     */
    private fun setAnalytics(errorMsg: String) {
        SubscriptionAnalyticsTracker.getInstance().trackEvent(
            "Prime - Checkout PayU - Loggedin",
            "Student Details Submitted",
            "Response from Server $errorMsg",
            SubscriptionManager.getSubscriptionConfig().gaDimensions,
            SubscriptionAnalyticsTracker.AnalyticsStrategy.GA
        )
    }
}
