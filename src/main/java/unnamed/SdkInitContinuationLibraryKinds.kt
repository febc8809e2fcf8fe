/*
 * SdkInitContinuationLibraryKinds: the part of SdkInitContinuation that no code of the project
 * calls (the flow emission branch of a served library's producer); moved here unchanged; not built.
 */
package unnamed

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.helper.SdkInitializer
import `in`.til.ui.subscription.model.listener.SdkInitCallback
import `in`.til.ui.subscription.model.pojo.SDKConfigModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

suspend fun `sdkInitFirstBranch`(
    holder: Ref.IntRef,
    source: EmissionSource,
    receiver: ProducerScope<Any?>,
    value: Any?,
    shouldRecord: Boolean,
) {
    // The counter value is taken before sending, so the recorded index matches the emission order.
    holder.element = source.emissionCounter().next().toInt()
    receiver.send(value)
    if (shouldRecord) {
        // A null value is recorded with hash 0.
        source.recorder.record(EmissionRecord(value, value?.hashCode() ?: 0, holder.element))
    }
}
