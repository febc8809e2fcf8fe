/*
 * Holds nullable static and video widget settings and implements Java Serializable.
 */
package com.et.reader.screener.model

import java.io.Serializable

data class ScreenerConfigWidgetResponse(
    val static_widget: StaticWidget?,
    val video_widget: VideoWidget?
):Serializable
