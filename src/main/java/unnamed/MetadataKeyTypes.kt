/*
 * Maps each full metadata key to the int code of its value type. For example,
 * get("android.media.metadata.YEAR") yields 0, and get on an unlisted key yields null.
 */
package unnamed

import androidx.collection.ArrayMap

/**
 * Value type of each known media metadata key, as the metadata builder checks them: 0 long,
 * 1 text, 2 bitmap, 3 rating. Keys not listed may hold any type.
 */
object MetadataKeyTypes {
    /**
     * The codes are private, so callers compare the returned Int against the raw numbers 0 to 3.
     */
    private const val LONG = 0
    private const val TEXT = 1
    private const val BITMAP = 2
    private const val RATING = 3

    @JvmField
    val METADATA_KEYS_TYPE: ArrayMap<String, Int> = ArrayMap<String, Int>().apply {
        // Every key is this shared prefix plus a name, so lookups must use the full string.
        val prefix = "android.media.metadata."
        put(prefix + "TITLE", TEXT)
        put(prefix + "ARTIST", TEXT)
        put(prefix + "DURATION", LONG)
        put(prefix + "ALBUM", TEXT)
        put(prefix + "AUTHOR", TEXT)
        put(prefix + "WRITER", TEXT)
        put(prefix + "COMPOSER", TEXT)
        put(prefix + "COMPILATION", TEXT)
        put(prefix + "DATE", TEXT)
        put(prefix + "YEAR", LONG)
        put(prefix + "GENRE", TEXT)
        put(prefix + "TRACK_NUMBER", LONG)
        put(prefix + "NUM_TRACKS", LONG)
        put(prefix + "DISC_NUMBER", LONG)
        put(prefix + "ALBUM_ARTIST", TEXT)
        // The bitmap keys ART, ALBUM_ART and DISPLAY_ICON each have a matching _URI key that is
        // typed as text.
        put(prefix + "ART", BITMAP)
        put(prefix + "ART_URI", TEXT)
        put(prefix + "ALBUM_ART", BITMAP)
        put(prefix + "ALBUM_ART_URI", TEXT)
        put(prefix + "USER_RATING", RATING)
        put(prefix + "RATING", RATING)
        put(prefix + "DISPLAY_TITLE", TEXT)
        put(prefix + "DISPLAY_SUBTITLE", TEXT)
        put(prefix + "DISPLAY_DESCRIPTION", TEXT)
        put(prefix + "DISPLAY_ICON", BITMAP)
        put(prefix + "DISPLAY_ICON_URI", TEXT)
        put(prefix + "MEDIA_ID", TEXT)
        put(prefix + "BT_FOLDER_TYPE", LONG)
        put(prefix + "MEDIA_URI", TEXT)
        put(prefix + "ADVERTISEMENT", LONG)
        put(prefix + "DOWNLOAD_STATUS", LONG)
    }
}
