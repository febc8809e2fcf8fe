/*
 * View model that loads a section by launching FetchDataCoroutine in its viewModelScope, so the
 * work is cancelled when the view model is cleared; liveData and events are created per instance.
 */
package unnamed;

import com.et.reader.models.SectionItem;

public final class SectionViewModel2 extends BaseSampleHolder {

    public final com.et.reader.recos.data.repos.BRNewRecosRepo liveData;
    public final SettableLiveData events;
    public SectionItem section;

    public SectionViewModel2() {
        this.liveData = new com.et.reader.recos.data.repos.BRNewRecosRepo();
        this.events = new SettableLiveData();
    }

    public final void fetchSection(int autoRefreshTime, int sectionHashcode, String url) {
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new FetchDataCoroutine(this, url, autoRefreshTime, sectionHashcode), 3);
    }
}
