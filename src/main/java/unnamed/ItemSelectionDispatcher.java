/*
 * Handles item selections for three targets chosen by kind: a dropdown popup, a SearchView, or a
 * mutual-fund pager adapter. In the pager case it records the chosen position on the adapter and
 * tells the inner pager's adapter to refresh. It does nothing while the holder, the pager or the
 * pager adapter is missing. Clearing the selection does nothing for any kind.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.et.reader.library.controls.CustomViewPager;

public final class ItemSelectionDispatcher implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onNothingSelectedForPopup(AdapterView adapterView) {
    }

    private final void onNothingSelectedForSearch(AdapterView adapterView) {
    }

    private final void onNothingSelectedForPager(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                // -1 is AdapterView.INVALID_POSITION; only a real position makes the list
                // selection visible again.
                if (position != -1) {
                    DropdownPopup popup = (DropdownPopup) this.target;
                    ItemTouchView contentCtx = popup.listView;
                    if (contentCtx != null) {
                        contentCtx.setListSelectionHidden(false);
                    }
                }
                return;
            }
            case 1: {
                SearchView query = (SearchView) this.target;
                // Passes the raw position to the SearchView's o method.
                query.o(position);
                return;
            }
            default: {
                TopMutualFundsPagerAdapter adapter = (TopMutualFundsPagerAdapter) this.target;
                MutualFundsViewHolder mfHolder = adapter.viewHolder;
                FundPagerAdapter fundAdapter = null;
                // Goes on only when viewHolder and its pager exist and the pager has an adapter;
                // each later step reads adapter.viewHolder again, so each access is null-checked
                // again.
                if ((mfHolder != null ? mfHolder.pager : null) != null) {
                    if (mfHolder != null) {
                        CustomViewPager mfPager = mfHolder.pager;
                        if (mfPager != null) {
                            fundAdapter = mfPager.getPagerAdapter();
                        }
                    }
                    if (fundAdapter != null) {
                        MutualFundsViewHolder mfH = adapter.viewHolder;
                        if (mfH != null) {
                            CustomViewPager fundPager = mfH.pager;
                            if (fundPager != null) {
                                fundPager.setItemPosition(-2);
                            }
                        }
                        // Stored before notifyDataSetChanged, so anything the refresh reads from
                        // the adapter already sees the new position.
                        adapter.mfReturnFromParent = position;
                        MutualFundsViewHolder mfHold = adapter.viewHolder;
                        if (mfHold != null) {
                            CustomViewPager fundPager = mfHold.pager;
                            if (fundPager != null) {
                                PagerAdapterBase pagerAdapter = fundPager.getPagerAdapter();
                                if (pagerAdapter != null) {
                                    pagerAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
