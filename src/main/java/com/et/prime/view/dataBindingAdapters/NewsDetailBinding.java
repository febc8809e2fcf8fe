/*
 * Data binding adapters for a story detail screen. Three of them run the same one-shot fetch. Each
 * gets the PersonalisedNewsViewModel scoped to the activity that hosts its loader layout, requests
 * a url and observes that url's live data. On status 667 it fills a horizontal RecyclerView and
 * shows the loader layout; on 667 or 668 it removes its observer. The remaining adapters build
 * story content into a LinearLayout: bindNews picks a story view from ItemViewFactory by content
 * and access code, and the highlight adapters inflate one row per highlight string and toggle
 * visibility.
 */
package com.et.prime.view.dataBindingAdapters;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.feed.PersonalisedNewsFeed;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.homepage.ItemViewFactory;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.homepage.WrapContentHeightViewPager;
import com.et.prime.view.fragment.listener.AudioClickListener;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.listAdapters.HorizontalPopularNewsAdapter;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.PersonalisedNewsViewModel;

import java.util.List;

public class NewsDetailBinding{

    /**
     * Both attributes are required. A null or empty msid skips the request entirely; otherwise the
     * msid is appended to the related-stories query.
     */
    @BindingAdapter({"bind:relatedStoryMsid", "bind:loader"})
    public static void bindRelatedNews(RecyclerView recyclerView, String relatedStoryMsid, LinearLayout loader) {
        if (TextUtils.isEmpty(relatedStoryMsid)) return;
        final String url = "https://suggestions.example/personaliseduserfiltering/personalizedContent/?isprime=1&getrelated=1&msid=" + relatedStoryMsid;
        // ViewModelProviders.of with an activity returns the same view model instance to every
        // adapter in that activity, so the three feeds share it and differ only by url. The cast
        // needs the loader's context to be a FragmentActivity.
        PersonalisedNewsViewModel personalisedNewsViewModel = ViewModelProviders.of((FragmentActivity) loader.getContext()).get(PersonalisedNewsViewModel.class);
        personalisedNewsViewModel.fetch(url);

        // The activity is the lifecycle owner, so the observer stays registered until it removes
        // itself or the activity is destroyed.
        personalisedNewsViewModel.getLiveData(url).observe((LifecycleOwner) loader.getContext(), new Observer<BaseViewModel.ViewModelDto<PersonalisedNewsFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<PersonalisedNewsFeed> relatedNewsDto) {

                // A null value is skipped, and the observer keeps waiting for the next one.
                if (null == relatedNewsDto)
                    return;

                // Statuses other than 667 and 668 fall through the switch, so the observer stays
                // registered for later values.
                switch (relatedNewsDto.getStatus()) {
                    case 667:
                        // The observer is removed first, so this list is built at most once per
                        // call even if the live data emits again.
                        personalisedNewsViewModel.getLiveData(url).removeObserver(this);
                        recyclerView.removeAllViews();

                        PersonalisedNewsFeed personalisedNewsFeed = relatedNewsDto.getData();
                        // Converts the feed's list into a page titled "Related News" and takes its
                        // News items.
                        final List<News> personalisedNewsList = PrimeUtil.convertToNewsPage(personalisedNewsFeed.getPersonalisedNewsList(), "Related News").getList();
                        // An empty result returns without touching the loader or the list, and
                        // because the observer is gone, no later value is handled.
                        if (null == personalisedNewsList || personalisedNewsList.isEmpty()) return;

                        // The loader layout is shown only once there are items to display.
                        loader.setVisibility(View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        HorizontalPopularNewsAdapter adapter = new HorizontalPopularNewsAdapter(new ListItemClickListener(), personalisedNewsList);
                        recyclerView.setAdapter(adapter);

                        break;
                    case 668:
                        // Status 668 only stops observing and leaves the views unchanged.
                        personalisedNewsViewModel.getLiveData(url).removeObserver(this);
                        break;
                }

            }
        });

    }


    /**
     * Same one-shot pattern as bindRelatedNews, with a fixed trending query, so it needs no input
     * value and always sends a request.
     */
    @BindingAdapter({"bind:popularNewsRecyclerView", "bind:popularNewsLoader"})
    public static void bindDetailPopularpNews(RecyclerView recyclerView, LinearLayout popularNewsLoader) {
        final String url = "https://suggestions.example/personaliseduserfiltering/personalizedContent/?isprime=1&gettrending=1";

        PersonalisedNewsViewModel personalisedNewsViewModel = ViewModelProviders.of((FragmentActivity) popularNewsLoader.getContext()).get(PersonalisedNewsViewModel.class);
        personalisedNewsViewModel.fetch(url);

        personalisedNewsViewModel.getLiveData(url).observe((LifecycleOwner) popularNewsLoader.getContext(), new Observer<BaseViewModel.ViewModelDto<PersonalisedNewsFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<PersonalisedNewsFeed> storyFeedDto) {

                if (null == storyFeedDto)
                    return;

                switch (storyFeedDto.getStatus()) {
                    case 667:
                        personalisedNewsViewModel.getLiveData(url).removeObserver(this);
                        recyclerView.removeAllViews();

                        PersonalisedNewsFeed personalisedNewsFeed = storyFeedDto.getData();
                        final List<News> personalisedNewsList = PrimeUtil.convertToNewsPage(personalisedNewsFeed.getPersonalisedNewsList(), "Popular News").getList();
                        if (null == personalisedNewsList || personalisedNewsList.isEmpty()) return;

                        popularNewsLoader.setVisibility(View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        HorizontalPopularNewsAdapter adapter = new HorizontalPopularNewsAdapter(new ListItemClickListener(), personalisedNewsList);
                        recyclerView.setAdapter(adapter);

                        break;
                    case 668:
                        personalisedNewsViewModel.getLiveData(url).removeObserver(this);
                        break;
                }

            }
        });

    }



    /**
     * Same one-shot pattern, using the base personalised query with no related or trending flag.
     */
    @BindingAdapter({"bind:recommendedNewsRecyclerView", "bind:recommendedNewsLoader"})
    public static void bindRecommendedNews(RecyclerView recyclerView, LinearLayout recommendedNewsLoader) {
        final String url = "https://suggestions.example/personaliseduserfiltering/personalizedContent/?isprime=1";

        PersonalisedNewsViewModel personalisedNewsViewModel = ViewModelProviders.of((FragmentActivity) recommendedNewsLoader.getContext()).get(PersonalisedNewsViewModel.class);
        personalisedNewsViewModel.fetch(url);

        personalisedNewsViewModel.getLiveData(url).observe((LifecycleOwner) recommendedNewsLoader.getContext(), new Observer<BaseViewModel.ViewModelDto<PersonalisedNewsFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<PersonalisedNewsFeed> storyFeedDto) {

                if (null == storyFeedDto)
                    return;

                switch (storyFeedDto.getStatus()) {
                    case 667:
                        personalisedNewsViewModel.getLiveData(url).removeObserver(this);
                        recyclerView.removeAllViews();

                        PersonalisedNewsFeed personalisedNewsFeed = storyFeedDto.getData();
                        final List<News> personalisedNewsList = PrimeUtil.convertToNewsPage(personalisedNewsFeed.getPersonalisedNewsList(), "Recommended News").getList();
                        if (null == personalisedNewsList || personalisedNewsList.isEmpty()) return;

                        recommendedNewsLoader.setVisibility(View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        HorizontalPopularNewsAdapter adapter = new HorizontalPopularNewsAdapter(new ListItemClickListener(), personalisedNewsList);
                        recyclerView.setAdapter(adapter);

                        break;
                    case 668:
                        personalisedNewsViewModel.getLiveData(url).removeObserver(this);
                        break;
                }

            }
        });
    }

    /**
     * With requireAll false, an unset accessCode arrives as 0 and unset object attributes arrive
     * as null. The chosen view is appended; nothing is removed from linearLayout here.
     */
    @BindingAdapter(value = {"bind:block", "bind:subscribeClickListener", "bind:fragment", "bind:accessCode", "bind:audioClickListener", "bind:sourceType"}, requireAll = false)
    public static void bindNews(LinearLayout linearLayout, News news, SubscribeClickListener subscribeClickListener, BaseFragment fragment, int accessCode, AudioClickListener audioClickListener, String sourceType) {
        if (news != null) {


            // A story with null or empty content2 gets the plain story view with the audio
            // listener. This is checked before the access code, so accessCode does not matter for
            // such stories.
            if (TextUtils.isEmpty(news.getContent2())) {

                linearLayout.addView(ItemViewFactory.getStoryItemView(linearLayout, news, audioClickListener));

            } else if (accessCode != 0 && accessCode == 2103) {
                // Otherwise accessCode 2103 selects the limited-access view, and any other code, 0
                // included, selects the block story view with sourceType.
                linearLayout.addView(ItemViewFactory.getLimitedAccessView(linearLayout, news, subscribeClickListener, fragment));
            } else {
                linearLayout.addView(ItemViewFactory.getBlockStoryItemView(linearLayout, news, subscribeClickListener, fragment, sourceType));
            }

        }
    }

    /**
     * Not a binding adapter: a helper that setStoryHighlights calls. It hides the layout for a
     * null story or for null or empty highlights, and shows it otherwise.
     */
    public static void setStoryHighlightsVisibility(LinearLayout layout, News news) {

        if (news == null || news.getHighlights() == null || news.getHighlights().length <= 0) {

            layout.setVisibility(View.GONE);

        } else {

            layout.setVisibility(View.VISIBLE);

        }

    }

    @BindingAdapter({"bind:story_highlight"})
    public static void setStoryHighlights(LinearLayout layout, News news) {
        // Existing rows are cleared, the layout is hidden when there are none, and one row is
        // inflated per highlight and appended.
        layout.removeAllViews();
        setStoryHighlightsVisibility(layout, news);
        if (news != null && news.getHighlights() != null && news.getHighlights().length > 0) {
            layout.setVisibility(View.VISIBLE);
            for (String highLightText : news.getHighlights()) {
                // Inflated against layout to get its layout params but not attached, then added
                // explicitly. The text variable is set after addView and applied at once.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), R.layout.p_view_story_highlights, layout, false);
                layout.addView(binding.getRoot());
                binding.setVariable(BR.highLightText, highLightText);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * The body is empty, so setting these contributor attributes in a layout does nothing here.
     */
    @BindingAdapter(value = {"bind:contributerData", "bind:contributorImage", "bind:contributorName", "bind:contributorDesignation", "bind:reviewedBy"}, requireAll = false)
    public static void contributorIncludeBinding(WrapContentHeightViewPager viewModel, String data, ImageView imageViews, ImageView imageViews2, LinearLayout imageViews3) {
    }

}
