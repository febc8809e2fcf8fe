/*
 * Shows a fixed two-row list: row 0 is the plan card and row 1 is the student form, and the view
 * type is chosen by the ordinal of ViewType. Both bind overloads first turn hasStudentData on when
 * studentData is present, then pass it with the plan, or with studentData and imageUri, to the
 * matching holder. The public imageUri is shared across binding, createImagePart and
 * buildFormPayload, so it must be set before the multipart pieces are built. The companion maps
 * spinner month and year choices to course dates and reports submission outcomes as STUDENT_FLOW
 * SDK events.
 */
package `in`.til.ui.subscription.view.adapter

import androidx.compose.foundation.content.MediaType

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.et.markets.traderecos.views.PlanViewBindings

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.StudentOnBoardingData
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.fragments.FragmentClickListener
import `in`.til.ui.subscription.databinding.PlanAssistanceDataFillBinding
import `in`.til.ui.subscription.databinding.StudentFormBinding

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StudentPlanAdapter(
    private val fragment: Fragment?,
    private val plan: BFFSubscriptionPlan,
    private val flowListener: View.OnClickListener,
    private val studentData: StudentOnBoardingData?,
    private val sourceTag: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on every bind whenever studentData is non-null, and never set back to false in this
     * class.
     */
    var hasStudentData: Boolean = false

    /**
     * Null means no picked image: createImagePart then uses a cache file, and buildFormPayload
     * sends filePresent as "false".
     */
    var imageUri : Uri? = null

    /** Row kinds by ordinal: the plan card first, then the student form. */
    enum class ViewType {
        TYPE_PLAN,
        TYPE_FORM
    }

    /**
     * Only position 0 gets TYPE_PLAN; with getItemCount at 2, position 1 is the only form row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ViewType.TYPE_PLAN.ordinal
        } else {
            ViewType.TYPE_FORM.ordinal
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
    /**
     * Any viewType other than TYPE_PLAN's ordinal builds the form holder, which also gets the
     * parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.TYPE_PLAN.ordinal) {
            val binding = PlanAssistanceDataFillBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            PlanCardViewHolder(binding, flowListener, sourceTag)
        } else {
            val binding = StudentFormBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            StudentFormViewHolder(binding, flowListener, parent.context)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(studentData != null){
            hasStudentData = true
        }
        if (holder is PlanCardViewHolder){
            holder.bind(plan, hasStudentData)
        }else if(holder is StudentFormViewHolder){
            holder.bindData(studentData, imageUri, hasStudentData)
        }
    }
    /**
     * Plan rows ignore payloads and rebind fully; only form rows treat a payload specially.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if(studentData != null){
            hasStudentData = true
        }
        if (holder is PlanCardViewHolder) {
            holder.bind(plan, hasStudentData)
        } else if (holder is StudentFormViewHolder) {
            // A payload only refreshes the upload label with the picked image
            if (payloads.isNotEmpty()){
                // A first payload that is not a Uri becomes null through the safe cast and is
                // still passed to resolveFileName.
                val uri = payloads[0] as? Uri
                holder.binding.upload.text = holder.resolveFileName(uri, "")
            }else {
                holder.bindData(studentData, imageUri, hasStudentData)
            }
        }
    }
    companion object{
        // Turns a month name and a year into an MM/01/year date, January when the month is unknown
        private fun toCourseDate(month : String, year : String): String{
            // Names must match exactly, so toCourseDate("March", "2024") gives "03/01/2024", while
            // "march" falls to else and gives "01/01/2024". The year is inserted unchanged.
            return when(month){
                "January" -> "01/01/$year"
                "February" -> "02/01/$year"
                "March" -> "03/01/$year"
                "April" -> "04/01/$year"
                "May" -> "05/01/$year"
                "June" -> "06/01/$year"
                "July" -> "07/01/$year"
                "August" -> "08/01/$year"
                "September" -> "09/01/$year"
                "October" -> "10/01/$year"
                "November" -> "11/01/$year"
                "December" -> "12/01/$year"
                else -> return "01/01/$year"
            }
        }

        /**
         * isError picks ErrorData, carrying message as errorMsg, or EventData, carrying it as
         * analyticsData. When no listener is registered, the safe call sends nothing.
         */
        fun sendStudentDataEvent(message: String, isError: Boolean){
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    eventName = SDKEventName.STUDENT_DATA_SUBMITTED,
                    data = if (isError) {
                        SDKEventData.ErrorData(
                            errorMsg = message,
                            flowType = SubscriptionFlowType.STUDENT_FLOW
                        )
                    } else {
                        SDKEventData.EventData(
                            analyticsData = message,
                            flowType = SubscriptionFlowType.STUDENT_FLOW
                        )
                    }
                )
            )
        }

    }
    /**
     * With imageUri set, the file comes from the path PlanViewBindings resolves for it. Otherwise
     * a cache file is created, given a FileProvider URI, and resolved back to a path the same way.
     * The part is always named "file" and uses the resolved file's name.
     */
    fun createImagePart(context: Context): MultipartBody.Part {
        var imageFile : File

        val uri = imageUri
        if(uri != null){
            val filePath =
                PlanViewBindings.getPathFromUri(
                    context,
                    uri
                )

            imageFile =
                File(filePath)
        }else{
            // createNewFile keeps an existing file of this name rather than replacing it.
            imageFile = File(context.cacheDir, "tmp_image_file.png").apply {
                createNewFile()
                deleteOnExit() // Schedule for deletion when the app exits
            }
            // The authority must match a provider declared for the app, or getUriForFile throws
            // IllegalArgumentException.
            val tempUri = FileProvider.getUriForFile(
                context,
                "com.et.reader.activities.fileprovider",
                imageFile
            )
            val filePath =
                PlanViewBindings.getPathFromUri(
                    context,
                    tempUri
                )

            imageFile =
                File(filePath)
        }
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestFile = imageFile.asRequestBody(mediaType)

        return MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
    }
    /**
     * Every value becomes a text part typed multipart/form-data. The keys identify the SSO user,
     * the course and its dates, whether an image exists, and the merchant.
     */
    fun buildFormPayload(binding: StudentFormBinding): HashMap<String, RequestBody>{
        val instituteName = binding.instituteNameEditText.text
        val courseName = binding.courseNameEditText.text
        // A spinner with no selection gives null here, and toString turns it into "null", so
        // toCourseDate would return "01/01/null".
        val startMonth = binding.startMonthSpinner.selectedItem
        val startYear = binding.startYearSpinner.selectedItem
        val endMonth = binding.endMonthSpinner.selectedItem
        val endYear = binding.endYearSpinner.selectedItem

        return hashMapOf<String, RequestBody>().apply {
            put("id",SubscriptionUtils2.getSsoDisplayName().toRequestBody(MultipartBody.FORM))
            put("userType","1".toRequestBody(MultipartBody.FORM))
            put("userEmail",SubscriptionUtils2.getSsoAccountId().toRequestBody(MultipartBody.FORM))
            put("userMobileNo",SubscriptionUtils2.getSsoContact().toRequestBody(MultipartBody.FORM))
            // An absent ssoModel or full name sends an empty string.
            put("userName",(SubscriptionUISdk.appConfig.ssoModel?.userFullName ?: "").toRequestBody(MultipartBody.FORM))
            put("termsConditions","true".toRequestBody(MultipartBody.FORM))
            put("instituteName",instituteName.toString().toRequestBody(MultipartBody.FORM))
            put("courseName",courseName.toString().toRequestBody(MultipartBody.FORM))
            put("courseStartDate",toCourseDate(startMonth.toString(), startYear.toString()).toRequestBody(MultipartBody.FORM))
            put("courseEndDate",toCourseDate(endMonth.toString(), endYear.toString()).toRequestBody(MultipartBody.FORM))
            // Reflects imageUri at call time, so it should be read alongside the createImagePart
            // call that uses the same state.
            put("filePresent",(imageUri != null).toString().toRequestBody(MultipartBody.FORM))
            put("platform","android".toRequestBody(MultipartBody.FORM))
            put("planType","student".toRequestBody(MultipartBody.FORM))
            // Falls back to an empty string when the SDK config or its merchant code is missing.
            put("merchantName",(SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode ?: "").toRequestBody(MultipartBody.FORM))
        }
    }
}
