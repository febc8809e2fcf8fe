package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatDelegate;

import com.et.reader.fragments.SettingsFragment;
import com.et.reader.util.Utils;

import java.util.ArrayList;

/**
 * Item click of a settings popup list; kind records the role. Kind 1 (the only one constructed,
 * by SettingsClickListener) is the night mode picker of SettingsFragment: target is the fragment
 * and payload the shown labels, whose position is the stored mode (0 Off, 1 On, 2 Use Device
 * Settings, as the fragment reads PREFERENCE_KEY_NIGHT_MODE back). The pick is saved, shown in
 * the row's value text and applied, and the popup is dismissed.
 */
public final class ItemClickAction implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SettingsFragment fragment = (SettingsFragment) this.target;
        ArrayList modes = (ArrayList) this.payload;
        Utils.addIntToUserSettingsPreferences(fragment.hostContext, "PREFERENCE_KEY_NIGHT_MODE", position);
        fragment.dayNightValueText.setText((String) modes.get(position));
        if (fragment.activeDialog != null) {
            fragment.activeDialog.dismiss();
        }
        // Stored values follow Utils.DayNight: DAY, NIGHT, SYSTEM.
        if (position == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (position == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
