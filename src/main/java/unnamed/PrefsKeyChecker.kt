/*
 * Wraps a named SharedPreferences file and an optional key filter. fetchPrefs hands the
 * preferences and observed keys to the repository, and hasStoredValues reports whether any
 * relevant key is stored, but only after sourceFlow returns true.
 */
package unnamed

import android.content.Context

class PrefsKeyChecker(
    val context: Context,
    val prefsName: String,
    keys: Set<String>,
    private val sourceFlow: ReplaceItemCoroutine,
    private val repository: PreferencesLoader,
) {

    val prefs = ValueProviders.lazyPrefs(SharedPrefsProvider(0, context, prefsName))

    // null means every stored key is taken into account
    val keys =
        if (keys === PrefsKeyDefaults.EMPTY_KEYS) null else LinkedHashSet(keys)

    fun fetchPrefs(data: Any?, update: UpdateFunction): Any? =
        repository.create(
            PreferencesSource(
                sharedPreferences = prefs.value,
                observedKeys = keys,
            ),
            data,
            update,
        )

    suspend fun hasStoredValues(data: Any?): Boolean {
        // A false result from sourceFlow returns early, before the preferences are read.
        if (!(sourceFlow.invoke(data) as Boolean)) return false

        val currentKeys = keys
        if (currentKeys == null) return prefs.value.all.isNotEmpty()

        val p = prefs.value
        if (currentKeys.isEmpty()) return false

        // True as soon as any one observed key is present.
        return currentKeys.any(p::contains)
    }
}
