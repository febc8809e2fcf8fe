/*
 * Collects the source flow into a fresh list through a `PageListTask` built from the request and
 * variant.
 */
package unnamed

class PageListLoader(
    val source: PageSource,
    val pageRequest: PageRequest,
    val variant: Int,
) {
    suspend operator fun invoke() {
        val list = ArrayList<Any>()
        val dispatcher = source.flow
        val task = PageListTask(list, pageRequest, variant)
        dispatcher.collect(task)
    }
}
