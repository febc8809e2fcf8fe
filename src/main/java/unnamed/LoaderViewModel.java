package unnamed;


import androidx.lifecycle.ViewModelKt;
public final class LoaderViewModel
extends BaseSampleHolder {
    public final SettableLiveData data = new SettableLiveData();
    public final SectionDataRepository loader = new SectionDataRepository(1);
    public final kotlinx.coroutines.flow.MutableStateFlow uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public final void loadData() {
        // Each call starts a new launch. Repeated calls are not merged or cancelled here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MultiStepSuspendTask(this, null, 25), 3);
    }
}
