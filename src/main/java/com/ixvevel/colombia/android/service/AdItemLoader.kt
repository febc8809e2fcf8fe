/*
 * Delivers an ItemResponse to an AdListener on the main thread, sometimes after downloading its
 * item images. dispatchItem is the entry point: it reports a banner's size, then either delivers
 * at once or creates a loader. The loader gathers paid then organic items, queues their image URLs
 * in an ImageDownloadManager and gets one combined result in onImageDownloadResult. An offline
 * response must also be accepted by the offline ad store. On any failure the items' offline cache
 * entries are removed and onItemRequestFailed is posted.
 */
package com.ixvevel.colombia.android.service


import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.ixvevel.colombia.android.internal.Log
import java.io.IOException
import unnamed.ImageDownloadListener
import unnamed.ImageDownloadManager
import unnamed.ImageDownloadResultListener
import unnamed.MainThreadHandler
import unnamed.OfflineAdCache
import unnamed.StringUtil

/**
 * Holds the request, listener and response of one download round; notifyRequestFailed and the
 * result callback report through these fields.
 */
class AdItemLoader(var request: ColombiaAdRequest?, var adListener: AdListener?, var response: ItemResponse) : ImageDownloadResultListener {

    /**
     * Set when saving an offline item's image throws, and read in the result callback, so a
     * successful download still counts as failed.
     */
    @Volatile
    private var offlineImageSaveFailed = false

    override fun onImageDownloadResult(isImageDownloadSuccessfull: Boolean) {
        if (isImageDownloadSuccessfull && !offlineImageSaveFailed) {
            val h = Handler(Looper.getMainLooper())
            h.post {
                if (adListener != null) {
                    // addOfflineAd returning false means the store refused the response, so its
                    // cache entries are dropped and failure is reported instead of onItemLoaded.
                    if (response.isOffline && !Colombia.getCmOfflineAds()!!.addOfflineAd(response)) {
                        releaseOfflineItems(response)
                        postItemRequestFailed(request, adListener, response, Exception("Offline ad count limit reached"))
                    } else adListener!!.onItemLoaded(request as ColombiaAdRequest?, response)
                }
            }

        } else {
            // postItemRequestFailed removes the offline cache entries before posting.
            postItemRequestFailed(request, adListener, response, Exception("failed to download image "))
        }
    }

    /**
     * Fails when there are no items, or when downloading is neither requested nor needed; only the
     * first item's type is checked for BANNER.
     */
    fun downloadItemImages(request: ColombiaAdRequest?, response: ItemResponse) {
        val items = ArrayList<Item>()
        if (response.paidItems != null) {
            items.addAll(response.paidItems!!)
        }
        if (response.organicItems != null) {
            items.addAll(response.organicItems!!)
        }

        if (items.size > 0) {
            val mgr = ImageDownloadManager(24)
            if (isDownloadImage || response.isOffline || items[0].itemType == ColombiaAdManager.ITEM_TYPE.BANNER) {
                for (j in items.indices) {
                    val item = items[j]
                    // Items without a URL get no listener; an empty URL gets a listener, but it is
                    // never queued.
                    if (item.imageUrl == null)
                        continue
                    val listener = object : ImageDownloadListener {
                        override fun onImageDownloaded(bmap: Drawable) {
                            (item as NativeItem).setImageDrawable(bmap)
                            try {
                                // && binds tighter than ||, so the image is saved if the item is
                                // offline, or if download is on and the item is not a banner; a
                                // non-offline banner is not saved.
                                if (item.isOffline || isDownloadImage && item.itemType != ColombiaAdManager.ITEM_TYPE.BANNER) {
                                    OfflineAdCache.saveImage(item.isOffline, ColombiaAdManager.URL_TYPE.AD_IMAGE_.toString() + item.offlineUID, bmap)
                                }
                            } catch (ioe: IOException) {
                                ioe.printStackTrace()
                                // A save error on a non-offline item is only printed and does not
                                // fail the result.
                                if (item.isOffline) {
                                    offlineImageSaveFailed = true
                                }
                            }

                        }

                        override fun onAdFailed() {
                            OfflineAdCache.remove(item.offlineUID)
                            Log.internal("Col:aos:7.3.0", "Image downloading failed for url " + item.imageUrl)
                        }
                    }
                    item.imageUrl?.let {
                        if (!StringUtil.isEmpty(it)) {
                            // Each listener is a new object, so each queued URL has its own key,
                            // even when URLs repeat.
                            mgr.pendingImages[listener] = it
                        }
                    }
                }
                // Set before flushing so the combined outcome reaches onImageDownloadResult.
                mgr.imageDownloadResultListener = this
                try {
                    mgr.flushPendingImages()
                } catch (e: Exception) {
                    e.toString()
                    postItemRequestFailed(this.request, adListener, this.response, Exception("error:" + e))
                }

            } else {
                postItemRequestFailed(this.request, adListener, this.response, Exception("response is null."))
            }
        } else {
            postItemRequestFailed(this.request, adListener, this.response, Exception("response is null."))
        }
    }

    companion object {

        @JvmStatic
        fun releaseOfflineItems(response: ItemResponse?) {
            if (response == null)
                return
            val items = ArrayList<Item>()
            if (response.paidItems != null && response.paidItems!!.size > 0) {
                items.addAll(response.paidItems!!)
            }
            if (response.organicItems != null && response.organicItems!!.size > 0) {
                items.addAll(response.organicItems!!)
            }

            for (item in items) {
                OfflineAdCache.remove(item.offlineUID)
            }
        }

        @JvmStatic
        fun discardResponse(response: ItemResponse?) {
            releaseOfflineItems(response)
        }

        @JvmStatic
        fun checkImageDownload(loader: AdItemLoader): Boolean {
            return loader.isDownloadImage
        }

        @JvmStatic
        fun postItemRequestFailed(request: ColombiaAdRequest?, adListener: AdListener?, response: ItemResponse?, e: Exception) {
            releaseOfflineItems(response)
            val h = Handler(Looper.getMainLooper())
            h.post { if (adListener != null) adListener.onItemRequestFailed(request as ColombiaAdRequest?, response, e) }
        }

        @JvmStatic
        fun dispatchItem(request: ColombiaAdRequest?, adListener: AdListener?, response: ItemResponse, imageDownloaded: Boolean, cmItem: CmItem?) {
            if (adListener != null) {
                if (cmItem != null && cmItem.itemType == ColombiaAdManager.ITEM_TYPE.BANNER) {
                    // Negative sizes are clamped, so an adWidth of -1 is reported as 0.
                    val runnable = Runnable { adListener.onAdSizeChanged(request, response, cmItem, Math.max(0, cmItem.adWidth), Math.max(0, cmItem.adHeight)) }
                    // Runs inline on the main thread, otherwise it is posted.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        runnable.run()
                    } else {
                        MainThreadHandler.handler.post(runnable)
                    }
                }
            }
            // Delivers at once only when imageDownloaded is false and the response is a carousel,
            // or when the request does not ask for images and the response is not offline. For
            // example, imageDownloaded true always goes to the download path. For a carousel,
            // request is never dereferenced.
            if (!imageDownloaded && (response.isCarousel || !request!!.downloadImage() && !response.isOffline)) {
                val runnable = Runnable {
                    if (adListener != null) {
                        if (response.isOffline && !Colombia.getCmOfflineAds()!!.addOfflineAd(response)) {
                            releaseOfflineItems(response)
                            postItemRequestFailed(request, adListener, response, Exception("Offline ad count limit reached"))
                        } else {
                            adListener.onItemLoaded(request, response)
                        }
                    }
                }
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    runnable.run()
                } else {
                    MainThreadHandler.handler.post(runnable)
                }
            } else {
                val mgr = AdItemLoader(request, adListener, response)
                mgr.downloadItemImages(request, response)
            }
        }
    }

    /**
     * Uses this loader's own listener and response.
     */
    fun notifyRequestFailed(request: ColombiaAdRequest?, e: Exception) {
        postItemRequestFailed(request, adListener, response, e)
    }

    /**
     * Requires a non-null request, or the !! throws.
     */
    val isDownloadImage: Boolean
        get() = request!!.downloadImage()

}
