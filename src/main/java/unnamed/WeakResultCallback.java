/*
 * Receives a sign-in result and, if its SignInHelper is still reachable, queues a SignInResultTask
 * carrying the response on the helper's result queue. If the helper has been collected, the result
 * is dropped.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class WeakResultCallback extends SignInResponseStub {
    /**
     * A weak reference, so this callback alone does not keep the helper from being garbage
     * collected.
     */
    public final WeakReference ownerRef;

    public WeakResultCallback(SignInHelper owner) {
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final void onSignInComplete(zak response) {
        SignInHelper signInHelper = (SignInHelper) this.ownerRef.get();
        if (signInHelper == null) {
            return;
        }
        SignInResultTask resultTask = new SignInResultTask(this, signInHelper, signInHelper, response);
        signInHelper.getResultQueue().enqueue(resultTask);
    }
}
