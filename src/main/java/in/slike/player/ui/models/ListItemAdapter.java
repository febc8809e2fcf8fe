/*
 * Binds paged MediaConfig items into list rows with a thumbnail, title, vendor name, duration, an
 * overflow menu and a download button. ListItemDataSource caches streams in ConfigLoader, so a row
 * bound before its stream is cached shows the placeholder state until it is bound again. Clicks
 * from the menu and the download button are forwarded through ItemClickSupport using the
 * RecyclerView captured in onAttachedToRecyclerView, so that method must run before any click.
 */
package in.slike.player.ui.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.slike.player.ui.R;
import in.slike.player.ui.views.PlayGifView;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.til.subscription.imageloader.ImageLoader;
import in.til.subscription.imageloader.ImageRequest;
import in.til.subscription.paging.PagedItemAdapter;

import java.util.Locale;

import unnamed.BitmapCallback;

/**
 * Paged rows of MediaConfig. Each row's display data comes from the Stream that ConfigLoader holds
 * for the item's id; when none is cached, the row's fields and click listeners are cleared.
 */
public class ListItemAdapter extends PagedItemAdapter<MediaConfig, ListItemAdapter.ItemViewHolder> {
    /**
     * Thumbnail edge in pixels, converted once from 55 dp in the constructor and used for both the
     * width and height of each image request.
     */
    private int thumbSize;
    private RecyclerView recyclerView;

    /**
     * Items count as the same when their ids match ignoring case. Contents are compared with
     * MediaConfig.equals, which decides whether a matched row is rebound.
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

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgThumb, btnDelete, btnDownload;
        public ImageView imgPopup;
        public PlayGifView imgAnim;
        public View viewAnimBack;
        public TextView txtTitle, txtSubTitle, txtSubTitle1;
        public ProgressBar progressBar;

        public ItemViewHolder(View view) {
            super(view);

            imgThumb = view.findViewById(R.id.imgThumb);
            imgPopup = view.findViewById(R.id.menuPopUp);

            txtTitle = view.findViewById(R.id.tvTopTitle);
            txtSubTitle = view.findViewById(R.id.tvTitle);
            txtSubTitle1 = view.findViewById(R.id.tvDateTime);
            btnDelete = view.findViewById(R.id.delete);
            btnDownload = view.findViewById(R.id.download);
            progressBar = view.findViewById(R.id.item_progress);

        }

    }

    public ListItemAdapter(Context context) {
        super(DIFF_CALLBACK);
        // dp2px scales for the screen density of the given context's resources.
        thumbSize = (int) CoreUtilsBase.dp2px(context.getResources(), 55);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);

        return new ItemViewHolder(itemView);
    }

    /**
     * Takes microseconds and divides by 1,000,000 to get whole seconds. onBindViewHolder passes
     * the stream duration times 1000, so a duration of 3725000 becomes 3725 seconds, which is past
     * 3600 and prints Duration 01:02:05. Exactly 3600 seconds takes the short form and prints
     * Duration 60:00. Zero gives --:--.
     */
    public String getVidTime(long time) {
        if (time == 0) return "--:--";

        long secs = time / 1000000;
        if (secs > 3600)
            return String.format(Locale.getDefault(), "Duration %02d:%02d:%02d", (secs / (60 * 60)), ((secs / 60) % 60), (secs % 60));
        else
            return String.format(Locale.getDefault(), "Duration %02d:%02d", (secs / 60), (secs % 60));
    }

    public void loadImageResource(int resourceID, ImageView view) {
        view.setImageResource(resourceID);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MediaConfig mediaConfig = getItem(position);
        // Looked up by id on every bind, so the row shows the latest cached stream for the item.
        Stream item = ConfigLoader.get().getStream(mediaConfig.getId());
        if (item != null) {
            // The image request is posted to the thumbnail view, so it runs later on the view's UI
            // thread rather than inside the bind call. A missing or failed thumbnail falls back to
            // the podcast icon.
            holder.imgThumb.post(() -> {
                if (!TextUtils.isEmpty(item.getThumb())) {
                    ImageRequest imageLoader = ImageLoader.Companion.with(CoreUtilsBase.getLastContextUsingReflection()).load(item.getThumb());
                    imageLoader.size(thumbSize, thumbSize).scaleType(ImageView.ScaleType.CENTER_INSIDE)
                            .setBitmapCallbacks(new BitmapCallback() {
                                @Override
                                public void onSuccess(@NonNull Bitmap result) {
                                    holder.imgThumb.setImageBitmap(result);
                                }

                                @Override
                                public void onError(@NonNull Exception e) {
                                    loadImageResource(R.drawable.ic_podcast, holder.imgThumb);
                                }
                            });
                } else {
                    holder.imgThumb.setImageResource(R.drawable.ic_podcast);
                }
            });


            holder.txtTitle.setText(item.getName());
            holder.txtSubTitle.setText(item.getVendor_name());
            holder.txtSubTitle1.setText(getVidTime(item.getDuration() * 1000L));

            holder.imgPopup.setOnClickListener(view -> {
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                menu.inflate(R.menu.menu_audio_player_downloads);
                menu.setOnMenuItemClickListener(item1 -> {
                    // The holder's current adapter position is sent, with the chosen menu item,
                    // through the RecyclerView recorded in onAttachedToRecyclerView.
                    ItemClickSupport.injectClick(recyclerView, holder.getAdapterPosition(), item1);
                    return true;
                });
                menu.show();
            });

            // getAdapterPosition is read at click time rather than captured at bind time, so the
            // position stays correct after rows above are inserted or removed.
            holder.btnDownload.setOnClickListener(view -> ItemClickSupport.injectClick(recyclerView, holder.getAdapterPosition(), view));
        } else {
            // With no cached stream, every field and listener is reset, because a recycled holder
            // would otherwise keep the previous item's text and click handlers.
            holder.imgThumb.setImageResource(R.drawable.ic_podcast);
            holder.txtTitle.setText(null);
            holder.txtSubTitle.setText(null);
            holder.txtSubTitle1.setText(null);
            holder.imgPopup.setOnClickListener(null);
            holder.btnDownload.setOnClickListener(null);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that click injection can address the list that owns these rows.
        this.recyclerView = recyclerView;
    }

    /**
     * Writes visibility only when it changes. Hiding uses GONE, so the view also gives up its
     * layout space.
     */
    public void showView(View view, boolean show) {
        if (show && view.getVisibility() != View.VISIBLE)
            view.setVisibility(View.VISIBLE);
        else if (!show && view.getVisibility() == View.VISIBLE)
            view.setVisibility(View.GONE);
    }
}
