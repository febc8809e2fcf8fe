/*
 * Mutable record for one media entry, with a CDN list, image and text fields, and optional
 * PlyStreams.
 */
package `in`.slike.player.v3core

class ShortsData {
    var mid: String = ""
    /**
     * Starts as an empty list rather than null.
     */
    var cdn: ArrayList<String> = ArrayList()
    var image: String? = null
    var msid: String? = null
    var name: String? = null
    var description: String? = null
    var thumb: String? = null
    var poster: String? = null
    var playerImg: String? = null
    var path: String? = null
    var streams: PlyStreams? = null
}
