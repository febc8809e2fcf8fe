/*
 * Applies a transform to the held data inside mutex.load, only before initialization is complete,
 * and saves and stores the result only when it differs.
 */
package unnamed

internal class SafeDataUpdater<T : Any>(
    private val mutex: ValueLoader<Unit>,
    private val initDataCompleted: InitializationFlag,
    private val data: ObjectHolder<T>,
    private val store: ConsentConfigRepository<T>
) {

    suspend fun updateData(transform: UpdateFunction<T>): T = mutex.load {
        check(!initDataCompleted.initialized) {
            "InitializerApi.updateData should not be called after initialization is complete."
        }

        val curData = data.value
        val newData = transform(curData)

        // Compared with equals; save runs before the assignment, so if save throws, data.value
        // keeps the old value.
        if (newData != data.value) {
            // Only update (and write) if we have new data
            store.save(newData, false)
            data.value = newData
        }

        data.value
    }
}
