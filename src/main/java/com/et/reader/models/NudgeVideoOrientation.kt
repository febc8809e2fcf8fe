/*
 * Lists the two orientations a nudge video can have.
 */
package com.et.reader.models

enum class NudgeVideoOrientation {

    LANDSCAPE,

    PORTRAIT
}
