/*
 * Handles two settings rows through one listener whose position picks the action. Position 0 shows
 * the saved night-mode choice and opens a modal list popup with the available modes, anchored to
 * the night mode row; every other position logs a passkeys analytics event and opens the passkey
 * list screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.ListPopupWindow;

import com.et.reader.activities.BaseActivity;
import com.et.reader.adapter.NightModeAdapter;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.GaModel;
import com.et.reader.fragments.SettingsFragment;
import com.et.reader.fragments.passkey.PasskeyListFragment;
import com.et.reader.models.GADimensions;

import java.util.ArrayList;

public final class SettingsClickListener implements View.OnClickListener {
    public final int position;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingsFragment fragment = this.fragment;
        switch (position) {
            case 0:
                // night mode picker anchored to the night mode row, half the screen wide
                int nightMode = AppUtils.getIntPreference(fragment.hostContext,
                        "PREFERENCE_KEY_NIGHT_MODE", AppUtilities.getDefaultNightMode());
                // List order fixes what the stored int means: 0 is Off, 1 is On and 2 is device
                // settings; the stored index is used directly and must be below the list size, so
                // 2 fits only on Android 10 and above.
                ArrayList<String> modes = new ArrayList<>();
                modes.add("Off");
                modes.add("On");
                if (com.et.reader.util.Utils.isAndroid10AndAbove()) {
                    modes.add("Use Device Settings");
                }
                fragment.dayNightValueText.setText(modes.get(nightMode));
                // Kept in fragment.activeDialog so the fragment holds the popup that is showing.
                fragment.activeDialog = new ListPopupWindow(fragment.hostContext);
                fragment.activeDialog.setModal(true);
                fragment.activeDialog.setAdapter(new NightModeAdapter(fragment.hostContext, modes, nightMode));
                fragment.activeDialog.setAnchorView(fragment.nightModeLayout);
                int windowWidth = ((WindowManager) fragment.hostContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                // Example: a 1080-pixel-wide display gives a 540-pixel popup.
                fragment.activeDialog.setWidth(windowWidth / 2);
                fragment.activeDialog.show();
                // The popup's list view exists only after show(), so the item listener is attached
                // afterwards and receives the same modes list for mapping positions to labels.
                if (fragment.activeDialog.getListView() != null)
                    fragment.activeDialog.getListView().setOnItemClickListener(new ItemClickAction(1, fragment, modes));
                break;
            default:
                GaModel gaEvent = new GaModel("settings", "passkeys_click", "", GADimensions.getCommonGADimension(false), AnalyticsUtil.getSeldeLixProperties(""), null, null, null);
                AnalyticsTracker2.dispatch(gaEvent, AnalyticsTarget.GA_SELDELIX);
                // The host context must be a BaseActivity, or the cast below throws
                // ClassCastException.
                PasskeyListFragment passkeyListFragment = new PasskeyListFragment();
                ((BaseActivity) fragment.hostContext).changeFragment(passkeyListFragment);
        }
    }
}
