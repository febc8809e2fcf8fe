package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity-result contract behind the login launchers: kind 1 starts an activity from an
 * Intent and returns its ActivityResult (ActivityResultContracts.StartActivityForResult).
 */
class StartActivityContract(val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val delegate = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent =
        delegate.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        delegate.parseResult(resultCode, intent)
}
