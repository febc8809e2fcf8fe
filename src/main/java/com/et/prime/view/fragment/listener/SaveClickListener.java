/*
 * Toggles an article's saved state from a list or the library through a TextView button showing
 * 'Save' or 'Saved' with a matching red bookmark icon. A click picks the activity-scoped delete or
 * save view model from the article's current state, fetches the shared save URL and observes its
 * live data until status 667 or 668. On success it flips the News flag, updates the button and
 * logs a GA event whose action depends on where the listener was created. It then sends a
 * SAVED_CHANGE local broadcast that carries no extras.
 */
package com.et.prime.view.fragment.listener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.feed.SetSaveNewsFeed;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.SetDeleteNewsModel;
import com.et.prime.viewmodel.SetSaveNewsModel;

public class SaveClickListener {

    /**
     * Set at construction; selects the GA action, either 'my library' or 'articleListing'.
     */
    private boolean isFromMyLibrary;

    public SaveClickListener(boolean isFromMyLibrary) {
        this.isFromMyLibrary = isFromMyLibrary;
    }

    /**
     * Sends a non-interaction GA event whose label is 'Save ' or 'Remove ' followed by the article
     * URL.
     */
    private void setGAValuesForSaveFeature(boolean isSaved, News data) {
        GAEvents gaEvents = new GAEvents();
        gaEvents.setCategory("Save Article");
        gaEvents.setAction((isFromMyLibrary)?"my library":"articleListing");
        gaEvents.setLabel(((isSaved) ? "Save " : "Remove ") + data.getUrl());
        gaEvents.setNonInteraction(true);
        PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(gaEvents);

    }
    /**
     * data must be non-null, and an empty msid ends the call silently. The view must be a TextView
     * whose context is a FragmentActivity.
     */
    public void onSaveClick(final View view, final News data) {
        if (!PrimeUtil.isNetworkConnected(view.getContext())) {
            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ? PrimeManager.getPrimeConfig().getMessageConfig().get("no_internet") :
                    view.getContext().getResources().getString(R.string.no_internet_connection),view);
        }
        if (TextUtils.isEmpty(data.getMsid()))
            return;

        // Save and delete share this URL, which also keys the observed live data.
        final String saveUrl = APIURLConstants.saveNewsApi() + data.getMsid();
        final Intent intent = new Intent("SAVED_CHANGE");

        // Unsaving: the button keeps its 'Saved' look until the response arrives.
        if (data.isSaved()) {
            ((TextView) view).setText("Saved");
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_saved_bookmarked_red, 0);
            ((TextView) view).setCompoundDrawablePadding(10);
            final SetDeleteNewsModel viewModel = ViewModelProviders.of((FragmentActivity) view.getContext()).get(SetDeleteNewsModel.class);
            viewModel.fetch(saveUrl);
            // The observer removes itself on status 667 or 668; any other status leaves it
            // attached.
            viewModel.getLiveData(saveUrl).observe((FragmentActivity) view.getContext(), new Observer<BaseViewModel.ViewModelDto<SetSaveNewsFeed>>() {
                @Override
                public void onChanged(BaseViewModel.ViewModelDto<SetSaveNewsFeed> newsFeed) {
                    if (newsFeed == null)
                        return;
                    switch (newsFeed.getStatus()) {
                        case 667:
                            viewModel.getLiveData(saveUrl).removeObserver(this);
                            // The state changes and the broadcast goes out only when response data
                            // is present.
                            if (newsFeed != null && newsFeed.getData() != null) {
                                SetSaveNewsFeed setSaveNewsFeed = newsFeed.getData();
                                data.setSaved(false);
                                setGAValuesForSaveFeature(false, data);
                                ((TextView) view).setText("Save");
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_save_bookmark_red, 0);
                                ((TextView) view).setCompoundDrawablePadding(10);
                                PrimeUtil.showMessageSnackbar("Article Unsaved Successfully",view);
                                LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                            }
                            break;
                        // On 668 the configured or bundled error text is shown and the saved state
                        // is left as it was.
                        case 668:
                            viewModel.getLiveData(saveUrl).removeObserver(this);
                            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ? PrimeManager.getPrimeConfig().getMessageConfig().get("Oops! Something went wrong.Please try again?") :
                                    view.getContext().getResources().getString(R.string.some_problem),view);
                            break;
                    }
                }
            });

        } else {
            ((TextView) view).setText("Save");
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_save_bookmark_red, 0);
            ((TextView) view).setCompoundDrawablePadding(10);
            // Saving: the activity-scoped save model, reused across clicks.
            final SetSaveNewsModel viewModel = ViewModelProviders.of((FragmentActivity) view.getContext()).get(SetSaveNewsModel.class);
            viewModel.fetch(saveUrl);
            viewModel.getLiveData(saveUrl).observe((FragmentActivity) view.getContext(), new Observer<BaseViewModel.ViewModelDto<SetSaveNewsFeed>>() {
                @Override
                public void onChanged(BaseViewModel.ViewModelDto<SetSaveNewsFeed> newsFeed) {
                    if (newsFeed == null)
                        return;
                    switch (newsFeed.getStatus()) {
                        case 667:
                            viewModel.getLiveData(saveUrl).removeObserver(this);
                            if (newsFeed != null && newsFeed.getData() != null) {
                                SetSaveNewsFeed setSaveNewsFeed = newsFeed.getData();
                                ((TextView) view).setText("Saved");
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_saved_bookmarked_red, 0);
                                ((TextView) view).setCompoundDrawablePadding(10);
                                // The flag is set before logging, so the GA event records a save.
                                data.setSaved(true);
                                setGAValuesForSaveFeature(true, data);
                                PrimeUtil.showMessageSnackbar("Article Saved Successfully",view);
                                LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                            }
                            break;
                        case 668:
                            viewModel.getLiveData(saveUrl).removeObserver(this);
                            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ? PrimeManager.getPrimeConfig().getMessageConfig().get("Oops! Something went wrong.Please try again?") :
                                    view.getContext().getResources().getString(R.string.some_problem),view);
                            break;
                    }
                }
            });
        }
    }

}
