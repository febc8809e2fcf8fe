/*
 * Shows an animated GIF in Compose by hosting a classic ImageView through AndroidView and having
 * Glide load into it. Both overloads follow the same steps and differ only in the source they
 * pass. The factory builds the view once, and the update block then starts the load into that
 * existing view.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.widget.ImageView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

@Composable
fun GlideGifImage(
    modifier: Modifier,
    imageUrl: String,
    description: String? = null
) {
    // Each time the update block runs, a new Glide request targets the same ImageView and replaces
    // the previous one.
    AndroidView(
        factory = {
            ImageView(it).apply {
                contentDescription = description
            }
        },
        modifier = modifier,
        update = { imageView ->
            val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            Glide.with(imageView.context).applyDefaultRequestOptions(options).asGif().load(imageUrl).into(imageView)
        }
    )
}

/**
 * Same steps as the URL version, but Glide receives the Int and loads it as a resource id.
 */
@Composable
fun GlideGifImage(
    modifier: Modifier,
    src: Int,
    description: String? = null
) {
    AndroidView(
        factory = {
            ImageView(it).apply {
                contentDescription = description
            }
        },
        modifier = modifier,
        update = { imageView ->
            val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            Glide.with(imageView.context).applyDefaultRequestOptions(options).asGif().load(src).into(imageView)
        }
    )
}


@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {
    GlideGifImage(
        modifier = Modifier
            .size(60.dp),
        imageUrl = "https://images.example/photo.cms?msid=124206267"
    )
}
