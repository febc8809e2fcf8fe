/*
 * Binds a list of SectionItem entries to category tiles, one per item. Each tile shows the item's
 * image (im), its hl as the header and its catname as the heading. A tap passes the item and its
 * position back to the OnItemSelected listener given to the constructor.
 */
package com.et.reader.quickReads.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.et.reader.activities.R
import com.et.reader.quickReads.modals.SectionItem

class QRCategoryHomeEPAdapter(
    val context: Context,
    private val itemList: List<SectionItem>,
    private val onItemSelected: QRCategoryListAdapter.Companion.OnItemSelected
): RecyclerView.Adapter<QRCategoryHomeEPAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        loadImage(context, item.im, holder.iVCategory)
        holder.header.text = item.hl
        holder.headingTv.text = item.catname
        // The notification counter is hidden on every bind, so no tile ever shows a count.
        holder.tvNoti.visibility = View.GONE

        // On Item Click
        holder.itemView.setOnClickListener {
            // The position is captured when the tile is bound and passed unchanged to the listener
            // with the item.
            onItemSelected.onItemSelected(item, position)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNoti: TextView
        val iVCategory: ImageView
        val header: TextView
        val headingTv: TextView

        init {
            tvNoti = view.findViewById(R.id.tvQRCategoryNotificationCounter)
            iVCategory = view.findViewById(R.id.categoryImage)
            header = view.findViewById(R.id.tv_category_name)
            headingTv = view.findViewById(R.id.headingTV)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_qr_category_list_entry, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The url is added after a fixed host, and a null url becomes the text "null". The memory
     * cache stays on, and disk caching follows DiskCacheStrategy.ALL.
     */
    private fun loadImage(context: Context, url: String?, image: ImageView) {
        // Loading is tied to the given context through Glide.with, and the image is center-cropped
        // to fill the tile.
        Glide.with(context)
            .load("https://news.example/$url")
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(image)
    }

    /**
     * The tile count follows the list given at construction; the adapter never changes that list.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }
}
