package com.et.reader.activities;

import ai.welraro.android.sdk.WelraroLib;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.et.reader.fragments.WelraroHomeFragment;
import com.et.reader.manager.WelraroManager;

/**
 * Entry screen for the assistant: shows WelraroHomeFragment, or hands straight over to the SDK home
 * screen when a user is already logged in.
 */
public class WelraroHomeActivity extends BaseActivity {

    Toolbar toolbar_welraro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, because the launch and toolbar code below read mContext and
        // cast it to BaseActivity.
        mContext = this;

        setContentView(R.layout.activity_welraro_home);

        openWelraroHomeOrSDKHomeFragment();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //open Welraro home fragment if not loggedin or open WelraroSDKHomeActivity if loggedin
    private void openWelraroHomeOrSDKHomeFragment() {
        // Clears the splash flag so that WelraroSDKHomeActivity.handleLocation does not take its
        // after-splash location branch when entered from here.
        WelraroManager.getInstance().setAppStartFromSplash(false);
        if (WelraroLib.isUserLoggedIn()) {
            WelraroManager.getInstance().launchWelraroSDKHomeActivity(mContext);
        }
        else {
            changeFragment(Fragment.instantiate(mContext, WelraroHomeFragment.class.getName()), getResources().getString(R.string.welraro_home_frag_tag), false, false);
        }

    }
    /**
     * The platform Toolbar argument is ignored; the support toolbar from getToolbar is configured
     * instead.
     */
    @Override
    public void setActionBar(android.widget.Toolbar toolbar) {
        handleActionBarAndToolBar();
    }
    //This method handles tool bar and action bar for Welraro
    private void handleActionBarAndToolBar()
    {
        ActionBar actionbar = ((BaseActivity) mContext).getSupportActionBar();
        if (actionbar != null) {
            actionbar.show();
            actionbar.setTitle(getResources().getString(R.string.welraro_home_title));
            actionbar.setDisplayShowTitleEnabled(true);
        }

        // Assumes getToolbar is non-null; setBackgroundColor would otherwise throw.
        toolbar_welraro = ((BaseActivity) mContext).getToolbar();

        toolbar_welraro.setBackgroundColor(Color.BLACK);

        toolbar_welraro.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishes before super so the activity is closed whatever the base back handling does.
        finish();
        super.onBackPressed();
    }
}
