/*
 * Fills a LinearLayout with the content of one TabSection. bindSection picks a view model by the
 * section's model template, taken from the activity that owns the layout. The matching handler
 * starts a fetch of the section URL and observes the live data for that URL, using the layout's
 * context as lifecycle owner. Each observer reports progress to the optional
 * SectionProgressHandler and builds child views through ItemViewFactory on success. After the
 * first success or failure it detaches itself, so each bind renders at most once.
 */
package com.et.prime.view.dataBindingAdapters;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.feed.EditionsFeed;
import com.et.prime.model.feed.NewsListFeed;
import com.et.prime.model.pojo.Edition;
import com.et.prime.model.pojo.NewsPage;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.model.templates.SectionModelTemplates;
import com.et.prime.view.fragment.homepage.ItemViewFactory;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.templates.DisplayTemplates;
import com.et.prime.viewmodel.BaseViewModel.ViewModelDto;
import com.et.prime.viewmodel.EditionViewModel;
import com.et.prime.viewmodel.FeaturedCommentViewModel;
import com.et.prime.viewmodel.NewsByCategoryViewModel;
import com.google.gson.Gson;

import java.util.List;

/**
 * Stateless holder of static binding helpers; all per-bind state lives in the anonymous observers
 * each handler creates.
 */
public class SectionBinding {

    /**
     * The layout's context must be a FragmentActivity (and therefore a LifecycleOwner), since it
     * is cast for both the view model provider and the observer. The progress handler may be null.
     */
    public static void bindSection(LinearLayout layout, TabSection tabSection, SectionProgressHandler sectionProgressHandler) {
        String modelValue = tabSection.getModelTemplate();
        SectionModelTemplates modelTemplate = SectionModelTemplates.getEnum(modelValue);
        // Only the three listed templates are handled; any other template value leaves the layout
        // untouched and calls no progress callback.
        switch (modelTemplate) {
            case EDITION:
                // View models come from the activity's scope, so sections bound in the same
                // activity share one instance per view model class.
                EditionViewModel viewModel = ViewModelProviders.of((FragmentActivity) layout.getContext()).get(EditionViewModel.class);
                handleEdition(layout, tabSection, sectionProgressHandler, viewModel);
                break;
            case NEWS_LIST:
                NewsByCategoryViewModel categoriesViewModel = ViewModelProviders.of((FragmentActivity) layout.getContext()).get(NewsByCategoryViewModel.class);
                handleCategory(layout, tabSection, sectionProgressHandler, categoriesViewModel);
                break;
            case COMMENT:
                FeaturedCommentViewModel viewModel2 = ViewModelProviders.of((FragmentActivity) layout.getContext()).get(FeaturedCommentViewModel.class);
                handleComment(layout, tabSection, sectionProgressHandler, viewModel2);
                break;
        }
    }

    /**
     * Clears the layout, starts the fetch, then renders the section's news page once the live data
     * reports success.
     */
    private static void handleCategory(LinearLayout layout, TabSection tabSection, SectionProgressHandler sectionProgressHandler, NewsByCategoryViewModel categoriesViewModel) {
        layout.removeAllViews();
        categoriesViewModel.fetch(tabSection.getUrl());
        categoriesViewModel.getLiveData(tabSection.getUrl()).observe((LifecycleOwner) layout.getContext(), new Observer<ViewModelDto<NewsListFeed>>() {
            @Override
            public void onChanged(@Nullable ViewModelDto<NewsListFeed> newsListFeedViewModelDto) {
                // A null emission carries no status, so it is ignored and the observer stays
                // attached.
                if (newsListFeedViewModelDto == null) {
                    return;
                }
                // 666 = request started, 667 = succeeded, 668 = failed
                switch (newsListFeedViewModelDto.getStatus()) {
                    case 666:
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionInit(tabSection);
                        break;
                    case 667:
                        // Cleared again so views added between binding and this emission do not
                        // remain above the new list.
                        layout.removeAllViews();
                        // Inside an anonymous class, this is the observer itself, which lets it
                        // unregister. A lambda could not refer to itself this way.
                        categoriesViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        // The feed wraps the page one level deeper, hence the double getData.
                        NewsPage newsPage = newsListFeedViewModelDto.getData().getData();
                        String displayTemplate = tabSection.getDisplay().getDisplayTemplate();
                        // Only the vertical news display is supported. Any other template throws
                        // before onSectionPass, so the handler never hears of the outcome.
                        if (displayTemplate.equals(DisplayTemplates.NEWS_VERTICAL.getValue())) {
                            if (newsPage != null) {
                                View view = ItemViewFactory.getListView(layout, newsPage, tabSection.getDisplay().getPosRules(), true);
                                if (view != null) {
                                    layout.addView(view);
                                }
                            }
                        } else
                            throw new RuntimeException("Display template not supported for tabSection >> " + new Gson().toJson(tabSection));
                        // Reported as passed even when the page or the built view was null and
                        // nothing was added.
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionPass(tabSection);
                        break;
                    case 668:
                        // Detached on failure as well, so a later retry emission for the same URL
                        // does not reach this section.
                        categoriesViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        layout.removeAllViews();
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionFail(tabSection, newsListFeedViewModelDto.getError());
                        break;
                }
            }
        });


    }

    /**
     * Same flow as handleCategory, with the same status codes, but it renders the feed itself as a
     * single featured-comment view.
     */
    private static void handleComment(LinearLayout layout, TabSection tabSection, SectionProgressHandler sectionProgressHandler, FeaturedCommentViewModel editionViewModel) {
        layout.removeAllViews();
        editionViewModel.fetch(tabSection.getUrl());
        editionViewModel.getLiveData(tabSection.getUrl()).observe((LifecycleOwner) layout.getContext(), new Observer<ViewModelDto<CommentsFeed>>() {
            @Override
            public void onChanged(@Nullable ViewModelDto<CommentsFeed> commentsViewModelDto) {
                if (commentsViewModelDto == null) {
                    return;
                }
                // Status handling mirrors handleCategory; only the success branch differs.
                switch (commentsViewModelDto.getStatus()) {
                    case 666:
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionInit(tabSection);
                        break;
                    case 667:
                        layout.removeAllViews();
                        editionViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        CommentsFeed comment = commentsViewModelDto.getData();
                        String displayTemplate = tabSection.getDisplay().getDisplayTemplate();
                        // Only the horizontal comment display is accepted; other templates throw a
                        // RuntimeException before onSectionPass.
                        if (displayTemplate.equals(DisplayTemplates.COMMENT_HORIZONTAL.getValue())) {
                            if (comment != null) {
                                // No click listener is supplied for the comment view.
                                View view = ItemViewFactory.getFeatureCommentView(layout, comment, null);
                                if (view != null)
                                    layout.addView(view);
                            }
                        } else
                            throw new RuntimeException("Display template not supported for tabSection >> " + new Gson().toJson(tabSection));
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionPass(tabSection);
                        break;
                    case 668:
                        layout.removeAllViews();
                        editionViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionFail(tabSection, commentsViewModelDto.getError());
                        break;
                }
            }
        });
    }

    /**
     * Unlike the other handlers, this one does not clear the layout before fetching. Clearing
     * happens only when a success or failure status arrives.
     */
    private static void handleEdition(LinearLayout layout, TabSection tabSection, SectionProgressHandler sectionProgressHandler, EditionViewModel editionViewModel) {
        editionViewModel.fetch(tabSection.getUrl());
        editionViewModel.getLiveData(tabSection.getUrl()).observe((LifecycleOwner) layout.getContext(), new Observer<ViewModelDto<EditionsFeed>>() {
            @Override
            public void onChanged(@Nullable ViewModelDto<EditionsFeed> editionsViewModelDto) {
                if (editionsViewModelDto == null) {
                    return;
                }
                switch (editionsViewModelDto.getStatus()) {
                    case 666:
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionInit(tabSection);
                        break;
                    case 667:
                        layout.removeAllViews();
                        editionViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        // If either level of data is null, the layout stays empty but the section
                        // is still reported as passed.
                        if (editionsViewModelDto.getData() != null && editionsViewModelDto.getData().getData() != null) {
                            List<Edition> edition = editionsViewModelDto.getData().getData();
                            // One listener instance is shared by every edition view added below.
                            ListItemClickListener clickListener = new ListItemClickListener();
                            for (Edition item : edition) {
                                // A null edition name becomes the empty string, so the config
                                // lookups below always get a non-null key.
                                String editionName = "";
                                if (item.getEditionName() != null)
                                    editionName = item.getEditionName().toLowerCase();
                                // Looks up the lowercased name in the prime config, passing
                                // EDITIONS_VERTICAL as the fallback argument. For example, an
                                // edition named "Markets" is looked up as "markets".
                                DisplayTemplates displayTemplate = PrimeManager.getPrimeConfig().getDisplayTemplate(editionName, DisplayTemplates.EDITIONS_VERTICAL);
                                String posRules = null;
                                // Any exception from the lookup, such as a NullPointerException
                                // when the map has no entry for the name, is printed and leaves
                                // posRules null. The edition is still rendered.
                                try {
                                    posRules = (PrimeManager.getPrimeConfig().getDisplayConfigMap().get(editionName)).getPosRules();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Horizontal editions ignore posRules. Every other template falls
                                // through to the vertical view, which receives posRules, possibly
                                // null.
                                switch (displayTemplate) {
                                    case EDITIONS_HORIZONTAL:
                                        View editionView = ItemViewFactory.getHorizontalEditionView(layout, item, clickListener);
                                        if (editionView != null) {
                                            layout.addView(editionView);
                                        }
                                        break;
                                    default:
                                        View view = ItemViewFactory.getEditionView(layout, posRules, item, clickListener);
                                        if (view != null) {
                                            layout.addView(view);
                                        }
                                }
                            }
                        }
                        // Called after all editions are added, whether or not any view was
                        // produced.
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionPass(tabSection);
                        break;
                    // Failure clears whatever the layout held and forwards the error from the
                    // status holder.
                    case 668:
                        layout.removeAllViews();
                        editionViewModel.getLiveData(tabSection.getUrl()).removeObserver(this);
                        if (sectionProgressHandler != null)
                            sectionProgressHandler.onSectionFail(tabSection, editionsViewModelDto.getError());
                        break;
                }
            }
        });
    }
}
