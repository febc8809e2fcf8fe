/*
 * The file-level opt-in is needed because Composer.consume is marked InternalComposeApi.
 * montserrat reads the current Android context from the composition and loads five faces from its
 * assets by path. The text system then chooses a face by weight and style, and Medium is the only
 * weight that has both an upright and an italic face.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The app's Montserrat family (the faces com.et.reader.composables.MontserratFontFamily builds),
 * for the composable code that passes its Composer explicitly instead of being @Composable.
 */
object AppFontFamilies {
    @JvmStatic
    fun montserrat(composer: Composer): FontFamily {
        // consume reads LocalContext as the composition currently provides it, so this call must
        // run inside composition with the live composer.
        val assets = composer.consume(LocalContext).assets
        // Each call builds a new FontFamily, and nothing is remembered between calls or
        // recompositions.
        return FontFamily(
            Font("fonts/Montserrat-Bold.ttf", assets, FontWeight.Bold, FontStyle.Normal),
            Font("fonts/Montserrat-MediumItalic.ttf", assets, FontWeight.Medium, FontStyle.Italic),
            Font("fonts/Montserrat-Medium.ttf", assets, FontWeight.Medium, FontStyle.Normal),
            Font("fonts/Montserrat-Regular.ttf", assets, FontWeight.Normal, FontStyle.Normal),
            Font("fonts/Montserrat-SemiBold.ttf", assets, FontWeight.SemiBold, FontStyle.Normal)
        )
    }
}
