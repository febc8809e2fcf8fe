/*
 * Binds a list of MediaConfig items to vertical video rows in a RecyclerView. onCreateViewHolder
 * inflates the row layout and adds the layout supplied by the ControlProvider into the control
 * container, so every row carries that provider's controls. onBindViewHolder writes the adapter
 * position into the player frame's id and the row's tag. It also stores each child view as a tag
 * on the row, keyed by resource id, so code holding only the item view can reach them. Posters
 * load through a bitmap callback that sets both the poster image and a blurred container
 * background.
 */
package `in`.slike.player.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.slike.player.v3.controls.ControlProvider
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.utils.CoreUtilsBase
import `in`.til.subscription.ul.b

import unnamed.BitmapCallback

class VerticalAdapter(val context: Context, var dataList: ArrayList<MediaConfig>,val controlProvider: ControlProvider) :
    RecyclerView.Adapter<VerticalAdapter.VerticalViewHolder>() {

    override fun onBindViewHolder(holder: VerticalViewHolder, position: Int) {
        // The player frame's id and the row tag both become the adapter position, so the row for
        // item 3 carries id 3 and tag 3; both are rewritten whenever a recycled holder is rebound.
        holder.playerView.id = position
        holder.itemView.tag = position
        // Reset to fully opaque because a recycled holder keeps whatever alpha was last set on its
        // poster.
        holder.shorts_poster.alpha = 1f
        setPoster(holder.shorts_poster,holder.rlContainer, position)

        // Keyed tags let code holding only itemView fetch each child, for example
        // itemView.getTag(R.id.reload) returns the retry Button; these are separate from the plain
        // position tag set above.
        holder.itemView.setTag(R.id.fl_player_container, holder.playerView)
        holder.itemView.setTag(R.id.ll_control_container, holder.verticalControl)
        holder.itemView.setTag(R.id.shorts_poster, holder.shorts_poster)
        holder.itemView.setTag(R.id.error_layout, holder.errorLayout)
        holder.itemView.setTag(R.id.txterror, holder.txterror)
        holder.itemView.setTag(R.id.reload, holder.errorRetry)
        holder.itemView.setTag(R.id.rl_container, holder.rlContainer)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.vertical_video_player, parent, false)
        // The control layout id comes from the provider, so swapping the ControlProvider changes
        // the controls in every row; it is inflated with attachToRoot false and then added to
        // ll_control_container by hand.
        val controlView = LayoutInflater.from(parent.context).inflate(controlProvider.layout, parent, false)
        view.findViewById<LinearLayout>(R.id.ll_control_container).addView(controlView)
        return VerticalViewHolder(view)
    }

    // Loads an https poster into the item and uses a blurred copy as the container background.
    private fun setPoster(shorts_poster: ImageView, rlContainer : RelativeLayout, position: Int) {
        // A recycled row drops the last item's poster and background first.
        shorts_poster.setImageDrawable(null)
        rlContainer.background = null
        // Only posters whose string form starts with "https" are requested; a null or non-https
        // poster leaves the image and background cleared.
        if (dataList.get(position).poster != null && dataList.get(position).poster.toString().startsWith("https")) {
            b.with(context)
                .load(dataList.get(position).poster.toString())
                .setBitmapCallbacks(object:BitmapCallback{
                    override fun onError(e: Exception) {
                        // On failure the background falls back to the black color resource,
                        // resolved with the context returned by CoreUtilsBase rather than the
                        // adapter's context.
                        rlContainer.background =  ContextCompat.getDrawable(CoreUtilsBase.getLastContextUsingReflection(), R.color.black)
                    }

                    override fun onSuccess(bitmap: Bitmap) {
                       shorts_poster.setImageDrawable(BitmapDrawable(context.resources, bitmap))
                        // Center-crop fills the poster view and trims whichever dimension
                        // overflows.
                        shorts_poster.scaleType = ImageView.ScaleType.CENTER_CROP


                        // The sharp bitmap stays on the poster while its blurred copy fills the
                        // container behind it.
                        val blurredBitmap = BlurBuilder.blur(context, bitmap)
                        rlContainer.background =   BitmapDrawable(context.resources, blurredBitmap)
                    }

                })
        }
    }

    /**
     * The count reads dataList directly, so the public list's size is the item count after any
     * replacement or change made to it.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The lookups run once for each inflated row view, and onBindViewHolder reuses these
     * references on every rebind.
     */
    inner class VerticalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val playerView = view.findViewById<FrameLayout>(R.id.fl_player_container)
        val verticalControl = view.findViewById<LinearLayout>(R.id.ll_control_container)
        val shorts_poster = view.findViewById<ImageView>(R.id.shorts_poster)
        val errorLayout = view.findViewById<RelativeLayout>(R.id.error_layout)
        val txterror = view.findViewById<TextView>(R.id.txterror)
        val errorRetry = view.findViewById<Button>(R.id.reload)
        val rlContainer = view.findViewById<RelativeLayout>(R.id.rl_container)
    }

}
