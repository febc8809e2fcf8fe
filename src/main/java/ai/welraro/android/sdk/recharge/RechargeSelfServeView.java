/*
 * Hosts the recharge screen: a list whose first row is the recharge request form, followed by past
 * transactions once they load. init() builds the list and starts an asynchronous transaction
 * fetch. If the fetch fails or returns nothing usable, the form's phone is prefilled from the
 * cached user. Results from contact picking and plan browsing arrive through activityResult(), are
 * stored in fields, and are applied only when resume() runs. The host therefore must call
 * activityResult() first and resume() afterwards.
 */
package ai.welraro.android.sdk.recharge;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.Callback;
import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.data.model.User;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.IOUtils;
import ai.welraro.android.sdk.internal.Validate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.Keep;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@Keep
public final class RechargeSelfServeView extends LinearLayout {

    /**
     * Filled from array resources in onFinishInflate, so they stay null if this view is built in
     * code rather than inflated from XML.
     */
    public String[] circleNames;
    public String[] operatorNames;

    private RecyclerView recyclerView;
    private RechargeAdapter rechargeAdapter;

    /**
     * Set by activityResult and consumed once by resume(), which applies the stored Intent and
     * then clears the flag.
     */
    private boolean setPhoneOnResume;
    private boolean setSelectedPlanOnResume;

    /**
     * The host must pass these codes back unchanged to activityResult, which acts on the contact
     * and plan codes.
     */
    static final int REQUEST_CODE_PICK_CONTACT = 1;
    static final int REQUEST_CODE_BROWSE_PLAN = 2;
    static final int REQUEST_CODE_PAYMENT = 3;

    public RechargeSelfServeView(Context context) {
        super(context);
    }

    public RechargeSelfServeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RechargeSelfServeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        operatorNames = getResources().getStringArray(AppResources.ArrayRes.operator_name);
        circleNames = getResources().getStringArray(AppResources.ArrayRes.circle_name);
    }

    /**
     * Must run once before the view is used, because the adapter and recycler it creates are read
     * by setPhone, the callback and the result handlers.
     */
    public void init(final int serviceType) {

        // attachToRoot is true, so the layout's children are added to this view and the returned
        // view is this view itself.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.view_recharge_self_serve, this, true);

        recyclerView = (RecyclerView) view.findViewById(AppResources.IdRes.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        List<ListItem> items = new ArrayList<>();
        // The list starts with a single request item; the transactions fetched below are handed to
        // the adapter separately.
        items.add(new RechargeRequest(serviceType));

        rechargeAdapter = new RechargeAdapter(items, callback);
        recyclerView.setAdapter(rechargeAdapter);

        // The fetch runs asynchronously, so only the request item shows until it returns. An
        // unsuccessful response, an empty list or a list of only in-progress entries all end in
        // fallback().
        ApiClient.service(BaseValidate.class).getTransactions("1,2", "smartapp").enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response != null && response.isSuccessful()) {
                    List<Transaction> transactions = IOUtils.getTransactionsFromResponse(response);
                    if (transactions != null && !transactions.isEmpty()) {
                        // Only transactions that are not in progress are shown
                        List<Transaction> completedTransactions = new ArrayList<Transaction>();
                        for (Transaction transaction : transactions) {
                            if (!transaction.isInProgress()) {
                                completedTransactions.add(transaction);
                            }
                        }
                        if (!completedTransactions.isEmpty()) {
                            rechargeAdapter.setTransactions(completedTransactions);
                            return;
                        }
                    }
                }
                fallback();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                fallback();
            }

            // Clears any earlier transactions and, when a user is cached, prefills the request's
            // phone with that user's number.
            private void fallback() {
                rechargeAdapter.clearTransactions();
                User user = WelraroCache.INSTANCE.getUser();
                if (user != null) {
                    setPhone(user.getPhone());
                }
            }
        });
    }

    /**
     * Passed to the adapter: a success scrolls the list back to its first item whatever view is
     * given, and failures are ignored.
     */
    private Callback<View> callback = new Callback<View>() {
        @Override
        public void success(View result) {
            scrollToTop(result);
        }

        @Override
        public void failure(WelraroException exception) {

        }

        public void scrollToTop(View v) {
            recyclerView.smoothScrollToPosition(0);
        }
    };

    /**
     * Reads the adapter's current request, changes only its phone and hands it back through
     * setRequest.
     */
    private void setPhone(String phone) {
        RechargeRequest rechargeRequest = rechargeAdapter.getRequest();
        rechargeRequest.phone = phone;
        rechargeAdapter.setRequest(rechargeRequest);
    }

    /**
     * Intent from the last OK result, kept only until the next resume().
     */
    private Intent data;

    /**
     * Meant to be forwarded from the host's onActivityResult, and it only records the result.
     * Non-OK results are ignored and leave any pending flags as they were. A second OK result
     * before resume() replaces the stored Intent, so both flags would then read the newer one.
     */
    public void activityResult(final int requestCode, final int resultCode, final Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            // The result is applied later in resume()
            this.data = data;

            switch (requestCode) {
                case REQUEST_CODE_PICK_CONTACT:
                    setPhoneOnResume = true;
                    break;

                case REQUEST_CODE_BROWSE_PLAN:
                    setSelectedPlanOnResume = true;
                    break;
            }
        }
    }

    /**
     * Applies pending results in a fixed order, phone first and then plan. It then drops the
     * Intent, so a later resume() without a new result does nothing.
     */
    public void resume() {
        if (setPhoneOnResume) {
            getPhoneNumberFromUri(data);
            setPhoneOnResume = false;
        }

        if (setSelectedPlanOnResume) {
            onPlanSelected(data);
            setSelectedPlanOnResume = false;
        }
        data = null;
    }

    /**
     * Queries the picked contact URI for its number column, normalises the number and stores it
     * through setPhone. A missing contacts permission surfaces as SecurityException and is only
     * logged. The cursor is closed on every path.
     */
    private String getPhoneNumberFromUri(Intent data) {
        Cursor c = null;
        try {
            Uri uri = data.getData();

            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone.NUMBER
            };
            c = getContext().getContentResolver().query(uri, projection, null, null, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();

                int phoneColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                if (!c.isNull(phoneColumnIndex)) {
                    // Whitespace goes first and then, below, every non-digit; for example "+91
                    // 12345 67890" becomes "911234567890".
                    String phone = c.getString(phoneColumnIndex).trim().replaceAll("\\s", "");
                    if (!TextUtils.isEmpty(phone)) {
                        phone = phone.replaceAll("[^0-9]", "");
                        // Numbers of 10 or more digits keep their last 10, so "911234567890"
                        // becomes "1234567890". Shorter numbers are kept whole.
                        if (phone.length() >= 10) {
                            phone = phone.substring(phone.length() - 10, phone.length());
                        }
                        setPhone(phone);
                    }
                }
            }
        } catch (SecurityException e) {
            AnalyticUtils.logException(e);
        } finally {
            if (c != null)
                c.close();
        }
        return null;
    }

    /**
     * Copies the plan chosen on the browse screen from the Intent's extras into the request and
     * marks it selected and complete. Missing int extras come back as -1 for the ids and 0 for
     * validity and amount, so a missing validity is stored as "0".
     */
    private void onPlanSelected(final Intent data) {
        RechargeRequest rechargeRequest = rechargeAdapter.getRequest();
        rechargeRequest.planId = data.getIntExtra("planId", -1);
        rechargeRequest.planCategory = data.getStringExtra("plan_category");
        rechargeRequest.categoryId = data.getIntExtra("categoryId", -1);
        rechargeRequest.planName = data.getStringExtra("plan_name");
        rechargeRequest.validity = String.valueOf(data.getIntExtra("validity", 0));
        rechargeRequest.planSelected = true;
        rechargeRequest.amount = data.getIntExtra("amount", 0);
        rechargeRequest.circle = data.getStringExtra("circle");
        rechargeRequest.operator = data.getStringExtra("operator");
        rechargeRequest.detailsComplete = true;

        // The display name is replaced only by a non-empty plan name, so an earlier display name
        // survives an empty extra.
        if (Validate.notNullNonEmpty(data.getStringExtra("plan_name"))) {
            rechargeRequest.planDisplayName = data.getStringExtra("plan_name");
        }

        rechargeAdapter.setRequest(rechargeRequest);
    }

}
