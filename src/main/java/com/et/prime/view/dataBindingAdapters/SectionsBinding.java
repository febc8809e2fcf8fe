/*
 * Builds a vertical stack of section views inside a LinearLayout from a list of TabSection
 * descriptors, one section at a time. bindSections clears the layout and starts a recursive walk.
 * Each section is dispatched on its model template to a handler. The handler fetches feed data
 * through an activity-scoped ViewModel, observes that ViewModel's LiveData keyed by URL, and adds
 * the resulting view to the layout. Every handler reports back through a CallBack, and only then
 * does the walk move to the next index, so one section's views are queued before the next section
 * starts loading. The layout's Context must be a FragmentActivity that is also a LifecycleOwner,
 * because every handler casts it to both.
 */
package com.et.prime.view.dataBindingAdapters;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.feed.CustomResponseFeed;
import com.et.prime.model.feed.EditionsFeed;
import com.et.prime.model.feed.NewsListFeed;
import com.et.prime.model.feed.PersonalisedNewsFeed;
import com.et.prime.model.network.APIClient;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.Edition;
import com.et.prime.model.pojo.NewsPage;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.model.templates.SectionModelTemplates;
import com.et.prime.view.fragment.homepage.ItemViewFactory;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.templates.DisplayTemplates;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.CategoriesViewModel;
import com.et.prime.viewmodel.EditionViewModel;
import com.et.prime.viewmodel.FavouriteItemsViewModel;
import com.et.prime.viewmodel.FeaturedCommentViewModel;
import com.et.prime.viewmodel.NewsByCategoryViewModel;
import com.et.prime.viewmodel.PersonalisedNewsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SectionsBinding {
    /**
     * Entry point for rendering. removeAllViews runs first so that rebinding replaces the old
     * sections instead of appending to them. The SectionProgressHandler is told about each
     * section's pass or fail in list order. A null or empty list leaves the layout empty.
     */
    public static void bindSections(final LinearLayout linearLayout, final List<TabSection> tabSections, final SectionProgressHandler sectionProgressHandler) {
        linearLayout.removeAllViews();
        generateViewForSections(linearLayout, tabSections, 0, sectionProgressHandler);
    }

    /**
     * Renders the section at viewCounter and, from inside its callback, recurses with viewCounter
     * + 1. The chain advances only when a handler invokes its callback. Example: with three
     * sections, calls run with 0, 1 and 2, and the call with 3 returns at the size check.
     */
    private static void generateViewForSections(LinearLayout linearLayout, List<TabSection> tabSections, int viewCounter, SectionProgressHandler sectionProgressHandler) {
        // A null or empty list renders nothing and triggers no progress callbacks.
        if(tabSections == null || tabSections.size() == 0){
            return;
        }
        if(viewCounter >= tabSections.size()){
            return;
        }
        TabSection tabSection = tabSections.get(viewCounter);
        // Both callback paths report to the handler first and then advance, so a failed section is
        // skipped and the remaining sections still render.
        generateViewForSection(linearLayout, tabSection, new CallBack(tabSection) {
            @Override
            void onFail(Throwable e) {
                sectionProgressHandler.onSectionFail(tabSection, e);
                generateViewForSections(linearLayout, tabSections, viewCounter + 1, sectionProgressHandler);
            }

            @Override
            void onViewGenerated(TabSection tabSection) {
                sectionProgressHandler.onSectionPass(tabSection);
                generateViewForSections(linearLayout, tabSections, viewCounter + 1, sectionProgressHandler);
            }
        });
    }

    /**
     * Dispatches on SectionModelTemplates.getEnum of the section's template string. Each case
     * either returns or breaks, and nothing follows the switch, so the two are equivalent here.
     */
    private static void generateViewForSection(LinearLayout linearLayout, TabSection tabSection, final CallBack callBack) {
        if(callBack == null){
            return;
        }
        String modelTemplate = tabSection.getModelTemplate();
        switch (SectionModelTemplates.getEnum(modelTemplate)) {
            case NEWS_LIST:
                handleCategory(linearLayout, tabSection, callBack);
                return;
            case TRENDING_LIST:
                // The title and trending flag are forwarded to PrimeUtil.convertToNewsPage and to
                // the personalised list view factory.
                String sectionTitle = "POPULAR WITH READERS";
                boolean isTrending = true;
                handlePersonalisedView(linearLayout, tabSection, callBack, sectionTitle, isTrending);
                return;
            case RECOS_LIST:
                // Recommendations render only for logged-in users. Otherwise the section counts as
                // passed with no view, and the next section starts synchronously.
                if(PrimeManager.getPrimeConfig().isUserLoggedin()){
                    sectionTitle = "RECOMMENDED STORIES";
                    isTrending = false;
                    handlePersonalisedView(linearLayout, tabSection, callBack, sectionTitle, isTrending);
                }
                else{
                    callBack.onViewGenerated(tabSection);
                }
                break;
            default:
                // Unrecognised templates report failure, and the chain moves on to the next
                // section.
                callBack.onFail(new RuntimeException("Model template not supported >> " + modelTemplate));
                break;
            case SELECT_CATEGORY:
                handleCategorySelection(linearLayout, tabSection, callBack);
                return;
            case COMMENT:
                handleComment(linearLayout, tabSection, callBack);
                return;
            case EDITION:
                handleEdition(linearLayout, tabSection, callBack);
                break;
        }
    }

    /**
     * Fetches an EditionsFeed from the section URL. For each Edition it adds either a horizontal
     * or a default edition view, chosen by the configured display template. That template is keyed
     * by the lower-cased edition name and falls back to EDITIONS_VERTICAL.
     */
    private static void handleEdition(LinearLayout linearLayout, TabSection tabSection, CallBack callBack) {
        // ViewModelProviders.of with the activity returns the same EditionViewModel for every
        // edition section in that activity, which is why the LiveData is looked up per URL.
        EditionViewModel editionViewModel = ViewModelProviders.of((FragmentActivity) linearLayout.getContext()).get(EditionViewModel.class);
        editionViewModel.fetch(tabSection.getUrl());
        // The observer removes itself on the first loaded or failed status, so each fetch produces
        // at most one callback. Any other status is ignored, and the observer keeps waiting.
        editionViewModel.getLiveData(tabSection.getUrl()).observe((LifecycleOwner) linearLayout.getContext(), new Observer<BaseViewModel.ViewModelDto<EditionsFeed>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.ViewModelDto<EditionsFeed> dto) {
                if(dto == null){
                    return;
                }
                switch (dto.getStatus()){
                    case 667: // data loaded
                        // Removing the observer before any views are built keeps later emissions
                        // for this URL from adding the editions a second time.
                        editionViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        // A missing feed or edition list is treated as an empty section that
                        // passed, with the callback posted like the normal path.
                        if(dto.getData()==null || dto.getData().getData() == null){
                            linearLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onViewGenerated(tabSection);
                                }
                            });
                            return;
                        }
                        List<Edition> listData = dto.getData().getData();
                        ListItemClickListener listItemClickListener = new ListItemClickListener();
                        for (Edition datum : listData) {
                            // A null edition name becomes an empty key, and that key is used for
                            // both config lookups below.
                            String editionName = "";
                            if(datum.getEditionName() != null){
                                editionName = datum.getEditionName().toLowerCase();
                            }
                            DisplayTemplates displayTemplate = PrimeManager.getPrimeConfig().getDisplayTemplate(editionName, DisplayTemplates.EDITIONS_VERTICAL);
                            String posRules = null;
                            // posRules stays null when the display config map has no entry for
                            // this name, because the resulting exception is caught and printed.
                            try {
                                posRules = (PrimeManager.getPrimeConfig().getDisplayConfigMap().get(editionName)).getPosRules();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            switch (displayTemplate){
                                case EDITIONS_HORIZONTAL:
                                    // Views are added through post, so they attach on the layout's
                                    // message queue in the order of the edition list.
                                    linearLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            linearLayout.addView(ItemViewFactory.getHorizontalEditionView(linearLayout, datum, listItemClickListener));
                                        }
                                    });
                                    break;
                                default:
                                    // Copied into an effectively final local so the Runnable can
                                    // capture it.
                                    String finalPosRules = posRules;
                                    linearLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            linearLayout.addView(ItemViewFactory.getEditionView(linearLayout, finalPosRules,
                                                    datum, listItemClickListener));
                                        }
                                    });
                            }
                        }
                        // This is posted after all the edition views, so the queue runs the
                        // callback only once every edition view has been added. The next section's
                        // views therefore land below these.
                        linearLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onViewGenerated(tabSection);
                            }
                        });
                        break;
                    case 668: // load failed
                        editionViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        // The DTO's error goes to the callback, which reports the section as
                        // failed and advances.
                        callBack.onFail(dto.getError());
                        break;
                }
            }
        });
    }

    /**
     * Fetches a CommentsFeed and supports only the COMMENT_HORIZONTAL display template. The
     * featured comment view is added when the factory returns one, and the section passes whether
     * or not a view was added.
     */
    private static void handleComment(LinearLayout linearLayout, TabSection tabSection, CallBack callBack) {
        FeaturedCommentViewModel featuredCommentViewModel = ViewModelProviders.of((FragmentActivity) linearLayout.getContext()).get(FeaturedCommentViewModel.class);
        featuredCommentViewModel.fetch(tabSection.getUrl());
        featuredCommentViewModel.getLiveData(tabSection.getUrl()).observe((LifecycleOwner) linearLayout.getContext(),
                new Observer<BaseViewModel.ViewModelDto<CommentsFeed>>() {
                    @Override
                    public void onChanged(@Nullable BaseViewModel.ViewModelDto<CommentsFeed> dto) {
                        if(dto == null){
                            return;
                        }
                        switch (dto.getStatus()){
                            case 667: // data loaded
                                featuredCommentViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                                CommentsFeed data = dto.getData();
                                // Compares the section's display template string with the enum's
                                // string value.
                                if(tabSection.getDisplay().getDisplayTemplate().equals(DisplayTemplates.COMMENT_HORIZONTAL.getValue())){
                                    linearLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            View commentView = ItemViewFactory.getFeatureCommentView(linearLayout, data, null);
                                            if(commentView != null){
                                                linearLayout.addView(commentView);
                                            }
                                            callBack.onViewGenerated(tabSection);
                                        }
                                    });
                                    return;
                                }
                                // Any other display template throws here, inside the LiveData
                                // observer, instead of reporting through the callback.
                                throw new RuntimeException("Display template not supported for tabSection >> " + new Gson().toJson(tabSection));
                            case 668: // load failed
                                featuredCommentViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                                callBack.onFail(dto.getError());
                                break;
                        }
                    }
                });
    }

    /**
     * Loads the category list from the "api/news/categories" path under the prime base URL. For
     * logged-in users, getUserSettings then fetches the followed categories so the selection view
     * can mark them. For everyone else, the view is built straight from the plain list.
     */
    private static void handleCategorySelection(LinearLayout linearLayout, TabSection tabSection, CallBack callBack) {
        CategoriesViewModel categoriesViewModel = ViewModelProviders.of((FragmentActivity) linearLayout.getContext()).get(CategoriesViewModel.class);
        String categoryUrl = APIClient.getPrimeBaseUrl() + "api/news/categories";
        categoriesViewModel.fetch(categoryUrl);
        categoriesViewModel.getLiveData(categoryUrl).observe((LifecycleOwner) linearLayout.getContext(), new Observer<BaseViewModel.ViewModelDto<CategoriesFeed>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.ViewModelDto<CategoriesFeed> dto) {
                if(dto == null){
                    return;
                }
                switch (dto.getStatus()){
                    case 667: // data loaded
                        categoriesViewModel.getLiveData(categoryUrl).removeObserver(this);
                       final CategoriesFeed data = dto.getData();
                        // A missing or empty category list passes the section with no view, and
                        // the callback runs synchronously inside the observer.
                        if(data != null && data.getData() != null && data.getData().size() > 0){
                            if(PrimeManager.getPrimeConfig().isUserLoggedin()){
                                // Responsibility for the callback passes to getUserSettings, which
                                // calls it once the preference request finishes.
                                getUserSettings(linearLayout, linearLayout.getContext(), data, tabSection, callBack);
                            }
                            else{
                                linearLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        View categorySelectionView = ItemViewFactory.getCategorySelectionView(linearLayout, data);
                                        if(categorySelectionView != null){
                                            linearLayout.addView(categorySelectionView);
                                        }
                                        callBack.onViewGenerated(tabSection);
                                    }
                                });
                            }
                        }
                        else{
                            callBack.onViewGenerated(tabSection);
                        }
                        break;
                    case 668: // load failed
                        categoriesViewModel.getLiveData(categoryUrl).removeObserver(this);
                        callBack.onFail(dto.getError());
                        break;
                }
            }
        });
    }

    /**
     * Mutates the categories in data in place. Membership uses List.contains, so matching depends
     * on Category.equals. A null or empty followed list leaves every flag untouched and stores a
     * followed count of 0.
     */
    private static void prepareSelectedCategories(ArrayList<Category> userFollowedcategories, CategoriesFeed data) {
        if (userFollowedcategories != null && userFollowedcategories.size() > 0) {
            List<Category> categoryList = data.getData();
            // The check uses List.contains, so the cost is the number of categories times the
            // number of followed entries.
            for (Category category : categoryList) {
                category.setFollowed(userFollowedcategories.contains(category));
            }
        }
        // Example: a followed list of 3 categories stores 3, even if only some of them appear in
        // data.
        PrimeManager.setCategoryFollowedCount(userFollowedcategories != null ? userFollowedcategories.size() : 0);
    }

    /**
     * Fetches the user's preference feed and parses its JSON element with Gson into a list of
     * Category. It marks the followed entries inside data, then adds the selection view and passes
     * the section. On a load failure it reports through the callback and adds no selection view.
     */
    private static void getUserSettings(final LinearLayout linearLayout, Context context, final CategoriesFeed data, TabSection tabSection, final CallBack callBack) {
        final FavouriteItemsViewModel viewModel = ViewModelProviders.of((FragmentActivity) context).get(FavouriteItemsViewModel.class);
        final String userSettingsUrl = "https://prefs.example/api/getpref?usersettingsubType=1&stype=0";
        viewModel.fetch(userSettingsUrl);

        viewModel.getLiveData(userSettingsUrl).observe((LifecycleOwner) context, new Observer<BaseViewModel.ViewModelDto<CustomResponseFeed>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.ViewModelDto<CustomResponseFeed> dto) {
                if(dto == null){
                    return;
                }
                switch (dto.getStatus()){
                    case 668: // load failed
                        viewModel.getLiveData(userSettingsUrl).removeObserver(this);
                        callBack.onFail(dto.getError());
                        break;
                    case 667: // data loaded
                        viewModel.getLiveData(userSettingsUrl).removeObserver(this);
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds Category objects instead of generic maps.
                        Type catListType = new TypeToken<ArrayList<Category>>() {
                        }.getType();
                        // Gson returns null for a null element, and prepareSelectedCategories
                        // accepts a null list, storing a followed count of 0.
                        ArrayList<Category> userFollowedcategories = new Gson().fromJson(dto.getData().getJsonElement(), catListType);
                        prepareSelectedCategories(userFollowedcategories, data);
                        // data has already been updated in place at this point, so the selection
                        // view is built with the followed flags set.
                        linearLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                View categorySelectionView = ItemViewFactory.getCategorySelectionView(linearLayout, data);
                                if(categorySelectionView != null){
                                    linearLayout.addView(categorySelectionView);
                                }
                                callBack.onViewGenerated(tabSection);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Shared by the trending and the recommended sections. It converts the personalised list into
     * a NewsPage titled with sectionTitle and supports only the NEWS_VERTICAL display template.
     */
    private static void handlePersonalisedView(LinearLayout linearLayout, TabSection tabSection, CallBack callBack, String sectionTitle, boolean isTrending) {
        PersonalisedNewsViewModel personalisedNewsViewModel = ViewModelProviders.of((FragmentActivity) linearLayout.getContext()).get(PersonalisedNewsViewModel.class);
        personalisedNewsViewModel.fetch(tabSection.getUrl());
        personalisedNewsViewModel.getLiveData(tabSection.getUrl()).observe((LifecycleOwner) linearLayout.getContext(), new Observer<BaseViewModel.ViewModelDto<PersonalisedNewsFeed>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.ViewModelDto<PersonalisedNewsFeed> dto) {
                if(dto == null){
                    return;
                }
                switch (dto.getStatus()){
                    case 667: // data loaded
                        personalisedNewsViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        // The conversion runs in the observer, and only the view construction is
                        // deferred to the posted Runnable.
                        NewsPage newsPage = PrimeUtil.convertToNewsPage(dto.getData().getPersonalisedNewsList(), sectionTitle);
                        if(tabSection.getDisplay().getDisplayTemplate().equals(DisplayTemplates.NEWS_VERTICAL.getValue())){
                            linearLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The posRules and URL come from the section's display config,
                                    // and isTrending is forwarded unchanged to the factory.
                                    View personalisedNewsListView = ItemViewFactory.getPersonalisedNewsListView(linearLayout, newsPage, tabSection.getDisplay().getPosRules(), sectionTitle, tabSection.getUrl(), isTrending);
                                    if(personalisedNewsListView != null){
                                        linearLayout.addView(personalisedNewsListView);
                                        // The section passes only when a view was actually added.
                                        // A null view is reported as a failure, so the chain still
                                        // advances.
                                        callBack.onViewGenerated(tabSection);
                                    }
                                    else{
                                        callBack.onFail(new RuntimeException("view is null"));
                                    }

                                }
                            });

                            return;
                        }
                        throw new RuntimeException("Display template not supported for tabSection >> " + new Gson().toJson(tabSection));
                    case 668: // load failed
                        personalisedNewsViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        callBack.onFail(dto.getError());
                        break;
                }
            }
        });
    }

    /**
     * If the section already carries personalised data, its list view is built at once with the
     * posRules from the default news-list display, and nothing is fetched. Otherwise the news list
     * is fetched from the section URL and shown, with only NEWS_VERTICAL supported.
     */
    private static void handleCategory(LinearLayout linearLayout, TabSection tabSection, CallBack callBack) {
        NewsByCategoryViewModel categoriesViewModel = ViewModelProviders.of((FragmentActivity) linearLayout.getContext()).get(NewsByCategoryViewModel.class);
        if(tabSection.getPersonalizedData() != null){
            // The last argument is false on this path and true for the fetched list below.
            View view = ItemViewFactory.getListView(linearLayout, tabSection.getPersonalizedData(), PrimeManager.getDefaultDisplayForNewsList().getPosRules(), false);
            if(view != null){
                // Added directly rather than through post. The callback then runs synchronously
                // and starts the next section before this method returns.
                linearLayout.addView(view);
                callBack.onViewGenerated(tabSection);
            }
            else{
                callBack.onFail(new RuntimeException("view is null"));
            }

            return;
        }

        categoriesViewModel.fetch(tabSection.getUrl());
        categoriesViewModel.getLiveData(tabSection.getUrl()).observe((LifecycleOwner) linearLayout.getContext(),
                new Observer<BaseViewModel.ViewModelDto<NewsListFeed>>() {
                    @Override
                    public void onChanged(@Nullable BaseViewModel.ViewModelDto<NewsListFeed> dto) {
                        if(dto == null){
                            return;
                        }
                        switch (dto.getStatus()){
                            case 667: // data loaded
                                categoriesViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                                // The NewsPage is read from the feed's data field before the view
                                // is built on the layout's queue.
                                final NewsPage newsPage = dto.getData().getData();
                                 if(tabSection.getDisplay().getDisplayTemplate().equals(DisplayTemplates.NEWS_VERTICAL.getValue())){
                                     linearLayout.post(new Runnable() {
                                         @Override
                                         public void run() {
                                             View listView = ItemViewFactory.getListView(linearLayout, newsPage, tabSection.getDisplay().getPosRules(), true);
                                             if(listView != null){
                                                 linearLayout.addView(listView);
                                                 callBack.onViewGenerated(tabSection);
                                             }
                                             else{
                                                 callBack.onFail(new RuntimeException("view is null"));
                                             }
                                         }
                                     });

                                    return;
                                }
                                // Any other display template throws from the observer instead of
                                // reporting through the callback.
                                throw new RuntimeException("Display template not supported for tabSection >> " + new Gson().toJson(tabSection));
                            case 668: // load failed
                                categoriesViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                                callBack.onFail(dto.getError());
                                break;
                        }
                    }
                });
    }

    /**
     * A per-section completion hook, built with the section it belongs to. generateViewForSections
     * supplies the anonymous implementation that reports to the SectionProgressHandler and then
     * advances the index. Calling either method more than once for one section would therefore
     * render the later sections more than once.
     */
    private abstract static class CallBack {
        final private TabSection tabSection;
        public CallBack(TabSection tabSection) {
            this.tabSection = tabSection;
        }

        abstract void onViewGenerated(TabSection tabSection);
        abstract void onFail(Throwable t);
    }
}
