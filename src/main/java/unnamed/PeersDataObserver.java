/*
 * Takes the first company of a search response and merges it into the view model's own peers list,
 * which is changed in place. It then has the holder's table adapter rebuild from that list, and
 * detaches itself from the search LiveData.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.et.reader.company.model.PeersSPModel;
import com.et.reader.company.model.SPItem;
import com.et.reader.company.viewmodel.PeersViewModel;

import java.util.List;

/**
 * One-shot observer of a peer search: the first company of the response joins the peers list
 * (replacing the last entry with the same company id), the stock table is reloaded and redrawn
 * 600 ms later, and the observer then removes itself.
 */
public final class PeersDataObserver implements Observer<PeersSPModel> {
    public final PeersViewModel peersViewModel;
    public final PeersSpItemView viewHolder;

    public PeersDataObserver(PeersViewModel peersViewModel, PeersSpItemView viewHolder) {
        this.peersViewModel = peersViewModel;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onChanged(PeersSPModel value) {
        if (value != null) {
            List<SPItem> peersSPItemList = value.getPeersSPItemList();
            if (peersSPItemList != null && !peersSPItemList.isEmpty()) {
                SPItem spItem = peersSPItemList.get(0);
                spItem.setSuggested(false);
                spItem.setSearched(true);
                // Stays true only if no stored item has the same company id. A null id never
                // matches, so that item is always appended.
                boolean isNewlySearched = true;
                int pos = -1;
                List<SPItem> items = peersViewModel.getPeersSPItemList();
                if (items != null) {
                    // The loop does not break, so pos ends at the last match. For example, ids [A,
                    // B, A] and a searched A give pos 2. A match also clears the searched flag.
                    for (int i = 0; i < items.size(); i++) {
                        if (spItem.getCompanyId() != null && spItem.getCompanyId().equals(items.get(i).getCompanyId())) {
                            spItem.setSearched(false);
                            isNewlySearched = false;
                            pos = i;
                        }
                    }
                    if (isNewlySearched) {
                        items.add(spItem);
                    } else if (pos != -1) {
                        // Removing before adding moves the matched entry to the end of the list.
                        items.remove(pos);
                        items.add(spItem);
                    }
                }
                final PerformanceTableAdapter adapter = viewHolder.peersTableAdapter;
                adapter.loadStockTable(peersViewModel);
                // new Handler() binds to the calling thread's looper, which for a LiveData
                // observer is the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 600);
            }
        }
        // Reached on every call, including a null or empty response, so the observer runs at most
        // once.
        LiveData<PeersSPModel> searchLiveData = peersViewModel.getPeersSearchLiveData();
        if (searchLiveData != null) {
            searchLiveData.removeObserver(this);
        }
    }
}
