/*
 * Shows a list of media items, each row with a thumbnail, three text lines and a panel for playing
 * video in place, and also receives the player's status callbacks. loadVideo plays one item into
 * its row's texture view, ad panel and frame, and records that row in currPos. After 300 ms it
 * shows the row's video panel unless the item is audio-only. The player callbacks then use
 * currPos: a size change sets that row's aspect ratio, one status resumes playback, and another
 * scrolls to the next row, wrapping to the top. Detaching a row hides its panel, and resume shows
 * it again and reattaches the surface and listener.
 */
package in.slike.player.ui.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.slike.player.ui.R;
import in.slike.player.v3.SlikePlayer3;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.AspectRatioFrameLayout;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;
import in.til.subscription.adapter.BaseListAdapter;
import in.til.subscription.imageloader.ImageLoader;

import java.util.Locale;

import unnamed.BitmapCallback;

public class ThumbListItemAdapter extends BaseListAdapter<MediaConfig, ThumbListItemAdapter.ThumbItemViewHolder> implements IMediaStatus {
    /**
     * Items count as the same when their ids match ignoring case, and as unchanged when equals
     * holds. So a MediaConfig that keeps its id but is no longer equal makes DiffUtil rebind that
     * row.
     */
    private static DiffUtil.ItemCallback<MediaConfig> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaConfig>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaConfig oldItem, @NonNull MediaConfig newItem) {
            return oldItem.getId().equalsIgnoreCase(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull MediaConfig oldItem, @NonNull MediaConfig newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Position last passed to loadVideo that had a laid-out row; onStatus and onVideoSizeChanged
     * use it to find the playing row.
     */
    private int currPos = 0;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * Set only in onAttachedToRecyclerView, and dereferenced by loadVideo, resume, onStatus and
     * onVideoSizeChanged, so those need the adapter attached first.
     */
    private RecyclerView recyclerView;

    public ThumbListItemAdapter(Context context) {
        super(DIFF_CALLBACK);
        // Target decode size for thumbnails: the device width and 260, each passed through dp2px.
        thumbWidth = (int) CoreUtilsBase.dp2px(context.getResources(), CoreUtilsBase.getDeviceWidth());
        thumbHeight = (int) CoreUtilsBase.dp2px(context.getResources(), 260);
    }

    /**
     * Divides by one million to get whole seconds, and adds an hours field only above 3600 s. For
     * example 3,725,000,000 gives 3725 s, which is 1 h with 125 s left, so "01:02:05"; exactly
     * 3,600,000,000 gives 3600 and takes the short branch, so "60:00"; zero gives "--:--".
     */
    public String getVidTime(long duration) {
        if (duration == 0)
            return "--:--";

        duration /= 1000 * 1000;
        if (duration > 3600) {
            long hrs = duration / 3600;
            duration -= (hrs * 3600);

            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hrs, duration / 60L, duration % 60L);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", duration / 60L, duration % 60L);
        }
    }

    public void loadVideo(int position) {
        // A position of -1 or out of range, a null config, or a row that is not laid out returns
        // early, so nothing plays and currPos keeps its old value.
        if (position == -1 || position >= getCurrentList().size())
            return;

        MediaConfig mediaConfig = getCurrentList().get(position);

        if (mediaConfig == null)
            return;

        ThumbItemViewHolder holder = (ThumbItemViewHolder) recyclerView.findViewHolderForAdapterPosition(position);        //get view holder for selected position.
        if (holder == null)
            return;

        currPos = position;                                 //save current playing position.
        // Load stream into holder.
        SlikePlayer3.playMedia(new RenderingObjects(holder.textureView, holder.adPanel, holder.frameLayout), new MediaConfig[]{mediaConfig}, new Pair<>(0, 0L), this);

        // Shows the row's video panel again after 300 ms, because onViewDetachedFromWindow hides
        // it. It stays hidden when the stream is missing or its audio-only flag equals 1.
        recyclerView.postDelayed(() -> {
            Stream stream = ConfigLoader.get().getStream(mediaConfig.getId());
            if(stream != null && stream.getAudioOnly() != 1) {
                if (holder.mainLayout.getVisibility() == View.GONE)
                    holder.mainLayout.setVisibility(View.VISIBLE);
            }
        }, 300);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ThumbItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumb_list_item, parent, false);
        return new ThumbItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbItemViewHolder holder, int position) {
        final MediaConfig mediaConfig = getItem(position);
        // Marks which item the row is bound to, so the image callback below can detect a recycled
        // row.
        holder.imgThumb.setTag(mediaConfig);
        Stream stream = ConfigLoader.get().getStream(mediaConfig.getId());

        if (stream != null) {
            // Uses the first non-empty of poster, wave and thumb; if all are empty it shows the
            // podcast icon and loads nothing.
            String imageUrl = "";
            if (!TextUtils.isEmpty(stream.getPoster()))
                imageUrl = stream.getPoster();
            else if (!TextUtils.isEmpty(stream.getWave()))
                imageUrl = stream.getWave();
            else if (!TextUtils.isEmpty(stream.getThumb()))
                imageUrl = stream.getThumb();
            else
                holder.imgThumb.setImageResource(R.drawable.ic_podcast);

            //Load poster image into the thumbnail if available.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.Companion.with(CoreUtilsBase.getLastContextUsingReflection())
                        .load(imageUrl)
                        .size(thumbWidth, thumbHeight)
                        .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                        .setBitmapCallbacks(new BitmapCallback() {
                            @Override
                            public void onSuccess(@NonNull final Bitmap bitmap) {
                                // Posts the bitmap to the view's thread and sets it only if the
                                // row still holds this same MediaConfig instance. This keeps an
                                // older item's image off a row that has been recycled since the
                                // load began.
                                holder.imgThumb.post(() -> {
                                    if (holder.imgThumb.getTag() == mediaConfig)
                                        holder.imgThumb.setImageBitmap(bitmap);
                                });
                            }

                            @Override
                            public void onError(@NonNull Exception e) {
                                // do nothing for now i.e. retain previous state.
                            }
                        });
            }

            holder.txtLine1.setText(stream.getName());
            holder.txtLine2.setText(stream.getVendor_name());
            // The factor 1000 here and the division by one million in getVidTime together show
            // getDuration divided by 1000 as seconds. For example 90,000 becomes 90,000,000, which
            // is 90 s, so "01:30".
            holder.txtLine3.setText(getVidTime(stream.getDuration() * 1000L));
        } else {
            // Resets the row to the placeholder and blank text, so a recycled row shows nothing
            // from its previous item.
            holder.imgThumb.setImageResource(R.drawable.ic_podcast);
            holder.txtLine1.setText("");
            holder.txtLine2.setText("");
            holder.txtLine3.setText("");
        }
    }

    @Override
    public void onViewDetachedFromWindow(ThumbListItemAdapter.ThumbItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Hides the video panel when the row leaves the screen; loadVideo and resume are what show
        // it again.
        holder.mainLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(SAException e) {

    }

    @Override
    public void onStatus(int status, Status s) {
        // Status 4 asks the player service to play. Status 12 scrolls to the row after currPos, or
        // back to row 0 from the last row; this only moves the list and does not call loadVideo
        // itself.
        if (status == 4) {
            SlikePlayer3.getPlayerService().play();
        } else if (status == 12) {
            //Load next video on completion
            if (currPos >= getCurrentList().size() - 1)
                recyclerView.scrollToPosition(0);
            else
                recyclerView.scrollToPosition(currPos + 1);
        }
    }

    @Override
    public void onVideoSizeChanged(int w, int h, int i, float v) {
        // Acts only on the row at currPos and ignores the change if that row is not laid out. The
        // ratio is width over height, so 1920x1080 gives about 1.78.
        ThumbItemViewHolder holder = (ThumbItemViewHolder) recyclerView.findViewHolderForAdapterPosition(currPos);        //get view holder for selected position.
        if (holder == null)
            return;
        holder.frameLayout.setAspectRatio((float) w / h);
    }

    /**
     * Reconnects the player to an already-playing row: it shows the panel under the same
     * audio-only rule, gives the player this row's texture view and re-adds this adapter as
     * listener. Unlike loadVideo it neither starts media nor updates currPos.
     */
    public void resume(int position) {
        if (position == -1 || position >= getCurrentList().size()) return;

        MediaConfig mediaConfig = getCurrentList().get(position);

        Stream stream = ConfigLoader.get().getStream(mediaConfig.getId());

        ThumbItemViewHolder holder = (ThumbItemViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null)
            return;
        if(stream != null && stream.getAudioOnly() != 1) {
            if (holder.mainLayout.getVisibility() == View.GONE)
                holder.mainLayout.setVisibility(View.VISIBLE);
        }

        SlikePlayer3.getPlayerService().setSurface(holder.textureView);
        SlikePlayer3.getPlayerService().addListener(this);
    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    /**
     * Caches the row's views from thumb_list_item once per holder, so binding and playback can
     * reach them directly.
     */
    public class ThumbItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgThumb;
        public TextView txtLine1;
        public TextView txtLine2;
        public TextView txtLine3;
        public ProgressBar progressBar;
        public FrameLayout mainLayout;
        public AspectRatioFrameLayout frameLayout;
        public FrameLayout adPanel;
        public TextureView textureView;

        public ThumbItemViewHolder(@NonNull View itemView) {
            super(itemView);

            imgThumb = itemView.findViewById(R.id.imgThumb);
            txtLine1 = itemView.findViewById(R.id.txt_line1);
            txtLine2 = itemView.findViewById(R.id.txt_line2);
            txtLine3 = itemView.findViewById(R.id.txt_line3);

            mainLayout = itemView.findViewById(R.id.mainPanel);
            adPanel = itemView.findViewById(R.id.adPanel);
            frameLayout = itemView.findViewById(R.id.contentPanel);
            textureView = itemView.findViewById(R.id.surfaceView);

            // The resize mode is set only when the layout contains the content panel.
            if(frameLayout!=null){
                frameLayout.setResizeMode(0);
            }

            progressBar = itemView.findViewById(R.id.item_progress);
        }
    }

    /**
     * Changes visibility only when it differs from the requested state, and hides with GONE so the
     * view takes no space.
     */
    public void showView(View view, boolean show) {
        if (show && view.getVisibility() != View.VISIBLE)
            view.setVisibility(View.VISIBLE);
        else if (!show && view.getVisibility() == View.VISIBLE)
            view.setVisibility(View.GONE);
    }
}
