/*
 * Supplies ViewPager pages from the host DailyBriefView2's newsItems list, choosing each page's
 * view from the item at that index. An item with a non-empty headline becomes a story page: a
 * FullStoryPageView binding when the host's isDailyBriefEnabled flag is set, otherwise a
 * DailyBriefView that inflates and fills a vertical story layout. A headline-less item is routed
 * by its template: mrec and mrec_prime get a banner ad container, col a Colombia ad row,
 * fullpageAd a full-page ad, and every other template an archive page. Story page handlers are
 * recorded in the host's fragmentsByPosition map, and pages are later matched to their views by
 * identity.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.manager.AdManager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.google.android.gms.ads.AdSize;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class DailyBriefPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Host whose fields (items, inflater, context, flags, page map) drive every page;
     * instantiateItem also writes back to it through currentArticleFragmentId, sectionHandler and
     * colombiaAdManager.
     */
    public final DailyBriefView2 host;
    /**
     * Set from outside this class and handed to DailyBriefView story pages and Colombia ad rows; a
     * col page dereferences it, so it must be non-null before one is instantiated.
     */
    public NavigationControl navigationControl;

    public DailyBriefPagerAdapter(DailyBriefView2 dailyBriefView) {
        this.host = dailyBriefView;
    }

    /**
     * Treats the object returned by instantiateItem as the view to remove; the getClass calls
     * throw NullPointerException on a null container or object.
     */
    @Override // unnamed.BasePagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.getClass();
        obj.getClass();
        viewGroup.removeView((View) obj);
    }

    /**
     * Page count is the size of the host's newsItems list at the time of the call, so the list
     * must be non-null whenever the pager asks.
     */
    @Override // unnamed.BasePagerAdapter
    public final int getCount() {
        ArrayList arrayList = this.host.newsItems;
        arrayList.getClass();
        return arrayList.size();
    }

    /**
     * The title is the index followed directly by "Position", e.g. index 3 gives "3Position".
     */
    @Override // unnamed.BasePagerAdapter
    public final CharSequence getPageTitle(int i) {
        return i + "Position";
    }

    /**
     * Reads the host's inflater, page map, flag, context and items once up front; str is the empty
     * fallback topic for banner ads, and adManager is the null fallback Colombia manager.
     */
    @Override // unnamed.BasePagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        DailyBriefView2 dailyBriefView2 = this.host;
        LayoutInflater layoutInflater = dailyBriefView2.inflater;
        HashMap hashMap = dailyBriefView2.fragmentsByPosition;
        boolean z = dailyBriefView2.isDailyBriefEnabled;
        Context context = dailyBriefView2.context;
        ArrayList arrayList = dailyBriefView2.newsItems;
        String str = "";
        ColombiaAdManager adManager = null;
        // Any item with a non-empty headline becomes a story page regardless of its template;
        // headline-less items fall through to the template checks further down.
        if (!TextUtils.isEmpty((CharSequence) ((NewsItem) StringConcatUtils.getListItem(i, arrayList)).getHl())) {
            // isDailyBriefEnabled selects the FullStoryPageView binding; otherwise a
            // DailyBriefView is configured field by field below.
            if (z) {
                FullStoryPageView fullStoryPageView = new FullStoryPageView(context, dailyBriefView2, i);
                // The host keeps the most recently created story page, and that same field is what
                // is stored in fragmentsByPosition for this index.
                dailyBriefView2.currentArticleFragmentId = fullStoryPageView;
                Object obj = arrayList.get(i);
                obj.getClass();
                NewsItem newsItem = (NewsItem) obj;
                String im = newsItem.getIm();
                StoryItemBinding storyItemBinding = fullStoryPageView.getBinding();
                storyItemBinding.setText(im);
                View view = storyItemBinding.appCompatImageView;
                LottieAnimationView lottieAnimationView = storyItemBinding.lottieAnimationView;
                storyItemBinding.setHeadline(newsItem.getHl());
                storyItemBinding.setText4(newsItem.getSyn());
                String pos = newsItem.getPos();
                pos.getClass();
                // pos must hold a numeric string here: null throws at getClass, and non-numeric
                // text throws NumberFormatException from parseInt.
                int parseInt = Integer.parseInt(pos);
                // -1 means no rank; e.g. pos "4" shows "#4 in Top News", while pos "-1" clears the
                // label.
                if (parseInt != -1) {
                    storyItemBinding.setText3(String.format("#%d in Top News", Arrays.copyOf(new Object[]{Integer.valueOf(parseInt)}, 1)));
                } else {
                    storyItemBinding.setText3("");
                }
                // The same NewsItem is tagged on the root, the bookmark animation and the image
                // view, so each clickable view carries its item.
                storyItemBinding.getRoot().setTag(newsItem);
                lottieAnimationView.setTag(newsItem);
                view.setTag(newsItem);
                // Filled icon when the story is bookmarked, the plain animated icon otherwise or on
                // any failure.
                com.et.reader.primehome.view.primeWidget.WidgetIconHelper.updateBookmarkIcon(newsItem, lottieAnimationView);
                fullStoryPageView.getDailyBrief().getClass();
                storyItemBinding.getRoot().setOnClickListener(fullStoryPageView);
                // The two NewsItemClickListener2 instances share the page and differ only by mode:
                // 0 for the image view, 1 for the bookmark animation.
                view.setOnClickListener(new NewsItemClickListener2(fullStoryPageView, 0));
                lottieAnimationView.setOnClickListener(new NewsItemClickListener2(fullStoryPageView, 1));
                View root = storyItemBinding.getRoot();
                root.getClass();
                // The root is inserted at index 0 of the container and recorded by position before
                // it is returned as the page's object.
                viewGroup.addView(root, 0);
                hashMap.put(Integer.valueOf(i), dailyBriefView2.currentArticleFragmentId);
                return root;
            }
            // position and totalCount start at 0 here and are overwritten further down from the
            // pager index and the host's lastPosition.
            DailyBriefView dailyBriefView = new DailyBriefView(context, 0);
            dailyBriefView.position = 0;
            dailyBriefView.totalCount = 0;
            dailyBriefView.homeDailyBrief = false;
            // As VerticalStoryPageItemView's bookmark animation listener: once the bookmark icon
            // has scaled down, it is set to the item's bookmark state and scaled back up.
            dailyBriefView.shareHelper = new android.view.animation.Animation.AnimationListener() {
                @Override
                public void onAnimationStart(android.view.animation.Animation animation) {
                }

                @Override
                public void onAnimationRepeat(android.view.animation.Animation animation) {
                }

                @Override
                public void onAnimationEnd(android.view.animation.Animation animation) {
                    // Nothing is toggled unless a news item has been assigned to this view.
                    if (dailyBriefView.newsItem != null) {
                        BookmarkManager.getInstance().toggleBookmark(dailyBriefView.newsItem, new CallbackDispatcher2(dailyBriefView, 22));
                    }
                }
            };
            dailyBriefView.context4 = context;
            dailyBriefView.listener = dailyBriefView2;
            // The new view replaces the host's sectionHandler, and every later step reads it back
            // through that field rather than the local variable.
            dailyBriefView2.sectionHandler = dailyBriefView;
            // The source comparison ignores case, so "evening brief" also triggers
            // setIsEveningBrief(true).
            if ("Evening Brief".equalsIgnoreCase(dailyBriefView2.source)) {
                DailyBriefView dailyBriefView3 = dailyBriefView2.sectionHandler;
                dailyBriefView3.getClass();
                dailyBriefView3.setIsEveningBrief(true);
            }
            DailyBriefView dailyBriefView4 = dailyBriefView2.sectionHandler;
            dailyBriefView4.getClass();
            // The host's isStopped value is what is passed as the home-brief setting.
            dailyBriefView4.setHomeDailyBrief(dailyBriefView2.isStopped);
            DailyBriefView dailyBriefView5 = dailyBriefView2.sectionHandler;
            dailyBriefView5.getClass();
            int lastPosition = dailyBriefView2.lastPosition;
            // position is 1-based: pager index 2 gives position 3, and totalCount is the host's
            // lastPosition.
            dailyBriefView5.position = i + 1;
            dailyBriefView5.totalCount = lastPosition;
            DailyBriefView dailyBriefView6 = dailyBriefView2.sectionHandler;
            dailyBriefView6.getClass();
            dailyBriefView6.setNewsItem((NewsItem) arrayList.get(i));
            DailyBriefView dailyBriefView7 = dailyBriefView2.sectionHandler;
            dailyBriefView7.getClass();
            dailyBriefView7.setNavigationControl(this.navigationControl);
            DailyBriefView dailyBriefView8 = dailyBriefView2.sectionHandler;
            dailyBriefView8.getClass();
            // The item is also assigned directly after setNewsItem, and itemView is cleared before
            // inflating so that the fresh inflation is the view returned.
            dailyBriefView8.newsItem = (NewsItem) arrayList.get(i);
            dailyBriefView8.itemView = null;
            // homeDailyBrief chooses between the home and the regular vertical story layout,
            // inflated against the pager's container.
            dailyBriefView8.itemView = dailyBriefView8.inflateAndTrackView(dailyBriefView8.homeDailyBrief ? R.layout.view_item_home_vertical_story : R.layout.view_item_vertical_story, viewGroup);
            Context context2 = dailyBriefView8.context4;
            // Without an item the inflated layout is returned unfilled, with no views bound.
            if (dailyBriefView8.newsItem != null) {
                CustomImageView customImageView = (CustomImageView) dailyBriefView8.itemView.findViewById(R.id.story_page_image);
                View findViewById = dailyBriefView8.itemView.findViewById(R.id.viewBgLine);
                TextView textView = (TextView) dailyBriefView8.itemView.findViewById(R.id.headline);
                TextView textView2 = (TextView) dailyBriefView8.itemView.findViewById(R.id.synopsis);
                dailyBriefView8.primaryImage = (ImageView) dailyBriefView8.itemView.findViewById(R.id.tts_daily_brief);
                dailyBriefView8.primaryImage.setImageResource(R.drawable.ic_play);
                dailyBriefView8.secondaryImage = (ImageView) dailyBriefView8.itemView.findViewById(R.id.share_red);
                dailyBriefView8.secondaryImage.setImageResource(R.drawable.ic_share_red);
                TextView[] textViewArr = new TextView[1];
                TextView textView3 = (TextView) dailyBriefView8.itemView.findViewById(R.id.share_tv);
                textViewArr[0] = textView3;
                textView3.setCompoundDrawablePadding(8);
                textView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_share, 0);
                dailyBriefView8.headlineView = (TextView) dailyBriefView8.itemView.findViewById(R.id.bookmark_tv);
                dailyBriefView8.headlineView.setCompoundDrawablePadding(8);
                dailyBriefView8.headlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0);
                TextView[] textViewArr2 = new TextView[1];
                TextView textView4 = (TextView) dailyBriefView8.itemView.findViewById(R.id.read_more_tv);
                textViewArr2[0] = textView4;
                TextView textView5 = (TextView) dailyBriefView8.itemView.findViewById(R.id.index);
                // The index view is hidden here even though its text is set further down.
                textView5.setVisibility(View.GONE);
                dailyBriefView8.loadingBar = (ProgressBar) dailyBriefView8.itemView.findViewById(R.id.progressBar);
                dailyBriefView8.contentLayout = (RelativeLayout) dailyBriefView8.itemView.findViewById(R.id.daily_brief_relative_layout);
                textView.setText(dailyBriefView8.newsItem.getHl());
                textView2.setText(dailyBriefView8.newsItem.getSyn());
                Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_REGULAR;
                TextView[] textViewArr3 = {dailyBriefView8.headlineView};
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                AppUtilities.applyFontFamily(context2, fontStyle, textViewArr3);
                AppUtilities.applyFontFamily(context2, fontStyle, textViewArr2);
                AppUtilities.applyFontFamily(context2, fontStyle, textViewArr);
                textView.setTypeface(FontFactory.getFont(textView.getContext(), "fonts/Faustina-Bold.ttf"));
                textView2.setTypeface(FontFactory.getFont(textView.getContext(), "fonts/Faustina-Regular.ttf"));
                AppUtilities.applyFontFamily(context2, Constants.Fonts.MONTSERRAT_MEDIUM, textView5);
                ViewGroup.LayoutParams layoutParams = customImageView.getLayoutParams();
                // Image height follows the integer density: over 1.5 and under 2 gives 152dp and a
                // 14sp synopsis, exactly 2 checks the physical diagonal, above 2 gives 220dp, and
                // anything else gives 152dp.
                if (AppUtilities.getDensityInt(context2) > 1.5d && AppUtilities.getDensityInt(context2) < 2) {
                    textView2.setTextSize(14.0f);
                    layoutParams.height = (int) AppUtilities.dpToPx(152.0f, context2);
                } else if (AppUtilities.getDensityInt(context2) == 2) {
                    // The context must be a BaseActivity2 or the cast throws; the diagonal in
                    // inches is sqrt((widthPx/xdpi)^2 + (heightPx/ydpi)^2), e.g. 1080/400 and
                    // 2160/400 give about 6.04, which is over 5, so 220dp.
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((BaseActivity2) context2).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    double pow = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0d);
                    if (Math.sqrt(Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0d) + pow) > 5.0d) {
                        layoutParams.height = (int) AppUtilities.dpToPx(220.0f, context2);
                    } else if (AppUtilities.getDensityInt(context2) > 2) {
                        layoutParams.height = (int) AppUtilities.dpToPx(220.0f, context2);
                    } else {
                        layoutParams.height = (int) AppUtilities.dpToPx(152.0f, context2);
                    }
                } else if (AppUtilities.getDensityInt(context2) > 2) {
                    layoutParams.height = (int) AppUtilities.dpToPx(220.0f, context2);
                } else {
                    layoutParams.height = (int) AppUtilities.dpToPx(152.0f, context2);
                }
                // The image loads only for a non-empty URL, but the image view is made visible
                // either way.
                if (!TextUtils.isEmpty((CharSequence) dailyBriefView8.newsItem.getIm())) {
                    customImageView.loadImage(dailyBriefView8.newsItem.getIm(), ImageView.ScaleType.CENTER_CROP);
                }
                findViewById.setVisibility(View.INVISIBLE);
                dailyBriefView8.primaryImage.setVisibility(View.GONE);
                customImageView.setVisibility(View.VISIBLE);
                textView.setPadding(0, 0, 0, 0);
                // The index text joins position (or the item's pos when present) and totalCount
                // with no separator, e.g. position 3 and a total of 10 give "310".
                if (TextUtils.isEmpty((CharSequence) dailyBriefView8.newsItem.getPos())) {
                    textView5.setText(String.valueOf(dailyBriefView8.position) + "" + String.valueOf(dailyBriefView8.totalCount));
                } else {
                    textView5.setText(dailyBriefView8.newsItem.getPos() + "" + String.valueOf(dailyBriefView8.totalCount));
                }
                // Share, bookmark, play, share icon, read-more and the content layout all share
                // the DailyBriefView as their click listener.
                textView3.setOnClickListener(dailyBriefView8);
                dailyBriefView8.headlineView.setOnClickListener(dailyBriefView8);
                dailyBriefView8.primaryImage.setOnClickListener(dailyBriefView8);
                dailyBriefView8.secondaryImage.setOnClickListener(dailyBriefView8);
                dailyBriefView8.loadingBar.setVisibility(View.GONE);
                textView4.setOnClickListener(dailyBriefView8);
                dailyBriefView8.contentLayout.setOnClickListener(dailyBriefView8);
                // The tags use the 0-based index (position - 1), e.g. pager index 2 gives
                // "Bookmark_2" and "Position_2".
                dailyBriefView8.headlineView.setTag("Bookmark_" + String.valueOf(dailyBriefView8.position - 1));
                dailyBriefView8.primaryImage.setTag("Position_" + String.valueOf(dailyBriefView8.position - 1));
                // The item's bookmark state is queried, with a mode-0 CallbackDispatcher2 on this
                // view receiving the result.
                com.et.reader.bookmarks.managers.BookmarkManager.getInstance().isBookmarked(dailyBriefView8.newsItem, new CallbackDispatcher2(dailyBriefView8, 0)::resultStatus);
            }
            View view2 = dailyBriefView8.itemView;
            // The DailyBriefView handler, not its view, is stored by position; the inflated view
            // is what gets added and returned.
            hashMap.put(Integer.valueOf(i), dailyBriefView2.sectionHandler);
            viewGroup.addView(view2, 0);
            view2.getClass();
            return view2;
        }
        Object obj3 = arrayList.get(i);
        obj3.getClass();
        // For headline-less items, mrec and mrec_prime skip to the banner path at the end, and the
        // remaining templates are checked here.
        if (!"mrec".equalsIgnoreCase(((NewsItem) obj3).getTemplate())) {
            Object obj4 = arrayList.get(i);
            obj4.getClass();
            if (!"mrec_prime".equalsIgnoreCase(((NewsItem) obj4).getTemplate())) {
                Object obj5 = arrayList.get(i);
                obj5.getClass();
                if ("col".equalsIgnoreCase(((NewsItem) obj5).getTemplate())) {
                    // The Colombia manager is taken once from the activity and cached on the host,
                    // so the context must be a BaseActivity2 the first time.
                    if (dailyBriefView2.colombiaAdManager == null) {
                        context.getClass();
                        dailyBriefView2.colombiaAdManager = ((BaseActivity2) context).colombiaAdManager;
                    }
                    ColombiaAdRowAdapter colombiaAdRowAdapter = new ColombiaAdRowAdapter(context, dailyBriefView2.colombiaAdManager, new AppUtilities2(), z ? R.layout.daily_brief_ad_new : R.layout.daily_brief_ad);
                    colombiaAdRowAdapter.setTag(R.string.key_view_adapter_position, Integer.valueOf(i));
                    NavigationControl navigationControl2 = this.navigationControl;
                    navigationControl2.getClass();
                    // The analytics category is the parent section, falling back to the current
                    // section when the parent is empty.
                    String currentSection = TextUtils.isEmpty(navigationControl2.getParentSection()) ? this.navigationControl.getCurrentSection() : this.navigationControl.getParentSection();
                    colombiaAdRowAdapter.setGaCategoryDailyBriefRemoveAds(currentSection);
                    colombiaAdRowAdapter.setNavigationControl(this.navigationControl);
                    // A remove-ads view is bound and added to the container just before the ad
                    // row, so this page adds two children while returning only the ad row.
                    View bindView = new RemoveAdsAdapter(Objects.requireNonNull(context)).bindView(null, viewGroup, new BusinessObject());
                    colombiaAdRowAdapter.newsItem = (NewsItem) arrayList.get(i);
                    colombiaAdRowAdapter.sharedAdapter = colombiaAdRowAdapter;
                    colombiaAdRowAdapter.bindItem(viewGroup, colombiaAdRowAdapter);
                    viewGroup.addView(bindView);
                    viewGroup.addView(colombiaAdRowAdapter);
                    return colombiaAdRowAdapter;
                }
                Object obj7 = arrayList.get(i);
                obj7.getClass();
                // A full-page ad needs a non-empty id and a user who is not ad-free; otherwise an
                // empty View is returned without being added to the container.
                if ("fullpageAd".equalsIgnoreCase(((NewsItem) obj7).getTemplate())) {
                    Object obj8 = arrayList.get(i);
                    obj8.getClass();
                    NewsItem newsItem2 = (NewsItem) obj8;
                    FeedConfigRepository feedConfigRepository = FeedConfigRepository.shared;
                    feedConfigRepository.getClass();
                    if (!FeedConfigRepository.isAdFreeUser()) {
                        View inflate = layoutInflater.inflate(R.layout.daily_brief_ad_full_page, (ViewGroup) null, false);
                        if (!TextUtils.isEmpty((CharSequence) newsItem2.getId())) {
                            String id = newsItem2.getId();
                            id.getClass();
                            String str2 = newsItem2.gamid;
                            String str3 = newsItem2.gamsize;
                            long parseLong = Long.parseLong(id);
                            inflate.getClass();
                            // The id must be numeric for parseLong; it is passed with the item's
                            // gamid and gamsize to the host's loadAds along with the inflated
                            // layout.
                            DailyBriefView2.loadAds(dailyBriefView2, inflate, parseLong, str2, str3);
                            viewGroup.addView(inflate, 0);
                            return inflate;
                        }
                    }
                    return new View(context);
                }
                // Every other template becomes an archive page built from the host's sectionId,
                // with the host as its item click listener.
                ArchiveDialog archiveDialog = new ArchiveDialog(Objects.requireNonNull(context));
                archiveDialog.setArchiveUrl(dailyBriefView2.sectionId);
                archiveDialog.setOnArchiveItemClickListener(dailyBriefView2);
                archiveDialog.headerView = null;
                View inflateView = archiveDialog.inflateAndTrackView(R.layout.view_item_archive_page, viewGroup);
                archiveDialog.headerView = inflateView;
                inflateView.getClass();
                archiveDialog.progressBar = (ProgressBar) inflateView.findViewById(R.id.progressBar);
                archiveDialog.container = (LinearLayout) EnumHelpers.requireView(archiveDialog.headerView, R.id.date_container);
                String archiveUrl = archiveDialog.archiveUrl;
                // Archive loading is launched on the main coroutine scope only when the archive
                // URL is non-empty.
                if (archiveUrl != null && archiveUrl.length() != 0) {
                    CoroutineLauncher.launch(CoroutineScopes.mainScope(), null, null, new MultiStepSuspendTask(archiveDialog, null, 0), 3);
                }
                View contentView = archiveDialog.headerView;
                contentView.getClass();
                viewGroup.addView(contentView, 0);
                return contentView;
            }
        }
        Object obj9 = arrayList.get(i);
        obj9.getClass();
        ((NewsItem) obj9).getTemplate();
        // Banner ad path for mrec and mrec_prime; isDailyBriefEnabled picks the full-story ad
        // layout or the daily brief DFP layout.
        View inflate2 = z ? layoutInflater.inflate(R.layout.item_view_full_story_ad, (ViewGroup) null, false) : layoutInflater.inflate(R.layout.dfp_daily_brief_ad, (ViewGroup) null, false);
        inflate2.getClass();
        LinearLayout linearLayout = (LinearLayout) inflate2.findViewById(R.id.ad_container);
        NewsItem newsItem3 = (NewsItem) StringConcatUtils.getListItem(i, arrayList);
        linearLayout.getClass();
        String id2 = newsItem3.getId();
        View bindView2 = new RemoveAdsAdapter(Objects.requireNonNull(context)).bindView(null, linearLayout, new BusinessObject());
        // With an empty id no ad is requested, but the empty ad layout is still added and
        // returned.
        if (!TextUtils.isEmpty((CharSequence) id2)) {
            // The targeting topic is the item's tag topic, or the empty string when the tags or
            // the topic are missing.
            String tags = (newsItem3.getTags() != null && !TextUtils.isEmpty((CharSequence) newsItem3.getTags().getTopic())) ? newsItem3.getTags().getTopic() : str;
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
            ArrayList<AdFeedItems.Adsize> mrecadBrief = FeedConfigRepository.shared.getAdFeedItems().getMrecadBrief();
            AdSize[] adSizeArr;
            // Sizes come from the remote mrecadBrief list; a parse failure leaves 0 for any value
            // not yet read, e.g. width "300" with height "abc" gives AdSize(300, 0).
            if (mrecadBrief != null && mrecadBrief.size() > 0) {
                adSizeArr = new AdSize[mrecadBrief.size()];
                int size = mrecadBrief.size();
                for (int i2 = 0; i2 < size; i2++) {
                    int i3 = 0;
                    int i4 = 0;
                    try {
                        Object obj10 = mrecadBrief.get(i2);
                        obj10.getClass();
                        String width = ((AdFeedItems.Adsize) obj10).getWidth();
                        width.getClass();
                        i3 = Integer.parseInt(width);
                        Object obj11 = mrecadBrief.get(i2);
                        obj11.getClass();
                        String height = ((AdFeedItems.Adsize) obj11).getHeight();
                        height.getClass();
                        i4 = Integer.parseInt(height);
                    } catch (Exception unused) {
                    }
                    adSizeArr[i2] = new AdSize(i3, i4);
                }
            } else {
                // Without remote sizes, a single size is read from integer resources; with a null
                // context the array holds one null entry.
                Resources resources = context != null ? context.getResources() : null;
                adSizeArr = new AdSize[]{resources != null ? new AdSize(resources.getInteger(R.integer.ad_inpage_width_adsize1), resources.getInteger(R.integer.ad_inpage_height_adsize1)) : null};
            }
            HashMap<String, String> adsKey = newsItem3.getAdsKey();
            interstitialAdManager.getClass();
            // The request is for the "daily_brief" placement keyed by the item id, with the topic
            // and the item's adsKey as targeting, as an ATF DFP ad.
            AdConfigItem adRequest2 = AdManager.getInstance().getAdConfig(context, "daily_brief", id2, null, false, false, "DailyBriefAd", "", adSizeArr, tags, adsKey, null, null, false, AdManager.DfpAdType.ATF);
            // The Colombia manager passed is the activity's when the context is a BaseActivity2,
            // and null otherwise.
            new AdHelper().loadAd(adRequest2, context instanceof BaseActivity2 ? ((BaseActivity2) context).colombiaAdManager : adManager, new Interfaces.AdViewListener() {
                @Override
                public void onAdLoaded(View view) {
                    // On load, the remove-ads view is added before the ad view; on failure the
                    // container is left empty.
                    linearLayout.addView(bindView2);
                    linearLayout.addView(view);
                }

                @Override
                public void onAdFailed(String failReason) {
                }
            });
        }
        // Unlike story and archive pages, which go to index 0, the ad layout is appended at the
        // end of the container.
        viewGroup.addView(inflate2);
        return inflate2;
    }

    /**
     * Pages are matched by identity, because each branch above returns the view itself as the page
     * object.
     */
    @Override // unnamed.BasePagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        view.getClass();
        obj.getClass();
        return view == obj;
    }
}
