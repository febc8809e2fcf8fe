package unnamed

import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Continues the Play-services app set id request of a kind-25 [MultiRoleHolder]: a successful or
 * cancelled task passes through; when the service is missing, unavailable or disconnected the
 * locally stored id (the holder's secondary client) is used instead.
 */
class AppSetIdFallback(@JvmField val holder: MultiRoleHolder, @JvmField val kind: Int) :
    Continuation<AppSetIdInfo, Task<AppSetIdInfo>> {

    override fun then(task: Task<AppSetIdInfo>): Task<AppSetIdInfo> {
        if (task.isSuccessful || task.isCanceled) {
            return task
        }
        val error = task.exception as? ApiException ?: return task
        return when (error.statusCode) {
            17, 43001, 43002, 43003 -> (holder.secondary as AppSetIdClient).appSetIdInfo
            43000 -> Tasks.forException(Exception("Failed to get app set ID due to an internal error. Please try again later."))
            15 -> Tasks.forException(Exception("The operation to get app set ID timed out. Please try again later."))
            else -> task
        }
    }
}
