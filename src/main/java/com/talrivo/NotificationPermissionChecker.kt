/*
 * Reports through the callback whether the held activity may post notifications. A granted
 * POST_NOTIFICATIONS permission reports true at once. Otherwise a dialog is shown: Cancel reports
 * false, and Settings opens this app's notification settings screen. When the activity is null, no
 * dialog is shown and the callback is never called.
 */
package com.talrivo

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager

import androidx.appcompat.app.AlertDialog.Builder
import androidx.core.content.ContextCompat

class NotificationPermissionChecker(
    val appCompatActivity: androidx.appcompat.app.AppCompatActivity?,
    val callback: (Boolean) -> Unit
) {

    fun checkPermission() {
        // A null activity ends the check here, so the caller gets no result at all.
        appCompatActivity?.let {
                if (
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED) {
                    callback.invoke(true)
                }
                else{
                    showDialog()
                }
            }
    }

    private fun showDialog(){
        appCompatActivity?.let {
            Builder(it).apply {
                setTitle("Notification Permission is Required")
                setMessage("This app needs Notification permission to start the Podcast player service.")
                // This path dismisses the dialog and leaves for the settings screen without
                // invoking the callback.
                setPositiveButton("Settings") { di: DialogInterface, i: Int ->
                    di.dismiss()
                    openNotificationSettingsForApp(this@NotificationPermissionChecker.appCompatActivity!!.applicationContext)
                }
                setNegativeButton("Cancel") { di: DialogInterface, i: Int ->
                    di.dismiss()
                    callback.invoke(false)
                }
            }.create().show()
        }
    }

    private fun openNotificationSettingsForApp(context: Context) {
        // Links to this app's notification settings.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            // The activity is started from the application context rather than an Activity, and
            // Android requires this flag for that. Any exception is printed and swallowed, so a
            // missing settings screen does not crash the app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

}
