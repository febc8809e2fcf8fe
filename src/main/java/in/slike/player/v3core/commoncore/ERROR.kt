package `in`.slike.player.v3core.commoncore

/**
 * Kind of a media error; Communicate.sendMediaError picks the matching ErrorCodes table
 * (httpErrorCodes, mediaErrorCodes or otherErrorCodes).
 */
enum class ERROR {
    HTTP,
    MEDIA,
    OTHER
}
