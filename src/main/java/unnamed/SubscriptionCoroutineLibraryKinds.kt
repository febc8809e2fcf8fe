/*
 * SubscriptionCoroutineLibraryKinds: the kinds 1, 3 of SubscriptionCoroutine, which no code of the project
 * creates (nothing in the tree creates them): a copy of code that stands twice.
 * Moved here unchanged from SubscriptionCoroutine; not built (build/library-kinds.txt, README).
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.et.networking.CacheValidateResponse
import com.et.networking.ETagCachedResponse
import com.et.networking.NetworkSDK
import `in`.til.subscription.common.SubscriptionConfig
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthLogoutCallback
import `in`.til.subscription.interfaces.PrimeSponsorDataCallback
import `in`.til.subscription.interfaces.SubscriptionPurchasesCallback
import `in`.til.subscription.interfaces.SubscriptionSDKCallback
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.pojo.PrimeSponsorData
import `in`.til.subscription.model.repo.BaseRepositoryNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several subscription tasks; [lambdaId] selects the task,
 * [first] and [second] carry its two inputs.
 */
class SubscriptionCoroutineLibraryKinds(val first: Any?, val second: Any?, val lambdaId: Int) : suspend (CoroutineScope) -> Any? {

    // The launch sites pass (first, second, completion, lambdaId) as the suspend lambda's
    // constructor did; the completion is always null there, as the coroutine builder supplies it.
    constructor(first: Any?, second: Any?, completion: Any?, lambdaId: Int) : this(first, second, lambdaId)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (this.lambdaId) {
            1 -> {
                val store = this.first as ValidatedCacheStore
                val file = store.getCacheFile(this.second as String)
                if (!file.exists()) {
                    return null
                }
                try {
                    val charset = Charsets.UTF_8
                    val text = file.readText(charset)
                    if (text.isBlank()) {
                        return null
                    }
                    // The text is re-encoded as UTF-8 bytes because the deserializer reads from a
                    // byte channel.
                    val channel = ByteChannels.fromBytes(text.toByteArray(charset))
                    val decoded = (store.converter as ContentDeserializer)
                        .deserialize(io.ktor.util.reflect.TypeInfo(CacheValidateResponse::class, CacheValidateResponse::class.java, null), channel)
                    // A decoded value of another type, or one with a null payload, counts as a
                    // miss.
                    val response = decoded as? CacheValidateResponse
                    if (response?.payload == null) {
                        return null
                    }
                    // the cached payload is only trusted when its checksum still matches
                    val checksum = ValidatedCacheStore.computeChecksum(store, response.payload)
                    // A checksum mismatch is treated like a cache miss: null is returned so the
                    // caller falls back instead of using a payload that no longer matches.
                    if (!response.checksum.equals(checksum)) {
                        NetworkSDK
                        return null
                    }
                    response
                } catch (e: Exception) {
                    e.message
                    NetworkSDK
                    null
                }
            }

            3 -> {
                val store = this.first as ETagCacheStore
                val file = store.getCacheFile(this.second as String)
                if (!file.exists()) {
                    return null
                }
                try {
                    val charset = Charsets.UTF_8
                    val text = file.readText(charset)
                    if (text.isBlank()) {
                        return null
                    }
                    val channel = ByteChannels.fromBytes(text.toByteArray(charset))
                    val decoded = store.converter
                        .deserialize(io.ktor.util.reflect.TypeInfo(ETagCachedResponse::class, ETagCachedResponse::class.java, null), channel)
                    // A wrong decoded type gives null rather than a cast failure.
                    decoded as? ETagCachedResponse
                } catch (e: Exception) {
                    e.message
                    NetworkSDK
                    null
                }
            }

            else -> throw IllegalStateException("Unknown lambdaId: $lambdaId")
        }
    }
}
