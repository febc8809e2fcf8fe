package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Common AppCompat base of the app's activities and of the SDK screens (podcasts, in-app
 * messages, subscription web view). Code that only needs an AppCompat host (support fragment
 * manager, lifecycle, support action bar) takes or casts to this type; AppBaseActivity extends
 * it, so every app screen qualifies.
 */
open class ActivityBase : AppCompatActivity()
