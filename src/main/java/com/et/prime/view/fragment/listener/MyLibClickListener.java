/*
 * Handles clicks from the data-bound highlight and favourite-category views. For highlights, it
 * expands or collapses a row's inline list, shows a per-highlight popup, and deletes a highlight
 * through an activity-scoped ViewModel, then rebuilds the inline rows. For categories, it either
 * sends a follow/unfollow request or opens the host's login screen. Network results arrive through
 * LiveData observers keyed by request URL. Each observer detaches itself once a terminal status
 * arrives. The class keeps no fields, so every row binding can be given a fresh instance without
 * losing state.
 */
package com.et.prime.view.fragment.listener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.et.prime.BR;
import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.feed.DeleteHighlightFeed;
import com.et.prime.model.feed.SetFavouriteFeed;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.HighlightsFragment;
import com.et.prime.view.fragment.dialogFragments.AddMoreFavouriteDialog;
import com.et.prime.view.listAdapters.HighlightsListAdapter;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.DeleteHighlightViewModel;
import com.et.prime.viewmodel.SetFavouriteViewModel;

import java.util.HashMap;
import java.util.List;

public class MyLibClickListener {
    /**
     * Walks up the parent chain until it finds a parent whose own parent is a RecyclerView, then
     * returns that RecyclerView's adapter. It returns null once the chain runs out. The adapter is
     * cast unchecked, so the enclosing RecyclerView must hold a HighlightsListAdapter or the cast
     * throws.
     */
    private HighlightsListAdapter getHighlightsAdapter(ViewParent viewGroup) {
        if (viewGroup == null)
            return null;
        if (viewGroup.getParent() instanceof RecyclerView)
            return (((HighlightsListAdapter) ((RecyclerView) viewGroup.getParent()).getAdapter()));
        return getHighlightsAdapter(viewGroup.getParent());
    }

    public void onHighlightShareClick(View view, News news, Highlights highlights) {
    }

    /**
     * Shows a popup for one highlight, anchored to the window root. It does nothing when the news
     * item or its msid is missing.
     */
    public void onHighlightsMenuClick(View view, News news, Highlights highlights, HighlightsFragment highlightsFragment, LinearLayout container) {

        if (news == null || TextUtils.isEmpty(news.getMsid())) {
            return;
        }

        ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                R.layout.highlights_popup_window, null, false);

        PopupWindow popupWindow = new PopupWindow(view.getContext());

        // The popup binding gets the same variables as an inline highlight row, plus the popup
        // itself, so the popup layout can act on this highlight and also reach the window.
        binder.setVariable(BR.highlightData, highlights);
        binder.setVariable(BR.news, news);
        binder.setVariable(BR.highlightFragment, highlightsFragment);
        binder.setVariable(BR.container, container);
        binder.setVariable(BR.popUpWindow, popupWindow);
        binder.setVariable(BR.myLibClickListener, new MyLibClickListener());
        binder.executePendingBindings();

        popupWindow.setContentView(binder.getRoot());
        // The transparent background and the outside-touchable and focusable flags let a touch
        // outside the popup, or the back key, dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // On KitKat and later, the popup sits 100 pixels in from the end edge and 100 pixels down
        // from vertical centre; on older releases it has no offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAtLocation(view.getRootView(),
                    Gravity.CENTER_VERTICAL | Gravity.END, 100, 100);
        } else {
            popupWindow.showAtLocation(view.getRootView(),
                    Gravity.CENTER_VERTICAL | Gravity.END, 0, 0);
        }

    }

    /**
     * Deletes one highlight on the server and then refreshes the inline list. The view's context
     * must be a FragmentActivity, because it scopes both the ViewModel and the observer's
     * lifecycle.
     */
    public void onHighlightDeleteClick(View view, final Highlights highlights, final News news, final LinearLayout container,
                                       final HighlightsFragment highlightsFragment, PopupWindow popupWindow) {
        // The offline snackbar only warns the user; the request below is still issued.
        if (!PrimeUtil.isNetworkConnected(view.getContext())) {
            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ?
                            PrimeManager.getPrimeConfig().getMessageConfig().get("no_internet") :
                            view.getContext().getResources().getString(R.string.no_internet_connection),
                    view);
        }
        // Without an msid no delete URL can be built, so the method stops before the loader
        // appears.
        if (news == null || TextUtils.isEmpty(news.getMsid())) {
            return;
        }

        if(highlightsFragment != null){
            highlightsFragment.showLoader();
        }

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // The ViewModel belongs to the activity, and its LiveData is looked up by URL. Deleting
        // highlight "45" of story "123" fetches and observes deleteHighlightApi() + "123/45".
        final DeleteHighlightViewModel highlightsViewModel = ViewModelProviders.of((FragmentActivity) view.getContext())
                .get(DeleteHighlightViewModel.class);
        final String deleteHighlightsUrl = APIURLConstants.deleteHighlightApi() +
                news.getMsid() + "/" + highlights.getHighlightId();
        highlightsViewModel.fetch(deleteHighlightsUrl);

        highlightsViewModel.getLiveData(deleteHighlightsUrl)
                .observe((FragmentActivity) view.getContext(),
                        new Observer<BaseViewModel.ViewModelDto<DeleteHighlightFeed>>() {
                            @Override
                            public void onChanged(@Nullable BaseViewModel.ViewModelDto<DeleteHighlightFeed> dto) {
                                // A null dto carries no status, so it is ignored and the observer
                                // stays attached.
                                if (dto == null) {
                                    return;
                                }
                                switch (dto.getStatus()) {

                                    // success
                                    case 667:
                                        // The observer removes itself before anything else, so
                                        // later emissions for the same URL do not repeat the
                                        // snackbar or the list refresh.
                                        highlightsViewModel.getLiveData(deleteHighlightsUrl).removeObserver(this);
                                        highlightsFragment.hideLoader();
                                        // A terminal status alone is not enough. The payload must
                                        // also report "success" (case-insensitive) before the
                                        // highlight is removed locally; otherwise a generic
                                        // failure message is shown.
                                        if (dto.getData() != null && "success".equalsIgnoreCase(dto.getData().getStatus())) {
                                            PrimeUtil.showMessageSnackbar("Highlight removed Successfully", highlightsFragment.binding.getRoot());
                                            updateAdapterAndRefreshList(highlights, news, container, highlightsFragment);
                                        }else{
                                            PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ?
                                                            PrimeManager.getPrimeConfig().getMessageConfig().get("Oops! Something went wrong.Please try again?") :
                                                            view.getContext().getResources().getString(R.string.some_problem),
                                                    highlightsFragment.binding.getRoot());
                                        }
                                        break;

                                    // error
                                    case 668:
                                        highlightsViewModel.getLiveData(deleteHighlightsUrl).removeObserver(this);
                                        highlightsFragment.hideLoader();
                                        PrimeUtil.showMessageSnackbar((PrimeManager.getPrimeConfig().getMessageConfig() != null) ?
                                                        PrimeManager.getPrimeConfig().getMessageConfig().get("Oops! Something went wrong.Please try again?") :
                                                        view.getContext().getResources().getString(R.string.some_problem),
                                                highlightsFragment.binding.getRoot());
                                        break;

                                    // Any other status is treated as intermediate: the loader
                                    // stays visible and the observer keeps listening.
                                    default:
                                        break;
                                }
                            }
                        });
    }

    /**
     * Toggles a story's inline highlights container and records the expanded state in the list
     * adapter under the given position. It does nothing when no HighlightsListAdapter encloses the
     * container.
     */
    public void onSeeHighlightsClick(View view, LinearLayout container, int position,
                                            News news, HighlightsFragment highlightsFragment) {

        HighlightsListAdapter highlightsListAdapter = getHighlightsAdapter(container);
        if (highlightsListAdapter == null) {
            return;
        }
        if (container.getVisibility() == View.GONE) {
            // The adapter's position set is updated before the view changes: true when expanding,
            // false when collapsing.
            highlightsListAdapter.updatePositionSet(true, position);
            container.setVisibility(View.VISIBLE);
            List<Highlights> highlightsList = news.getListOfHighlights();
            // Rows are rebuilt on every expand so they match the current highlight list. When that
            // list is null or empty, the container becomes visible but its existing children are
            // left as they were.
            if (highlightsList != null && highlightsList.size() > 0) {
                container.removeAllViews();
                for (Highlights aHighlightsList : highlightsList) {
                    // Each row is bound to the shared news, fragment and container, so a delete
                    // started from any row can later rebuild this same container.
                    ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                            R.layout.list_highlights_selected_item, null, false);
                    binder.setVariable(BR.highlightData, aHighlightsList);
                    binder.setVariable(BR.news, news);
                    binder.setVariable(BR.highlightFragment, highlightsFragment);
                    binder.setVariable(BR.container, container);
                    binder.setVariable(BR.myLibClickListener, new MyLibClickListener());
                    binder.executePendingBindings();

                    container.addView(binder.getRoot());
                }


            }

        } else {
            highlightsListAdapter.updatePositionSet(false, position);
            container.setVisibility(View.GONE);
        }

    }

    /**
     * Removes the deleted highlight from the story's own list, redraws the inline rows from what
     * remains, and tells the adapter its data changed.
     */
    private void updateAdapterAndRefreshList(Highlights highlights, News news, LinearLayout container, HighlightsFragment highlightsFragment) {
        HighlightsListAdapter highlightsListAdapter = getHighlightsAdapter(container);
        if (highlightsListAdapter == null) {
            return;
        }
        // An absent or empty list means nothing to remove, so the container is left untouched.
        if (news == null || news.getListOfHighlights() == null || news.getListOfHighlights().size() <= 0) {
            return;
        }
        List<Highlights> highlightsList = news.getListOfHighlights();
        // List.remove matches by equals and mutates the story's list in place, so the News object
        // itself no longer holds the highlight. If no element matches, the rows are still redrawn
        // unchanged.
        highlightsList.remove(highlights);
        container.removeAllViews();
        for (Highlights aHighlightsList : highlightsList) {
            ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.list_highlights_selected_item, null, false);
            binder.setVariable(BR.highlightData, aHighlightsList);
            binder.setVariable(BR.news, news);
            binder.setVariable(BR.highlightFragment, highlightsFragment);
            binder.setVariable(BR.container, container);
            binder.setVariable(BR.myLibClickListener, new MyLibClickListener());
            binder.executePendingBindings();
            container.addView(binder.getRoot());
        }
        highlightsListAdapter.notifyDataSetChanged();
    }


    /**
     * Opens the add-favourites dialog by class name through PrimeManager, passing no arguments.
     */
    public void onAddMoreFavouriteItems(View view) {
        Bundle bundle = null;
        PrimeManager.changeScreen(view.getContext(), AddMoreFavouriteDialog.class.getName(), bundle);
    }

    /**
     * Only logged-in users can change a follow; anyone else is sent to the host's login screen and
     * the category is left as it is.
     */
    public void toggleCategorySelection(View v, Category category, OnFavouriteChangeListener listener, boolean isOpenedFromMyLibrary) {

        if (PrimeManager.getPrimeConfig().isUserLoggedin()) {
            saveSettingsNetworkCall(v, category, listener, isOpenedFromMyLibrary);
        } else {
            openLoginPage(v);
        }
    }

    /**
     * Starts the login activity named in the Prime config, flagged as launched from Prime. The
     * context must be a FragmentActivity, and the result comes back to it under the configured
     * request code.
     */
    private void openLoginPage(View view) {
        Intent loginIntent = new Intent((FragmentActivity) view.getContext(),
                PrimeManager.getPrimeConfig().getLoginActivityClass());
        loginIntent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
        ((FragmentActivity) view.getContext()).startActivityForResult(loginIntent, PrimeManager.getPrimeConfig().getLoginRequestCode());
    }

    /**
     * Sends a follow or unfollow for the category, then flips its local state once the server
     * answers. The request body and the analytics event are both built from the state before the
     * flip, so they describe the change being requested.
     */
    private void saveSettingsNetworkCall(final View view, final Category category, final OnFavouriteChangeListener onFavouriteChangeListener, boolean isOpenedFromMyLibrary) {


        final String saveSettingsApi = "https://users.example/savesettings/json";
        final SetFavouriteViewModel setFavouriteViewModel = ViewModelProviders.of((FragmentActivity) view.getContext()).get(SetFavouriteViewModel.class);
        HashMap<String, String> map = new HashMap();
        prepareBodyParams(map, category);
        setGaValues(category, isOpenedFromMyLibrary);
        // The body has to be set on the ViewModel before fetch so that the request carries it.
        setFavouriteViewModel.setBody(map);
        setFavouriteViewModel.fetch(saveSettingsApi);

        setFavouriteViewModel.getLiveData(saveSettingsApi).observe((FragmentActivity) view.getContext(), new Observer<BaseViewModel.ViewModelDto<SetFavouriteFeed>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.ViewModelDto<SetFavouriteFeed> dto) {
                if (dto != null) {
                    switch (dto.getStatus()) {
                        // success
                        case 667:
                            // Only this path changes local state: it flips isFollowed, adjusts the
                            // followed count and swaps the heart icon. The clicked view must be an
                            // ImageView for the cast to hold.
                            setFavouriteViewModel.getLiveData(saveSettingsApi).removeObserver(this);
                            category.setFollowed(!category.isFollowed());
                            sendGaDimensionForCategoriesFollowed(category);
                            ImageView imageView = (ImageView) view;

                            imageView.setImageDrawable(category.isFollowed() ? view.getContext().getResources().getDrawable(R.drawable.ic_heart_filled) : view.getContext().getResources().getDrawable(R.drawable.ic_heart_empty));
                            // The listener is optional and receives the category after its new
                            // state is applied.
                            if (onFavouriteChangeListener != null)
                                onFavouriteChangeListener.onChange(category);

                            break;

                        // error
                        case 668:
                            // On the error status the observer just detaches, so the category and
                            // its icon keep their previous state.
                            setFavouriteViewModel.getLiveData(saveSettingsApi).removeObserver(this);
                            break;

                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Keeps the global followed-category count in step with the flip just applied. The session
     * dimension is refreshed only when the count crosses between zero and one. For example, a
     * count of 0 plus a follow gives 1 and refreshes it; a count of 2 minus an unfollow gives 1
     * and does not.
     */
    private void sendGaDimensionForCategoriesFollowed(Category category) {
        if (category.isFollowed()) {
            PrimeManager.setCategoryFollowedCount(PrimeManager.getFollowedCategoriesCount() + 1);
            if (PrimeManager.getFollowedCategoriesCount() == 1) {
                PrimeGoogleAnalyticsManager.getInstance().setSessionGADimension();
            }
        } else {
            PrimeManager.setCategoryFollowedCount(PrimeManager.getFollowedCategoriesCount() - 1);
            if (PrimeManager.getFollowedCategoriesCount() == 0) {
                PrimeGoogleAnalyticsManager.getInstance().setSessionGADimension();
            }
        }
    }

    /**
     * Builds and tracks the GA follow/unfollow event.
     *
     * @param category The category for which values are set.
     */
    private void setGaValues(Category category, boolean isOpenedFromMyLibrary) {
        // This runs before the request and before the flip, so a category currently followed
        // produces "Unfollow - " plus its name, and an unfollowed one produces "Follow - " plus
        // its name. The label records whether the click came from the library screen or the home
        // page.
        GAEvents mGAEvents = new GAEvents();
        mGAEvents.setCategory("Follow");
        mGAEvents.setAction((category.isFollowed() ? "Unfollow - " : "Follow - ")
                + category.getName());
        mGAEvents.setLabel((isOpenedFromMyLibrary) ? "My library" : "Home page");
        mGAEvents.setNonInteraction(true);
        PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(mGAEvents);
    }

    /**
     * The status value is the inverse of the current state: a followed category sends "0" and an
     * unfollowed one sends "1". The remaining fields are fixed for every request.
     */
    private void prepareBodyParams(HashMap<String, String> map, Category category) {
        map.put("prefDataVal", category.getMsId());
        map.put("status", (category.isFollowed()) ? "0" : "1");
        map.put("stype", "0");
        map.put("userSettingSubType", "1");
        map.put("source", "18");
    }
}
