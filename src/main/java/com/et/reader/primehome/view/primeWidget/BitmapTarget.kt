/*
 * Adapts a Glide bitmap load to a plain callback, passing each ready bitmap to the supplied
 * function.
 */
package com.et.reader.primehome.view.primeWidget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class BitmapTarget(val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {

    /**
     * The class keeps no reference to the bitmap after handing it on, so there is nothing to
     * release when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.invoke(resource)
    }
}
