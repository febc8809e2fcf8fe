/*
 * Callback that fills a Bundle with signal values captured at construction. Carrier and the
 * counters go at the top level. Network state and metering go into a nested device/network bundle,
 * which is created only when missing.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeviceNetworkSignals implements ResultCallback13 {
   public final String carrier;
   public final boolean activeNetworkMetered;
   public final int activeNetworkState;
   public final int cnt;
   public final int pt;
   public final int gnt;

   public DeviceNetworkSignals(String carrier, int cnt, int gnt, int pt, boolean activeNetworkMetered, int activeNetworkState) {
      this.carrier = carrier;
      this.cnt = cnt;
      this.gnt = gnt;
      this.pt = pt;
      this.activeNetworkMetered = activeNetworkMetered;
      this.activeNetworkState = activeNetworkState;
   }

   @Override
   public final void onResult(Object result) {
      // The result must be a Bundle; any other type throws ClassCastException here.
      Bundle bundle = (Bundle) result;
      String carrier = this.carrier;
      // A null or empty carrier leaves the key out rather than storing an empty string.
      if (!TextUtils.isEmpty(carrier)) bundle.putString("carrier", carrier);
      int cnt = this.cnt;
      boolean hasCnt;
      // -2 means the count is absent, so "cnt" is not written; any other value, including -1 or 0,
      // is stored.
      if (cnt == -2) {
         hasCnt = false;
      } else {
         hasCnt = true;
      }

      if (hasCnt) {
         bundle.putInt("cnt", cnt);
      }

      bundle.putInt("gnt", this.gnt);
      bundle.putInt("pt", this.pt);
      // Reusing an existing device bundle keeps keys other callers put there, and the same holds
      // for network below.
      Bundle device = bundle.getBundle("device") != null ? bundle.getBundle("device") : new Bundle();
      bundle.putBundle("device", device);
      Bundle network = device.getBundle("network") != null ? device.getBundle("network") : new Bundle();
      device.putBundle("network", network);
      network.putInt("active_network_state", this.activeNetworkState);
      network.putBoolean("active_network_metered", this.activeNetworkMetered);
   }
}
