package com.et.reader.quickReads.utils

/**
 * Quick reads constants: how long a story card stays before the progress bar moves on, and the
 * side of a button a drawable goes on.
 */
class Constants {
    companion object {
        /** Time a quick-read story is shown before auto-advancing, in milliseconds. */
        const val STORY_PROGRESS_TIME = 8000L

        enum class DrawablePosition {
            DRAWABLE_LEFT, DRAWABLE_TOP, DRAWABLE_RIGHT, DRAWABLE_BOTTOM
        }
    }
}
