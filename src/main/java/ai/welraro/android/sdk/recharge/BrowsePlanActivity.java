/*
 * Shows the recharge plans of one operator and circle as swipeable tabs. start packs both IDs and
 * a title into the intent and launches the activity for a result. onCreate sets up the toolbar,
 * checks connectivity, then requests the plans through PlansApi; a successful response with header
 * status 1 becomes one PlanFragment per planList entry in a PlansPagerAdapter. Any other response
 * shows an enlarged no-plans message, and a request failure shows the network error message.
 */
package ai.welraro.android.sdk.recharge;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.internal.Validate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrowsePlanActivity extends SdkBaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    public static void start(Activity activity,
                             String operatorName,
                             int operatorId,
                             String circleName,
                             int circleId,
                             int requestCode) {
        Intent intent = new Intent(activity, BrowsePlanActivity.class);
        intent.putExtra("operator_id", operatorId);
        intent.putExtra("circle_id", circleId);
        // For example, operatorName "OpA" and circleName "North" give the toolbar title "OpA
        // (North) plans".
        intent.putExtra("title", operatorName + " (" + circleName + ") plans");
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base activity says setup should stop, no layout is set and no request is made.
        if (shouldReturnFromOnCreate()) {
            return;
        }

        setContentView(AppResources.LayoutRes.welraro_activity_browse_plan);
        Toolbar toolbar = (Toolbar) findViewById(AppResources.IdRes.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Both default to -1 when the activity is launched without start, and are still sent to
        // getPlans as they are.
        int operatorId = getIntent().getIntExtra("operator_id", -1);
        int circleId = getIntent().getIntExtra("circle_id", -1);

        viewPager = (ViewPager) findViewById(AppResources.IdRes.view_pager);
        tabLayout = (TabLayout) findViewById(AppResources.IdRes.tab_layout);
        final TextView noPlansMsg = (TextView) findViewById(AppResources.IdRes.no_plans_msg);

        // When offline, only the network error message is shown; no dialog opens and no request is
        // sent.
        if (!AndroidUtils.isNetworkAvailable(this)) {
            findViewById(AppResources.IdRes.network_error_msg).setVisibility(View.VISIBLE);
            return;
        }

        // Dismissed in both callbacks, so it never stays open after the request ends.
        final ProgressDialog dialog = UIUtils.showProgressDialog(this, "Getting plans...");
        PlansApi.getPlans(circleId, operatorId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                boolean plansShown = false;
                if (Validate.isResponseSuccessful(response)) {
                    JsonObject resObj = response.body();
                    JsonObject headerObj = resObj.get("header").getAsJsonObject();
                    // The body is read only when the header status is exactly 1; any other status
                    // falls through to the no-plans message.
                    if (headerObj.get("status").getAsInt() == 1) {
                        JsonObject bodyObj = resObj.get("body").getAsJsonObject();
                        JsonArray planList = bodyObj.get("planList").getAsJsonArray();

                        // Each planList entry becomes its own fragment and tab, in server order.
                        PlansPagerAdapter pagerAdapter = new PlansPagerAdapter(getSupportFragmentManager());
                        for (int i = 0; i < planList.size(); i++) {
                            JsonObject plan = planList.get(i).getAsJsonObject();
                            pagerAdapter.add(new PlanFragment(plan));
                        }
                        // Called once, after all fragments have been added and before the adapter
                        // is attached to the ViewPager.
                        pagerAdapter.commit();
                        viewPager.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.VISIBLE);
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setupWithViewPager(viewPager);
                        // An empty planList still counts as shown, leaving an empty pager and no
                        // message.
                        plansShown = true;
                    }
                }
                // Covers both an unsuccessful response and a header status other than 1.
                if (!plansShown) {
                    noPlansMsg.setVisibility(View.VISIBLE);
                    String firstPart = getString(AppResources.StringRes.no_plans_found_msg_part1);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(firstPart);
                    // The span is set before the second part is appended, so only the first part
                    // is drawn at twice the normal size.
                    stringBuilder.setSpan(new RelativeSizeSpan(2.0f), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append("\n\n").append(getString(AppResources.StringRes.no_plans_found_msg_part2));
                    noPlansMsg.setText(stringBuilder);
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dialog.dismiss();
                // A request failure shows the same message as the offline check, not the no-plans
                // message.
                findViewById(AppResources.IdRes.network_error_msg).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar's up arrow behaves like the back button and returns to the calling activity.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
