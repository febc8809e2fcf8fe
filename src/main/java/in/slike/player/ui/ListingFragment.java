/*
 * Shows a paged list of media loaded from the URL passed in the fragment arguments, either as
 * plain rows (layoutType 0) or as thumbnail rows that play video as they scroll into view.
 * onCreateView binds the views and checks the arguments, then initData builds a view model for
 * that URL, feeds its paged list into the adapter and lets the initial loading state switch
 * between spinner, error panel and list. A plain-row click opens or updates an embedded
 * PlayerFragment whose prev/next buttons move lastPosition through the list. A thumbnail click
 * plays the row inline, or opens a fullscreen activity when that item is already playing, and the
 * returned position is resumed afterwards. A shared Handler debounces visibility checks and is
 * cleared, with click support and the player service, in onDestroyView.
 */
package in.slike.player.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.slike.player.ui.models.ItemClickSupport;
import in.slike.player.ui.models.ListItemAdapter;
import in.slike.player.ui.models.ListItemViewModel;
import in.slike.player.ui.models.ListItemViewModelProvider;
import in.slike.player.ui.models.ThumbListItemAdapter;
import in.slike.player.v3.SlikePlayer3;
import in.slike.player.v3.network.NetworkState;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.StreamUnit;
import in.slike.player.v3core.configs.MediaConfig;
import in.til.subscription.paging.MediaPagedListAdapter;

public final class ListingFragment extends Fragment {

    private RecyclerView recyclerView;
    private MediaPagedListAdapter adapter;
    /**
     * Value of the "url" argument; an empty value makes onCreateView remove the fragment, and any
     * other value is handed to the view model provider.
     */
    private String strCallURL = "";
    /**
     * 0 selects ListItemAdapter; any other value selects ThumbListItemAdapter together with the
     * scroll and attach listeners that drive autoplay.
     */
    private int layoutType = 0;
    /**
     * Created on the first plain-row click and reused for every later click, so only one player is
     * ever added to the container.
     */
    private PlayerFragment playerFragment;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListItemViewModel itemViewModel;

    private ProgressBar progressBar;
    private LinearLayout errorView;
    private TextView txtError;
    /**
     * lastPosition is the adapter position of the last clicked row, also moved by the player's
     * prev/next; itemGap is the spacing given to VerticalItemSpaceDecorator, and 0 adds no
     * decoration.
     */
    private int lastPosition, itemGap = 0;
    private Button btnRetry;
    private FrameLayout fragmentContainer;

    /**
     * Shared by the scroll and attach listeners so that each new event cancels the pending
     * findVisible and only the latest one runs.
     */
    private Handler handler = new Handler();


    /**
     * Must run after the views are bound and layoutType, itemGap and strCallURL are read;
     * onCreateView calls it only once the arguments pass its checks.
     */
    private void initData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        if (itemGap > 0) {
            recyclerView.addItemDecoration(new VerticalItemSpaceDecorator(itemGap));
        }

        // Scoped to this fragment, so the same view model and its paged data outlive a view
        // recreation; the provider receives the URL the pages are fetched from.
        itemViewModel = ViewModelProviders.of(this, new ListItemViewModelProvider(strCallURL))
                .get(ListItemViewModel.class);

        if (layoutType == 0) {
            adapter = new ListItemAdapter(getContext());
        }
        else {
            adapter = new ThumbListItemAdapter(getContext());

            // Debounce: every scroll event reschedules findVisible 500 ms ahead, so it fires only
            // after scrolling has paused for that long.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> findVisible(), 500);
                }
            });

            // Rows attaching (first layout, new pages) reuse the same handler with a shorter 200
            // ms delay, replacing any pending scroll check.
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> findVisible(), 200);
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {

                }
            });
        }

        // Observers are tied to the view lifecycle so they stop when the view is destroyed while
        // the view model lives on.
        itemViewModel.itemPagedList.observe(getViewLifecycleOwner(), adapter::submitList);

        itemViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
        });

        // LOADING shows only the spinner; LOADED reveals the list if an earlier error hid it; any
        // other state hides the list and shows the error panel.
        itemViewModel.getInitialLoadingState().observe(getViewLifecycleOwner(), networkState -> {
            if (networkState == NetworkState.LOADING) {
                progressBar.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);

                if (networkState != NetworkState.LOADED) {
                    btnRetry.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);

                    // NETWORK_ERROR shows the no-internet text with Retry, EMPTY shows the generic
                    // text with Retry hidden, and any other state shows the generic text with
                    // Retry.
                    if (networkState == NetworkState.NETWORK_ERROR) {
                        txtError.setText(R.string.slk_no_internet);
                    } else if (networkState == NetworkState.EMPTY) {
                        txtError.setText(R.string.slk_something_went_wrong);
                        btnRetry.setVisibility(View.GONE);
                    } else {
                        txtError.setText(R.string.slk_something_went_wrong);
                    }
                } else if (swipeRefreshLayout.getVisibility() == View.GONE) {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // The clicked view is either a row or a MenuItem from a row menu; lastPosition is updated
        // first so showMiniFrag sees the new position.
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener((recyclerView, position, v) -> {

                    lastPosition = position;

                    // Assumes every item in the current list is a MediaConfig.
                    MediaConfig model = (MediaConfig) adapter.getCurrentList().get(position);

                    if (v instanceof MenuItem) {
                        MenuItem menuItem = (MenuItem) v;
                        if (menuItem.getItemId() == R.id.menu_remove_queue) {
                            itemViewModel.removeItemAt(adapter, position);
                            Toast.makeText(getContext(), "Track removed", Toast.LENGTH_LONG).show();
                        } else if (menuItem.getItemId() == R.id.menu_share) {
                            shareData(getContext(), model);
                        } else {
                            menuItem.getItemId();
                        }

                    } else {
                        if (adapter instanceof ListItemAdapter) {
                            // Skip reloading when the clicked item is already playing
                            if (SlikePlayer3.getPlayer() != null
                                    && SlikePlayer3.getPlayer().getCurrentPlaying() != null
                                    && model != null
                                    && SlikePlayer3.getPlayer().getCurrentPlaying().getId()
                                    .equalsIgnoreCase(model.getId())) {
                                return;
                            }
                            loadDetails(model);
                        } else {
                            // Thumbnail rows: clicking the item that is already playing opens it
                            // fullscreen at this position; any other item starts playing inside
                            // its row.
                            if (SlikePlayer3.getPlayerService() != null
                                    && SlikePlayer3.getPlayer().getCurrentPlaying() != null
                                    && SlikePlayer3.getPlayer()
                                    .getCurrentPlaying()
                                    .getId()
                                    .equalsIgnoreCase(model.getId())) {
                                launchFullScreen(position);
                            } else {
                                ((ThumbListItemAdapter) adapter).loadVideo(position);
                            }
                        }
                    }
                });
    }

    /**
     * Chooses the last completely visible row, falling back to the first visible one when no row
     * fits fully (for example a row taller than the screen), and plays it; only the thumbnail
     * layout schedules this.
     */
    private void findVisible() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            // Posted to the RecyclerView so the positions are read after any pending layout pass.
            recyclerView.post(() -> {
                LinearLayoutManager llm = (LinearLayoutManager) lm;

                int position = llm.findLastCompletelyVisibleItemPosition();
                if (position == RecyclerView.NO_POSITION) {
                    position = llm.findFirstVisibleItemPosition();
                }

                ((ThumbListItemAdapter) adapter).loadVideo(position);
            });

        }
    }

    /**
     * Shows the generic error toast and removes this fragment through the activity's fragment
     * manager; nothing is removed when not attached, and a failing commit is only logged.
     */
    private void killSelf() {
        Toast.makeText(getContext(), R.string.slk_something_went_wrong, Toast.LENGTH_SHORT).show();

        if (getActivity() == null)
            return;

        try {
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The row position travels as "pos" and request code 999 is matched in onActivityResult to
     * resume playback there.
     */
    private void launchFullScreen(int position) {
        Intent intent = new Intent(getActivity(), FullscreenPlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pos", position);
        startActivityForResult(intent, 999);
    }

    private void loadDetails(MediaConfig model) {
        showMiniFrag(model);
    }

    /**
     * Invalidating the current data source makes the paged list reload from the first page; the
     * swipe spinner is stopped at once because the initial loading state then drives the progress
     * bar.
     */
    private void refreshData() {
        if (swipeRefreshLayout.getVisibility() == View.GONE) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (itemViewModel != null) {
            // Runs only when initData created the view model; after a failed argument check the
            // refresh only reshows the list.
            itemViewModel.liveDataSource.getValue().invalidate();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Looks up the Stream for the item's id; a thumbnail is attached as an image stream, otherwise
     * the share is plain text.
     */
    private void shareData(Context context, MediaConfig model) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        Stream stream = ConfigLoader.get().getStream(model.getId());

        if(!TextUtils.isEmpty(stream.getThumb())) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(stream.getThumb()));
            intent.setType("image/*");
        } else {
            intent.setType("text/plain");
        }
        String desc;
        // The text is the URL of the StreamUnit stored under key 5 when present, otherwise the
        // description; an empty result adds no text.
        if(stream.getStreams().containsKey(5))
            desc = ((StreamUnit) stream.getStreams().get(5)).getURL();
        else
            desc = stream.getDesc();

        if (desc != null && !desc.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, desc);
        }

        if(!TextUtils.isEmpty(stream.getName()))
            intent.putExtra(Intent.EXTRA_TITLE, stream.getName());

        // Lets the chosen app read the thumbnail URI attached above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share with"));
    }

    /**
     * First call builds the player with the item as a one-element array under "data" and adds it
     * to the container; later calls swap the item in with setData starting at 0.
     */
    private void showMiniFrag(MediaConfig model) {
        if (playerFragment == null) {

            playerFragment = new PlayerFragment();
            // Step 1 is next and -1 is previous. With 5 items and lastPosition 4, next calls
            // showButton(true) and stops; with lastPosition 0, previous does nothing.
            playerFragment.addListener(step -> {
                try {
                    if (step == 1) {

                        if (lastPosition == adapter.getCurrentList().size() - 1) {
                            playerFragment.showButton(true);
                            return;
                        } else {
                            lastPosition += 1;

                            if (lastPosition >= adapter.getCurrentList().size())
                                lastPosition = 0;
                        }
                    } else if (step == -1) {

                        if (lastPosition == 0)
                            return;
                        else {
                            lastPosition -= 1;

                            if (lastPosition < 0)
                                lastPosition = 0;
                        }
                    }

                    // Prev and next simulate a row click so that loadDetails and lastPosition
                    // update through the normal click path. Rows that are not laid out have no
                    // view holder, so their item is loaded directly.
                    if (recyclerView != null) {
                        // Only rows currently laid out have a holder; their click runs the whole
                        // click path, which also records lastPosition again.
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(lastPosition);
                        if (holder != null)
                            holder.itemView.performClick();
                        else
                            loadDetails((MediaConfig) adapter.getCurrentList().get(lastPosition));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new MediaConfig[]{model});
            playerFragment.setArguments(bundle);

            fragmentContainer.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, playerFragment)
                    .commit();
        } else {
            playerFragment.setData(new MediaConfig[]{model}, 0L);
        }

        // The last row disables next and the first disables prev; with a single item position 0 is
        // also the last, so only next is disabled.
        if (lastPosition == adapter.getCurrentList().size() - 1) {
            playerFragment.setNextDisable();
        } else if (lastPosition == 0) {
            playerFragment.setPrevDisable();
        } else {
            playerFragment.clearDisable();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the fullscreen player, "pos" is read after layout; the default -1 equals
        // NO_POSITION and skips resuming.
        if (requestCode == 999) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                recyclerView.post(() -> {
                    int pos = data.getIntExtra("pos", -1);
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    ((ThumbListItemAdapter) adapter).resume(pos);
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.data_recycler_layout, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
        errorView = view.findViewById(R.id.error_layout);
        txtError = view.findViewById(R.id.error_txt);
        btnRetry = view.findViewById(R.id.error_btn_retry);
        fragmentContainer = view.findViewById(R.id.container);

        // Retry and pull-to-refresh share refreshData.
        btnRetry.setOnClickListener(v -> refreshData());

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());

        // Without arguments, or with an empty URL, the fragment removes itself and returns the
        // view without calling initData, leaving the adapter and view model unset.
        Bundle data = getArguments();
        if (data == null) {
            killSelf();
            return view;
        }

        // Missing keys fall back to the plain layout and no spacing.
        layoutType = data.getInt("layoutType", 0);
        itemGap = data.getInt("itemGap", 0);
        strCallURL = data.getString("url", "");
        if (TextUtils.isEmpty(strCallURL)) {
            killSelf();
            return view;
        }

        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending findVisible so it cannot touch the destroyed view, detaches click
        // handling, then stops the player service started for playback.
        handler.removeCallbacksAndMessages(null);
        ItemClickSupport.removeFrom(recyclerView);
        SlikePlayer3.stopService(getContext());
    }
}
