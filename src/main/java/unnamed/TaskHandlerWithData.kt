package unnamed

/**
 * Receives one value once a task has it ready (the print-edition strip reports the picked item
 * position through it).
 */
interface TaskHandlerWithData<T> {
    fun onDataReady(data: T)
}
