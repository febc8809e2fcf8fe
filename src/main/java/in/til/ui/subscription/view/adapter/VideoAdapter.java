/*
 * Shows a list of videos as thumbnails. Each row binds a PlanHeadingInfo.VideoData entry, loads
 * its fallback image with Glide and makes the thumbnail visible, using a separate dark-mode image
 * when one is set. onCreateViewHolder inflates the row layout and wraps its thumbnail and
 * PlayerView in a ScrollableContentBinding held by VideoViewHolder, and onBindViewHolder reads
 * them back from that binding. A null list counts as empty.
 */
package in.til.ui.subscription.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.et.markets.traderecos.binding.ScrollableContentBinding;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.PlanHeadingInfo;

import java.util.List;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import android.view.LayoutInflater;

public final class VideoAdapter extends RecyclerView.Adapter
{
    /**
     * This untyped list may be null; onBindViewHolder casts its elements to
     * PlanHeadingInfo.VideoData.
     */
    public final List videos;

    public VideoAdapter(List videos)
    {
        this.videos = videos;
    }

    @Override
    public int getItemCount()
    {
        int count;
        if (videos != null)
        {
            count = videos.size();
        }
        else
        {
            count = 0;
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        ScrollableContentBinding binding = holder.binding;
        String imageUrl = null;

        PlanHeadingInfo.VideoData videoData;
        if (this.videos != null)
        {
            videoData = (PlanHeadingInfo.VideoData) this.videos.get(position);
        }
        else
        {
            videoData = null;
        }

        // In this binding, footerView holds the player and contentView holds the thumbnail; the
        // player's progress indicator is turned off on every bind.
        PlayerView videoSurfaceView = (PlayerView) binding.footerView;
        AppCompatImageView ivThumb = (AppCompatImageView) binding.contentView;
        videoSurfaceView.showProgress(false);
        Context context = ((ConstraintLayout) binding.root).getContext();

        if (SubscriptionUtils2.isDarkMode(context))
        {
            String darkFallbackImage;
            if (videoData != null)
            {
                darkFallbackImage = videoData.getDarkFallbackImage();
            }
            else
            {
                darkFallbackImage = null;
            }

            // In dark mode, a non-empty dark image is loaded and the method returns early; a
            // missing or empty one falls through to the regular fallback image.
            if (darkFallbackImage != null && darkFallbackImage.length() != 0)
            {
                imageUrl = videoData.getDarkFallbackImage();
                Glide.with(ivThumb.getContext()).load(imageUrl).into(ivThumb);
                holder.setThumbVisible(true);
                return;
            }
        }

        if (videoData != null)
        {
            imageUrl = videoData.getFallbackImage();
        }
        // With no VideoData the URL stays null, but Glide is still asked to load it and the
        // thumbnail is shown either way.
        Glide.with(ivThumb.getContext()).load(imageUrl).into(ivThumb);
        holder.setThumbVisible(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.value_props_video_item_view, parent, false);
        // missingViewId tracks which required view is being looked up, ivThumb first and then
        // videoSurfaceView, so the report below names the first one that is absent.
        int missingViewId = R.id.ivThumb;
        AppCompatImageView ivThumb = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ivThumb);

        if (ivThumb != null)
        {
            missingViewId = R.id.videoSurfaceView;
            PlayerView videoSurfaceView = (PlayerView) ViewBindings.findChildViewById(itemView, R.id.videoSurfaceView);
            if (videoSurfaceView != null)
            {
                ConstraintLayout rootView = (ConstraintLayout) itemView;
                ScrollableContentBinding binding = new ScrollableContentBinding(rootView, ivThumb, videoSurfaceView, 8);
                return new VideoViewHolder(binding);
            }
        }

        // Reached only when a required child view is missing; the message carries that view's
        // resource name.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingViewId)));
        return null;
    }
}
