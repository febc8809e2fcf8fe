package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * Runs submitted suspending tasks one after another.
 */
class SuspendingTaskRunner {

    // The list used to keep track of the queued tasks.
    val tasks = GrowableArrayList(arrayOfNulls<SuspendTask>(16))

    /**
     * Run all submitted tasks
     */
    suspend fun runAll(scope: Rect) {
        // The size is read once, so tasks added while this runs are not executed in this call. The
        // list is left unchanged afterwards.
        val size = tasks.size
        if (size <= 0) {
            return
        }

        val actualTasks = tasks.array

        // Run each of the tasks.
        for (i in 0 until size) {
            // Tasks run strictly in order. Each execute must finish before the next starts, and an
            // exception stops the remaining tasks.
            val task = actualTasks[i] as SuspendTask
            task.execute(scope)
        }
    }
}
