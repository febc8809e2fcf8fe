/*
 * Feeds a list into a ListFragment as a Kotlin one-argument callback, choosing the reaction by a
 * type code fixed at construction. Types 0 and 1 call updateList with false, and types 2 and 3
 * call it with true. Any other type builds a horizontal scroll adapter from the items, or shows an
 * error string when the list is null or empty. Every call returns Unit.INSTANCE.
 */
package unnamed;

import androidx.fragment.app.ListFragment;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HScrollListHandler implements Function1 {
    public final ListFragment fragment;
    /**
     * Set once in the constructor; it selects which branch invoke runs on every call.
     */
    public final int type;

    public HScrollListHandler(ListFragment listFragment, int type) {
        this.type = type;
        this.fragment = listFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The two pairs of cases differ only in the second argument passed to updateList.
        switch (type) {
            case 0: {
                List list = (List) obj;
                fragment.updateList(list, false);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                fragment.updateList(list, false);
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                fragment.updateList(list, true);
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                fragment.updateList(list, true);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) obj;
                // A null or empty list takes the error branch, so the adapter is never built with
                // zero items.
                if (items != null && !items.isEmpty()) {
                    fragment.getBinding().setLoading(Boolean.FALSE);
                    ListRenderer listRenderer = new ListRenderer(fragment.context, fragment.categoryName);
                    NavigationHelper navigationHelper = new NavigationHelper(Objects.requireNonNull(fragment.context));
                    navigationHelper.setCategoryName(fragment.categoryName);
                    navigationHelper.setMNavigationControl(fragment.navigationControl);
                    CustomHScrollView customHScrollView = fragment.getBinding().scrollView;
                    // The adapter count is one more than the list size; for 4 items the
                    // HScrollAdapter is created with 5.
                    int itemCount = items.size() + 1;
                    AlarmSchedulerBase adapter = new AlarmSchedulerBase(items, navigationHelper, listRenderer, 5);

                    Objects.requireNonNull(customHScrollView);
                    customHScrollView.getContext();

                    HScrollAdapter hScrollAdapter = new HScrollAdapter(itemCount);
                    // The adapter is stored on the view and given item type 2 and its source
                    // before setAdapter runs, so it is fully configured when the view receives it.
                    customHScrollView.adapter = hScrollAdapter;
                    hScrollAdapter.itemType = 2;
                    hScrollAdapter.source = adapter;

                    customHScrollView.setAdapter(hScrollAdapter);
                } else {
                    fragment.showError(fragment.context.getString(R.string.market_tab_error_msg));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
