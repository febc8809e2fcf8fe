@file:JvmName("ImageViewLoading")

package com.et.markets.traderecos.views

import android.widget.ImageView
import com.bumptech.glide.Glide
import `in`.til.ui.subscription.model.common.SubscriptionUtils2

/**
 * Loads url into this view with Glide. A null or empty url leaves the view as it is.
 */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(context).load(url).into(this)
}

/**
 * Loads the dark-theme url while the subscription screens are in dark mode, the light one
 * otherwise.
 */
fun ImageView.loadThemedImage(darkUrl: String?, lightUrl: String?) {
    loadImage(if (SubscriptionUtils2.isDarkMode(context)) darkUrl else lightUrl)
}
