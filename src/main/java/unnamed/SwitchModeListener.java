/*
 * Keeps a custom switch view in step with a RadioGroup: on each check change it turns the checked
 * button id into a position and tells the target to select it. mode, fixed at construction, picks
 * which of four switch types the target is cast to and which ids count. The selection call is
 * skipped when that position is already selected, so repeated events for the current position do
 * nothing.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.et.markets.traderecos.views.TRSwitchCompoundButton;
import com.et.reader.activities.R;
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton;
import com.et.reader.marketMood.views.PeriodicSwitchCompoundButton;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

public final class SwitchModeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0, 1 and 2 pick the first three switch types below; any other value treats the target as a
     * TRSwitchCompoundButton, and a target of another type throws ClassCastException on the first
     * change.
     */
    public final int mode;
    public final LinearLayout target;

    public SwitchModeListener(LinearLayout target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // maps the checked radio button to a position of the target switch
        int position = 1;
        switch (mode) {
            case 0: {
                CountPercentSwitchCompoundButton button = (CountPercentSwitchCompoundButton) target;
                // Two-way switch: firstBtn gives 0, any other id keeps the default 1.
                if (i == R.id.firstBtn) {
                    position = 0;
                }
                if (button.getSelectedIndex() != position) {
                    button.updateSelection(position);
                }
                break;
            }

            case 1: {
                PeriodicSwitchCompoundButton button = (PeriodicSwitchCompoundButton) target;
                // Four-way switch: firstBtn 0, secondBtn 1, thirdBtn 2, any other id 3; e.g.
                // thirdBtn selects index 2.
                if (i == R.id.firstBtn) {
                    position = 0;
                } else if (i != R.id.secondBtn) {
                    if (i == R.id.thirdBtn) {
                        position = 2;
                    } else {
                        position = 3;
                    }
                }
                if (button.getSelectedIndex() != position) {
                    button.selectIndex(position);
                }
                break;
            }

            case 2: {
                SwitchCompoundButton button = (SwitchCompoundButton) target;
                if (i == R.id.firstBtn) {
                    position = 0;
                }
                if (button.getSelectedIndex() != position) {
                    button.updateSelection(position);
                }
                break;
            }

            default: {
                TRSwitchCompoundButton button = (TRSwitchCompoundButton) target;
                // Uses radio_open instead of firstBtn: radio_open gives 0 and any other id,
                // firstBtn included, gives 1.
                if (i == R.id.radio_open) {
                    position = 0;
                }
                if (button.getSelectedIndex() != position) {
                    button.changeSelection(position);
                }
                break;
            }
        }
    }
}
