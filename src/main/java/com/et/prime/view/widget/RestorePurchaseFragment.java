/*
 * A fragment whose clickable view is shown only after the billing manager reports an existing
 * purchase. onAttach creates the BillingManager with this fragment as its listener, and
 * onViewCreated starts the view hidden and makes it clickable. When billing setup finishes while
 * the view is visible, purchases are queried. onQueryPurchasesDone keeps the first purchase and
 * shows the view unless forceHide is in effect, while onNoPurchasedItemFound hides it. forceHide
 * and forceShow let the host set visibility directly, and isForceHide blocks later automatic
 * showing.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.payment.BillingManager;
import com.et.prime.payment.OnBillingUpdateListener;
import com.et.prime.view.fragment.common.BasePurchaseFragment;

import java.util.List;

public class RestorePurchaseFragment extends BasePurchaseFragment implements OnBillingUpdateListener, View.OnClickListener {

    private BillingManager billingManger;
    /**
     * Records the latest query outcome: true after onNoPurchasedItemFound and false after
     * onQueryPurchasesDone.
     */
    private boolean isNoItemPurchased;
    /**
     * While true, a successful purchase query leaves the view hidden. Only forceShow clears it.
     */
    private boolean isForceHide;


    @Override
    public void onBillingClientSetUpDone() {
        // getView() is null before onCreateView and after the view is destroyed, so this check
        // keeps a late setup callback from touching a missing view.
        if (getView() != null && getView().getVisibility() == View.VISIBLE)
            billingManger.queryPurchases();
    }

    @Override
    public void onBillingClientSetUpFailed() {

    }

    @Override
    public void onQueryPurchasesDone(List<Purchase> purchaseItems) {
        // Only the first purchase in the list is kept, stored in the purchase field this class
        // inherits.
        purchase = purchaseItems.get(0);
        isNoItemPurchased = false;
        if(!isForceHide)
            getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onQuerySkuDetailsDone(List<SkuDetails> skuDetailsList) {

    }

    @Override
    public void notifySessionReset() {

    }

    @Override
    public void onItemPurchased(List<Purchase> purchases) {

    }

    @Override
    public void onItemPurchaseFailed(Throwable throwable) {

    }

    @Override
    public void onQuerySkuDetailsFailed(Throwable throwable) {

    }

    @Override
    public void onNoPurchasedItemFound() {
        isNoItemPurchased = true;
        getView().setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResourceId() {
        // The view comes from the onCreateView override below, which inflates
        // layout_restore_purchase directly.
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_restore_purchase, container, false);
    }

    /**
     * getView() must be non-null here, so call this only while the fragment's view exists. The
     * same applies to forceShow.
     */
    public void forceHide(){
        isForceHide = true;
        getView().setVisibility(View.GONE);
    }

    public void forceShow() {
        isForceHide = false;
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = getString(R.string.login);
        // Built in onAttach so the manager exists before the view is created and before any
        // billing callbacks arrive.
        billingManger = new BillingManager(getContext(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view starts hidden until a purchase query reports a purchase. Taps on the whole view
        // go to this fragment's onClick.
        getView().setVisibility(View.GONE);
        getView().setClickable(true);
        getView().setOnClickListener(this);
    }

    /**
     * Receives taps on the fragment's root view, as registered in onViewCreated.
     */
    @Override
    public void onClick(View v) {
        if (true) {
            showSnackbar("You haven't made any purchase yet.", false);
        } else {
            PrimeGoogleAnalyticsManager.getInstance().initializeGa(getContext(), PrimeManager.getPrimeConfig().getGaId());
            PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaCategory,
                    "Restore Purchase", "Button Click");
            uploadInvoice(true);
        }
    }
}
