/*
 * Each run moves the pager by one page with animation. Direction 0 goes back one page and any
 * other value goes forward one, and nothing happens at either end; for example, page 0 with
 * direction 0 stays put.
 */
package unnamed

import androidx.compose.foundation.pager.PagerDefaults

class PagerStepCoroutine(
    private val direction: Int,
    private val pager: PagerState2,
) {
    suspend fun run() {
        val animationSpec = PagerDefaults.config

        when (direction) {
            0 -> if (pager.currentPage() - 1 >= 0) {
                pager.animateScrollToPage(pager.currentPage() - 1, BaseBuilder.defaultAnimationSpec(7, null))
            }
            else -> if (pager.currentPage() + 1 < pager.pageCount()) {
                pager.animateScrollToPage(pager.currentPage() + 1, BaseBuilder.defaultAnimationSpec(7, null))
            }
        }
    }
}
