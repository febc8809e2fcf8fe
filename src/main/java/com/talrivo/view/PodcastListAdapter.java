/*
 * Feeds a RecyclerView of podcasts. Position 0 is always a header, positions 1 to n show
 * mPodcastPlayables[position - 1], and a trailing load-more row appears while isShowLoadMore is
 * set. The adapter tracks the playing row as an adapter position along with the player state.
 * setCurrentPlaying moves that mark and refreshes the old and new rows; for a playable not yet in
 * the list it keeps it pending, so addAll can mark it once a later page brings it in. Normal rows
 * trigger play, pause, resume and details through PodcastManager.
 */
package com.talrivo.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrivo.PodcastManager;
import com.talrivo.R;
import com.talrivo.databinding.ItemLoadMorePodcastBinding;
import com.talrivo.databinding.ListItemHeaderBinding;
import com.talrivo.databinding.ListItemNormalBinding;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;

import unnamed.ActivityBase;

class PodcastListAdapter extends RecyclerView.Adapter<PodcastListAdapter.PodcastViewHolder> {

    public interface IPodcastListAdapter {
        void onCurrentSongPositionChanged(int currentSongPosition);
    }

    public interface ITEM_TYPE {
        /**
         * onCreateViewHolder treats any type other than HEADER or NORMAL as the load-more row.
         */
        int HEADER = -888;
        int NORMAL = -889;
        int LOAD_MORE = -890;
    }


    private ArrayList<PodcastPlayable> mPodcastPlayables;
    /**
     * Adapter position of the playing row, which is the list index plus one for the header; it
     * starts at 0, the header's position.
     */
    private int mCurrentSongPosition;
    private PodcastService.State mState;
    /**
     * A playable given to setCurrentPlaying while it was not in the list; addAll tries it again
     * after each insert.
     */
    private PodcastPlayable mCurrentUnMarkedPlayable;

    private IPodcastListAdapter mCallback;
    private boolean isShowLoadMore;

    public PodcastListAdapter(IPodcastListAdapter callback) {
        mCallback = callback;
    }

    public void addAll(ArrayList<PodcastPlayable> podcastPlayables) {
        if (mPodcastPlayables == null) {
            mPodcastPlayables = new ArrayList<>();
        }
        // The list is created even for empty input, so later calls find it non-null.
        if (podcastPlayables == null || podcastPlayables.size() == 0) return;
        // Taken before adding: with the header, 3 items and no load-more row the count is 4, so
        // new items start at adapter position 4.
        int lastIndex = getItemCount();

        mPodcastPlayables.addAll(podcastPlayables);
        notifyItemRangeInserted(lastIndex, podcastPlayables.size());

        // Tries again to mark the pending playable, in case this page contains it.
        setCurrentPlaying(mCurrentUnMarkedPlayable, mState);
    }

    public void clear() {
        if (mPodcastPlayables != null) {
            mPodcastPlayables.clear();
        }
        notifyDataSetChanged();
    }

    public abstract class PodcastViewHolder extends RecyclerView.ViewHolder {

        public PodcastViewHolder(View view) {
            super(view);
        }

        public abstract void bindView();
    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the header, so a null or empty list still shows one row.
        int size = 1;
        size += mPodcastPlayables == null ? 0 : mPodcastPlayables.size();
        size += isShowLoadMore ? 1 : 0;
        return size;

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return ITEM_TYPE.HEADER;
        //if last position
        if (isShowLoadMore && position == getItemCount() - 1) return ITEM_TYPE.LOAD_MORE;
        return ITEM_TYPE.NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull PodcastViewHolder holder, int position) {
        holder.bindView();
    }

    @NonNull
    @Override
    public PodcastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.HEADER) {
            return new PodcastHeaderViewHolder(ListItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == ITEM_TYPE.NORMAL) {
            return new PodcastItemViewHolder(ListItemNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new PodcastLoadMoreViewHolder(ItemLoadMorePodcastBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class PodcastItemViewHolder extends PodcastViewHolder {

        private ListItemNormalBinding mBinding;

        public PodcastItemViewHolder(@NonNull ListItemNormalBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bindView() {
            // Subtracts the header row, so adapter position 3 is list index 2; the click handlers
            // capture this value at bind time.
            final int listPos = getAdapterPosition() - 1;

            if (getAdapterPosition() == mCurrentSongPosition) {
                // While preparing, a spinner replaces the button; otherwise the icon is pause when
                // playing and play for any other state.
                if (PodcastService.State.Preparing == mState) {
                    mBinding.progress.setVisibility(View.VISIBLE);
                    mBinding.podcastPlay.setVisibility(View.GONE);
                } else {
                    mBinding.podcastPlay.setImageResource(mState == PodcastService.State.Playing ? R.drawable.ic_podcast_pause : R.drawable.ic_podcast_play);
                    mBinding.progress.setVisibility(View.GONE);
                    mBinding.podcastPlay.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.podcastPlay.setImageResource(R.drawable.ic_podcast_play);
                mBinding.podcastPlay.setVisibility(View.VISIBLE);
                mBinding.progress.setVisibility(View.GONE);
            }

            if (mPodcastPlayables != null && mPodcastPlayables.size() > 0) {
                PodcastPlayable podcastPlayable = mPodcastPlayables.get(listPos);
                mBinding.tvDuration.setText(podcastPlayable.getDuration());
                mBinding.tvTitle.setText(podcastPlayable.getTitle());
                mBinding.tvHeadline.setText(podcastPlayable.getHeadline());
                mBinding.tvDateTime.setText(podcastPlayable.getDateTime());
            }

            // While this row is preparing, its button has no listener, so taps cannot start it a
            // second time.
            if (PodcastService.State.Preparing == mState && getAdapterPosition() == mCurrentSongPosition) {
                mBinding.podcastPlay.setOnClickListener(null);
            } else {
                mBinding.podcastPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads mState and the position at tap time: on the current row a tap
                        // pauses or resumes, and any other row or state starts this item, passing
                        // the whole list as well.
                        if (PodcastService.State.Playing == mState && getAdapterPosition() == mCurrentSongPosition) {
                            PodcastManager.pause(view.getContext());
                        } else if (PodcastService.State.Paused == mState && getAdapterPosition() == mCurrentSongPosition) {
                            PodcastManager.resume(view.getContext());
                        } else {
                            PodcastManager.play((ActivityBase) view.getContext(), mPodcastPlayables.get(listPos), mPodcastPlayables);
                        }
                    }
                });
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens details for this list index and passes the full list along.
                    PodcastManager.showDetails(v.getContext(), listPos, mPodcastPlayables, true);
                }
            });

        }
    }

    public class PodcastLoadMoreViewHolder extends PodcastViewHolder {

        public PodcastLoadMoreViewHolder(@NonNull ItemLoadMorePodcastBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bindView() {

        }

    }


    public class PodcastHeaderViewHolder extends PodcastViewHolder {

        public PodcastHeaderViewHolder(ListItemHeaderBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bindView() {

        }
    }

    public void setCurrentPlaying(PodcastPlayable playable, PodcastService.State state) {
        // When the list is null or lacks the playable (by equals), only the state and the pending
        // playable are stored; the highlight and the callback wait for a later addAll.
        if (mPodcastPlayables == null || !mPodcastPlayables.contains(playable)) {
            mCurrentUnMarkedPlayable = playable;
            mState = state;
            return;
        }
        int currentSongPosition = mPodcastPlayables.indexOf(playable);

        mState = state;
        int lastSongPosition = mCurrentSongPosition;
        // Adds one to turn the list index into an adapter position: index 0 becomes row 1.
        mCurrentSongPosition = currentSongPosition + 1;

        // Both the new and the previous rows are rebound, so the old row goes back to its plain
        // play icon.
        notifyItemChanged(mCurrentSongPosition);
        notifyItemChanged(lastSongPosition);

        // Cleared once marked, so addAll stops trying it again.
        mCurrentUnMarkedPlayable = null;

        if (mCallback != null) {
            mCallback.onCurrentSongPositionChanged(mCurrentSongPosition);
        }
    }

    public void showLoadingIndicator() {
        this.isShowLoadMore = true;
        // After setting the flag the count includes the new row, so it sits at count - 1; with the
        // header and 5 items that is row 6.
        notifyItemInserted(getItemCount() - 1);
    }

    public void hideLoadingIndicator() {
        this.isShowLoadMore = false;
        // After clearing the flag the count no longer includes the row, so its old position equals
        // the new count.
        notifyItemRemoved(getItemCount());
    }

    public void notifyPodcastStopped() {
        // Stored even when nothing is marked, so the next bind shows plain play icons.
        mState = PodcastService.State.Stopped;
        if (mCurrentSongPosition == -1) return;
        notifyItemChanged(mCurrentSongPosition);
    }

}
