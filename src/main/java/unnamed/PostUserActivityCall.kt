/*
 * Runs the user-activity post as a suspend call. The service result becomes Success, and any
 * Throwable becomes Error carrying its localized message.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.PostUserActivityModel

import java.util.HashMap

suspend fun ServiceHolder5.postUserActivityCall(ssoID: String, userActivity: HashMap<String, String>, headers: HashMap<String, String>): NetworkState<PostUserActivityModel?> =
    try {
        NetworkState.Success(service.postUserActivityRetry(ssoID, userActivity as Map<String?, String?>, headers as Map<String?, String?>), null, null)
    } catch (th: Throwable) {
        // A null localized message becomes an empty string.
        NetworkState.Error(null, th.localizedMessage.orEmpty(), null)
    }
