package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.et.reader.models.VideoDetailItem;

import com.et.reader.activities.databinding.ActivityVideoDetailBinding;
import com.et.reader.videoShowRevamp.view.MediaRecyclerAdapter;
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;

import java.util.ArrayList;

/**
 * VideoDetailActivity's view-model observers, one per kind: 0 the video list (first list builds
 * the adapter and starts the first row, later pages refresh it), 1 the loading flag, 2 a load
 * error, 3 a row's play request, 4 a row's share request.
 */
public final class ObserverLambda implements Observer<Object> {
    public final VideoDetailActivity activity;
    public final int kind;

    public ObserverLambda(VideoDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        VideoDetailActivity activity = this.activity;
        ActivityVideoDetailBinding binding = activity.getBinding();
        switch (this.kind) {
            case 0: {
                ArrayList items = (ArrayList) value;
                activity.isRefreshing = false;
                activity.isLoading = false;
                binding.swiperefresh.setRefreshing(false);
                binding.setShowErrorView(Boolean.valueOf(false));
                binding.setShowLoader(Boolean.valueOf(false));
                PlayerRecyclerView recyclerView = binding.recyclerViewVideos;
                recyclerView.setVideoItems(items);
                if (activity.adapter == null) {
                    MediaRecyclerAdapter adapter = new MediaRecyclerAdapter(items, activity.getVideoDetailViewModel());
                    activity.adapter = adapter;
                    recyclerView.setAdapter(adapter);
                    // The adapter marks row 0 as playing on its first bind.
                    if (!items.isEmpty()) {
                        recyclerView.startPlaybackAt(0);
                    }
                } else {
                    activity.adapter.setList(items);
                    activity.adapter.notifyDataSetChanged();
                }
                // The first page is page 1; each later page moves the next page on by one.
                if (activity.isFirstPage) {
                    activity.isFirstPage = false;
                } else {
                    activity.nextPage++;
                }
                activity.isLoaded = true;
                return;
            }
            case 1: {
                boolean loading = Boolean.TRUE.equals(value);
                // The full-screen loader is only for the first list; refresh and later pages
                // keep the list on screen.
                binding.setShowLoader(Boolean.valueOf(loading && activity.adapter == null && !activity.isRefreshing));
                if (!loading) {
                    binding.swiperefresh.setRefreshing(false);
                }
                return;
            }
            case 2: {
                activity.isRefreshing = false;
                activity.isLoading = false;
                binding.swiperefresh.setRefreshing(false);
                activity.showError((String) value);
                return;
            }
            case 3: {
                binding.recyclerViewVideos.startPlaybackAt(((Integer) value).intValue());
                return;
            }
            default: {
                // Shares the video's thumbnail with its headline and link; ResultLambda writes the
                // loaded bitmap to the cache and opens the chooser.
                VideoDetailItem item = (VideoDetailItem) value;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                final ResultLambda share = new ResultLambda(activity, intent, item, 11);
                Glide.with(activity).asBitmap().load(item.getThumb()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        share.invoke(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
                return;
            }
        }
    }
}
