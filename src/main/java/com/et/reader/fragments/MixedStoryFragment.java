/*
 * Hosts a vertical ViewPager2 of news stories inside a story screen. onCreateView inflates the
 * data-binding layout, may grow pagerList with the first story's next articles, then builds a
 * VerticalPagerModel and attaches a VerticalPagerAdapter and a page-change callback. The model is
 * built from the list, section, helper and horizontal position held when onCreateView runs, so
 * those setters must be called first. The callback and setUserVisibleHint reach the child story
 * through the shared StoryFragmentHelper to refresh its cached item, run rating and analytics,
 * update the action bar, or pause it.
 */
package com.et.reader.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.FragmentMixedStoryBinding;
import com.et.reader.adapter.VerticalPagerAdapter;
import com.et.reader.application.ETApplication;
import com.et.reader.helper.StoryFragmentHelper;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.models.VerticalPagerModel;
import com.et.reader.util.Utils;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class MixedStoryFragment extends StoryBaseFragment<FragmentMixedStoryBinding> {

    /**
     * Null until onCreateView inflates the layout; getBinding throws if it is read before that.
     */
    public FragmentMixedStoryBinding binding;
    private SectionItem mSectionItem;
    /**
     * Stories shown by the vertical pager; may be null, and updateNextStories rewrites it in
     * place.
     */
    private ArrayList<NewsItem> pagerList;
    private VerticalPagerAdapter verticalPagerAdapter;
    private StoryFragmentHelper helper;
    /**
     * Index of this page in the outer horizontal pager, -1 until set. onPageSelected compares it
     * with the vertical pager's current item, and setUserVisibleHint uses it to look up the child
     * fragment.
     */
    private int newsAdapterPosition = -1;
    /**
     * Last vertical page selected, written on every onPageSelected call.
     */
    private int pagerPreviousPosition;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean shouldSupportDropCapTextView() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void fetchStory() {

    }

    @Override
    public void refreshArticle() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");

    }

    @Override
    public void addReadMoreDataOnParsingCompletion() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");

    }

    @Override
    public void onRetryClicked() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");

    }

    @Override
    public void bindArticleRatingView() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");

    }

    @Override
    public ViewGroup getListContainer() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");

    }

    @Override
    public int getCommentItemsCountToBeShown() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");

    }

    @Override
    public boolean isAudioItemEnabled() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mixed_story, container, false);

        // Runs before setAdapter so that the adapter model is built from the already expanded
        // list.
        updateNextStories();
        setAdapter(pagerList);

        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mixed_story;
    }

    /**
     * Fixed at false. It gates list growth in updateNextStories and updateList and is copied into
     * the pager model.
     */
    public final boolean isVerticalScrollEnabled() {
        return false;
    }

    /**
     * Needs a non-empty pagerList. It looks up the cached copy of the first story by dust URL and
     * id. If that copy has next articles, the list becomes the copy followed by them; otherwise
     * the first story's own next articles are appended. Example: [A] with cached A' whose next
     * articles are [B, C] gives [A', B, C].
     */
    private void updateNextStories() {
        if (isVerticalScrollEnabled()) {
            if (pagerList != null && !pagerList.isEmpty()) {
                // The dust URL comes from a StoryPageFragmentNew parent when there is one;
                // otherwise the inherited dustUrl is used as it stands.
                if (getParentFragment() instanceof StoryPageFragmentNew) {
                    StoryPageFragmentNew storyPageFragment = (StoryPageFragmentNew) getParentFragment();
                    assert storyPageFragment != null;
                    dustUrl = storyPageFragment.getmDustUrl();
                }
                BusinessObject object = ETApplication.getInstance().getNewsItem(dustUrl, pagerList.get(0).getId());
                if (object != null && object instanceof NewsItem) {
                    if (((NewsItem) object).getNextArticlesArray() != null
                            && !((NewsItem) object).getNextArticlesArray().isEmpty()) {
                        // Clearing before adding puts the cached item at index 0, so the next line
                        // reads the next articles from it.
                        Objects.requireNonNull(pagerList).clear();
                        Objects.requireNonNull(pagerList).add((NewsItem) object);
                        updateList(Objects.requireNonNull(pagerList).get(0).getNextArticlesArray());
                        // Returning here keeps the fallback below from appending the same articles
                        // a second time.
                        return;
                    }

                }
                // Fallback for a cache miss, or a cached copy that has no next articles.
                if (Objects.requireNonNull(pagerList).get(0).getNextArticlesArray() != null
                        && !Objects.requireNonNull(pagerList).get(0).getNextArticlesArray().isEmpty()) {
                    updateList(Objects.requireNonNull(pagerList).get(0).getNextArticlesArray());
                }

            }
        }

    }

    /**
     * Appends list to pagerList when that exists and hands the result to the adapter. The list
     * passed in must be non-null for addAll.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateList(ArrayList<NewsItem> list) {
        if (isVerticalScrollEnabled()) {
            if (pagerList != null) {
                pagerList.addAll(list);
            }
            if (verticalPagerAdapter != null) {
                verticalPagerAdapter.setList(pagerList);
            }
            // A failing refresh is logged with the exception message and not rethrown, so the list
            // change stays in place without crashing the screen.
            try {
                if (verticalPagerAdapter != null) {
                    verticalPagerAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Utils.log(MixedStoryFragment.class.getSimpleName(), "updateList: failed with exception -> " + e.getMessage());
            }
        }

    }

    private void setAdapter(ArrayList<NewsItem> news) {
        // Packs everything the adapter needs into one model, including the horizontal position the
        // child pages use.
        VerticalPagerModel model = new VerticalPagerModel();
        model.setNewsLists(news);
        model.setNavigationControl(getMNavigationControl());
        model.setSectionItem(mSectionItem);
        model.setHelper(getHelper());
        model.setHorizontalPagerPosition(getNewsAdapterPosition());
        model.setVerticalScrollEnabled(isVerticalScrollEnabled());
        verticalPagerAdapter = new VerticalPagerAdapter(getChildFragmentManager(), getLifecycle(), model);
        // Keeps one page on each side of the current page alive.
        getBinding().vpVerticalNewsDetail.setOffscreenPageLimit(1);
        getBinding().vpVerticalNewsDetail.setAdapter(verticalPagerAdapter);
        // Registered each time setAdapter runs, which is once per onCreateView.
        getBinding().vpVerticalNewsDetail.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Throws UninitializedPropertyAccessException when binding is null, so the null return after
     * it is never reached.
     */
    public final FragmentMixedStoryBinding getBinding() {
        FragmentMixedStoryBinding fragmentMixedStoryBinding = binding;
        if (fragmentMixedStoryBinding != null) {
            return fragmentMixedStoryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentMixedStoryBinding storyLandingBinding) {
        // Rejects a null binding with an exception before storing it.
        Intrinsics.checkNotNullParameter(storyLandingBinding, "<set-?>");
        binding = storyLandingBinding;
    }


    public final SectionItem getMSectionItem() {
        return mSectionItem;
    }

    public final void setMSectionItem(SectionItem sectionItem) {
        mSectionItem = sectionItem;
    }

    public final ArrayList<NewsItem> getPagerList() {
        return pagerList;
    }

    public final void setPagerList(ArrayList<NewsItem> list) {
        pagerList = list;
    }


    public final StoryFragmentHelper getHelper() {
        return helper;
    }

    public final void setHelper(StoryFragmentHelper storyFragmentHelper) {
        helper = storyFragmentHelper;
    }

    public final int getNewsAdapterPosition() {
        return newsAdapterPosition;
    }

    public final void setNewsAdapterPosition(int position) {
        newsAdapterPosition = position;
    }

    public final int getPagerPreviousPosition() {
        return pagerPreviousPosition;
    }

    public final void setPagerPreviousPosition(int position) {
        pagerPreviousPosition = position;
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        private int currentIndex;
        private boolean lastPageChange;

        public final int getCurrentIndex() {
            return currentIndex;
        }

        public final void setCurrentIndex(int index) {
            currentIndex = index;
        }

        public final boolean getLastPageChange() {
            return lastPageChange;
        }

        public final void setLastPageChange(boolean pageChange) {
            lastPageChange = pageChange;
        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        // Finds the current child through the helper and acts by its type. The position is
        // recorded after either branch runs.
        @Override
        public void onPageSelected(int position) {
            Fragment fragment;
            StoryFragmentHelper storyHelper = getHelper();
            if (storyHelper == null) {
                fragment = null;
            } else {
                fragment = storyHelper.getChildFragment();
            }

            if (fragment instanceof StoryBaseFragment) {
                // The refresh runs only when the vertical pager's current item equals the
                // horizontal position and the child has a non-empty dust URL. Example: position 2
                // with current item 2 refreshes; current item 0 skips. A cache miss keeps the old
                // item.
                if (getNewsAdapterPosition() == getBinding().vpVerticalNewsDetail.getCurrentItem() &&
                        ((StoryBaseFragment) fragment).dustUrl != null &&
                        !((StoryBaseFragment) fragment).dustUrl.isEmpty()) {
                    BusinessObject item = ETApplication.getInstance().getNewsItem(((StoryBaseFragment) fragment).dustUrl,
                            ((StoryBaseFragment) fragment).newsItem.getId());
                    if (item != null) {
                        ((StoryBaseFragment) fragment).newsItem = ((NewsItem) item);
                    }
                }
                ((StoryBaseFragment) fragment).handleArticleRatingAndAnalytics();
            } else if (fragment instanceof ShowCaseFragment) {
                StoryFragmentHelper actionBarHelper = getHelper();
                if (actionBarHelper != null) {
                    StoryFragmentHelper currentHelper = getHelper();
                    // Shows the helper's currently visible news item in the action bar, or null
                    // when the helper is gone.
                    actionBarHelper.updateActionBar(currentHelper == null ? null : currentHelper.getCurrentVisibleNewsItem(), null);
                }
            }

            setPagerPreviousPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public final ViewPager2.OnPageChangeCallback getPageChangeCallback() {
        return this.pageChangeCallback;
    }

    /**
     * Lets callers test for the binding without the exception that getBinding throws.
     */
    public final boolean isBindingInitialized() {
        return binding != null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the page is being hidden. The binding check skips calls that arrive
        // before onCreateView.
        if (!isVisibleToUser && isBindingInitialized()) {
            StoryBaseFragment fragment = null;
            if (helper != null) {
                if (helper.getChildFragment(this.newsAdapterPosition) instanceof StoryBaseFragment) {
                    fragment = (StoryBaseFragment) helper.getChildFragment(this.newsAdapterPosition);
                }
            }
            if (fragment != null) {
                // Runs the child's pause handling directly, outside the normal lifecycle dispatch.
                fragment.onPause();
            }
        }
    }
}
