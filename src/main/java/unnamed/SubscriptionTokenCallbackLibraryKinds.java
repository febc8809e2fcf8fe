/*
 * SubscriptionTokenCallbackLibraryKinds: the kinds 0, 1 of SubscriptionTokenCallback, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SubscriptionTokenCallback; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.interfaces.SubscriptionExtensionDetailsCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.Token;
import in.til.subscription.view.activity.WebviewActivity;

// OAuth token callback; depending on kind it continues with a follow-up request
// or finishes the web view with a payment status.
public final class SubscriptionTokenCallbackLibraryKinds implements OauthTokenCallback {
    /**
     * kind selects the branch in both callbacks. 0 to 3 have their own cases, and every other
     * value falls to the default.
     */
    public final int kind;
    public final Object target;
    /**
     * Despite the name, this is a status code only for kind 2. The other kinds pass it on as the
     * request argument.
     */
    public final String statusCode;

    public final Object payload;

    public SubscriptionTokenCallbackLibraryKinds(int kind, Object target, Object payload, String statusCode) {
        this.kind = kind;
        this.target = target;
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public final void onFailure(Exception e) {
        // Each case casts target and payload to the types its kind was built with, so a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                BenefitsPresenter.showError((BenefitsPresenter) this.target, e.getMessage());
                ((BenefitsPresenter) this.payload).onError(e);
                return;
            case 1:
                BenefitsPresenter.showError((BenefitsPresenter) this.target, e.getMessage());
                ((FailureCallback) this.payload).onError(e);
                return;
            default:
                ((SubscriptionExtensionDetailsCallback) this.payload).onFailure(e);
                return;
        }
    }

    @Override
    public final void onSuccess(Token token) {
        switch (this.kind) {
            case 0:
                BenefitsPresenter presenter = (BenefitsPresenter) this.target;
                BenefitsPresenter payloadPresenter = (BenefitsPresenter) this.payload;
                // Here statusCode carries the plan-list argument, sent together with the current
                // session key.
                presenter.getApiService()
                        .getPlanList(this.statusCode, SessionStore.getInstance().getSessionKey())
                        .enqueue(new PlanListCallback(presenter, payloadPresenter));
                return;
            case 1:
                ((BenefitsPresenter) this.target).showBenefits(this.statusCode, (FailureCallback) this.payload);
                return;
            default:
                SubscriptionApiWebService.getSubscriptionApiService()
                        .getPrimePlansExtension(this.statusCode, RequestHeaders.create(true))
                        .enqueue(new ApiResponseCallback((SubscriptionExtensionDetailsCallback) this.payload, 6));
                return;
        }
    }
}
