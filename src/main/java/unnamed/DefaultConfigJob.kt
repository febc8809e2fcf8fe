package unnamed

import com.et.reader.util.RemoteConfigHelper
import kotlin.coroutines.Continuation

/**
 * The block FeatureFlags runs blocking on the IO dispatcher to get the remote-config defaults: the
 * same key/value map RemoteConfigHelper installs as its defaults. arity and flags are the merged
 * lambda's constructor values; completion is the (unused) continuation.
 */
class DefaultConfigJob(
    val arity: Int,
    val completion: Continuation<Any?>?,
    val flags: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        RemoteConfigHelper.getDefaultValuesMap()
}
