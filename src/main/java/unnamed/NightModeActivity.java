/*
 * Activity base that, for kind 1, adds a back-press callback, handles up navigation itself and
 * reapplies the night-mode theme after each configuration change. The constructor always sets kind
 * to 1, so the default branches only forward to the superclass. applyNightModeTheme picks mode 2
 * when the SDK reports night mode and mode 1 otherwise, and sets it only when it differs. It then
 * sets the decor view's light status bar flag for day or clears it for night.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;

public abstract class NightModeActivity extends ActivityBase {
    public final int kind;

    public NightModeActivity() {
        super();
        this.kind = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.kind) {
            case 1:
                super.onCreate(savedInstanceState);
                this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 5));
                return;
            default:
                super.onCreate(savedInstanceState);
                return;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        switch (this.kind) {
            case 1:
                // When the fragment manager's I() is above zero, W() is called on it; otherwise
                // the activity finishes. Either way true is returned.
                if (this.getSupportFragmentManager().I() > 0) {
                    this.getSupportFragmentManager().W();
                } else {
                    this.finish();
                }
                return true;
            default:
                return super.onSupportNavigateUp();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        switch (this.kind) {
            case 1:
                super.onConfigurationChanged(newConfig);
                // Runs only after the superclass has handled the new configuration.
                this.applyNightModeTheme();
                return;
            default:
                super.onConfigurationChanged(newConfig);
                return;
        }
    }

    public void applyNightModeTheme() {
        try {
            Context appContext = this.getApplicationContext();
            if (!TradeRecoSdk.isNightMode(appContext)) {
                // The mode is set only when it differs from NightModeManager.nightMode, so
                // repeated configuration changes cause no redundant updates.
                if (NightModeManager.nightMode != 1) {
                    NightModeManager.setNightMode(1);
                }
            } else {
                if (NightModeManager.nightMode != 2) {
                    NightModeManager.setNightMode(2);
                }
            }

            // 0x2000 is the light status bar flag.
            View decorView = this.getWindow().getDecorView();
            // 8192 is 0x2000 and -8193 is its complement, so night mode clears only that bit,
            // while day mode replaces all flags with that bit alone.
            decorView.setSystemUiVisibility(TradeRecoSdk.isNightMode(this) ? decorView.getSystemUiVisibility() & -8193 : 8192);
        } catch (Exception e) {
            // If the SDK check throws, the system uiMode decides: masked with 48, a value of 32
            // means night and gives mode 2; anything else gives mode 1.
            if ((this.getResources().getConfiguration().uiMode & 48) != 32) {
                NightModeManager.setNightMode(1);
            } else {
                NightModeManager.setNightMode(2);
            }

            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(TradeRecoSdk.isNightMode(this) ? decorView.getSystemUiVisibility() & -8193 : 8192);
        }

    }
}
