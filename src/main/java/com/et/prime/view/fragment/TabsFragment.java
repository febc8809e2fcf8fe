/*
 * Shows the prime home as a tab pager whose tab configuration comes from the base view-model fetch
 * of getApiUrl() and arrives in onChanged. On status 667 the feed is stored and
 * checkForPersonalizedHome runs. For a logged-in user it first fetches followed-news data and
 * splices those sections into the HOME tab before binding. Otherwise it binds the feed, tab
 * position and child fragment manager to the layout at once. The host activity must implement
 * PrimeInterface, which supplies the toolbar, drawer and action bar and is told when prime mode is
 * entered and left. The system UI flags saved in onViewCreated are put back in onDestroyView.
 */
package com.et.prime.view.fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeInterface;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeOpenETHomeHandler;
import com.et.prime.PrimePreferences;
import com.et.prime.R;
import com.et.prime.databinding.FragmentPrimeTabBinding;
import com.et.prime.model.feed.FollowedNewsDataFeed;
import com.et.prime.model.feed.FollowedNewsItemFeed;
import com.et.prime.model.feed.FollowedNewsResponseFeed;
import com.et.prime.model.feed.TabsFeed;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.News;
import com.et.prime.model.pojo.NewsPage;
import com.et.prime.model.pojo.Tab;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.model.templates.SectionModelTemplates;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.dataBindingAdapters.ViewPagerBinding;
import com.et.prime.view.fragment.common.BaseViewModelFragment;
import com.et.prime.view.templates.TabTemplates;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.FollowedNewsViewModel;
import com.et.prime.viewmodel.TabsViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TabsFragment extends BaseViewModelFragment<TabsViewModel, TabsFeed> implements RetryHandler {

    /**
     * System UI visibility flags of the window's decor view, saved in onViewCreated before the
     * light-status-bar flag overwrites them, and restored in onDestroyView.
     */
    int decorSystemUIVisibility;
    private int tabPos;
    /**
     * Latest tab configuration received with status 667; updatePersonalizedHomeData edits its HOME
     * tab sections in place before it is bound.
     */
    private TabsFeed feed;
    /**
     * The host activity, assigned in onAttach; every toolbar, drawer and action bar call in this
     * class goes through it.
     */
    private PrimeInterface primeInterface;
    private String followCategoryAPI = "https://recommendations.example/personaliseduserfiltering/prime/followcontent/?isprime=1";


    /**
     * Binding of the tab feed waits on the followed-news result for logged-in users, so
     * personalized sections are already merged when the pager is built.
     */
    private void checkForPersonalizedHome() {
        if(PrimeManager.getPrimeConfig().isUserLoggedin()) {
            FollowedNewsViewModel followedNewsViewModel = ViewModelProviders.of(this).get(FollowedNewsViewModel.class);
            followedNewsViewModel.fetch(followCategoryAPI);
            // Each call starts its own fetch and registers a new observer tied to this fragment's
            // lifecycle.
            followedNewsViewModel.getLiveData(followCategoryAPI).observe(this, new Observer<BaseViewModel.ViewModelDto<FollowedNewsResponseFeed>>() {
                @Override
                public void onChanged(@Nullable BaseViewModel.ViewModelDto<FollowedNewsResponseFeed> newsDto) {
                    if (newsDto == null) {
                        return;
                    }
                    switch (newsDto.getStatus()) {
                        case 667:
                            // A null category list skips the merge, but the original feed is still
                            // bound below.
                            if(newsDto.getData().getCategory() != null) {
                                updatePersonalizedHomeData(newsDto.getData().getCategory());
                            }

                            binding.setVariable(BR.status, 667);
                            binding.setVariable(BR.tabFeed, feed);
                            binding.setVariable(BR.tabPos, tabPos);
                            binding.setVariable(BR.fragmentManager, getChildFragmentManager());
                            binding.executePendingBindings();
                            break;
                        // Status 668 from the followed-news call still binds the tab feed,
                        // unchanged and without personalized sections.
                        case 668:
                            binding.setVariable(BR.status, 667);
                            binding.setVariable(BR.tabFeed, feed);
                            binding.setVariable(BR.tabPos, tabPos);
                            binding.setVariable(BR.fragmentManager, getChildFragmentManager());
                            binding.executePendingBindings();
                            break;

                    }
                }
            });

        } else {
            binding.setVariable(BR.status, 667);
            binding.setVariable(BR.tabFeed, feed);
            binding.setVariable(BR.tabPos, tabPos);
            binding.setVariable(BR.fragmentManager, getChildFragmentManager());
            binding.executePendingBindings();
        }

    }

    /**
     * Builds a list of zero or one author. An empty id or the id "0" (any case) gives an empty
     * list; for example ("A", "0") returns [] while ("A", "12") returns one author with id "12"
     * and name "A".
     */
    private List<Author> getAuthorsList(String authorName, String authorId) {
        ArrayList<Author> list = new ArrayList<>();

        if (!TextUtils.isEmpty(authorId) && !"0".equalsIgnoreCase(authorId)) {

            Author author = new Author();
            author.setAuthorId(authorId);
            author.setName(authorName);
            list.add(author);
        }
        return list;
    }

    /**
     * Use this factory so getArguments() is non-null; onViewCreated reads TAB_POS from the bundle
     * without a null check.
     */
    public static TabsFragment getPrimeHomeFragment(int menu, int tabPos) {
        TabsFragment fragment = new TabsFragment();
        Bundle args = new Bundle();
        args.putInt(Args.MENU_RES, menu);
        args.putInt(Args.TAB_POS, tabPos);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps a followed section's news page as a NEWS_LIST section keyed by that section's msId, so
     * the HOME tab renders it like other news lists.
     */
    private TabSection getTabSection(NewsPage newsPage) {
        TabSection tabSection = new TabSection();
        tabSection.setPersonalizedData(newsPage);
        tabSection.setModelTemplate(SectionModelTemplates.NEWS_LIST.getValue());
        tabSection.setCategorySecId(newsPage.getSection().getMsId());
        return tabSection;
    }

    /**
     * Turns each followed-news entry into one TabSection, in input order. Returns null instead of
     * an empty list when feedList is empty.
     */
    private ArrayList<TabSection> getTabSections(ArrayList<FollowedNewsDataFeed> feedList) {
        ArrayList<TabSection> tabSections = new ArrayList<>();

        for(int j = 0; j < feedList.size(); j++) {

            FollowedNewsDataFeed feed = feedList.get(j);
            NewsPage newsPage = new NewsPage();
            Category category = new Category();
            category.setName(feed.getSectionName());
            category.setMsId(feed.getSectionId());
            newsPage.setSection(category);
            List<News> newsList = new ArrayList<>();
            // at most four stories per followed section
            int max = 4;
            // Caps stories at four: six followed items give max 4, three give max 3, zero give an
            // empty news list.
            if(feed.getFavouriteNewsItemFeedArrayList().size() <= 4) {
                max = feed.getFavouriteNewsItemFeedArrayList().size();
            }

            for(int k = 0; k < max; k++) {
                FollowedNewsItemFeed item = feed.getFavouriteNewsItemFeedArrayList().get(k);
                News newsItem = new News();
                newsItem.setMsid(item.getMsid());
                newsItem.setImage(item.getImageId());
                newsItem.setTitle(item.getSubject());
                newsItem.setApi(item.getWebUrl());
                newsItem.setPublishTime(item.getStoryDate());
                newsItem.setAuthors(getAuthorsList(item.getAuthorName(), item.getAuthorId()));
                newsList.add(newsItem);
            }

            newsPage.setList(newsList);
            TabSection section = getTabSection(newsPage);
            tabSections.add(section);
        }

        // Callers must handle null here; updatePersonalizedHomeData checks for both null and
        // empty.
        if (tabSections.size() <= 0) {
            return null;
        }

        return tabSections;
    }

    /**
     * Loads the class named in the prime config and calls a method on a fresh instance, passing
     * the activity. The class needs a public no-argument constructor and a declared method
     * annotated with PrimeOpenETHomeHandler. An empty class name does nothing.
     */
    private void openETHomePage() {
        String clazzName = PrimeManager.getPrimeConfig().getOpenETHomeClass();

        if (TextUtils.isEmpty(clazzName)) {
            return;
        }

        try {
            Class<?> clazz = Class.forName(clazzName);
            Object object = clazz.newInstance();
            Method[] methods = object.getClass().getDeclaredMethods();
            // getDeclaredMethods returns methods in no set order, so with several annotated
            // methods, which one runs is not fixed; only one is invoked before returning.
            for (Method method : methods) {
                if (method
                        .isAnnotationPresent(PrimeOpenETHomeHandler.class)) {
                    method.invoke(object, getActivity());
                    return;
                }
            }

            // This exception is not among the caught types below, so it reaches the caller.
            // Reflection failures caught below are only printed.
            throw new RuntimeException(clazzName + "must have  method annotated with @PrimeOpenETHomeHandler");
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the drawer-toggle indicator with a black-tinted menu icon. The indicator must be
     * disabled first or the toggle keeps drawing its own icon over the custom one.
     */
    private void setHomeUpDrawable() {

        Drawable homeDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_menu_icon);
        homeDrawable.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.black), PorterDuff.Mode.SRC_ATOP);

        primeInterface.getActionBarDrawerToggle().setDrawerIndicatorEnabled(false);
        primeInterface.getActionToolbar().setNavigationIcon(homeDrawable);
        primeInterface.getActionToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon toggles the left drawer with animation, opening it when closed and
                // closing it when open.
                if (primeInterface.getDrawerLayout().isDrawerOpen(Gravity.LEFT)) {
                    primeInterface.getDrawerLayout().closeDrawer(Gravity.LEFT, true);
                } else {
                    primeInterface.getDrawerLayout().openDrawer(Gravity.LEFT, true);
                }
            }
        });
    }

    /**
     * Splices followed-news sections into every HOME tab of the current feed, around its first
     * SELECT_CATEGORY section. Does nothing when feedList is null or empty, when the feed has no
     * config, or when a HOME tab has no SELECT_CATEGORY section.
     */
    private void updatePersonalizedHomeData(ArrayList<FollowedNewsDataFeed>feedList) {
        if(feedList != null && feedList.size() != 0) {
            // When the preference flag is true, the session analytics dimension is set and the
            // flag reset to false. It fires again only after the flag is set true again.
            if(PrimePreferences.getInstance().getBooleanDataFromPref(getContext(), "pref_session_ga_dimension_sent", false)) {
                PrimeGoogleAnalyticsManager.getInstance().setSessionGADimension();
                PrimePreferences.getInstance().setBooleanInPref(getContext(), "pref_session_ga_dimension_sent", false);
            }


            int catsectionId = -1;
            int posToInsertNewSection = -1;


            if (feed != null && feed.getData() != null) {
                if (feed.getData().getConfig() != null) {
                    List<Tab> tabs = feed.getData().getConfig();
                    for (Tab tab : tabs) {
                        if (TabTemplates.getEnum(tab.getTemplate()).equals(TabTemplates.HOME)) {
                            List<TabSection> sections = tab.getTabSections();
                            // The insertion point starts at the first SELECT_CATEGORY section; its
                            // section id becomes the id to match below.
                            for (int i = 0; i < sections.size(); i++) {
                                TabSection section = sections.get(i);

                                if (SectionModelTemplates.getEnum(section.getModelTemplate()).equals(SectionModelTemplates.SELECT_CATEGORY)) {
                                    catsectionId = section.getSectionId();
                                    posToInsertNewSection = i;
                                    break;
                                }
                            }

                            if (catsectionId != -1) {


                                // Walks backwards so removing an element never shifts the indexes
                                // still to be visited. With more than two followed sections, every
                                // section sharing catsectionId is removed. Otherwise each
                                // SELECT_CATEGORY section moves the insertion point one step
                                // later. Example: [A, SC(5), B] with two followed sections leaves
                                // all three, posToInsertNewSection becomes 2, and inserts go
                                // before B. With three followed sections, SC(5) is removed and
                                // inserts start at index 1.
                                for (int i = sections.size() - 1; i >= 0; i--) {
                                    TabSection section = sections.get(i);
                                    if (SectionModelTemplates.getEnum(section.getModelTemplate()).equals(SectionModelTemplates.SELECT_CATEGORY)) {

                                        if (section.getSectionId() == catsectionId && (feedList.size() > 2)) {
                                            sections.remove(i);
                                        } else {
                                            posToInsertNewSection++;
                                        }

                                    } else {
                                        if (section.getSectionId() == catsectionId && (feedList.size() > 2)) {
                                            sections.remove(i);
                                        }
                                    }
                                }


                                ArrayList<TabSection> tabSectionList = getTabSections(feedList);
                                if (tabSectionList != null && tabSectionList.size() > 0) {
                                    for (TabSection personalizedSection : tabSectionList) {
                                        // Duplicates, as judged by TabSection.equals through
                                        // contains, are skipped. Each insert advances the position
                                        // so the followed sections keep their input order.
                                        if (!sections.contains(personalizedSection)) {
                                            sections.add(posToInsertNewSection, personalizedSection);
                                            posToInsertNewSection++;
                                        }
                                    }
                                }


                            }
                        }
                    }
                }
            }
        }


    }


    @Override
    protected String getApiUrl() {
        return APIURLConstants.HOME_TAGCONFIG_API;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_prime_tab;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast if the host cannot supply the toolbar, drawer and prime-mode callbacks used
        // throughout this fragment.
        if (!(context instanceof PrimeInterface)) {
            throw new RuntimeException("Activity hosting prime fragment must implement PrimeInterface");
        }

        this.primeInterface = (PrimeInterface) context;
        // Paired with onPrimeModeExit in onDetach.
        this.primeInterface.onPrimeModeEnter();
        title = " ";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enabled = false;
        showElevation = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_prime_home, menu);
        // Tints the home logo with the color_ed1a3b resource and makes the et_home item visible;
        // selecting it is handled in onOptionsItemSelected.
        Drawable etLogoDrawable = ContextCompat.getDrawable(getContext(), R.drawable.etlogo_home);
        etLogoDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_ed1a3b), PorterDuff.Mode.SRC_ATOP);

        menu.findItem(R.id.et_home).setVisible(true);
        menu.findItem(R.id.et_home).setIcon(etLogoDrawable);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Same API gate as in onViewCreated, so the restored flags are the ones saved there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow()
                    .getDecorView().setSystemUiVisibility(decorSystemUIVisibility);
        }
        // Clears the prime logo that onResume placed on the action bar.
        if (primeInterface.getActionBarPrime() != null) {
            primeInterface.getActionBarPrime().setIcon(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        primeInterface.onPrimeModeExit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.et_home && getActivity() != null
                && getActivity().getSupportFragmentManager() != null) {
            // Both back-stack cases open the home page the same way.
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 1) {
                openETHomePage();
            } else {
                openETHomePage();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (primeInterface.getActionBarPrime() != null) {
            primeInterface.getActionBarPrime().setIcon(R.drawable.ic_et_primelogo);
        }
        // The adapter is null until the feed has been bound, and then no analytics screen is sent.
        ViewPager viewPager = ((FragmentPrimeTabBinding) binding).vpPrime;
        ViewPagerBinding.PrimeHomePagerAdapter pagerAdapter = ((ViewPagerBinding.PrimeHomePagerAdapter) viewPager
                .getAdapter());
        if (pagerAdapter == null) {
            return;
        }
        String title = ((String) pagerAdapter.getPageTitle(viewPager.getCurrentItem()));
        // The screen name comes from the visible page title, with "BROWSE" (any case) reported as
        // "NEWS": a title of "Browse" gives "etprime/NEWS", "Markets" gives "etprime/Markets".
        title = "BROWSE".equalsIgnoreCase(title) ? "NEWS" : title;
        PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("etprime/" + title);
    }

    @Override
    public void onRetry() {
        // Re-requests the tab configuration; the result arrives again in onChanged. This fragment
        // is bound as the retry handler on status 668.
        viewModel.fetch(getApiUrl());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getActivity().getWindow()
                    .getDecorView();
            // Must be read before the next line, which replaces every existing flag with the
            // light-status-bar flag alone.
            decorSystemUIVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat
                    .getColor(getContext(), R.color.primeColorPrimaryDark));
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primeColorPrimary)));
        }
        tabPos = getArguments().getInt(Args.TAB_POS);
        setHomeUpDrawable();

    }

    public interface Args {
        String MENU_RES = "menu_res";
        String TAB_POS = "tab_pos";
    }

    /**
     * Switches the pager to its first page; this needs the view binding to exist.
     */
    public void setToHome() {
        ((FragmentPrimeTabBinding) binding).vpPrime.setCurrentItem(0);
    }


    @Override
    public void onChanged(@Nullable BaseViewModel.ViewModelDto<TabsFeed> dto) {
        // A null dto returns before executePendingBindings, so nothing is rebound.
        if (dto == null) {
            return;
        }
        switch (dto.getStatus()) {
            case 667:
                // On 667 the binding is left to checkForPersonalizedHome, which may wait for a
                // second network result before setting status and feed.
                feed = dto.getData();
                checkForPersonalizedHome();
                break;
            case 666:
                binding.setVariable(BR.status, dto.getStatus());
                break;
            case 668:
                binding.setVariable(BR.status, dto.getStatus());
                binding.setVariable(BR.retryHandler, this);
                break;
        }
        // Runs for every non-null dto, including statuses not listed in the switch.
        binding.executePendingBindings();
    }
}
