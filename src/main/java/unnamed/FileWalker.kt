/*
 * Exposes a walk of the file tree under root as a Sequence; each call to iterator builds a new
 * walk with the given direction and depth limit, adding only the enter, leave and fail callbacks
 * that are non-null.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection

/**
 * A file tree walk that can be used as a [Sequence].
 */
internal class FileWalker(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val onEnter: ((File) -> Boolean)?,
    val onLeave: ((File) -> Unit)?,
    val onFail: ((File, IOException) -> Unit)?,
    val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    override fun iterator(): Iterator<File> {
        var walk = root.walk(direction).maxDepth(maxDepth)
        onEnter?.let { walk = walk.onEnter(it) }
        onLeave?.let { walk = walk.onLeave(it) }
        onFail?.let { walk = walk.onFail(it) }
        return walk.iterator()
    }
}
