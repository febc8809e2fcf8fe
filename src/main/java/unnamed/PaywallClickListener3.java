/*
 * Click listener that asks the host's player holder for its current PlaybackListener and calls
 * onStalled on it.
 */
package unnamed;

import android.view.View;

import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet;

public final class PaywallClickListener3 implements View.OnClickListener {
    public final int kind;
    public final SheetContentState host;

    public PaywallClickListener3(SheetContentState host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SheetContentState host = this.host;
        // Both branches act the same way, so every kind value ends in onStalled; a null control
        // means the click does nothing.
        switch (kind) {
            case 0:
                FreeTrialPaywallBottomSheet.Companion companion = FreeTrialPaywallBottomSheet.Companion;
                PlaybackListener listener = host.playerHolder.getControl();
                if (listener != null) {
                    listener.onStalled();
                }
                break;
            default:
                listener = host.playerHolder.getControl();
                if (listener != null) {
                    listener.onStalled();
                }
                break;
        }
    }
}
