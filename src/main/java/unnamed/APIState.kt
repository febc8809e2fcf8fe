package unnamed

/**
 * State of one screen fetch as a view model publishes it: [Loading] while the request runs, then
 * [Success] with the parsed payload or [Failure] with the error message.
 */
sealed class APIState {
    object Loading : APIState()

    class Success<out T>(val data: T) : APIState()

    class Failure(val message: String?) : APIState()
}
