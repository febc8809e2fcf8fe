package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The app's activity-result contract, one class for several launch shapes picked by [kind].
 * Kind 3 launches an [IntentSenderRequest] (the phone-number hint); every other kind launches the
 * given [Intent] as is (kind 1 is the plain start-for-result used by the screens). The result is
 * always an [ActivityResult] carrying the result code and the returned intent.
 */
open class ResultContract(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        3 -> ActivityResultContracts.StartIntentSenderForResult().createIntent(context, input as IntentSenderRequest)
        else -> input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = ActivityResult(resultCode, intent)
}
