/*
 * Runs the mapping popup check on the caller's dispatcher, then switches to the main dispatcher
 * only to pass its result to the repository.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSection(
    context: Context,
    index: Int,
    screenIndex: Int,
    timeStamp: Long,
    repo: MappingRepository
) {
    val result = PrimeMappingHelper.checkShowMappingPopup(context, index, screenIndex, timeStamp)
    // Hand the result over on the main thread
    withContext(Dispatchers.Main) {
        repo.update(result)
    }
}
