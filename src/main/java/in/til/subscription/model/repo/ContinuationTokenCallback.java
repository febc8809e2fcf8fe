/*
 * Bridges an OauthTokenCallback to a coroutine. A token resumes the waiting continuation with that
 * token as its value, and an exception resumes it with a Result failure so the awaiting code sees
 * it thrown. Kind 0 and every other kind take identical paths.
 */
package in.til.subscription.model.repo;

import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.Token;

import kotlin.coroutines.Continuation;

public final class ContinuationTokenCallback implements OauthTokenCallback {
    public final Continuation continuation;
    public final int                kind;

    public ContinuationTokenCallback(Continuation resultContinuation, int i) {
        this.kind = i;
        this.continuation = resultContinuation;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 0:
                // getClass is a null check: a null exception throws NullPointerException instead
                // of resuming.
                e.getClass();
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
                continuation.resumeWith(failure);
                break;
            default:
                e.getClass();
                kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                kotlin.Result.Failure failure2 = new kotlin.Result.Failure(e);
                continuation.resumeWith(failure2);
                break;
        }
    }

    @Override
    public void onSuccess(Token token) {
        switch (kind) {
            case 0:
                token.getClass();
                // The token is passed as the raw success value, not wrapped in a Result.
                continuation.resumeWith(token);
                break;
            default:
                token.getClass();
                continuation.resumeWith(token);
                break;
        }
    }
}
