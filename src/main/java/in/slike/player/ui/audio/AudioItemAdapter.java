/*
 * Binds paged MediaConfig items into audio rows. Each bind looks up the item's Stream through
 * ConfigLoader asynchronously. It then fills the thumbnail, title, vendor and duration, and sets
 * an overlay from the shared SlikePlayer3 instance. Only the row whose id matches the item now
 * playing shows a play icon, pause icon or progress bar. Holders are recycled while lookups and
 * image loads are still pending, so the item id is stored as the row's tag and checked again in
 * each callback before any view is written.
 */
package in.slike.player.ui.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.slike.player.ui.R;
import in.slike.player.v3.SlikePlayer3;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IStreamListener;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.SAException;
import in.til.subscription.imageloader.ImageLoader;
import in.til.subscription.paging.PagingListAdapter;

import java.util.List;
import java.util.Locale;

import unnamed.BitmapCallback;

public class AudioItemAdapter extends PagingListAdapter<MediaConfig, AudioItemAdapter.AudioItemViewHolder> {

    /**
     * Target decode size for thumbnails: the device width and 260, each passed through
     * CoreUtilsBase.dp2px.
     */
    private int thumbWidth, thumbHeight;

    public AudioItemAdapter(Context context) {
        super(DIFF_CALLBACK);
        thumbWidth = (int) CoreUtilsBase.dp2px(context.getResources(), CoreUtilsBase.getDeviceWidth());
        thumbHeight = (int) CoreUtilsBase.dp2px(context.getResources(), 260);
    }

    /**
     * Looks up the row's views once per inflated layout so that binding reuses them.
     */
    public class AudioItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgThumb;
        public ImageView imgPlay;
        public ImageView imgPause;
        public TextView txtLine1;
        public TextView txtLine2;
        public TextView txtLine3;
        public ProgressBar progressBar;
        public RelativeLayout thumbContainer;

        public AudioItemViewHolder(View itemView) {
            super(itemView);

            imgThumb = itemView.findViewById(R.id.imgThumb);
            imgPlay = itemView.findViewById(R.id.play_img);
            imgPause = itemView.findViewById(R.id.pause_img);
            txtLine1 = itemView.findViewById(R.id.txt_line1);
            txtLine2 = itemView.findViewById(R.id.txt_line2);
            txtLine3 = itemView.findViewById(R.id.txt_line3);
            thumbContainer = itemView.findViewById(R.id.imgThumbContainer);
            progressBar = itemView.findViewById(R.id.progress);
        }
    }

    /**
     * Two items count as the same entry when their ids match ignoring case. Contents are compared
     * with MediaConfig.equals, so an item with the same id but different fields is rebound.
     */
    private static DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object old, Object updated) {
            MediaConfig oldPost = (MediaConfig) old;
            MediaConfig newPost = (MediaConfig) updated;
            return oldPost.getId().equalsIgnoreCase(newPost.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object old, Object updated) {
            MediaConfig oldPost = (MediaConfig) old;
            MediaConfig newPost = (MediaConfig) updated;

            return oldPost.equals(newPost);
        }
    };


    /**
     * The tag written here marks which item owns the row. A lookup that finishes after the holder
     * was rebound sees a different tag and returns. A null stream also returns, leaving the row's
     * views as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull AudioItemViewHolder holder, int position) {
        MediaConfig item = (MediaConfig) getItem(position);
        holder.itemView.setTag(item.getId());
        ConfigLoader.get().getStream(item.getId(), null, new IStreamListener() {
            @Override
            public void onStreamLoaded(Stream stream, SAException e) {

                if (stream == null || !item.getId().equals(holder.itemView.getTag())) {
                    return;
                }

                String thumbUrl = "";

                // The poster is preferred over the thumb. With neither, the podcast drawable is
                // shown and no load starts.
                if (!TextUtils.isEmpty(stream.getPoster())) {
                    thumbUrl = stream.getPoster();
                } else if (!TextUtils.isEmpty(stream.getThumb())) {
                    thumbUrl = stream.getThumb();
                } else {
                    holder.imgThumb.setImageResource(R.drawable.ic_podcast);
                }

                if (!TextUtils.isEmpty(thumbUrl)) {
                    // Clearing first keeps a recycled row from showing the previous item's image
                    // while this one loads. If the load fails, the row stays blank.
                    holder.imgThumb.setImageDrawable(null);
                    ImageLoader.Companion.with(CoreUtilsBase.getLastContextUsingReflection())
                            .load(thumbUrl)
                            .size(thumbWidth, thumbHeight)
                            .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                            .setBitmapCallbacks(new BitmapCallback() {
                                @Override
                                public void onError(@NonNull Exception e) {

                                }

                                @Override
                                public void onSuccess(@NonNull Bitmap bitmap) {
                                    // Posted to the view's thread. The tag is checked again
                                    // because the download can finish after the row was rebound.
                                    holder.imgThumb.post(() -> {
                                        if (item.getId().equals(holder.itemView.getTag())) {
                                            holder.imgThumb.setImageBitmap(bitmap);
                                        }
                                    });
                                }
                            });
                }

                holder.txtLine1.setText(stream.getName());
                holder.txtLine2.setText(stream.getVendor_name());
                // The duration is multiplied by 1000 and getVidTime divides by 1,000,000. A
                // duration of 185000 therefore becomes 185 seconds, shown as 03:05.
                holder.txtLine3.setText(getVidTime(stream.getDuration() * (long) 1000));
                AudioItemAdapter.this.updateStatus(item, holder);
            }
        });

    }

    @NonNull
    @Override
    public AudioItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View foo = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_list_item, parent, false);
        return new AudioItemViewHolder(foo);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AudioItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    // 0: nothing shown, 1: play icon, 2: pause icon, 3: progress bar
    private void handleState(AudioItemViewHolder holder, int status) {
        // A view's visibility changes only when it differs from the target, so binding the same
        // state again makes no visibility calls.
        if (status == 0) {
            if (holder.thumbContainer.getVisibility() == View.VISIBLE) {
                holder.thumbContainer.setVisibility(View.GONE);
            }
            if (holder.imgPause.getVisibility() == View.VISIBLE) {
                holder.imgPause.setVisibility(View.GONE);
            }
            if (holder.imgPlay.getVisibility() == View.VISIBLE) {
                holder.imgPlay.setVisibility(View.GONE);
            }
            if (holder.progressBar.getVisibility() == View.VISIBLE) {
                holder.progressBar.setVisibility(View.GONE);
            }
        } else if (status == 1) {
            if (holder.thumbContainer.getVisibility() == View.GONE) {
                holder.thumbContainer.setVisibility(View.VISIBLE);
            }
            if (holder.imgPause.getVisibility() == View.VISIBLE) {
                holder.imgPause.setVisibility(View.GONE);
            }
            if (holder.imgPlay.getVisibility() == View.GONE) {
                holder.imgPlay.setVisibility(View.VISIBLE);
            }
            if (holder.progressBar.getVisibility() == View.VISIBLE) {
                holder.progressBar.setVisibility(View.GONE);
            }
        } else if (status == 2) {
            if (holder.thumbContainer.getVisibility() == View.GONE) {
                holder.thumbContainer.setVisibility(View.VISIBLE);
            }
            if (holder.imgPause.getVisibility() == View.GONE) {
                holder.imgPause.setVisibility(View.VISIBLE);
            }
            if (holder.imgPlay.getVisibility() == View.VISIBLE) {
                holder.imgPlay.setVisibility(View.GONE);
            }
            if (holder.progressBar.getVisibility() == View.VISIBLE) {
                holder.progressBar.setVisibility(View.GONE);
            }
        } else if (status == 3) {
            if (holder.thumbContainer.getVisibility() == View.GONE) {
                holder.thumbContainer.setVisibility(View.VISIBLE);
            }
            if (holder.imgPause.getVisibility() == View.VISIBLE) {
                holder.imgPause.setVisibility(View.GONE);
            }
            if (holder.imgPlay.getVisibility() == View.VISIBLE) {
                holder.imgPlay.setVisibility(View.GONE);
            }
            if (holder.progressBar.getVisibility() == View.GONE) {
                holder.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the row whose id matches the player's current item, ignoring case, gets an overlay.
     * State 5 maps to the pause icon and 7 to the play icon; 8, any other state or a missing
     * status map to the progress bar. With no player, or another item current, the overlay is
     * hidden.
     */
    private void updateStatus(MediaConfig item, AudioItemViewHolder holder) {
        if (SlikePlayer3.getPlayer() != null) {
            MediaConfig mc = SlikePlayer3.getPlayer().getCurrentPlaying();
            if (mc != null && item != null && mc.getId().equalsIgnoreCase(item.getId())) {
                Status status = SlikePlayer3.getPlayer().getLastStatus();
                if (status != null) {
                    if (status.currentState == 5) {
                        handleState(holder, 2);
                    } else if (status.currentState == 7) {
                        handleState(holder, 1);
                    } else if (status.currentState == 8) {
                        handleState(holder, 3);
                    } else {
                        handleState(holder, 3);
                    }
                } else {
                    handleState(holder, 3);
                }
            } else {
                handleState(holder, 0);
            }
        } else {
            handleState(holder, 0);
        }
    }

    /**
     * position must lie within the adapter's current list.
     */
    public MediaConfig getItemAt(int position) {
        return (MediaConfig) getItem(position);
    }

    public List<MediaConfig> getSnapshot() {
        return (List<MediaConfig>) getCurrentList().snapshot();
    }

    /**
     * pTime is divided by 1,000,000 to get seconds, and zero gives the placeholder. Only more than
     * 3600 seconds uses the hour form: 3725 gives 01:02:05, while exactly 3600 gives 60:00.
     */
    public String getVidTime(long pTime) {
        String vidTime = "--:--";
        if (pTime == 0) {

            return vidTime;
        }
        long totalSeconds = pTime / 1_000_000;

        return (totalSeconds > 3600) ? String.format(Locale.getDefault(), "%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, (totalSeconds % 60)) :
                String.format(Locale.getDefault(), "%02d:%02d", (totalSeconds / 60), (totalSeconds % 60));
    }

}
