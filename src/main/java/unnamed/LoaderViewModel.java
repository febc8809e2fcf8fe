package unnamed;


import androidx.lifecycle.ViewModelKt;
public final class LoaderViewModel
extends BaseSampleHolder {
    public final SettableLiveData data = new SettableLiveData();
    public final SectionDataRepository loader = new SectionDataRepository(1);
    public final kotlinx.coroutines.flow.MutableStateFlow uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * The market breadth screen's shared state for its tab fragments (scoped to the parent
     * fragment): filterInput carries the filter picked on the filter screen (MBAdvanceDecline
     * reloads on each), dataReady tells the overview tab the parent data is in, refreshEvent asks
     * the periodic tab to reload.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<com.et.reader.recos.activity.NseBseFilter> filterInput = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> dataReady = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> refreshEvent = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final void loadData() {
        // Each call starts a new launch. Repeated calls are not merged or cancelled here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MultiStepSuspendTask(this, null, 25), 3);
    }

    /**
     * The tabs' retry: reloads the parent data (every load fetches afresh, so the flag changes
     * nothing).
     */
    public final void loadData(boolean forceRefresh) {
        loadData();
    }
}
