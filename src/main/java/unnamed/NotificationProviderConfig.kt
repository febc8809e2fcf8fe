package unnamed

import android.content.Context

/**
 * Settings a notification provider is built from (TaskHolder kind 4 reads the context to reach
 * the NotificationManager).
 */
class NotificationProviderConfig(@JvmField val context: Context)
