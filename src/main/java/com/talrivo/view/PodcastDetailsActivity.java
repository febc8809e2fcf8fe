/*
 * Shows a swipeable pager of podcast detail pages built from the episode list, start position and
 * auto-play flag passed in the launching intent. onCreate can start playback of the chosen
 * episode, then sets up the toolbar and ViewPager and reports each page the user lands on to
 * analytics. Playback updates arrive through onSongUpdated, which stores the latest playable and
 * state for the getters and passes them to the detail pages around the current one. Back presses
 * and the toolbar home button both end in finish(), and a system night-mode change recreates the
 * activity while the app follows the system setting.
 */
package com.talrivo.view;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.talrivo.PodcastManager;
import com.talrivo.R;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

import unnamed.PodcastPlayerHost;

public class PodcastDetailsActivity extends PodcastBaseActivity implements PodcastPlayerHost, PodcastPlayerFragment.ICallback {

    private ArrayList<PodcastPlayable> mPodcastPlayables;
    private PodcastDetailsPager mSectionsPagerAdapter;
    private ViewPager mViewPager;

    /**
     * Static accessor used by the anonymous page listener in onCreate; it returns a raw ArrayList,
     * so callers cast each element to PodcastPlayable.
     */
    public static ArrayList getPodcastPlayables(PodcastDetailsActivity podcastDetailsActivity) {
        return podcastDetailsActivity.mPodcastPlayables;
    }

    /**
     * Entry point for the back callback registered in onCreate, which leads to finish().
     */
    public static void dispatchBackPressed(PodcastDetailsActivity podcastDetailsActivity) {
        podcastDetailsActivity.handleBackPressed();
    }

    private void handleBackPressed() {
        finish();
    }

    /**
     * Both stay null until the first onSongUpdated call.
     */
    private PodcastPlayable currentPlayable;
    private PodcastService.State currentState;

    public interface ARGS {
        String LIST = "list";
        String POSITION = "position";
        String AUTO_PLAY = "ap";
        /**
         * Key for a Boolean extra; updateToolbarColor reads the same key as a literal string.
         */
        String ET_SUBSCRIBER_HOME_PAGE_ELIGIBLE = "subscriber_home_page_eligible";
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setSubtitle("Podcast");
        updateToolbarColor(toolbar);
    }

    private void updateToolbarColor(Toolbar toolbar) {
        // Only an extra that is present and true changes the toolbar; absent, null or false keeps
        // the default look. The extra is read as a Serializable and cast to Boolean.
        if (getIntent() == null || getIntent().getSerializableExtra("subscriber_home_page_eligible") == null || !((Boolean) getIntent().getSerializableExtra("subscriber_home_page_eligible")).booleanValue()) {
            return;
        }
        if (getSupportActionBar() != null) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
            drawable.setColorFilter(getResources().getColor(R.color.color_000000_FFFFFF), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setIcon(drawable);
        }
        toolbar.setTitleTextColor(getColor(R.color.color_000000_FFFFFF));
        toolbar.setBackgroundColor(getColor(R.color.color_ffded4_352a2a));
    }

    public PodcastPlayable getCurrentPlayable() {
        return currentPlayable;
    }

    public PodcastService.State getCurrentState() {
        return currentState;
    }

    @Override
    public void notifyPodcastStopped() {
        // Reuses the last stored playable, which is still null if no update has arrived yet.
        onSongUpdated(currentPlayable, PodcastService.State.Stopped);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Follow the system day/night setting when the app preference is SYSTEM
        if (PodcastManager.isAndroid10AndAbove()) {
            if (PodcastManager.getIntPreferences(this, "PREFERENCE_KEY_NIGHT_MODE", PodcastManager.DayNight.SYSTEM.ordinal()) == PodcastManager.DayNight.SYSTEM.ordinal()) {
                // Masks uiMode with 48 (0x30, the night bits): 16 means night off and maps to mode
                // 1, 32 means night on and maps to mode 2. Any other value, such as undefined,
                // leaves the mode and activity unchanged.
                int i = configuration.uiMode & 48;
                if (i == 16) {
                    AppCompatDelegate.setDefaultNightMode(1);
                    recreate();
                } else if (i == 32) {
                    AppCompatDelegate.setDefaultNightMode(2);
                    recreate();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Enabled from the start and tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true){
            @Override
            public void handleOnBackPressed() {
                dispatchBackPressed(PodcastDetailsActivity.this);
            }
        });
        mPodcastPlayables = getIntent().getParcelableArrayListExtra(ARGS.LIST);
        // Defaults to 0 and is used as a list index three times below, so it must lie within the
        // list.
        int intExtra = getIntent().getIntExtra(ARGS.POSITION, 0);
        if (getIntent().getBooleanExtra(ARGS.AUTO_PLAY, false)) {
            // Playback starts before any view is built, using the whole list as the queue.
            PodcastManager.play(this, mPodcastPlayables.get(intExtra), mPodcastPlayables);
        }
        setWindowInsets();
        setContentView(R.layout.activity_podcast_details);
        initToolBar();
        getWindow().setStatusBarColor(getStatusBarColor());
        mSectionsPagerAdapter = new PodcastDetailsPager(this, getSupportFragmentManager(), mPodcastPlayables);
        ViewPager viewPager = findViewById(R.id.container);
        this.mViewPager = viewPager;
        viewPager.setAdapter(mSectionsPagerAdapter);
        // The second argument is true, so the pager scrolls smoothly to the start page.
        this.mViewPager.setCurrentItem(intExtra, true);
        // The page listener is added after setCurrentItem, so the opened page is
        // reported here instead.
        PodcastManager.notifyAnalytics(this.mPodcastPlayables.get(intExtra).getWu(), this.mPodcastPlayables.get(intExtra).getAnalyticsCDP());
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                PodcastManager.notifyAnalytics(((PodcastPlayable) getPodcastPlayables(PodcastDetailsActivity.this).get(i)).getWu(), ((PodcastPlayable) getPodcastPlayables(PodcastDetailsActivity.this).get(i)).getAnalyticsCDP());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Sends the home button through the dispatcher so it reaches the callback from onCreate
        // and finishes the same way as a back press.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when the user only switches away for a while.
        PodcastManager.notifyIbeatForUserLeft();
    }

    @Override
    public void onSongUpdated(PodcastPlayable podcastPlayable, PodcastService.State state) {
        this.currentPlayable = podcastPlayable;
        this.currentState = state;
        // Offsets -1, 0 and 1 cover the current page and its neighbours; out-of-range positions
        // are skipped. For example, at page 0 of 3 only positions 0 and 1 are updated.
        for (int i = -1; i <= 1; i++) {
            if (this.mViewPager.getCurrentItem() + i >= 0 && this.mViewPager.getCurrentItem() + i < this.mViewPager.getAdapter().getCount()) {
                // Asks the adapter for the page object at that position; only objects that are
                // PodcastDetailsFragment receive the update.
                Object instantiateItem = this.mViewPager.getAdapter().instantiateItem(this.mViewPager, this.mViewPager.getCurrentItem() + i);
                if (instantiateItem != null && (instantiateItem instanceof PodcastDetailsFragment)) {
                    ((PodcastDetailsFragment) instantiateItem).onSongUpdated(podcastPlayable, state);
                }
            }
        }
    }
}
