/*
 * Shows the user's transaction list under a black toolbar titled from a string resource.
 * WelraroTransactionDetailView builds the list asynchronously and reports back through
 * TransactionBindListener, and either outcome hides the progress bar and adds the view it returns
 * to the container.
 */
package com.et.reader.activities;

import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.views.WelraroTransactionDetailView;

public class WelraroTransactionDetailActivity extends BaseActivity {

    LinearLayout welraro_transaction_container;
     ProgressBar pb_welraro_trans_detail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welraro_transaction_detail);
        setActionBar();
        initTransactionUI();
        setGAScreen();
    }

    private void setActionBar() {
        String Title = getResources().getString(R.string.welraro_transaction);
        Toolbar toolbar = getToolbar();
        // Removes any views added to the toolbar earlier, so only the title and back button
        // remain.
        toolbar.removeAllViews();

        ActionBar actionbar = ((BaseActivity) mContext).getSupportActionBar();
        if (actionbar != null) {
            actionbar.show();
            actionbar.setTitle(Title);
            actionbar.setDisplayShowTitleEnabled(true);
            // The back button is enabled only when an action bar exists.
            setToolbarBackButtonEnabled(true);
        }
        toolbar.setBackgroundColor(Color.BLACK);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void initTransactionUI(){

        welraro_transaction_container = (LinearLayout) findViewById(R.id.welraro_transaction_container);
        pb_welraro_trans_detail=(ProgressBar)findViewById(R.id.pb_welraro_trans_detail);

        WelraroTransactionDetailView view = new WelraroTransactionDetailView(mContext);
        // Stays visible until one of the listener callbacks hides it.
        pb_welraro_trans_detail.setVisibility(View.VISIBLE);
        // Both callbacks do the same work, because the detail view returns a view to show on
        // failure as well as on success.
        view.initView(new TransactionBindListener() {
            @Override
            public void onTransactionBindSuccess(View view) {
                pb_welraro_trans_detail.setVisibility(View.GONE);
                welraro_transaction_container.addView(view);
            }

            @Override
            public void onTransactionBindFail(View view) {
                pb_welraro_trans_detail.setVisibility(View.GONE);
                welraro_transaction_container.addView(view);
            }
        });

    }


    /**
     * Lets the detail view hand its bound view back to this activity, whether binding succeeded or
     * failed.
     */
    public interface TransactionBindListener{

        void onTransactionBindSuccess(View view);
        void onTransactionBindFail(View view);
    }

    private void setGAScreen(){
        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("/personal assistant/my transactions");


    }
}
