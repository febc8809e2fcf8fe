/*
 * Kotlin Function1 that routes one of three screener-home callbacks to a ScreenerHomeFragment,
 * choosing by classId. Id 0 takes a Boolean loading flag. Id 1 takes the list of screener
 * collections and builds or refreshes the fragment's multi-type list. Every other id takes an
 * Exception and shows an error whose text depends on connectivity. Each branch writes straight to
 * the fragment's binding and fields, so the fragment's binding must be available whenever invoke
 * runs, and each returns Unit.INSTANCE.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.screener.model.ScreenerCollection;
import com.et.reader.screener.model.VideoContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ScreenerCallback implements Function1 {
    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases, and any other value is handled
     * as the error callback.
     */
    public final int classId;
    public final ScreenerHomeFragment fragment;

    public ScreenerCallback(ScreenerHomeFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        ScreenerHomeFragment screenerHomeFragment = this.fragment;
        switch (i) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int i2 = ScreenerHomeFragment.$stable;
                // The Boolean is passed through as is, including null.
                screenerHomeFragment.getBinding().setIsLoading(bool);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                int i3 = ScreenerHomeFragment.$stable;
                // A null or empty list goes to the error state below instead of showing an empty
                // list.
                if (list != null && !list.isEmpty()) {
                    screenerHomeFragment.getBinding().setShowContent(Boolean.TRUE);
                    // filterItems is replaced by a fresh list on each call, so entries from an
                    // earlier load are dropped rather than merged.
                    screenerHomeFragment.filterItems = new ArrayList<>();
                    // One view object per collection type is built for this call and shared by
                    // every entry of that type.
                    ScreenerCollectionHolder screenerCollectionHolder = new ScreenerCollectionHolder(screenerHomeFragment.getHostContext());
                    screenerCollectionHolder.setSectionItem(screenerHomeFragment.sectionItem);
                    ScreenerCollectionView screenerCollectionView = new ScreenerCollectionView(screenerHomeFragment.getHostContext());
                    screenerCollectionView.setSectionItem(screenerHomeFragment.sectionItem);
                    CreateScreenerView createScreenerView = new CreateScreenerView(screenerHomeFragment.getHostContext(), new ClickDispatcher3(screenerHomeFragment, 7));
                    VideoCollectionItemView videoCollectionItemView = new VideoCollectionItemView(screenerHomeFragment.getHostContext());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ScreenerCollection screenerCollection = (ScreenerCollection) it.next();
                        Object item = null;
                        // Type names are compared ignoring case, so "collection" or "COLLECTION"
                        // also pick the Collection holder. Any other type gets no entry and is
                        // skipped. A video widget is also skipped when it has no video content or
                        // an empty video list.
                        if (StringsKt.equals(screenerCollection.getCollectionType(), "Collection", true)) {
                            item = new ListEntry(screenerCollection, screenerCollectionHolder);
                        } else if (StringsKt.equals(screenerCollection.getCollectionType(), "GroupCollection", true)) {
                            item = new ListEntry(screenerCollection, screenerCollectionView);
                        } else if (StringsKt.equals(screenerCollection.getCollectionType(), "static_widget", true)) {
                            item = new ListEntry(screenerCollection, createScreenerView);
                        } else if (StringsKt.equals(screenerCollection.getCollectionType(), "video_widget", true)
                                && screenerCollection.getVideoContent() != null) {
                            VideoContent videoContent = screenerCollection.getVideoContent();
                            Collection videos = videoContent.getVideos();
                            if (videos != null && !videos.isEmpty()) {
                                item = new ListEntry(screenerCollection, videoCollectionItemView);
                            }
                        }
                        // item is still null for skipped collections, so only recognised ones
                        // reach the adapter.
                        if (item != null) {
                            ArrayList arrayList2 = screenerHomeFragment.filterItems;
                            if (arrayList2 != null) {
                                arrayList2.add(item);
                            }
                        }
                    }
                    // On the first successful load screenerFilter is null. The recycler wrapper is
                    // then created with swipe refresh and an item listener, given a new adapter
                    // holding filterItems, and placed in the container. Later loads only hand the
                    // existing adapter the new list and refresh it.
                    MultiTypeAdapter multiTypeAdapter = screenerHomeFragment.screenerFilter;
                    if (multiTypeAdapter == null) {
                        screenerHomeFragment.screenerAdapter = new MultiItemRecyclerView(screenerHomeFragment.getHostContext());
                        MultiItemRecyclerView multiItemRecyclerView = screenerHomeFragment.screenerAdapter;
                        multiItemRecyclerView.setSwipeRefreshEnabled(true);
                        MultiItemRecyclerView multiItemRecyclerView2 = screenerHomeFragment.screenerAdapter;
                        multiItemRecyclerView2.itemListener = new ScreenerItemListener(screenerHomeFragment);
                        screenerHomeFragment.screenerFilter = new MultiTypeAdapter();
                        MultiTypeAdapter multiTypeAdapter2 = screenerHomeFragment.screenerFilter;
                        multiTypeAdapter2.setItems(screenerHomeFragment.filterItems);
                        MultiItemRecyclerView multiItemRecyclerView3 = screenerHomeFragment.screenerAdapter;
                        multiItemRecyclerView3.setupAdapter(screenerHomeFragment.screenerFilter, false);
                        // The container is emptied before the recycler root goes in, so it holds
                        // only that view.
                        screenerHomeFragment.getBinding().container.removeAllViews();
                        ViewGroup viewGroup = screenerHomeFragment.getBinding().container;
                        MultiItemRecyclerView multiItemRecyclerView4 = screenerHomeFragment.screenerAdapter;
                        viewGroup.addView(multiItemRecyclerView4.rootView);
                        MultiTypeAdapter multiTypeAdapter3 = screenerHomeFragment.screenerFilter;
                        multiTypeAdapter3.refreshAll();
                    } else {
                        multiTypeAdapter.setItems(screenerHomeFragment.filterItems);
                        MultiTypeAdapter multiTypeAdapter4 = screenerHomeFragment.screenerFilter;
                        multiTypeAdapter4.refreshAll();
                    }
                    // Ends any swipe-refresh animation left from a pull-to-refresh. The wrapper is
                    // checked for null first.
                    MultiItemRecyclerView multiItemRecyclerView5 = screenerHomeFragment.screenerAdapter;
                    if (multiItemRecyclerView5 != null) {
                        multiItemRecyclerView5.stopRefreshing();
                    }
                    // The container is cleared and the recycler root re-added on every load,
                    // including the first, where the view added above is removed and put back.
                    screenerHomeFragment.getBinding().container.removeAllViews();
                    // Detach the list view from any other parent before adding it again
                    MultiItemRecyclerView multiItemRecyclerView6 = screenerHomeFragment.screenerAdapter;
                    View view = multiItemRecyclerView6 != null ? multiItemRecyclerView6.rootView : null;
                    // After the container is cleared the root has a parent only if it sits in some
                    // other layout. That parent is cast to LinearLayout and all its children are
                    // removed, not just this view.
                    ViewParent parent = view != null ? view.getParent() : null;
                    if (parent != null) {
                        ((LinearLayout) parent).removeAllViews();
                    }
                    screenerHomeFragment.getBinding().container.addView(screenerHomeFragment.screenerAdapter != null ? screenerHomeFragment.screenerAdapter.rootView : null);
                } else {
                    // On an empty or null list the content is hidden and the generic error text is
                    // shown.
                    screenerHomeFragment.getBinding().setShowContent(Boolean.FALSE);
                    screenerHomeFragment.getBinding().setErrorMessage(screenerHomeFragment.getString(R.string.something_went_wrong));
                    screenerHomeFragment.getBinding().setShowError(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Exception exc = (Exception) obj;
                int i4 = ScreenerHomeFragment.$stable;
                SharedPreferences sharedPreferences = Utils.getmSettings();
                // The message depends only on connectivity: when connected it is the generic
                // failure text, otherwise the no-internet text.
                if (AppUtilities.isNetworkConnected(screenerHomeFragment.getHostContext())) {
                    screenerHomeFragment.getBinding().setErrorMessage(screenerHomeFragment.getString(R.string.something_went_wrong));
                } else {
                    screenerHomeFragment.getBinding().setErrorMessage(screenerHomeFragment.getString(R.string.no_internet_connection));
                }
                // The error view is switched on in both cases, after the message is set.
                screenerHomeFragment.getBinding().setShowError(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
