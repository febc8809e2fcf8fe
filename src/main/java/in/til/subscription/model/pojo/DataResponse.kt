/*
 * Wraps a result in one of three states: Success carries data, Loading carries none, and Error
 * carries a message plus optional data.
 */
package `in`.til.subscription.model.pojo

sealed class DataResponse<T>(
    private val loading: Boolean = false,
    val data: T? = null,
    val error: String? = null,
) {
  class Success<T>(data: T) : DataResponse<T>(data = data)
  class Loading<T> : DataResponse<T>(loading = true)
  class Error<T>(message: String, data: T? = null) :
      DataResponse<T>(loading = false, data, message)
}
