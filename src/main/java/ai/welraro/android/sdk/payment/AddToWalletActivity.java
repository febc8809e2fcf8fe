/*
 * Screen with two tabs in a ViewPager, add money and history, linked to a TabLayout that logs an
 * analytics event for each tab tap. The starting tab comes from the launching intent: a deep-link
 * host if present, otherwise an int extra. While the activity is resumed, a local broadcast
 * receiver listens for wallet updates and calls refreshWallet, which makes the pager revisit its
 * fragments so the add-money fragment refreshes its content in place. A RESULT_OK from any
 * activity started here finishes this screen.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.internal.Validate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

public class AddToWalletActivity extends SdkBaseActivity {

    /**
     * Opens this screen on the given tab: 0 for add money, 1 for history, matching the pager's
     * order.
     */
    static void start(Context context, int position) {
        Intent intent = new Intent(context, AddToWalletActivity.class);
        intent.putExtra("intent_extra_tab_position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On an early return nothing below runs: no layout, no store initialisation. The
        // receiver is registered in onResume.
        if (shouldReturnFromOnCreate()) return;
        setContentView(R.layout.welraro_activity_add_money_wallet);

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        viewPager.setAdapter(new WalletPagerAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // no-op
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the history fragment; the keyboard is hidden when moving to it.
                if (position == 1) {
                    UIUtils.hideKeyboard(toolbar);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // no-op
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match the pager order; other positions log nothing.
                switch (tab.getPosition()) {
                    case 0:
                        AnalyticUtils.logWalletActivityEvent(
                                "Add_Money_Tab_Tapped");
                        break;

                    case 1:
                        AnalyticUtils.logWalletActivityEvent(
                                "History_Tab_Tapped");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // no-op
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // no-op
            }
        });
        // Defaults to the add-money tab.
        int position = 0;
        if (getIntent() != null) {
            // A data URI with a non-empty host takes priority over the extra.
            if (getIntent().getData() != null
                    && Validate.notNullNonEmpty(getIntent().getData().getHost())) {

                String host = getIntent().getData().getHost();
                // matches needs the whole host to fit the pattern, so only a host of exactly
                // wallet opens tab 0; any other host, such as walletx, opens history.
                position = host.matches("wallet") ? 0 : 1;
            } else {
                position = getIntent().getIntExtra("intent_extra_tab_position", 0);
            }
        }
        // Passing false jumps straight to the page with no scroll animation.
        viewPager.setCurrentItem(position, false);

        // Shows a short notice when wallet information is not available, but the screen still
        // opens.
        if (!WelraroLib.isWalletInformationAvailable()) {
            Toast.makeText(this, R.string.welraro_fetch_balance_failed,
                    Toast.LENGTH_SHORT).show();
        }
        LocalFileStore.initialize();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so updates are received only while the screen is
        // resumed.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(statusReceiver, new IntentFilter("intent_filter_action_wallet_update"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity started from here that returns RESULT_OK closes this screen as well; other
        // result codes keep it open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    private class WalletPagerAdapter extends FragmentStatePagerAdapter {

        WalletPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment; FragmentStatePagerAdapter calls this only when it
            // needs a fragment for a page.
            return position == 0 ? AddMoneyFragment.newInstance() : HistoryFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? getString(R.string.welraro_add_money_text) :
                    getString(R.string.welraro_history);
        }

        @Override
        public int getItemPosition(Object object) {
            // notifyDataSetChanged calls this for each live fragment, and the add-money fragment
            // is refreshed here as a side effect. Returning the inherited result keeps the
            // existing fragments instead of recreating them.
            if (object instanceof AddMoneyFragment) {
                ((AddMoneyFragment) object).refreshContent();
            }

            return super.getItemPosition(object);
        }
    }

    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshWallet();
        }
    };

    /**
     * Triggers getItemPosition on each current page through notifyDataSetChanged.
     */
    public void refreshWallet() {
        ((ViewPager) findViewById(R.id.view_pager)).getAdapter().notifyDataSetChanged();
    }
}
