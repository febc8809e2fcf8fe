/*
 * Handles the article reader's buttons for download, gift, next, save, share and comments, always
 * acting on the page a ViewPager currently shows. Several handlers find the current article by
 * asking the NewsPagerAdapter to instantiateItem at the current position and reading its
 * SingleNewsFragment data, so every page must be that fragment type. Results reach other screens
 * through the OFFLINE_CHANGE and SAVED_CHANGE local broadcasts, reach the user through snackbars,
 * and reach analytics through Google Analytics and AppsFlyer events. Save requests go through
 * activity-scoped view models whose live data, keyed by the request URL, is observed until a final
 * status arrives.
 */
package com.et.prime.view.fragment.listener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.et.prime.DownloadTask;
import com.et.prime.PrimeAppsflyerManager;
import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.feed.SetSaveNewsFeed;
import com.et.prime.model.network.APIClient;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.details.SingleNewsFragment;
import com.et.prime.view.fragment.gifting.GiftArticleFragment;
import com.et.prime.view.fragment.gifting.GiftLimitReachedFragment;
import com.et.prime.view.listAdapters.NewsPagerAdapter;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.SetDeleteNewsModel;
import com.et.prime.viewmodel.SetSaveNewsModel;

/**
 * Has no fields, so clicks share no state; each handler works only from its arguments and global
 * singletons.
 */
public class NewsClickListener {
    /**
     * Starts the host app's configured login activity for a result and flags the call as coming
     * from this module. The view's context must be a FragmentActivity, which receives the result
     * under the configured login request code.
     */
    private void openLoginPage(View view) {
        Intent intent = new Intent((FragmentActivity) view.getContext(), PrimeManager.getPrimeConfig().getLoginActivityClass());
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
        ((FragmentActivity) view.getContext()).startActivityForResult(intent, PrimeManager.getPrimeConfig().getLoginRequestCode());
    }


    /**
     * Sends a non-interaction GA event for a save or an unsave; saving '/x' gives the label 'Save
     * /x', and removing it gives 'Remove /x'.
     */
    private void setGAValuesForSaveFeature(boolean isSaved, String url) {
        GAEvents gaEvents = new GAEvents();
        gaEvents.setCategory("Save Article");
        gaEvents.setAction("articleShow");
        gaEvents.setLabel(((isSaved) ? "Save " : "Remove ") + url);
        gaEvents.setNonInteraction(true);
        PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(gaEvents);

    }

    /**
     * Sends a non-interaction GA event with the article's section as the action and its URL as the
     * label.
     */
    private void setGAValuesForDownloadFeature(News data) {
        GAEvents gaEvents = new GAEvents();
        gaEvents.setCategory("Download Article");
        gaEvents.setAction(data.getSection());
        gaEvents.setLabel(data.getUrl());
        gaEvents.setNonInteraction(true);
        PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(gaEvents);

    }

    /**
     * Downloads the current article for offline reading unless the local database already holds
     * its msid. Nothing happens when the article or its msid is missing, and a failed check or
     * download is silent. A null adapter shows the generic error instead.
     */
    public void onDownloadNewsClick(final View view, final ViewPager viewPager) {
        if ((NewsPagerAdapter) viewPager.getAdapter() != null) {
            // instantiateItem returns the fragment for the current position; the cast assumes it
            // is a SingleNewsFragment.
            final News data = ((SingleNewsFragment) ((NewsPagerAdapter) viewPager.getAdapter()).instantiateItem(viewPager, viewPager.getCurrentItem())).getData();
            if (data != null && !TextUtils.isEmpty(data.getMsid())) {
                // The database check reports back through this callback, so every later step runs
                // only when onSuccess fires.
                DownloadTask.getInstance(). checkNewsInDB(view.getContext(), data.getMsid(), new DownloadTask.OnCheckNewsInDB() {
                    @Override
                    public void onSuccess(boolean isNewsAlreadyDownloaded) {
                        Log.d("prime_download", "isInDB " + isNewsAlreadyDownloaded);

                        if (isNewsAlreadyDownloaded) {
                            PrimeUtil.showMessageSnackbar("Article already downloaded.",view);
                        } else {
                            // The event is logged before the download starts, so it is counted
                            // even when the download then fails.
                            setGAValuesForDownloadFeature(data);
                            DownloadTask.getInstance().downloadSingleNews(view.getContext(), data, 2, new DownloadTask.OnDownloadNews() {
                                @Override
                                public void onSuccess() {
                                    // Tells local receivers that the set of offline articles has
                                    // changed.
                                    Intent intent = new Intent("OFFLINE_CHANGE");
                                    LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                                    PrimeUtil.showMessageSnackbar("Article Downloaded Successfully.",view);
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        } else {
            // The text is read from the configured message map, using the sentence itself as the
            // key, or the bundled some_problem string when no message config is set.
            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ? PrimeManager.getPrimeConfig().getMessageConfig().get("Oops! Something went wrong.Please try again?") :
                    view.getContext().getResources().getString(R.string.some_problem),view);
        }

    }

    /**
     * Opens the gift flow for the current article. With no network only a message is shown, and
     * with a null adapter nothing happens. A giftable article that allows more than zero gifts
     * opens GiftArticleFragment for result code 5001. An article that cannot be gifted and has
     * zero gifts remaining opens the limit-reached screen. Every other case shows the generic
     * error.
     */
    public void onGiftArticleClick(final View view, final ViewPager viewPager, String msid) {
        // The click is tracked before any check, so it is counted even when the device is offline.
        PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Gift Article", "Button Click", msid, true);

        if (!PrimeUtil.isNetworkConnected(view.getContext())) {
            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ? PrimeManager.getPrimeConfig().getMessageConfig().get("no_internet") :
                    view.getContext().getResources().getString(R.string.no_internet_connection),view);
        } else {

            if ((NewsPagerAdapter) viewPager.getAdapter() != null) {
                News newsData = ((SingleNewsFragment) ((NewsPagerAdapter) viewPager.getAdapter()).instantiateItem(viewPager, viewPager.getCurrentItem())).getData();


                // The bundle is filled before the null check but is passed on only when the
                // article is present.
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXTRA_PARAM_NEWS_OBJ", newsData);

                if (newsData != null) {
                    if (newsData.isCanGift()) {
                        if (newsData.getTotalGiftAllowed() > 0) {
                            PrimeManager.changeScreenWithResult(view.getContext(), GiftArticleFragment.class.getName(), bundle, 5001);
                        } else {
                            PrimeUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?",view);
                        }

                    } else {
                        if (newsData.getTotalGiftRemaining() == 0) {
                            PrimeManager.changeScreen(view.getContext(), GiftLimitReachedFragment.class.getName(), bundle);
                        } else {
                            PrimeUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?",view);
                        }
                    }
                } else {
                    PrimeUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?",view);
                }
            }
        }
    }

    /**
     * Moves to the next page, or from the last page back to the previous one. With 5 pages,
     * current page 2 goes to 3 and current page 4 goes to 3.
     */
    public void onNextNewsClick(View view, ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            PrimeAppsflyerManager.getInstance().trackAppsFlyerEvents("ETPrime_Next_Story");
            int index = (viewPager.getCurrentItem() == adapter.getCount() - 1) ? viewPager.getCurrentItem() - 1 : viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Toggles an article's saved state on the server and updates the bookmark icon. Null data or
     * an empty msid shows the generic error, and a logged-out user is sent to login instead. The
     * view must be an ImageView whose context is a FragmentActivity.
     */
    public void onSaveNewsClick(final View imageView, final News data) {

        if (!PrimeUtil.isNetworkConnected(imageView.getContext())) {
            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ? PrimeManager.getPrimeConfig().getMessageConfig().get("no_internet") :
                    imageView.getContext().getResources().getString(R.string.no_internet_connection),imageView);
        }
        if (data == null) {
            PrimeUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?",imageView);
            return;
        }

        if (TextUtils.isEmpty(data.getMsid())) {
            PrimeUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?",imageView);
            return;
        }

        if (!PrimeManager.getPrimeConfig().isUserLoggedin()) {
            openLoginPage(imageView);
            return;
        }

        // Save and delete use this same URL; the chosen view model decides the direction, and the
        // URL also keys the observed live data.
        final String saveUrl = APIURLConstants.saveNewsApi() + data.getMsid();
        // Both callbacks share this intent; the msid and new-state extras are added only after a
        // successful response.
        final Intent intent = new Intent("SAVED_CHANGE");

        // An already saved article is being unsaved, so the delete model is used; the icon shows
        // the saved look until the response arrives.
        if (data.isSaved()) {
            ((ImageView) imageView).setImageDrawable(imageView.getContext().getResources().getDrawable(com.et.prime.R.drawable.ic_saved_bookmarked));
            // ViewModelProviders.of on the activity returns the activity-scoped model, so repeated
            // clicks reuse one instance.
            final SetDeleteNewsModel viewModel = ViewModelProviders.of((FragmentActivity) imageView.getContext()).get(SetDeleteNewsModel.class);
            viewModel.fetch(saveUrl);
            // The observer is tied to the activity lifecycle and removes itself on status 667 or
            // 668; any other status leaves it attached for later values.
            viewModel.getLiveData(saveUrl).observe((FragmentActivity) imageView.getContext(), new Observer<BaseViewModel.ViewModelDto<SetSaveNewsFeed>>() {
                @Override
                public void onChanged(BaseViewModel.ViewModelDto<SetSaveNewsFeed> newsFeed) {
                    if (newsFeed == null)
                        return;
                    switch (newsFeed.getStatus()) {
                        case 667:
                            viewModel.getLiveData(saveUrl).removeObserver(this);
                            // The article is marked unsaved, the icon swapped and SAVED_CHANGE
                            // sent only when response data is present; without data the observer
                            // is already removed and nothing changes.
                            if (newsFeed != null && newsFeed.getData() != null) {
                                SetSaveNewsFeed setSaveNewsFeed = newsFeed.getData();
                                data.setSaved(false);
                                setGAValuesForSaveFeature(false, data.getUrl());
                                ((ImageView) imageView).setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.ic_save_bookmark));
                                PrimeUtil.showMessageSnackbar("Article Unsaved Successfully",imageView);
                                intent.putExtra("saved_article_msid", data.getMsid());
                                intent.putExtra("saved_article_status", data.isSaved());
                                LocalBroadcastManager.getInstance(imageView.getContext()).sendBroadcast(intent);
                            }
                            break;
                        // Status 668 shows the configured or bundled error text and leaves the
                        // saved flag unchanged.
                        case 668:
                            viewModel.getLiveData(saveUrl).removeObserver(this);
                            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ? PrimeManager.getPrimeConfig().getMessageConfig().get("Oops! Something went wrong.Please try again?") :
                                    imageView.getContext().getResources().getString(R.string.some_problem),imageView);
                            break;
                    }
                }
            });

        } else {
            ((ImageView) imageView).setImageDrawable(imageView.getContext().getResources().getDrawable(com.et.prime.R.drawable.ic_save_bookmark));
            // The article is not yet saved, so the save model is used; the icon keeps the unsaved
            // look until the response arrives.
            final SetSaveNewsModel viewModel = ViewModelProviders.of((FragmentActivity) imageView.getContext()).get(SetSaveNewsModel.class);
            viewModel.fetch(saveUrl);
            viewModel.getLiveData(saveUrl).observe((FragmentActivity) imageView.getContext(), new Observer<BaseViewModel.ViewModelDto<SetSaveNewsFeed>>() {
                @Override
                public void onChanged(BaseViewModel.ViewModelDto<SetSaveNewsFeed> newsFeed) {
                    if (newsFeed == null)
                        return;
                    switch (newsFeed.getStatus()) {
                        case 667:
                            viewModel.getLiveData(saveUrl).removeObserver(this);
                            if (newsFeed != null && newsFeed.getData() != null) {
                                SetSaveNewsFeed setSaveNewsFeed = newsFeed.getData();
                                ((ImageView) imageView).setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.ic_saved_bookmarked));
                                // The flag is set before the extras are filled, so the broadcast
                                // carries the status true.
                                data.setSaved(true);
                                setGAValuesForSaveFeature(true, data.getUrl());
                                PrimeUtil.showMessageSnackbar("Article Saved Successfully",imageView);
                                intent.putExtra("saved_article_msid", data.getMsid());
                                intent.putExtra("saved_article_status", data.isSaved());
                                LocalBroadcastManager.getInstance(imageView.getContext()).sendBroadcast(intent);
                            }
                            break;
                        case 668:
                            viewModel.getLiveData(saveUrl).removeObserver(this);
                            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ? PrimeManager.getPrimeConfig().getMessageConfig().get("Oops! Something went wrong.Please try again?") :
                                    imageView.getContext().getResources().getString(R.string.some_problem),imageView);
                            break;
                    }
                }
            });

        }
    }

    /**
     * Shares the title, a blank line, then domain plus path as plain text through the system
     * chooser. With an empty url it retries once with the current article's link and title. That
     * retry takes the first branch because the link is non-empty, so the recursion stops. If no
     * link is found, 'Unable to share!' is shown.
     */
    public void onShareClick(View view, String url, String title, ViewPager viewPager) {
        if (!TextUtils.isEmpty(url)) {

            PrimeAppsflyerManager.getInstance().trackAppsFlyerEvents("ETPrime_Share");
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String sourceUrl = url;
            // A leading slash is dropped before the path is appended to the domain URL; '/a/b'
            // becomes 'a/b'.
            if (sourceUrl.startsWith("/")) {
                sourceUrl = sourceUrl.substring(1);
            }

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, title + "\n\n" + APIClient.getPrimeDomainUrl() + sourceUrl);
            view.getContext().startActivity(Intent.createChooser(shareIntent, null));
        } else {
            // No url given: fall back to the link of the currently shown article
            if ((NewsPagerAdapter) viewPager.getAdapter() != null) {
                Fragment singleNewsFragment = ((Fragment) ((NewsPagerAdapter) viewPager.getAdapter()).instantiateItem(viewPager, viewPager.getCurrentItem()));
                if (singleNewsFragment != null) {
                    News newsData = ((SingleNewsFragment) singleNewsFragment).getData();
                    if (newsData != null && !TextUtils.isEmpty(newsData.getLink())) {
                        onShareClick(view, newsData.getLink(), newsData.getTitle(), viewPager);
                        return;
                    }
                }
            }
            Snackbar.make(view, "Unable to share!", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the current page's fragment to scroll to its comment section; nothing happens when the
     * adapter is null.
     */
    public void onShowCommentClick(View view, ViewPager viewPager) {
        if ((NewsPagerAdapter) viewPager.getAdapter() != null) {
            ((SingleNewsFragment) ((NewsPagerAdapter) viewPager.getAdapter()).instantiateItem(viewPager, viewPager.getCurrentItem())).scrollToCommentSection();
        }
    }
}
