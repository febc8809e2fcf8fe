package `in`.til.ui.subscription.view.fragments

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Shared result callback of StudentFormFragment's launchers; [kind] tells which launcher fired
 * (0 result, 1 keyword, 2 name). A successful result reloads the user's info into the form; a
 * cancelled one leaves the form as it is.
 */
class StudentFormResultCallback(
    private val fragment: StudentFormFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val activityResult = result as? ActivityResult ?: return
        if (activityResult.resultCode == Activity.RESULT_OK && fragment.isAdded) {
            fragment.fetchUserInfo()
        }
    }
}
