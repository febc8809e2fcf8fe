package com.et.prime.view.fragment.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.PrimeManager;
import com.et.prime.databinding.FragmentSingleNewsBinding;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.OnUpdateNewsListener;

/**
 * One page of the news detail pager. The news item comes in the arguments under
 * "news_list_data" (see NewsPagerAdapter); getData returns it for the pager's footer actions.
 */
public class SingleNewsFragment extends BaseFragment {

    private FragmentSingleNewsBinding binding;
    private News data;
    private boolean isNewsListFromDB;
    private String giftedArticleDeeplinkTranscode;
    private OnUpdateNewsListener newsListener;
    private int position;

    /**
     * The listener receives this page's news, with the page position, whenever it is updated.
     */
    public void setOnNewsListener(OnUpdateNewsListener newsListener, int position) {
        this.newsListener = newsListener;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = arguments.getParcelable("news_list_data");
            isNewsListFromDB = arguments.getBoolean("is_news_list_from_db", false);
            giftedArticleDeeplinkTranscode = arguments.getString("gifted_article_deeplink_transcode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSingleNewsBinding.inflate(inflater, container, false);
        binding.setBaseFragment(this);
        binding.setMessageConfig(PrimeManager.getPrimeConfig().getMessageConfig());
        binding.setGiftedStoryDeeplinkTranscode(giftedArticleDeeplinkTranscode);
        binding.setNews(data);
        return binding.getRoot();
    }

    /**
     * The news shown on this page; null before the arguments are read or when none were given.
     */
    public News getData() {
        return data;
    }

    /**
     * Scrolls the story so the comments container is at the top. Does nothing before the view
     * exists.
     */
    public void scrollToCommentSection() {
        if (binding == null) {
            return;
        }
        binding.scrollNews.post(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    binding.scrollNews.smoothScrollTo(0, binding.fragmentCommentsContainer.getTop());
                }
            }
        });
    }
}
