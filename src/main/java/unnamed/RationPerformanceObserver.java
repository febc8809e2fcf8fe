/*
 * Entries are matched to the view model's current list by company id. A new company is appended
 * and marked searched; a company already in the list moves to the end and is marked not searched.
 * The table adapter then reloads from the view model, and a refresh task runs 600 ms later.
 */
package unnamed;

import android.os.Handler;

import com.et.reader.company.model.PeersRPModel;
import com.et.reader.company.model.RationPerformanceData;

// Receives the loaded PeersRPModel, merges its first entry into the peer series,
// refreshes the peers table and then stops observing the benchmark series.
public final class RationPerformanceObserver implements ChangeListener, androidx.lifecycle.Observer<Object> {
    public final com.et.reader.company.viewmodel.PeersViewModel viewModel;
    public final PeersRpItemView presenter;

    public RationPerformanceObserver(com.et.reader.company.viewmodel.PeersViewModel viewModel, PeersRpItemView presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        com.et.reader.company.viewmodel.PeersViewModel viewModel = this.viewModel;
                // obj must be a PeersRPModel or null; any other type throws ClassCastException.
                PeersRPModel data = (PeersRPModel) obj;
                if(data != null){
                    if(data.getRationPerformanceData() != null && !data.getRationPerformanceData().isEmpty()){
                        RationPerformanceData benchmark = data.getRationPerformanceData().get(0);
                        // The benchmark starts as searched and not suggested, and searched is
                        // cleared if its company is already in the list.
                        benchmark.setSuggested(false);
                        benchmark.setSearched(true);
                        if(viewModel.getPeersRPLiveData() != null && viewModel.getPeersRPLiveData().getValue() != null && viewModel.getPeersRPLiveData().getValue().getRationPerformanceData() != null){
                            boolean isBenchMarkAddedAgain = true;
                            int itemIndex = -1;
                            int i = 0;
                            // The loop scans the whole list without breaking, so when a company
                            // appears twice, for example at 1 and 4, itemIndex ends at 4.
                            for (RationPerformanceData item : viewModel.getPeersRPLiveData().getValue().getRationPerformanceData()) {
                                // A benchmark with a null company id never matches, so it is
                                // always appended.
                                if (benchmark.getCompanyid() != null && benchmark.getCompanyid().equals(item.getCompanyid())) {
                                    benchmark.setSearched(false);
                                    isBenchMarkAddedAgain = false;
                                    itemIndex = i;
                                }
                                i++;
                            }
                            if(isBenchMarkAddedAgain){
                                if(viewModel.getPeersRPLiveData() != null && viewModel.getPeersRPLiveData().getValue() != null && viewModel.getPeersRPLiveData().getValue().getRationPerformanceData() != null){
                                    viewModel.getPeersRPLiveData().getValue().getRationPerformanceData().add(benchmark);
                                }
                            }else if(itemIndex != -1){
                                if(viewModel.getPeersRPLiveData() != null && viewModel.getPeersRPLiveData().getValue() != null && viewModel.getPeersRPLiveData().getValue().getRationPerformanceData() != null){
                                    viewModel.getPeersRPLiveData().getValue().getRationPerformanceData().remove(itemIndex);
                                }
                                if(viewModel.getPeersRPLiveData() != null && viewModel.getPeersRPLiveData().getValue() != null && viewModel.getPeersRPLiveData().getValue().getRationPerformanceData() != null){
                                    viewModel.getPeersRPLiveData().getValue().getRationPerformanceData().add(benchmark);
                                }
                            }
                        }
                        // The reload runs whenever the incoming model had entries, even if the
                        // view model's list was missing and nothing was merged.
                        presenter.getPeersTableAdapter().setRatioPerformanceDefaultDataSet(viewModel);
                        // Handler() binds to the current thread's looper; LiveData delivers
                        // onChanged on the main thread, which has one.
                        new Handler().postDelayed(new PeersRefreshTask(presenter, 1), 600L);
                    }
                }
                // This runs even when data is null, so the observer detaches after the first
                // change it receives from the search data.
                if(viewModel.getPeersRPSearchLiveData() != null){
                    viewModel.getPeersRPSearchLiveData().removeObserver(this);
                }
    }
}
