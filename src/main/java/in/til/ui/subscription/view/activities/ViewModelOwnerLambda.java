/*
 * Returns one of the activity's view model parts on each invoke, chosen by kind: 0 gives the
 * default factory, 1 the view model store, and any other value the default creation extras. Each
 * call reads the activity again rather than reusing an earlier result.
 */
package in.til.ui.subscription.view.activities;

import kotlin.jvm.functions.Function0;

import unnamed.py6;

public final class ViewModelOwnerLambda extends py6 implements Function0 {
    public final int kind;
    public final SubscriptionActivity activity;

    public ViewModelOwnerLambda(SubscriptionActivity subscriptionActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = subscriptionActivity;
    }

    @Override 
    public final Object invoke() {
        int i = this.kind;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (i) {
            case 0:
                return subscriptionActivity.getDefaultViewModelProviderFactory();
            case 1:
                return subscriptionActivity.getViewModelStore();
            default:
                return subscriptionActivity.getDefaultViewModelCreationExtras();
        }
    }
}
