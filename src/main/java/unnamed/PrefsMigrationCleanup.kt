/*
 * Removes the migrated keys from SharedPreferences, or every key when the set is null, and commits
 * synchronously. It asks for the file to be deleted once nothing remains. If the commit fails, it
 * reports an I/O error and keeps the key set.
 */
package unnamed

import android.content.SharedPreferences

suspend fun PrefsKeyChecker.clearMigratedKeys() {
    val editor: SharedPreferences.Editor = prefs.value.edit()
    val keySet = keys

    if (keySet == null) {
        editor.clear()
    } else {
        for (keyToRemove in keySet) {
            editor.remove(keyToRemove)
        }
    }

    if (!editor.commit()) {
        ErrorHelper.ioFailure("Unable to delete migrated keys from SharedPreferences.")
        return
    }

    val remainingItems: Map<String, *> = prefs.value.all
    if (remainingItems.isEmpty()) {
        context?.let { PrefsFileDeleter.deleteSharedPreferences(it, prefsName) }
    }

    keySet?.clear()
}

/**
 * Invokes the fetch coroutine and returns whatever it yields.
 */
suspend fun ValueFetchCoroutine.runFetch(): Any? = this()
