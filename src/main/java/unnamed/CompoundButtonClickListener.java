/*
 * Click handler that sets the button's selected exchange and then calls updateSelection: action 0
 * selects exchange 0, and any other action value selects exchange 1.
 */
package unnamed;

import android.view.View;

import com.et.reader.views.NseBseCompoundButton;

public final class CompoundButtonClickListener implements View.OnClickListener {
    public final int action;
    public final NseBseCompoundButton button;

    public CompoundButtonClickListener(final NseBseCompoundButton button, final int action) {
        this.action = action;
        this.button = button;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                button.selectedExchange = 0;
                button.updateSelection();
                return;
            default:
                button.selectedExchange = 1;
                button.updateSelection();
        }
    }
}
