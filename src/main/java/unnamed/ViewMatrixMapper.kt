/*
 * Declares how a view's transform up to its root is written into a float array.
 */
package unnamed

import android.view.View

interface ViewMatrixMapper {
    fun transformToRoot(node: View, matrixValues: FloatArray)
}
