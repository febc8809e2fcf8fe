/*
 * Builds a list screen whose rows are collected, in display order, as ListEntry objects in
 * mArrListAdapterParam. The constructor inflates the wrapper layout, binds the empty, error and
 * progress views, sets totalPages to -1 and seeds the list with one ad entry. loadData resets the
 * error and progress views and then either launches the asynchronous feed load or, for a null or
 * empty URL, shows the error state. addItems then appends one entry for each item of a recognised
 * model type. The public static helpers refreshAdAdapter and updateTotalPages expose the private
 * ad-entry and page-count logic to callers outside the class.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MoreAppsModel;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.NotificationHubModel;
import com.et.reader.models.Pagination;
import com.et.reader.models.RecommendedAppsModel;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps an inflated list layout and turns a BusinessObject's items into ListEntry entries, each
 * pairing a row item with a feed item view and a viewType.
 */
public final class MultiItemListView extends BaseCustomView {
    /**
     * Start index for the item loop in addItems; the static block sets it to 0.
     */
    public static final int DEFAULT_INDEX;
    public ViewGroup listContainer;
    public LinearLayout ll_NoDataFound;
    public TextView tvNoDataFound;
    public LinearLayout ll_somethingWentWrong;
    public ProgressBar list_progressBar;
    public View dummy_view_select_photos;
    public TextView tv_oops;
    public TextView tv_textResponse;
    /**
     * Used by createItemView to build one feed item view for each WidgetType requested.
     */
    public final WidgetViewFactory viewFactory;
    public final TypedHolder2 viewPool;
    /**
     * Created lazily on the first setAdAdapterParam call and reused afterwards, so every later ad
     * entry wraps this same binder.
     */
    public TopAdViewBinder adAdapter;

    public String mUrl;
    public SectionItem section;
    /**
     * Holds the entry built for the most recent matching item in addItems and is overwritten on
     * each match.
     */
    public ListEntry mAdapterParam;
    public BusinessObject businessObject;
    public final Class<?> itemViewClass;
    public MultiTypeAdapter multiItemRowAdapter;
    public MultiItemRecyclerView multiItemListView;
    public String mScreenTitle;
    public TextView tv_try_again;
    /**
     * Rows in display order: the constructor adds the ad entry (viewType 1) first, and addItems
     * appends after it.
     */
    public ArrayList<ListEntry> mArrListAdapterParam;

    @NotNull
    public Context mContext;
    /**
     * Holds -1 until setTotalPages parses a page count from a model.
     */
    public int totalPages;
    public View view;

    static {
        DEFAULT_INDEX = 0;
    }

    public final View getView() {
        return this.view;
    }
    public final void setView(View view) {
        this.view = view;
    }

    public final ViewGroup getMListContainer() {
        return this.listContainer;
    }

    public final void setMListContainer(ViewGroup listContainer) {
        this.listContainer = listContainer;
    }

    public final LinearLayout getLl_NoDataFound() {
        return this.ll_NoDataFound;
    }

    public final void setLl_NoDataFound(LinearLayout layout) {
        this.ll_NoDataFound = layout;
    }

    public final TextView getTvNoDataFound() {
        return this.tvNoDataFound;
    }

    public final void setTvNoDataFound(TextView textView) {
        this.tvNoDataFound = textView;
    }

    public final LinearLayout getLl_somethingWentWrong() {
        return this.ll_somethingWentWrong;
    }

    public final void setLl_somethingWentWrong(LinearLayout layout) {
        this.ll_somethingWentWrong = layout;
    }

    public final ProgressBar getList_progressBar() {
        return this.list_progressBar;
    }

    public final void setList_progressBar(ProgressBar progressBar) {
        this.list_progressBar = progressBar;
    }

    public final String getMUrl() {
        return this.mUrl;
    }

    public final void setMUrl(String url) {
        this.mUrl = url;
    }

    public final ListEntry getMAdapterParam() {
        return this.mAdapterParam;
    }

    public final void setMAdapterParam(ListEntry adapterParam) {
        this.mAdapterParam = adapterParam;
    }

    public final BusinessObject getMBusinessObject() {
        return this.businessObject;
    }

    public final void setMBusinessObject(BusinessObject businessObject) {
        this.businessObject = businessObject;
    }

    public final MultiTypeAdapter getMMultiItemRowAdapter() {
        return this.multiItemRowAdapter;
    }

    public final void setMMultiItemRowAdapter(MultiTypeAdapter adapter) {
        this.multiItemRowAdapter = adapter;
    }

    public final MultiItemRecyclerView getMMultiItemListView() {
        return this.multiItemListView;
    }

    public final void setMMultiItemListView(MultiItemRecyclerView listView) {
        this.multiItemListView = listView;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(@NotNull Context context) {
        this.mContext = context;
    }

    public final String getMScreenTitle() {
        return this.mScreenTitle;
    }

    public final void setMScreenTitle(String screenTitle) {
        this.mScreenTitle = screenTitle;
    }

    @Override
    public String getScreenTitle() {
        return this.mScreenTitle;
    }

    public final TextView getTv_oops() {
        return this.tv_oops;
    }

    public final void setTv_oops(TextView textView) {
        this.tv_oops = textView;
    }

    public final TextView getTv_textResponse() {
        return this.tv_textResponse;
    }

    public final void setTv_textResponse(TextView textView) {
        this.tv_textResponse = textView;
    }

    public final View getDummy_view_select_photos() {
        return this.dummy_view_select_photos;
    }

    public final void setDummy_view_select_photos(View dummyView) {
        this.dummy_view_select_photos = dummyView;
    }

    public final TextView getTv_try_again() {
        return this.tv_try_again;
    }

    public final void setTv_try_again(TextView textView) {
        this.tv_try_again = textView;
    }

    public final ArrayList<ListEntry> getMArrListAdapterParam() {
        return this.mArrListAdapterParam;
    }

    public final void setMArrListAdapterParam(ArrayList<ListEntry> adapterParams) {
        this.mArrListAdapterParam = adapterParams;
    }

    public final SectionItem getSection() {
        return this.section;
    }

    /**
     * Also copies the section name into mScreenTitle, which setMSection does not do; a null
     * sectionItem throws at getName.
     */
    public final void setSection(SectionItem sectionItem) {
        this.section = sectionItem;
        this.mScreenTitle = sectionItem.getName();
    }

    public final SectionItem getMSection() {
        return this.section;
    }

    public final void setMSection(SectionItem section) {
        this.section = section;
    }

    /**
     * Each call appends another ad entry with the refresh flag set and does not replace the
     * earlier one.
     */
    public static final void refreshAdAdapter(MultiItemListView multiItemListView) {
        multiItemListView.setAdAdapterParam(true);
    }

    public static final void updateTotalPages(MultiItemListView multiItemListView, Object uiObject) {
        multiItemListView.setTotalPages(uiObject);
    }

    public final void setRequestDataCompleted(boolean completed) {
    }

    /**
     * Requires mArrListAdapterParam to be non-null; the constructor allocates the list before its
     * call so this add succeeds.
     */
    private final void setAdAdapterParam(boolean refreshAdView) {
        if (this.adAdapter == null) {
            this.adAdapter = new TopAdViewBinder(this.mContext);
        }

        TopAdViewBinder adapter = adAdapter;
        adapter.setRefreshAdView(refreshAdView);

        // The row item is the current section, which stays null when the constructor received no
        // section.
        ListEntry adAdapterParam = new ListEntry(this.getSection(), adapter);
        adAdapterParam.viewType = 1;

        ArrayList<ListEntry> adapterParams = this.mArrListAdapterParam;
        adapterParams.add(adAdapterParam);
    }

    /**
     * Example: a NotificationHubModel whose page detail gives "5" sets totalPages to 5. A null or
     * empty value, any other object type, or non-numeric text such as "abc" (caught as
     * NumberFormatException) leaves the previous value unchanged.
     */
    private final void setTotalPages(Object uiObject) {
        try {
            if (uiObject instanceof NotificationHubModel) {
                NotificationHubModel.PageDetail pageDetail = ((NotificationHubModel) uiObject).getPageDetail();

                if (pageDetail != null && !TextUtils.isEmpty(pageDetail.getTotalPage())) {
                    this.totalPages = Integer.parseInt(pageDetail.getTotalPage());
                }

            } else if (uiObject instanceof NewsItemListModel) {
                Pagination pagination = ((NewsItemListModel) uiObject).getPagination();

                if (pagination != null && !TextUtils.isEmpty(pagination.getTotalPages())) {
                    this.totalPages = Integer.parseInt(pagination.getTotalPages());
                }
            }
        } catch (NumberFormatException e) {
            // no-op
        }

    }

    /**
     * The factory's view is cast to BaseFeedItemView, so a view of any other class throws
     * ClassCastException. The inherited navigation control is passed on to each created view.
     */
    public final BaseFeedItemView createItemView(WidgetType widgetType) {
        WidgetViewFactory factory = viewFactory;
        View itemView = factory.getView(widgetType);
        BaseFeedItemView feedItemView = (BaseFeedItemView) itemView;
        feedItemView.setNavigationControl(mNavigationControl);


        return feedItemView;
    }

    /**
     * Maps each element to a view and viewType: NotificationItem gives NOTIFICATION with type 1,
     * MoreAppModel gives MOREAPPS with type 3, RecommendedAppModel gives RECOMMENDED_APPS with
     * type 3, and any other type is skipped.
     */
    public final void addItems(BusinessObject businessObject) {
        ArrayList data = businessObject.getArrlistItem();

        // The list is passed through CopyOnWriteUtil.sanitize before it is null-checked or
        // iterated.
        CopyOnWriteUtil.sanitize(data);

        // Re-creates the list if a caller set it to null through setMArrListAdapterParam.
        if (this.mArrListAdapterParam == null) {
            this.mArrListAdapterParam = new ArrayList<>();
        }

        if (data != null && data.size() > 0) {
            int index = DEFAULT_INDEX;

            for (int size = data.size(); index < size; ++index) {
                Object item = data.get(index);

                // Every element is cast to BusinessObject, so an element of another type throws
                // ClassCastException before the type checks run.
                BusinessObject itemObject = (BusinessObject) item;

                ArrayList<ListEntry> adapterParams = this.mArrListAdapterParam;
                adapterParams.size();

                byte viewType;
                itemBlock:
                {
                    BaseFeedItemView itemView = null;

                    if (itemObject instanceof NotificationHubModel.NotificationItem) {
                        itemView = this.createItemView(WidgetType.NOTIFICATION);
                        viewType = 1;
                    } else {
                        if (itemObject instanceof MoreAppsModel.MoreAppModel) {
                            itemView = this.createItemView(WidgetType.MOREAPPS);
                        } else {
                            if (!(itemObject instanceof RecommendedAppsModel.RecommendedAppModel)) {
                                // Leaves the labelled block, so an element of an unrecognised type
                                // adds no entry.
                                break itemBlock;
                            }

                            itemView = this.createItemView(WidgetType.RECOMMENDED_APPS);
                        }

                        viewType = 3;
                    }

                    if (itemView != null) {
                        Object rowItem = data.get(index);

                        // The entry keeps the raw list element as its row item, paired with the
                        // newly created view.
                        mAdapterParam = new ListEntry(rowItem, itemView);
                        ListEntry adapterParam = mAdapterParam;
                        adapterParam.viewType = viewType;

                        ArrayList<ListEntry> paramList = this.mArrListAdapterParam;

                        ListEntry currentParam = this.mAdapterParam;

                        paramList.add(currentParam);
                    }
                }
            }
        }

    }

    /**
     * keepExisting and isPullToRefresh only steer the continuation and the error display; they are
     * not used to clear anything here.
     */
    public final void loadData(String url, boolean keepExisting, boolean isPullToRefresh) {
        LinearLayout errorLayout = this.ll_somethingWentWrong;
        // Any earlier error state is hidden before each load attempt.
        errorLayout.setVisibility(View.GONE);

        // The progress bar is shown only for loads that are not pull-to-refresh.
        if (!isPullToRefresh && this.list_progressBar != null) {
            ProgressBar progressBar = this.list_progressBar;
            progressBar.setVisibility(View.VISIBLE);
        }

        if (url != null && url.length() != 0) {
            // The load runs in its own main-thread scope (the continuation updates the views); keepExisting and isPullToRefresh are passed
            // through to the continuation.
            CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), null, null,
                    (scope, continuation) -> FeedLoadContinuation.INSTANCE.feedLoad(this, url, keepExisting, isPullToRefresh, (kotlin.coroutines.Continuation) continuation),
                    3);

        } else {
            // A null or empty URL starts no load: the progress bar is hidden again.
            if (this.list_progressBar != null) {
                ProgressBar progressBar = this.list_progressBar;
                progressBar.setVisibility(View.GONE);
            }

            // The error layout appears only for non-pull-to-refresh loads, so a refresh with no
            // URL just ends silently.
            if (!isPullToRefresh) {
                LinearLayout wrongLayout = this.ll_somethingWentWrong;
                wrongLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    public MultiItemListView(Context context,
                             SectionItem sectionItem,
                             Class<?> classview) {
        super(context, 0);

        // Without a section, mUrl and the screen title stay null.
        if (sectionItem != null) {
            setSection(sectionItem);
            mUrl = sectionItem.getDefaultUrl();
        }

        this.mContext = context;

        itemViewClass = classview;

        viewFactory = new WidgetViewFactory(context);
        viewPool = new TypedHolder2(12);

        mContext.hashCode();

        // With attachToRoot true, inflate returns this view group itself, and the lookups below
        // find the inflated children beneath it.
        view = mInflater.inflate(
                R.layout.view_wrapper_multi_list,
                this,
                true
        );

        listContainer = view.findViewById(R.id.list_container);

        tvNoDataFound = (TextView) ViewFinder.find(view, R.id.tvNoDataFound);

        View linearLayout = view.findViewById(R.id.ll_NoDataFound);

        ll_NoDataFound = (LinearLayout) linearLayout;

        ProgressBar progressbar = view.findViewById(R.id.list_progressBar);

        list_progressBar = progressbar;

        multiItemListView = new MultiItemRecyclerView(mContext);
        dummy_view_select_photos = view.findViewById(R.id.dummy_view_select_photos);

        LinearLayout viewResponse = view.findViewById(R.id.ll_somethingWentWrong);

        ll_somethingWentWrong = viewResponse;

        // The error layout starts hidden and is shown only by loadData.
        ll_somethingWentWrong.setVisibility(View.GONE);

        tv_try_again = (TextView) ViewFinder.find(view, R.id.tv_try_again);

        tv_textResponse = (TextView) ViewFinder.find(view, R.id.tv_textResponse);

        tv_oops = (TextView) ViewFinder.find(view, R.id.tv_textResponse);

        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.applyFontsRecursively(mContext, tv_try_again);
        AppUtilities.applyFontsRecursively(mContext, tv_oops);
        AppUtilities.applyFontsRecursively(mContext, tv_textResponse);

        TextView tryAgain = this.tv_try_again;
        // A tap on the try-again text is handled by ClickDispatcher5, which is given this view.
        tryAgain.setOnClickListener(new ClickDispatcher5(this, 10));

        // -1 marks the page count as unknown until setTotalPages parses one.
        totalPages = -1;
        mArrListAdapterParam = new ArrayList<>();

        // Must follow the list allocation on the line above; it makes the ad entry the first row.
        setAdAdapterParam(true);
    }
}
