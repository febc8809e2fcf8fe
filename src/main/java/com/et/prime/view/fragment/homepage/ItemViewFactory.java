/*
 * Builds the home-page and story-detail views. For each kind of content it inflates a data-binding
 * layout, fills the layout's variables from the passed models and the shared PrimeManager config,
 * and returns the root view unattached, for the caller to add. Every builder ends with
 * executePendingBindings, so the view is populated when it is returned. The story builders turn
 * the author list into a byline through getAuthorName and set the login flag by whether the config
 * ticket id is non-empty. The comment, edition, category and list builders return null when their
 * data is null or empty, so callers must check before adding the view.
 */
package com.et.prime.view.fragment.homepage;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.Edition;
import com.et.prime.model.pojo.News;
import com.et.prime.model.pojo.NewsPage;
import com.et.prime.model.pojo.Replies;
import com.et.prime.model.pojo.RepliesList;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.AudioClickListener;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.listAdapters.CategorySelectionAdapter;
import com.et.prime.view.listAdapters.NewsByCategoryAdapter;
import com.et.prime.view.listAdapters.PersonalisedNewsListAdapter;
import com.et.prime.view.widget.RecyclerViewDivider;

import java.util.ArrayList;

/**
 * This class is responsible for creating views in home page.
 */
public class ItemViewFactory {

    /**
     * Fills the limited-access story layout with the news, the login state, a new
     * ArrowClickListener, the caller's subscribe listener, the message config, the hosting
     * fragment and the byline.
     */
    public static View getLimitedAccessView(ViewGroup container, News newsModel, SubscribeClickListener subscribeClickListener, BaseFragment baseFragment) {
        // attachToRoot is false, so the container only supplies layout parameters during inflation
        // and the returned view is not yet its child.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext())
                , R.layout.p_view_limited_access_story_content, container, false);
        binding.setVariable(BR.newsDetailData, newsModel);
        // A null or "" ticket id gives false, because TextUtils.isEmpty treats both as empty. Any
        // other string counts as logged in.
        boolean isLoggedIn = !TextUtils.isEmpty(PrimeManager.getPrimeConfig().getTicketId());
        binding.setVariable(BR.isLoggedIn, isLoggedIn);
        binding.setVariable(BR.leftArrowClickListner, new ArrowClickListener());
        binding.setVariable(BR.subsCribeNowClickListner, subscribeClickListener);
        binding.setVariable(BR.messageConfig, PrimeManager.getPrimeConfig().getMessageConfig());
        binding.setVariable(BR.baseFragment, baseFragment);
        // The cast requires getAuthors to return an ArrayList instance, since the result is read
        // through ArrayList.
        ArrayList<Author> authorList = (ArrayList<Author>) newsModel.getAuthors();
        String authors = "";
        // The guard keeps getAuthorName from reading index 0 of an empty list. With no authors the
        // byline is bound as "".
        if (authorList != null && authorList.size() > 0)
            authors = getAuthorName(authorList);
        binding.setVariable(BR.authors, authors);
        // Applies the bindings now rather than on the next frame, so the returned view already
        // shows its data when the caller measures or adds it.
        binding.executePendingBindings();
        return binding.getRoot();
    }


    /**
     * Binds the same variables as getLimitedAccessView. The only difference is the premium block
     * layout it inflates.
     */
    public static View getPremiumBlockStoryItemView(ViewGroup container, News newsModel, SubscribeClickListener subscribeClickListener, BaseFragment baseFragment) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.p_view_premium_block, container, false);
        binding.setVariable(BR.newsDetailData, newsModel);
        boolean isLoggedIn = !TextUtils.isEmpty(PrimeManager.getPrimeConfig().getTicketId());
        binding.setVariable(BR.isLoggedIn, isLoggedIn);
        binding.setVariable(BR.leftArrowClickListner, new ArrowClickListener());
        binding.setVariable(BR.subsCribeNowClickListner, subscribeClickListener);
        binding.setVariable(BR.messageConfig, PrimeManager.getPrimeConfig().getMessageConfig());
        binding.setVariable(BR.baseFragment, baseFragment);

        ArrayList<Author> authorList = (ArrayList<Author>) newsModel.getAuthors();
        String authors = "";
        if(authorList != null && authorList.size() > 0)
            authors = getAuthorName(authorList);
        binding.setVariable(BR.authors, authors);
        binding.executePendingBindings();
        return binding.getRoot();

    }

    /**
     * Needs at least one author. The result is "BY " followed by the upper-cased first name, and
     * then the second name when there is one. For example, Ann, Bob and Cy give "BY ANN , BOB".
     */
    private static String getAuthorName(ArrayList<Author> authorList) {
        if (authorList.size() > 1) {
            // returns the first two authors only.
            String authors = "BY " + authorList.get(0).getName().toUpperCase();
            // The separator has a space on both sides, and authors after the second are left out.
            authors = authors + " , " + authorList.get(1).getName().toUpperCase();
            return authors;
        } else
            return "BY " + authorList.get(0).getName().toUpperCase();
    }


    /**
     * Block-story variant. Beyond the common story variables it binds prime banner data and the
     * gifted-story deeplink value.
     */
    public static View getBlockStoryItemView(ViewGroup container, News newsModel, SubscribeClickListener subscribeClickListener, BaseFragment baseFragment, String giftedStoryDeeplinkTranscode) {
        boolean isLoggedIn = !TextUtils.isEmpty(PrimeManager.getPrimeConfig().getTicketId());
        Log.d("blockstory", "isLoggedIn-->" + isLoggedIn);
        Log.d("blockstory", "isLoggedIn-->" + newsModel.getMsid());

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.p_view_block_story_content, container, false);
        binding.setVariable(BR.newsDetailData, newsModel);
        binding.setVariable(BR.isLoggedIn, isLoggedIn);
        // The five banner variables are set only when banner details exist and the story-detail
        // header is non-empty. Otherwise they keep the layout's defaults, and the deal flag is not
        // set either.
        if (PrimeManager.getPrimeConfig().getPrimeBannerDetails() != null && !TextUtils.isEmpty(PrimeManager.getPrimeConfig().getPrimeBannerDetails().getStoryDetailBannerHeader())) {
            binding.setVariable(BR.bannerUrl, PrimeManager.getPrimeConfig().getPrimeBannerDetails().getStoryDetailBannerUrl());
            binding.setVariable(BR.isDealActive, PrimeManager.getPrimeConfig().isPrimeBannerDealActive());
            binding.setVariable(BR.bannerHeaderText, PrimeManager.getPrimeConfig().getPrimeBannerDetails().getStoryDetailBannerHeader());
            binding.setVariable(BR.bannerSubHeaderText, PrimeManager.getPrimeConfig().getPrimeBannerDetails().getStoryDetailBannerSubHeader());
            binding.setVariable(BR.tncUrl, PrimeManager.getPrimeConfig().getPrimeBannerDetails().getTncUrl());
        }

        binding.setVariable(BR.leftArrowClickListner, new ArrowClickListener());
        binding.setVariable(BR.subsCribeNowClickListner, subscribeClickListener);

        binding.setVariable(BR.messageConfig, PrimeManager.getPrimeConfig().getMessageConfig());
        binding.setVariable(BR.baseFragment, baseFragment);
        ArrayList<Author> authorList = (ArrayList<Author>) newsModel.getAuthors();
        String authors = "";
        if (authorList != null && authorList.size() > 0)
            authors = getAuthorName(authorList);
        binding.setVariable(BR.authors, authors);
        // The gifted-story value is bound as passed, null included.
        binding.setVariable(BR.giftedStoryDeeplinkTranscode, giftedStoryDeeplinkTranscode);
        binding.executePendingBindings();
        return binding.getRoot();

    }


    /**
     * Plain story view. It binds the audio click listener and the config flag that decides whether
     * the listen call-to-action sits on the image.
     */
    public static View getStoryItemView(ViewGroup container, News newsModel, final AudioClickListener audioClickListener) {

        // Remove All views before
        container.removeAllViews();

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.p_view_story_content, container, false);
        binding.setVariable(BR.newsDetailData, newsModel);
        binding.setVariable(BR.audioClickListener, audioClickListener);
        binding.setVariable(BR.isListenCtaOnImage, PrimeManager.getPrimeConfig().isPodcastListenOnImage());

        ArrayList<Author> authorList = (ArrayList<Author>) newsModel.getAuthors();
        String authors = "";
        if (authorList != null && authorList.size() > 0) {
            authors = getAuthorName(authorList);
        }
        binding.setVariable(BR.authors, authors);
        binding.executePendingBindings();
        return binding.getRoot();

    }


    /**
     * Binds the whole comments feed with no emptiness check, so this never returns null.
     */
    public static View getStoryCommentsItemView(ViewGroup container, CommentsFeed commentsList) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.view_comments, container, false);
        binding.setVariable(BR.commentsData, commentsList);
        binding.executePendingBindings();
        return binding.getRoot();

    }

    /**
     * Reply row. hideReply is always true, and each row gets its own CommentClickListener.
     */
    public static View getRepliesItemView(ViewGroup container, RepliesList model, boolean isLoadMore) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_comment_replies, container, false);
        binding.setVariable(BR.reply, model);
        binding.setVariable(BR.hideReply, true);
        binding.setVariable(BR.isLoadMore, isLoadMore);
        binding.setVariable(BR.commentClickListener, new CommentClickListener());

        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * The container itself is bound as the parent variable, so the layout's expressions can refer
     * to the group this view goes into.
     */
    public static View getLoadMoreRepliesView(ViewGroup container, String textView, Replies replies) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.load_more_replies, container, false);
        binding.setVariable(BR.clickListener, new CommentClickListener());
        binding.setVariable(BR.viewMoreText, textView);
        binding.setVariable(BR.replies, replies);
        binding.setVariable(BR.parent, container);
        binding.executePendingBindings();
        return binding.getRoot();
    }


    /**
     * The write-reply layout takes no variables; it is only inflated and returned.
     */
    public static View getWriteRepliesView(ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_write_reply, container, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Unlike the boolean overload, this one does not set isLoadMore, so that variable keeps its
     * binding default.
     */
    public static View getRepliesItemView(ViewGroup container, RepliesList model, String text) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_comment_replies, container, false);
        binding.setVariable(BR.reply, model);
        binding.setVariable(BR.hideReply, true);
        binding.setVariable(BR.commentClickListener, new CommentClickListener());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Method returns the feature comment view.
     *
     * @param comments          Comment list.
     * @param itemClickListener Item click listener.
     */
    public static View getFeatureCommentView(ViewGroup container, CommentsFeed comments, ListItemClickListener itemClickListener) {
        // Returns null for a null feed, a null list or an empty list, and then inflates nothing.
        if (comments == null || comments.getList() == null || comments.getList().isEmpty()) {
            return null;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_feature_comment_h_view, container, false);
        binding.setVariable(BR.item1, comments);
        binding.setVariable(BR.listItemClickListener, itemClickListener);
        // item1 holds the whole feed and item holds only its list. The layout reads both.
        binding.setVariable(BR.item, comments.getList());
        binding.setVariable(BR.leftArrowClickListner, new ArrowClickListener());
        // The GA event action is fixed to "featured comments" for this view.
        binding.setVariable(BR.gaEventAction, "featured comments");
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Method returns the yesterday edition view.
     *
     * @param edition           Edition list
     * @param itemClickListener Listen click listener.
     */
    public static View getHorizontalEditionView(ViewGroup container, Edition edition, ListItemClickListener itemClickListener) {
        // Same null or empty guard as the comment view, applied to the edition's items.
        if (edition == null || edition.getItems() == null || edition.getItems().isEmpty()) {
            return null;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_yesterday_edition_h_view, container, false);
        binding.setVariable(BR.item1, edition);
        binding.setVariable(BR.listItemClickListener, itemClickListener);
        binding.setVariable(BR.leftArrowClickListner, new ArrowClickListener());
        binding.setVariable(BR.item, edition.getItems());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Method returns the edition view.
     */
    public static View getEditionView(ViewGroup container, String posRule, Edition edition, ListItemClickListener itemClickListener) {
        // posRule is passed to the layout as is; no parsing happens here.
        if (edition == null || edition.getItems() == null || edition.getItems().isEmpty()) {
            return null;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_todays_view, container, false);
        binding.setVariable(BR.item1, edition);
        binding.setVariable(BR.listItemClickListener, itemClickListener);
        binding.setVariable(BR.item, edition.getItems());
        binding.setVariable(BR.posRule, posRule);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Method return the browse category view.
     */
    public static View getCategorySelectionView(ViewGroup container, CategoriesFeed categories) {
        // Returns null when the categories feed or its data list is null or empty.
        if (categories == null || categories.getData() == null || categories.getData().isEmpty()) {
            return null;
        }
        CategorySelectionAdapter adapter = new CategorySelectionAdapter(categories.getData());
        // The divider uses divider_drawable and the prime_dimen_15dp resource for both insets.
        // getDimension returns that value converted to pixels as a float.
        RecyclerViewDivider dividerController = new RecyclerViewDivider(container.getContext(),
                R.drawable.divider_drawable, true, true,
                container.getContext().getResources().getDimension(R.dimen.prime_dimen_15dp),
                container.getContext().getResources().getDimension(R.dimen.prime_dimen_15dp));

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_category_home_view, container, false);
        binding.setVariable(BR.adapter, adapter);
        binding.setVariable(BR.decorator, dividerController);
        binding.setVariable(BR.title, container.getContext().getString(R.string.read_fav_categories_title));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Method return the List view.
     */
    public static View getListView(LinearLayout container, NewsPage section, String gaTag, boolean isShowLog) {
        if (section == null || section.getList() == null || section.getList().isEmpty()) {
            return null;
        }
        Category category = section.getSection();
        // The adapter gets the section's category name and the GA tag. The category is set before
        // addAll, so it is in place when the items are added.
        NewsByCategoryAdapter storyAdapter = new NewsByCategoryAdapter(category.getName(), gaTag, true, true, false, true, isShowLog);
        storyAdapter.setSection(category);
        storyAdapter.addAll(section.getList());
        RecyclerViewDivider dividerController = new RecyclerViewDivider(container.getContext(),
                R.drawable.divider_drawable, true, true,
                container.getContext().getResources().getDimension(R.dimen.prime_dimen_15dp),
                container.getContext().getResources().getDimension(R.dimen.prime_dimen_15dp));

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_home_list_view, container, false);
        binding.setVariable(BR.adapter, storyAdapter);
        binding.setVariable(BR.decorator, dividerController);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Method return the personalised news list view.
     */
    public static View getPersonalisedNewsListView(LinearLayout container, NewsPage section
            , String personalisedApi, String POPULAR_OR__RECOMMENDED_API, String trackingKey, boolean isPopular) {
        if (section == null || section.getList() == null || section.getList().isEmpty()) {
            return null;
        }
        // The popular-or-recommended API string comes first in the constructor, then the
        // personalised API, followed by the flags and the tracking key.
        PersonalisedNewsListAdapter storyAdapter = new PersonalisedNewsListAdapter(POPULAR_OR__RECOMMENDED_API, personalisedApi, true, true, false, trackingKey,
                isPopular, true);
        storyAdapter.addAll(section.getList());
        RecyclerViewDivider dividerController = new RecyclerViewDivider(container.getContext(),
                R.drawable.divider_drawable, true, true,
                container.getContext().getResources().getDimension(R.dimen.prime_dimen_15dp),
                container.getContext().getResources().getDimension(R.dimen.prime_dimen_15dp));

        // Uses the same list layout and divider setup as getListView; only the adapter type
        // differs.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_home_list_view, container, false);
        binding.setVariable(BR.adapter, storyAdapter);
        binding.setVariable(BR.decorator, dividerController);
        binding.executePendingBindings();
        return binding.getRoot();
    }

}
