/*
 * Creates the BillingManager stored in the static BillingManager.instance on first use and returns
 * it. The field is checked again while this provider's lock is held, so racing first calls on it
 * do not both create one.
 */
package in.til.subscription.payment.googlePlayBilling;

import android.content.Context;

public final class BillingClientProvider {
	// Double-checked locking around the shared BillingManager instance.
	public final BillingManager getBillingClient(Context context0) {
		BillingManager billingManager0 = BillingManager.instance;
		if(billingManager0 == null) {
			BillingManager created;
			synchronized(this) {
				created = BillingManager.instance;
				if(created == null) {
					// Only the first caller's context builds the manager; contexts passed on later
					// calls are ignored.
					created = new BillingManager(context0);
					BillingManager.instance = created;
				}
			}
			return created;
		}
		return billingManager0;
	}
}
