/*
 * One-shot observer of the fetch-UUID response for a multimedia section view. On the first value
 * it unregisters itself. An empty or null string clears the loading state, adds a filter entry and
 * triggers the feed's load. Any other string launches a page-load job on a main scope, passing the
 * string and the sawResult flag.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.text.TextUtils;

public final class ResultObserver implements ChangeListener {
    public final int kind;
    public boolean sawResult;
    public final Object target;

    public ResultObserver(MultimediaSectionView sectionView, boolean sawResult) {
        this.kind = 1;
        this.target = sectionView;
        this.sawResult = sawResult;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        Object targetObject = this.target;
        switch (i) {
            default:
                String str = (String) value;
                // Because the observer removes itself before anything else, later emissions never
                // reach it, even if the steps below throw.
                com.et.reader.util.FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this);
                // TextUtils.isEmpty treats null and "" the same, so both take the fallback path
                // instead of starting a page load.
                if (TextUtils.isEmpty(str)) {
                    MultimediaSectionView multimediaSectionView = (MultimediaSectionView) targetObject;
                    multimediaSectionView.removeLoadingAndNotify();
                    MultimediaSectionView.addFilterEntry(multimediaSectionView);
                    MultiItemRecyclerView multiItemRecyclerView = multimediaSectionView.feedLayout;
                    if (multiItemRecyclerView != null) {
                        // A section without a feed layout still gets its loading state cleared,
                        // but no load is triggered.
                        multiItemRecyclerView.triggerLoad();
                        return;
                    }
                    return;
                }
                CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new PageLoadJob((MultimediaSectionView) targetObject, str, this.sawResult, null, 1), 3);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
        }
    }
}
