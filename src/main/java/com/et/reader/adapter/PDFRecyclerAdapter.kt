/*
 * Renders each page of a PdfRenderer document into a bitmap shown in a RecyclerView row. Binding
 * first checks a per-position bitmap cache. On a miss it launches a coroutine on the main-thread
 * adapter scope, which renders on the IO dispatcher under a mutex and then caches and shows the
 * result only if the holder still sits at that position. Recycling a view cancels its render and
 * drops its shown bitmap from the cache. clear() cancels the scope, so binds made after it launch
 * no new renders.
 */
package com.et.reader.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.createBitmap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ViewImageBinding
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PDFRecyclerAdapter(
    val context: Context?,
    val activity: FragmentActivity,
    val renderer: PdfRenderer,
    val scalingFactor: Double,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Page bitmaps keyed by page index; they leave the cache when the view showing them is
     * recycled, or all at once in clear().
     */
    private val bitmapCache = SparseArray<Bitmap>()
    private val rendererMutex = Mutex()

    fun clear() {
        // Cancelling before emptying the cache stops pending renders from resuming on the main
        // thread and putting bitmaps back afterwards.
        adapterScope.cancel() // Cancel all running coroutines
        for (i in 0 until bitmapCache.size()) {
            bitmapCache.valueAt(i)?.recycle()
        }
        bitmapCache.clear()
    }

    /**
     * One row per PDF page.
     */
    override fun getItemCount(): Int = renderer.pageCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CustomViewHolder).bind(position = position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return CustomViewHolder(binding = binding)
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? CustomViewHolder)?.let {
            it.renderJob?.cancel()
            // Only pages held by views still in use stay cached, so memory stays bounded.
            val shown = (it.binding.imageView.drawable as? BitmapDrawable)?.bitmap
            if (shown != null) {
                // indexOfValue compares by reference, so only the exact bitmap this view displayed
                // is evicted.
                val index = bitmapCache.indexOfValue(shown)
                if (index >= 0) bitmapCache.removeAt(index)
            }
        }
    }

    inner class CustomViewHolder(val binding: ViewImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var renderJob: Job? = null

        // The renderer allows only one open page at a time, so rendering is serialized by the mutex
        private suspend fun renderPage(position: Int): Bitmap? = withContext(Dispatchers.IO) {
            rendererMutex.withLock {
                var page: PdfRenderer.Page? = null
                try {
                    page = renderer.openPage(position)

                    // For a 612x792 page, a scaling factor of 1.0 and a 1080-pixel screen, the
                    // ratio is about 0.773 and the bitmap is 1080x1397.
                    val aspectRatio = page.width.toDouble() / page.height
                    val reqWidth = (scalingFactor * Utils.getScreenWidth()).toInt()
                    val reqHeight = (scalingFactor * Utils.getScreenWidth() / aspectRatio).toInt()

                    val bitmap = createBitmap(reqWidth, reqHeight)
                    // Pages are drawn onto a white background rather than onto transparent pixels.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    page.close()
                    bitmap
                } catch (e: Exception) {
                    page?.close()
                    null
                }
            }
        }

        fun bind(position: Int) {
            // Stops a render started for this holder's earlier position from landing in the reused
            // view.
            renderJob?.cancel()

            // Blanks the reused view so an old page is not shown while the new one renders.
            binding.imageView.setImageBitmap(null)

            val cached = bitmapCache[position]
            if (cached != null) {
                binding.imageView.setImageBitmap(cached)
                return
            }

            renderJob = adapterScope.launch {
                val bitmap = renderPage(position)

                // The position check drops results once the holder has been rebound or detached,
                // when bindingAdapterPosition no longer matches.
                if (bindingAdapterPosition == position && bitmap != null) {
                    bitmapCache.put(position, bitmap)
                    binding.imageView.setImageBitmap(bitmap)
                    // The width is pinned to the screen width only after a fresh render; the
                    // cached path keeps the existing layout params.
                    binding.imageView.layoutParams = ViewGroup.LayoutParams(
                        Utils.getScreenWidth(),
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }
    }
}
