/*
 * Routes callbacks from a screener detail fragment into its view model. Refreshes and generic
 * events reload data, and index changes save the filter, save the screener or open a
 * delete-confirmation dialog. Activity results are handled by whichever branch the constructor's
 * mode selects. Beyond that mode and the fragment, the class holds no state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.DeleteScreenerSettingViewBinding;
import com.et.reader.screener.data.request.ScreenerRequestUiModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public final class ScreenerFragmentCallbacks implements RefreshListener, SectionNameSource, EventCallback2, OnIndexChangedListener {

    /**
     * Selects the onActivityResult branch. Mode 1 refreshes on success, and mode 4 applies a
     * chosen screener or returned query filters. Any other value applies an exchange filter taken
     * from the result.
     */
    public final int mode;
    public final ScreenerDetailFragment fragment;

    public ScreenerFragmentCallbacks(ScreenerDetailFragment screenerDetailFragment, int i) {
        this.mode = i;
        this.fragment = screenerDetailFragment;
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        int i = ScreenerDetailFragment.DEFAULT_INT;
        // getClass() only null-checks the bundle, throwing NullPointerException on null. Neither
        // the event name nor the bundle contents affect the reload.
        bundle.getClass();
        this.fragment.getViewModel().refreshData();
    }

    @Override
    public void onIndexChanged(int i) {
        int i2 = ScreenerDetailFragment.DEFAULT_INT;
        ScreenerDetailFragment screenerDetailFragment = this.fragment;
        // Index 1 saves the filter tagged "edit", 2 saves the screener, 3 shows the delete dialog,
        // and any other index does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    // Builder and inflater both use the fragment's context, so this branch expects
                    // the fragment to be attached.
                    AlertDialog.Builder builder = new AlertDialog.Builder(screenerDetailFragment.getContext());
                    LayoutInflater from = LayoutInflater.from(screenerDetailFragment.getContext());
                    int i3 = 0;
                    DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.registry;
                    // Inflated with no parent view; its root then becomes the dialog's content
                    // through setView.
                    DeleteScreenerSettingViewBinding dialogBinding = DataBindingBase2.inflateInternal(from, R.layout.delete_screener_setting_view, null, false, null);
                    dialogBinding.getClass();
                    dialogBinding.setTitle(screenerDetailFragment.getString(R.string.delete_screener));
                    dialogBinding.setDesc(screenerDetailFragment.getString(R.string.delete_screener_desc));
                    MaterialButton materialButton = dialogBinding.cancelBtn;
                    materialButton.setText(R.string.back_to_screener);
                    builder.setView(dialogBinding.getRoot());
                    // The dialog must exist before the button listeners are built, because each
                    // listener is given this dialog instance.
                    AlertDialog create = builder.create();
                    dialogBinding.closeBtn.setOnClickListener(new DialogDismissListener(create, 2));
                    materialButton.setOnClickListener(new DialogDismissListener(create, 3));
                    // Only the delete button's listener also receives the fragment; the close and
                    // cancel listeners get just the dialog, with different int tags.
                    dialogBinding.deleteBtn.setOnClickListener(new DialogClickListener5(screenerDetailFragment, create, 2));
                    create.show();
                    return;
                }
                return;
            }
            screenerDetailFragment.getViewModel().saveScreener();
            return;
        }
        screenerDetailFragment.getViewModel().saveFilter("edit");
    }

    @Override
    public void onActivityResult(Object obj) {
        Bundle bundle;
        int i = this.mode;
        ScreenerDetailFragment screenerDetailFragment = this.fragment;
        switch (i) {
            case 1:
                // Every branch casts the result to ActivityResult, so a result of another type
                // throws ClassCastException.
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = ScreenerDetailFragment.DEFAULT_INT;
                activityResult.getClass();
                // -1 equals Activity.RESULT_OK; any other code, such as a cancel, changes nothing.
                if (activityResult.getResultCode() == -1) {
                    screenerDetailFragment.getViewModel().refreshData();
                    return;
                }
                return;
            case 4:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = ScreenerDetailFragment.DEFAULT_INT;
                activityResult2.getClass();
                if (activityResult2.getResultCode() == -1) {
                    Intent intent = activityResult2.getData();
                    // No intent means no bundle, and a null bundle skips both branches below.
                    if (intent != null) {
                        bundle = intent.getExtras();
                    } else {
                        bundle = null;
                    }
                    // A screener id takes priority: when present, any query filters in the same
                    // bundle are ignored.
                    if (bundle != null && bundle.containsKey("screener_id")) {
                        screenerDetailFragment.getViewModel().updateSelectedId(bundle.getInt("screener_id"));
                        return;
                    }
                    if (bundle != null && bundle.containsKey("screener_query_filters")) {
                        ArrayList parcelableArrayList = bundle.getParcelableArrayList("screener_query_filters");
                        ScreenerViewModel viewModel = screenerDetailFragment.getViewModel();
                        SettableLiveData livedata = viewModel.screenerRequest;
                        SettableLiveData mutableLiveData = viewModel.isFilterLoading;
                        // A missing or empty list returns before the loading flag is set, so
                        // nothing is marked as loading and no load starts.
                        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
                            return;
                        }
                        mutableLiveData.setValue(Boolean.TRUE);
                        // The new request keeps only the current screener id, filter type and
                        // filter value, each null when there is no current request, and adds the
                        // returned filters. Its remaining arguments are null or false.
                        ScreenerRequestUiModel value = (ScreenerRequestUiModel) livedata.getValue();
                        Integer num = value != null ? value.getScreenerId() : null;
                        ScreenerRequestUiModel value2 = (ScreenerRequestUiModel) livedata.getValue();
                        String str = value2 != null ? value2.getFilterType() : null;
                        ScreenerRequestUiModel value3 = (ScreenerRequestUiModel) livedata.getValue();
                        List list = value3 != null ? value3.getFilterValue() : null;
                        mutableLiveData.setValue(Boolean.TRUE);
                        viewModel.screenerRequest.setValue(new ScreenerRequestUiModel(null, null, null, null, num, null, str, list, null, parcelableArrayList, false));
                        viewModel.loadData();
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i4 = ScreenerDetailFragment.DEFAULT_INT;
                activityResult3.getClass();
                if (activityResult3.getResultCode() == -1) {
                    Intent intent2 = activityResult3.getData();
                    // A missing intent or extra gives null, which clears both filter fields below;
                    // an extra of another type throws ClassCastException.
                    NseBseFilter nseBseFilter = (NseBseFilter) (intent2 != null ? intent2.getSerializableExtra("filter_data") : null);
                    ScreenerViewModel viewModel2 = screenerDetailFragment.getViewModel();
                    ScreenerRequestUiModel value4 = (ScreenerRequestUiModel) viewModel2.screenerRequest.getValue();
                    // Without a current request the filter is stored nowhere, yet the source name
                    // is still posted and data reloaded.
                    if (value4 != null) {
                        value4.setFilterType(nseBseFilter != null ? nseBseFilter.getFilterType() : null);
                        value4.setFilterValue(nseBseFilter != null ? nseBseFilter.getFilterValue() : null);
                    }
                    SettableLiveData settableLiveData = viewModel2.selectedSourceLiveData;
                    Object sourceName = null;
                    if (nseBseFilter != null) {
                        sourceName = nseBseFilter.getFilter().getName();
                    }
                    // A null filter or null name becomes an empty string, so the posted value is
                    // never null.
                    settableLiveData.postValue(sourceName == null ? "" : sourceName);
                    viewModel2.loadData();
                    return;
                }
                return;
        }
    }

    @Override
    public void onRefresh() {
        int i = ScreenerDetailFragment.DEFAULT_INT;
        // Same reload as onEvent and a successful mode-1 result.
        this.fragment.getViewModel().refreshData();
    }
}
