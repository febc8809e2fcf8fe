/*
 * Shows the user's saved stories as a sectioned list, with articles first and photos second. Each
 * time the screen resumes, a progress dialog appears and FeedsTask loads the favourites through
 * NewsFeedManager off the main thread. It splits them by type and builds a CustomAdapter with one
 * CustomFeedAdapter section per non-empty type. A tap maps the flat list position back to a
 * section and an index within it, then opens the article detail or the photo gallery at that
 * index. The options menu and the section picker open other screens by intent action.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.model.Feed;
import com.sybezo.reader.model.NewsFeed;
import com.sybezo.reader.model.PhotoFeed;
import com.sybezo.reader.ui.CustomAdapter;
import com.sybezo.reader.ui.CustomFeedAdapter;
import com.sybezo.reader.views.HeaderView;

import java.util.ArrayList;

public class FavoriteList extends Activity {

    /**
     * Section titles passed to CustomAdapter.addSection; index 0 is the article section and index
     * 1 the photo section.
     */
    private static final String[] sections = { "Articles", "Photos" };

    private ProgressDialog mProgressDialog;

    /**
     * All favourites as returned by NewsFeedManager; written by FeedsTask on its background thread
     * and read by onPostExecute and onResume.
     */
    private ArrayList<Feed> mFeedList = null;
    /**
     * Typed favourites behind the shown list; replaced wholesale in onPostExecute and read by
     * LaunchNewsFeedActivity to map taps and to hand the photo list to the gallery.
     */
    private ArrayList<NewsFeed> mFavNewsFeedList = new ArrayList<NewsFeed>();
    private ArrayList<PhotoFeed> mFavPhotoFeedList = new ArrayList<PhotoFeed>();

    private NewsFeedManager mFeedManager = null;
    private ListView mFeedsListView;
    private CustomFeedAdapter mFeedAdapter = null;
    private CustomFeedAdapter mPhotoFeedAdapter = null;
    private CustomAdapter mCustomAdapter = null;

    private TextView mEmpty;

    private String mUrl;

    private int mFeedsPerSession = 7;

    private Resources mResources;
    private Typeface mGeorgia;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.feed_list);

        mUrl = getResources().getString(R.string.home_url);

        mFeedManager = NewsFeedManager.getInstance();

        mEmpty = (TextView) this.findViewById(R.id.empty);

        mCustomAdapter = new CustomAdapter(this);

        mResources = getResources();

        mGeorgia = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/georgia.ttf");

        TextView textView = (TextView) findViewById(R.id.text_settingmain_header);
        textView.setTypeface(mGeorgia);

        mFeedsListView = (ListView) findViewById(R.id.list);
        mFeedsListView.setItemsCanFocus(false);
        mFeedsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The list shows mEmpty whenever its adapter reports no rows, which is what the empty
        // CustomAdapter set in onPostExecute relies on.
        mFeedsListView.setEmptyView(mEmpty);
        mFeedsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position counts section header rows too; LaunchNewsFeedActivity translates
                // it into a section and an item index.
                LaunchNewsFeedActivity(position);

            }
        });

    }

    @Override
    public boolean onSearchRequested() {
        Intent intent = new Intent("com.et.reader.search.VIEW_LIST");
        startActivity(intent);
        // Returning false keeps the system search UI from opening, since the app's own search
        // screen was just started.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.menu_minus_section, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Resources res = getResources();
        // Each menu item starts a screen by intent action string, except sections, which opens a
        // picker dialog; unknown ids are ignored but still reported as handled.
        switch (item.getItemId()) {
            case R.id.search_icon: {
                intent = new Intent("com.et.reader.search.VIEW_LIST");
                startActivity(intent);
                break;
            }
            case R.id.sections_icon: {
                showSectionIntem();
                break;
            }
            case R.id.saved_icon: {
                intent = new Intent("com.et.reader.newsfeed.VIEW_FAVORITE_LIST");
                startActivity(intent);
                break;
            }
            case R.id.settings_icon: {
                intent = new Intent("com.et.reader.settingmain.VIEW_LIST");
                startActivity(intent);
                break;
            }
            case R.id.about_icon:
                intent = new Intent("com.et.reader.aboutus.VIEW");
                startActivity(intent);
                break;
        }
        return true;
    }

    public void showSectionIntem() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Constants.SECTION_SPINNER_HEADER_STR);
        Resources res = getResources();
        String[] strItems = res.getStringArray(R.array.SectionCategories);
        builder.setItems(strItems, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Row i of SectionCategories is paired with entry i of this comma-separated list,
                // which is parsed as an integer and mapped by HeaderView to the index the section
                // list screen receives; a non-numeric entry makes parseInt throw
                // NumberFormatException.
                String[] mCategoryOrder = Constants.DEFAULT_CATEGORIS_ON_HOMEPAGE
                        .split(",");
                HeaderView mheaherView = new HeaderView(FavoriteList.this, null);
                int index = mheaherView.sectionHandlerfunction2(Integer
                        .parseInt(mCategoryOrder[item]));
                Intent intent = new Intent(
                        "com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW");
                intent.putExtra("index", index);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The dialog is indeterminate and made cancelable just below; FeedsTask dismisses it once
        // loading ends.
        mProgressDialog = ProgressDialog.show(FavoriteList.this, "",
                "Updating...\t\t\t\t\t", true, false);
        mProgressDialog.setCancelable(true);

        // mFeedList is emptied first so the previous visit's items are not kept; it is null before
        // the first load. The lists behind the shown adapter are replaced by FeedsTask.
        if (mFeedList != null) {
            mFeedList.clear();
        }

        // A new task is created on every resume because an AsyncTask instance can be executed only
        // once.
        new FeedsTask().execute((String[]) null);
    }

    /**
     * Converts a flat list position into a section and an index within that section. Example with
     * 3 articles: rows 0 to 3 are the article header and three stories, so position 2 gives
     * section 0, sectionposition 2 and extra "position" 1; position 5 gives section 1,
     * sectionposition 1 and photo index 0.
     */
    private void LaunchNewsFeedActivity(int position) {

        int newsfeedsize = 0, photofeedsize = 0;
        int sectionnum = 0;
        int sectionposition = 0;

        if (mFavNewsFeedList != null) {
            newsfeedsize = mFavNewsFeedList.size();
        }

        if (mFavPhotoFeedList != null) {
            photofeedsize = mFavNewsFeedList.size();
        }

        // The first row of each section is its header
        int newsrows = (newsfeedsize > 0) ? (newsfeedsize + 1) : 0;
        // With no articles newsrows is 0, so every position falls into the photo section.
        if (position < newsrows) {

            sectionnum = 0;
            sectionposition = position;

        } else

        {

            sectionnum = 1;
            sectionposition = position - newsrows;

        }

        if (sectionnum == 0) {

            Intent intent = new Intent("com.et.reader.newsfeed.VIEW_NEWS_DETAIL");

            // The detail screen receives the favorites URL, the favourites flag, the favourites
            // category and the story's index among the saved articles.
            intent.putExtra("feedurl", mResources.getString(R.string.favorites_url));
            intent.putExtra("isFavorites", 1);
            intent.putExtra("category", Constants.FAVORTITES_CATEGORY);

            // Subtracting 1 skips the header row; a tap on the header itself (sectionposition 0)
            // is sent as index 0 and opens the first story.
            if (sectionposition > 0) {
                intent.putExtra("position", (sectionposition - 1));
            } else {
                intent.putExtra("position", sectionposition);
            }

            startActivity(intent);

        } else {

            Intent intent = new Intent("com.et.reader.newsfeed.VIEW_PHOTO_GALLERY");

            intent.putExtra("isFavorites", 1);

            // The ArrayList travels as a Serializable extra, so every PhotoFeed in it must be
            // serializable when the intent is sent.
            intent.putExtra("photofeed", mFavPhotoFeedList);

            if (sectionposition > 0) {
                intent.putExtra("position", (sectionposition - 1));
            } else {
                intent.putExtra("position", sectionposition);
            }
            startActivity(intent);

        }
    }

    /**
     * Collects results in task-local lists that become the activity's lists only in onPostExecute,
     * on the main thread, so tap handling never sees half-built lists.
     */
    private class FeedsTask extends AsyncTask<String, Void, Void> {
        private ArrayList<NewsFeed> mNewsResult = new ArrayList<NewsFeed>();
        private ArrayList<PhotoFeed> mPhotoResult = new ArrayList<PhotoFeed>();

        @Override
        protected Void doInBackground(String... args) {

            Resources res = getResources();

            mFeedList = mFeedManager
                    .retrieveFavoriteFeeds(FavoriteList.this);

            // Feeds that are neither NewsFeed nor PhotoFeed are left out of both sections.
            for (Feed feed : mFeedList) {

                if (feed instanceof NewsFeed) {
                    mNewsResult.add((NewsFeed) feed);
                } else
                if (feed instanceof PhotoFeed) {
                    mPhotoResult.add((PhotoFeed) feed);}

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {

            mFavNewsFeedList = mNewsResult;
            mFavPhotoFeedList = mPhotoResult;
            // A fresh CustomAdapter on every load keeps sections from an earlier load from being
            // added a second time.
            mCustomAdapter = new CustomAdapter(FavoriteList.this);
            mProgressDialog.dismiss();
            // With no favourites a toast is shown and an empty adapter is set, so the list falls
            // back to its empty view.
            if (mFeedList == null || mFeedList.size() == 0) {

                Toast.makeText(getApplicationContext(), "No saved stories",
                        Toast.LENGTH_LONG).show();
                mFeedsListView.setAdapter(mCustomAdapter);
                return;
            }
            // A type with no items gets no section, so a list holding only photos begins directly
            // with the photo header.
            if (mFavNewsFeedList != null && mFavNewsFeedList.size() != 0) {
                mFeedAdapter = new CustomFeedAdapter(FavoriteList.this, mFavNewsFeedList, 0,
                        "News");
                mFeedAdapter.setFav(true);
                mCustomAdapter.addSection(sections[0], mFeedAdapter);

            }

            if (mFavPhotoFeedList != null && mFavPhotoFeedList.size() != 0) {

                mPhotoFeedAdapter = new CustomFeedAdapter(FavoriteList.this,
                        mFavPhotoFeedList, 10, "Photos");
                mCustomAdapter.addSection(sections[1], mPhotoFeedAdapter);

            }

            mFeedsListView.setAdapter(mCustomAdapter); //Favorite CustomAdapter with
            // section and Adapter

        }

    }

}
