/*
 * Keeps one BooleanSetting per LoadMode and announces changes. setState stores the value for
 * ordinals 0 to 2 and returns early when the value is unchanged. It then either calls each
 * listener of a CallbackList owner or launches a coroutine on an OwnerHolder's data source,
 * depending on mode.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class StateTracker(val owner: Any, val mode: Int) {

    var zeroState: BooleanSetting = BooleanSettingDefaults.DEFAULT
    var oneState: BooleanSetting = BooleanSettingDefaults.DEFAULT
    var twoState: BooleanSetting = BooleanSettingDefaults.DEFAULT

    fun setState(loadMode: LoadMode, state: BooleanSetting) {
        // An ordinal above 2 matches no branch, so nothing is stored, yet listeners are still
        // notified.
        when (loadMode.ordinal) {
            0 -> {
                if (zeroState == state) return
                zeroState = state
            }

            1 -> {
                if (oneState == state) return
                oneState = state
            }

            2 -> {
                if (twoState == state) return
                twoState = state
            }
        }

        when (mode) {
            0 -> {
                val list = (owner as CallbackList).listeners as CopyOnWriteArrayList<*>
                // Each listener receives (loadMode, state). The copy-on-write list is iterated
                // over a snapshot, so listeners added during the loop are not called.
                for (item in list) {
                    @Suppress("UNCHECKED_CAST")
                    val fn = item as Function2<Any?, Any?, Any?>
                    fn.invoke(loadMode, state)
                }
            }

            else -> {
                val source = (owner as OwnerHolder).dataSource as PagedListDataSource
                CoroutineLauncher.launch(source.scope, source.context, null,
                    MultiTaskSuspendLambda(source, loadMode, state, null, 9), 2)
            }
        }
    }
}
