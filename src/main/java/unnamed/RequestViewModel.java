/*
 * Exposes a state LiveData and submits a request by launching OverviewFetchTask with the email and
 * body in the view model's scope. The task is cancelled when the view model is cleared.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
public final class RequestViewModel extends BaseSampleHolder {

    public final SettableLiveData stateHolder = new SettableLiveData();

    public final com.et.reader.edition.repo.EditionTabRepo dispatcher = new com.et.reader.edition.repo.EditionTabRepo();

    public final SettableLiveData getStateHolder() {
        return stateHolder;
    }

    public RequestViewModel() {

        new SourceMediatorLiveData(1);
    }

    public final void submit(String email, String body) {
        // A null email throws NullPointerException before anything is launched.
        email.getClass();

        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new OverviewFetchTask(this, email, body, null, 12),
                3
        );
    }
}
