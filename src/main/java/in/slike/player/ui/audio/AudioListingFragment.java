/*
 * Shows a paged list of audio items loaded from a URL passed in the fragment arguments, and drives
 * a mini player placed in a child container. onCreateView binds the views and reads "itemGap" and
 * "url". If the arguments or the url are missing, the fragment removes itself; otherwise initData
 * runs 500 ms later on the main looper. initData connects a ListItemViewModel to an
 * AudioItemAdapter and switches the progress, error and list views from the initial load state.
 * Taps and the first successful load go through showMiniFrag, and player status callbacks keep
 * currPosition in step so the old and new playing rows are redrawn.
 */
package in.slike.player.ui.audio;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import in.slike.player.ui.R;
import in.slike.player.ui.VerticalItemSpaceDecorator;
import in.slike.player.ui.models.ItemClickSupport;
import in.slike.player.ui.models.ListItemViewModel;
import in.slike.player.ui.models.ListItemViewModelProvider;
import in.slike.player.v3.SlikePlayer3;
import in.slike.player.v3.network.NetworkState;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.SAException;
import in.til.subscription.adapter.PagedItemAdapter;

import java.util.List;

@SuppressWarnings("unused")
public final class AudioListingFragment extends Fragment {
    private RecyclerView recyclerView;
    /**
     * Declared as PagedItemAdapter but always built as an AudioItemAdapter in initData; the casts
     * in findIDInVisibleRows and showMiniFrag rely on that.
     */
    private PagedItemAdapter adapter;
    private ListItemViewModel itemViewModel;
    private ProgressBar progressBar;
    private Button btnRetry;
    private TextView txtError;
    private TextView progressTxt;
    private LinearLayout errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from the "url" argument; when it is empty nothing is loaded and the fragment removes
     * itself.
     */
    private String strCallURL = "";
    /**
     * Gap handed to VerticalItemSpaceDecorator; a value of 0 or less adds no decoration.
     */
    private int itemGap = 0;
    /**
     * Main-looper handler that runs the delayed initData; its pending callbacks are dropped in
     * onDestroyView.
     */
    private Handler handler;
    /**
     * Null until the first showMiniFrag and again after status 17 removes it; null is what makes
     * showMiniFrag build a new player instead of calling playAt.
     */
    private AudioMiniPlayer playerFragment;
    /**
     * Compared case-insensitively with item ids in findIDInVisibleRows; emptied when the player is
     * removed.
     */
    private String currentID = "";
    /**
     * Adapter position of the row drawn as playing, or -1 when there is none.
     */
    private int currPosition = -1;
    /**
     * Player index captured inside the status callback, then copied into currPosition by the
     * posted runnable.
     */
    private int currPositionTmp = -1;
    // -10: no player status received yet
    private int state = -10;

    public AudioListingFragment() {
    }

    /**
     * Checks whether the fragment was detached or started removal during the 500 ms delay. Each
     * call adds a decoration, observers and a click listener, so it must run only once per view.
     */
    private void initData() {

        if (isDetached() || isRemoving()) {
            return;
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        if (itemGap > 0)
            recyclerView.addItemDecoration(new VerticalItemSpaceDecorator(itemGap));
        // The ViewModel is scoped to this fragment and created by a provider that receives the
        // url.
        itemViewModel = ViewModelProviders.of(this, new ListItemViewModelProvider(strCallURL)).get(ListItemViewModel.class);

        adapter = new AudioItemAdapter(getContext());


        // Each paged list the ViewModel emits replaces the adapter's contents.
        itemViewModel.itemPagedList.observe(getViewLifecycleOwner(), list -> adapter.submitList(list));

        itemViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
        });

        itemViewModel.getInitialLoadingState().observe(getViewLifecycleOwner(), networkState -> {
            if (networkState == NetworkState.LOADING) {
                progressBar.setVisibility(View.VISIBLE);
                progressTxt.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                progressTxt.setVisibility(View.GONE);
                // Any state other than LOADING or LOADED hides the list and shows the error view.
                // NETWORK_ERROR shows the no-internet text with retry, and EMPTY shows the generic
                // text with retry hidden.
                if (networkState != NetworkState.LOADED) {
                    btnRetry.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    if (networkState == NetworkState.NETWORK_ERROR) {
                        txtError.setText(R.string.slk_no_internet);
                    } else if (networkState == NetworkState.EMPTY) {
                        txtError.setText(R.string.slk_something_went_wrong);
                        btnRetry.setVisibility(View.GONE);
                    } else {
                        txtError.setText(R.string.slk_something_went_wrong);
                    }
                } else {
                    if (swipeRefreshLayout.getVisibility() == View.GONE) {
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    if(playerFragment == null) {
                        // Once the first page loads, the mini player opens on item 0 if none
                        // exists yet; a tap before then creates it first and this call then does
                        // nothing.
                        recyclerView.postDelayed(() -> {
                            if (playerFragment == null) showMiniFrag(0);
                        }, 500);
                    }

                }
            }
        });

        // The adapter is attached only after every observer is registered.
        recyclerView.setAdapter(adapter);

        // A tapped position either starts a new player at that index or moves the existing player
        // to it.
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener((recyclerView1, position, v) -> showMiniFrag(position));
    }

    /**
     * Shows a toast, then removes this fragment from the activity. Any exception thrown by the
     * commit is printed rather than propagated.
     */
    private void killSelf() {
        Toast.makeText(getContext(), R.string.slk_something_went_wrong, Toast.LENGTH_SHORT).show();
        if(getActivity() == null) return;
        try {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the retry button and pull-to-refresh. It shows the list again and invalidates the
     * current data source so paging reloads from the start, which emits a new initial load state.
     * The swipe spinner is stopped at once, and the progress bar shows the reload instead.
     */
    private void refreshData() {
        if (swipeRefreshLayout.getVisibility() == View.GONE) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (itemViewModel != null) {
            itemViewModel.liveDataSource.getValue().invalidate();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Scans only completely visible rows for the item whose id matches currentID and stores that
     * position in currPosition. If nothing matches, currPosition is left unchanged. For example,
     * with rows 3 to 7 fully visible and the id at row 5, currPosition becomes 5.
     */
    private void findIDInVisibleRows() {
        if (TextUtils.isEmpty(currentID)) return;
        // Posted so the layout manager reports positions after layout.
        recyclerView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) return;
            AudioItemAdapter audioItemAdapter = (AudioItemAdapter) adapter;
            int end = layoutManager.findLastCompletelyVisibleItemPosition();
            int start = layoutManager.findFirstCompletelyVisibleItemPosition();

            if (start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) {
                return;
            }
            for (int i = start; i <= end; i++) {
                MediaConfig config = audioItemAdapter.getItemAt(i);
                if (config.getId().equalsIgnoreCase(currentID)) {
                    currPosition = i;
                    break;
                }
            }

        });
    }

    /**
     * On the first call it copies the adapter's current snapshot into an array and creates the
     * player with that array and the start index. Later calls only call playAt, so the player
     * keeps the item list it was created with.
     */
    private void showMiniFrag(int positionToPlay) {

        if (playerFragment == null) {
            final List<MediaConfig> snapshot = ((AudioItemAdapter) adapter).getSnapshot();
            MediaConfig[] conf = new MediaConfig[snapshot.size()];
            conf = snapshot.toArray(conf);

            // Posters are set on the first seven items, so only when that many exist
            if (conf.length > 6) {
                conf[0].setPoster("https://wallpapercave.com/wp/wp4544716.jpg");
                conf[1].setPoster("https://www.bestmobile.pk/mobile-wallpapers/img_320x480/1504626430_320x480_girl-dandelion-yellow-flowers-160699.jpeg");
                conf[2].setPoster("https://r1.ilikewallpaper.net/iphone-8-wallpapers/download/29682/Aesthetic-Dancing-Sunshine-Beauty-Girl-iphone-8-wallpaper-ilikewallpaper_com.jpg");
                conf[3].setPoster("http://4.bp.blogspot.com/-sXpfQsrx4qg/TYEJ9pRCeFI/AAAAAAAACaA/dJBpdVWSwWU/s1600/Abstrect%2BWallpapers%2B%252852%2529.jpg");
                conf[4].setPoster("https://i.pinimg.com/originals/42/58/86/425886cfedf9eeb4e73cb3793767fe5d.jpg");
                conf[5].setPoster("https://images.pexels.com/photos/799443/pexels-photo-799443.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500");
                conf[6].setPoster("https://u01.appmifile.com/images/2019/12/29/ba77d7c8-8203-4ce1-8f5f-08f6b8c9fe8f.jpg");
            }

            // The player is attached to R.id.container through the child fragment manager.
            playerFragment = AudioMiniPlayer.getPlayer(getChildFragmentManager(), R.id.container, conf, positionToPlay);

            playerFragment.addListener(new IMediaStatus() {
                @Override
                public void onStatus(final int s, Status status) {
                    if (status != null) {
                        // Status 17: remove the mini player and reset the selection
                        if (s == 17 && getActivity() != null) {
                            // The removal uses commitAllowingStateLoss, so it does not throw if
                            // the callback arrives after state was saved.
                            getChildFragmentManager().beginTransaction().remove(playerFragment).commitAllowingStateLoss();
                            currentID = "";
                            // The old position is kept in tmp because currPosition is reset before
                            // the posted runnable runs; that row is then redrawn without its
                            // playing mark.
                            final int tmp = currPosition;
                            currPosition = -1;
                            playerFragment = null;
                            recyclerView.post(() -> adapter.notifyItemChanged(tmp));
                            return;
                        }

                        // Rows are updated only when the status code differs from the last one.
                        // Because onStart resets state to -10, the first status after a start
                        // always updates them.
                        if (s != state && SlikePlayer3.getPlayer() != null) {
                            currPositionTmp = SlikePlayer3.getPlayer().getCurrentPlayingIndex();

                            // If currPosition is 2 and the player reports index 4, row 2 is
                            // redrawn, currPosition becomes 4, and row 4 is redrawn.
                            recyclerView.post(() -> {
                                if (currPositionTmp != currPosition) {
                                    adapter.notifyItemChanged(currPosition);
                                }

                                currPosition = currPositionTmp;
                                adapter.notifyItemChanged(currPosition);

                            });
                        }
                        state = s;
                    }
                }

                @Override
                public void onError(final SAException e) {
                    // The toast is shown from a runnable posted to the list; it uses the exception
                    // message when there is one and the generic text otherwise.
                    recyclerView.post(() -> {
                        if (e != null && e.getMessage() != null) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), getContext().getString(R.string.slk_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            });


        } else {
            playerFragment.playAt(positionToPlay);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.data_recycler_layout, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
        progressTxt = view.findViewById(R.id.progress_txt);
        errorView = view.findViewById(R.id.error_layout);
        txtError = view.findViewById(R.id.error_txt);
        btnRetry = view.findViewById(R.id.error_btn_retry);
        btnRetry.setOnClickListener(view1 -> refreshData());
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        handler = new Handler(Looper.getMainLooper());

        Bundle bundle = getArguments();
        if (bundle == null) {
            killSelf();
            return view;
        }
        itemGap = bundle.getInt("itemGap", 0);
        strCallURL = bundle.getString("url", "");

        if (TextUtils.isEmpty(strCallURL)) {
            killSelf();
            return view;
        }

        // initData is not called directly here; it runs 500 ms later on the main looper.
        handler.postDelayed(() -> initData(), 500);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Clears a pending initData so it cannot run after the view is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        ItemClickSupport.removeFrom(recyclerView);
        // Stops the player service together with the list's view, so playback ends when the view
        // goes.
        SlikePlayer3.stopService(getContext());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the last status so the next callback redraws the playing rows.
        state = -10;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
