/*
 * Pairs a bitmap with a mutable map of extras; toString labels the pair "Value".
 */
package unnamed

import android.graphics.Bitmap

data class BitmapWithExtras(val bitmap:Bitmap,val extras: MutableMap<Any?,Any?>) {

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
