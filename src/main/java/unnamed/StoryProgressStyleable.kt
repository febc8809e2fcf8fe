package unnamed

import com.et.reader.activities.R

/**
 * Styleable ids of CustomStoryProgressView, read by index: 0 unfilled (background) colour,
 * 1 filled (progress) colour, 2 segment count.
 */
object StoryProgressStyleable {
    @JvmField
    val attrIdsT: IntArray = R.styleable.CustomStoryProgressView
}
