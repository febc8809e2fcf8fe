/*
 * On any broadcast, loads the player state and, when it passes either test below, sends command 4
 * with argument 2 to the service; mode 0 and every other mode act alike.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.et.reader.framework.ETMarketRadioService;

public final class MarketRadioReceiver extends BroadcastReceiver {
    public final ETMarketRadioService service;
    public final int mode;

    public MarketRadioReceiver(ETMarketRadioService p0, int p1) {
        super();

        this.mode = p1;
        this.service = p0;
    }

    @Override
    public final void onReceive(Context c, Intent intent) {

        switch (mode) {
            case 0: {
                // The state is loaded once per test, and either isValueSix being true or a value
                // of 3 is enough.
                if (HpkeConfig.loadPlayerState(c).isValueSix() || HpkeConfig.loadPlayerState(c).value == 3) {
                    PlayerCommands.sendCommandWithArg(this.service, 4, 2);
                }
                return;
            }
            default: {
                if (HpkeConfig.loadPlayerState(c).isValueSix() || HpkeConfig.loadPlayerState(c).value == 3) {
                    PlayerCommands.sendCommandWithArg(this.service, 4, 2);
                }
                return;
            }
        }

    }
}
