package `in`.slike.player.v3core

/**
 * HLS entry of a stream's JSON (PlyStreams.hls); no reader takes any field out of it.
 */
class PlyHls
