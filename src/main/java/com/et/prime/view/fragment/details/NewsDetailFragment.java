/*
 * Shows a swipeable pager of news stories and keeps a footer (title, link, next arrow) in step
 * with the page on screen. onCreate reads the list, the start position and the from-DB flag from
 * the arguments. onCreateView builds the pager with this fragment as the pages' update listener,
 * then binds the footer. Page changes and onNewsUpdate both go through bindCurrentNews, which
 * shares newsList and currentPos with the rest of the class.
 */
package com.et.prime.view.fragment.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.et.prime.databinding.FragmentNewsDetailBinding;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.NewsClickListener;
import com.et.prime.view.fragment.listener.OnUpdateNewsListener;
import com.et.prime.view.listAdapters.NewsPagerAdapter;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;

/**
 * Pager over the news list passed under ListItemClickListener.BundleConstants.NEWS_LIST, opened
 * at CURRENT_POS. Each page is a SingleNewsFragment; the footer acts on the page on screen.
 */
public class NewsDetailFragment extends BaseFragment implements OnUpdateNewsListener {

    private FragmentNewsDetailBinding binding;
    /**
     * Starts empty, so missing arguments give an empty pager instead of a null list.
     */
    private ArrayList<News> newsList = new ArrayList<>();
    /**
     * Holds the start position from the arguments at first, then the page last passed to
     * bindCurrentNews.
     */
    private int currentPos;
    private boolean isNewsFromDB;
    private PodcastPlayable currentPodcast;
    private PodcastService.State podcastState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<News> list = arguments.getParcelableArrayList(ListItemClickListener.BundleConstants.NEWS_LIST);
            // A missing list keeps the empty default.
            if (list != null) {
                newsList = list;
            }
            currentPos = arguments.getInt(ListItemClickListener.BundleConstants.CURRENT_POS, 0);
            isNewsFromDB = arguments.getBoolean(ListItemClickListener.BundleConstants.IS_NEWS_FROM_DB, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsDetailBinding.inflate(inflater, container, false);
        binding.setClickListener(new NewsClickListener());
        // Passing this as the listener routes page updates into onNewsUpdate.
        binding.vpNewsDetail.setAdapter(new NewsPagerAdapter(getChildFragmentManager(), newsList, isNewsFromDB, this, null));
        binding.vpNewsDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bindCurrentNews(position);
            }
        });
        // An out-of-range start is ignored; for example, currentPos 5 with 3 items leaves the
        // pager where it is.
        if (currentPos >= 0 && currentPos < newsList.size()) {
            binding.vpNewsDetail.setCurrentItem(currentPos, false);
        }
        // Binds the footer directly, so it is set even when no page change is reported, as when
        // the pager opens on its first page.
        bindCurrentNews(binding.vpNewsDetail.getCurrentItem());
        return binding.getRoot();
    }

    /**
     * Points the footer (title, link, next arrow) at the news of the given page.
     */
    private void bindCurrentNews(int position) {
        // currentPos is updated before the range check, so it tracks the requested page even when
        // nothing is bound.
        currentPos = position;
        if (binding == null || position < 0 || position >= newsList.size()) {
            return;
        }
        News news = newsList.get(position);
        binding.setNewsObj(news);
        if (news != null) {
            binding.setTitle(news.getTitle());
            binding.setLink(news.getLink());
        }
        // For example, with 3 items pages 0 and 1 show the next arrow and page 2 hides it.
        binding.setIsNext(position < newsList.size() - 1);
    }

    @Override
    public void onNewsUpdate(News data, int position) {
        if (position < 0 || position >= newsList.size()) {
            return;
        }
        // The item is replaced in place; only the page on screen also refreshes the footer.
        newsList.set(position, data);
        if (position == currentPos) {
            bindCurrentNews(position);
        }
    }

    /**
     * Podcast playback changes forwarded by PrimeFragmentActivity; the latest one is kept.
     */
    public void onSongUpdated(PodcastPlayable podcast, PodcastService.State state) {
        this.currentPodcast = podcast;
        this.podcastState = state;
    }
}
