/*
 * Drives the WhatsApp enrollment screen's state from one coroutine class, with the kind field
 * picking the task. In the status task, invokeSuspend fills the view model's status state, either
 * from a preset response or from the repository. It then reads that state back to set the loading,
 * error, no-response and subscribed flags and to choose which fragment to show. In the enroll
 * task, it stores the repository's enrollment result and clears loading. The target field carries
 * the state to write across a suspension, and label tells a resume where to continue.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import com.et.reader.viewmodel.WhatsAppEnrollViewModel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment
import com.et.reader.fragments.whatsappEnroll.WhatsappSubscribedFragment
import com.et.reader.models.whatsappEnroll.FetchWhatsAppDataResponse
import com.et.reader.models.whatsappEnroll.FragmentModel

/**
 * Coroutine body shared by two [WhatsAppEnrollViewModel] actions: [kind] 0 loads the WhatsApp
 * status and picks the next fragment, any other value submits the enrollment.
 */
class WhatsappEnrollmentCheck : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set before label becomes 1 and read only in the resumed branch, so the result lands in the
     * state chosen before suspending.
     */
    lateinit var target: MutableValueStateImpl

    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val primaryText: String?

    @JvmField
    val secondaryText: String?

    @JvmField
    val viewModel: WhatsAppEnrollViewModel

    /**
     * The constructors differ only in parameter order: this order sets kind 1 and the other sets
     * kind 0. create rebuilds with the matching one, so a copy keeps its task.
     */
    constructor(
        viewModel: WhatsAppEnrollViewModel,
        primaryText: String?,
        secondaryText: String?,
        completion: Continuation
    ) : super(2, completion) {
        this.kind = 1
        this.viewModel = viewModel
        this.primaryText = primaryText
        this.secondaryText = secondaryText
    }

    constructor(
        primaryText: String?,
        secondaryText: String?,
        viewModel: WhatsAppEnrollViewModel,
        completion: Continuation
    ) : super(2, completion) {
        this.kind = 0
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.viewModel = viewModel
    }

    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (kind) {
            0 -> WhatsappEnrollmentCheck(primaryText, secondaryText, viewModel, completion)
            else -> WhatsappEnrollmentCheck(viewModel, primaryText, secondaryText, completion)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation
        // Both branches do the same work; the kind of the copy made by create decides the task.
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as WhatsappEnrollmentCheck).invokeSuspend(Unit)
            else -> (create(coroutineScope, continuation) as WhatsappEnrollmentCheck).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = result
        when (kind) {
            0 -> {
                val statusState = viewModel.statusState
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val holder: MutableValueState = target
                    // A failed result throws here, before statusState, loading or the fragment are
                    // touched.
                    ResultUtils.throwOnFailure(value)
                    holder.setValue(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    var preset: Any? = null
                    // A matching text pair reuses the known response instead of fetching it
                    if (primaryText != null && primaryText.length != 0 && secondaryText.equals(primaryText, true)) {
                        preset = WhatsAppDataDefaults.matchedResponse
                    }
                    // If the preset is null, the code below still fetches, using secondaryText as
                    // the only argument.
                    if (preset != null) {
                        statusState.setValue(preset)
                    } else {
                        val repository = viewModel.repository
                        target = statusState
                        label = 1
                        value = repository.fetchWhatsAppData(secondaryText, this)
                        if (value === suspended) {
                            return suspended
                        }
                        val holder: MutableValueState = statusState
                        holder.setValue(value)
                    }
                }
                // The status is read back from statusState rather than from a local value, so the
                // preset, immediate and resumed paths all finish the same way.
                val response = statusState.getValue() as FetchWhatsAppDataResponse?
                val fragmentState = viewModel.fragmentState
                val subscribedState = viewModel.subscribedState
                val noResponseState = viewModel.noResponseState
                val loadingState = viewModel.loadingState
                loadingState.setValue(false)
                // There are three outcomes. No response sets error, no-response and subscribed all
                // to true and leaves the fragment unchanged. A non-empty mobile number shows the
                // subscribed fragment with that number under mobile_number. Anything else,
                // including an empty number, shows the phone number fragment with subscribed set
                // to false.
                if (response == null) {
                    val errorState = viewModel.errorState
                    errorState.setValue(true)
                    noResponseState.setValue(true)
                    subscribedState.setValue(true)
                } else if (response.whatsappDataEntity != null
                    && response.whatsappDataEntity!!.mobileNo.length > 0
                ) {
                    noResponseState.setValue(false)
                    subscribedState.setValue(true)
                    val mobileNo = response.whatsappDataEntity!!.mobileNo
                    val fragment: Fragment = WhatsappSubscribedFragment()
                    val bundle = Bundle()
                    bundle.putString("mobile_number", mobileNo)
                    fragment.arguments = bundle
                    fragmentState.setValue(FragmentModel(fragment))
                } else {
                    noResponseState.setValue(false)
                    subscribedState.setValue(false)
                    val fragment = PhoneNumberFragment()
                    fragmentState.setValue(FragmentModel(fragment))
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val holder: MutableValueState
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = target
                    // A failed result is rethrown here, so neither the enroll result nor loading
                    // is updated.
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val enrollResultState = viewModel.enrollResultState
                    val repository = viewModel.repository
                    target = enrollResultState
                    label = 1
                    // Both texts go to the repository. Whether the call completes now or after a
                    // resume, holder ends up as enrollResultState.
                    val response = repository.enrollWhatsApp(primaryText, secondaryText, this)
                    if (response === suspended) {
                        return suspended
                    }
                    value = response
                    holder = enrollResultState
                }
                // Loading is cleared only after the result has been stored.
                holder.setValue(value)
                viewModel.loadingState.setValue(false)
                return Unit
            }
        }
    }
}
