/*
 * Mutable holder of stream fields; sid defaults to empty, ut to zero, and the rest to null.
 */
package `in`.slike.player.v3core

class PlyStreams {
    var sid: String = ""
    var at: String? = null
    var dur: Int? = null
    var hls: PlyHls? = null
    var ut: Int = 0
    var sec: Boolean? = null
    var aspect: Int? = null
    var rid: String? = null
    var mp4s: List<String>? = null
}
