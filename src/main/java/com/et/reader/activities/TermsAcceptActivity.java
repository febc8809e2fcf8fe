/*
 * Asks the user to accept or decline terms, then continues to deep link handling. Tapping accept
 * saves a DMPACCEPTED flag to shared preferences and notifies CoreManager with a callback that
 * ignores its response; tapping disagree skips both steps. Either way, the Intent stored under the
 * INTENT extra is passed to DeepLinkingManager and the activity finishes.
 */
package com.et.reader.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.et.reader.application.ETApplication;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.util.Utils;

import in.til.core.CoreManager;

public class TermsAcceptActivity extends AppCompatActivity implements View.OnClickListener {

    public void handleDMP(boolean isAccepted) {
        if (isAccepted) {
            //save flag.
            Utils.addBooleanToSharedPref(TermsAcceptActivity.this, "DMPACCEPTED", true);

            //inform the core SDK once the terms are accepted
            CoreManager.getInstance().onDmpAccepted(ETApplication.getInstance(), response -> {
            });
        }
        // Runs on both paths, so declining still moves the user on.
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(this, (Intent) getIntent().getParcelableExtra("INTENT"));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accept:
                handleDMP(true);
                break;
            case R.id.disagree:
                handleDMP(false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_accept);
        findViewById(R.id.accept).setOnClickListener(this);
        findViewById(R.id.disagree).setOnClickListener(this);
    }
}
