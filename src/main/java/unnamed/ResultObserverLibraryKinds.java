/*
 * ResultObserverLibraryKinds: the kind 0 of ResultObserver, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ResultObserver; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/**
 * Observer with two roles chosen by the constructor. Kind 0 finishes a sign-in activity. Kind 1
 * loads a multimedia section once a uuid value arrives.
 */
public final class ResultObserverLibraryKinds implements ChangeListener {
    public final int kind;
    public boolean sawResult;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        Object targetObject = this.target;
        switch (i) {
            case 0:
                this.sawResult = true;
                SubscriptionRetryCallback subscriptionRetryCallback = (SubscriptionRetryCallback) targetObject;
                Void result = (Void) value;
                SignInHubActivity signInHubActivity = (SignInHubActivity) subscriptionRetryCallback.activity;
                // sawResult is set before the activity is finished with its d and e values.
                signInHubActivity.setResult(signInHubActivity.d, signInHubActivity.e);
                signInHubActivity.finish();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((SubscriptionRetryCallback) this.target).toString();
        }
    }

    /**
     * Kind 0 starts with sawResult false; the source argument is not kept.
     */
    public ResultObserverLibraryKinds(Object source, SubscriptionRetryCallback subscriptionRetryCallback) {
        this.kind = 0;
        this.sawResult = false;
        this.target = subscriptionRetryCallback;
    }
}
