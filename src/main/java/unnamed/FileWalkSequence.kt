/*
 * Wraps the kotlin.io tree walk of root in a Sequence whose iterator() builds a new walk from the
 * stored options each time, so it can be iterated more than once; only the callbacks that are not
 * null are attached.
 */
package unnamed

import java.io.File
import java.io.IOException

import kotlin.io.FileWalkDirection

class FileWalkSequence(root: File, direction: FileWalkDirection = FileWalkDirection.TOP_DOWN, onEnter: ((File) -> Boolean)?, onLeave: ((File) -> Unit)?, onFail: ((File, IOException) -> Unit)?, maxDepth: Int = Int.MAX_VALUE) : Sequence<File> {
    val root: File = root
    val direction: FileWalkDirection = direction
    val onEnter: ((File) -> Boolean)? = onEnter
    val onLeave: ((File) -> Unit)? = onLeave
    val onFail: ((File, IOException) -> Unit)? = onFail
    val maxDepth: Int = maxDepth
    override fun iterator(): Iterator<File> {
        // The library rejects a maxDepth of zero or less; Int.MAX_VALUE means there is no limit.
        var walk = root.walk(direction).maxDepth(maxDepth)
        // When onEnter returns false, that directory's contents are skipped.
        onEnter?.let { walk = walk.onEnter(it) }
        onLeave?.let { walk = walk.onLeave(it) }
        onFail?.let { walk = walk.onFail(it) }
        return walk.iterator()
    }
}
