/*
 * Network state tracking built on CampaignController. It keeps the context, a connectivity
 * tracker, timing state and the telephony service, and leaves listener public for callers to set.
 * A static table maps each NetworkInfo.DetailedState to a coarser ConnectionState.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkListener;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.google.android.gms.ads.internal.util.zzj;

public final class NetworkStateTracker extends CampaignController {
  /**
   * Keyed by enum ordinal, so lookups must pass state.ordinal(), and a key not put here makes get
   * return null. CONNECTED maps to CONNECTED. Authenticating, connecting, obtaining an IP, captive
   * portal check and verifying a poor link map to CONNECTING. Disconnecting maps to DISCONNECTING.
   * Blocked, disconnected, failed, idle and scanning map to DISCONNECTED. Suspended maps to
   * SUSPENDED.
   */
  public static final SparseArray STATE_MAP = new SparseArray<>();
  public NetworkListener listener;
  public final Context context;
  public final ConnectivityTracker connectivityTracker;
  public final TimingState timingState;
  public final TelephonyManager telephonyManager;

  static {
    STATE_MAP.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
    STATE_MAP.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
    STATE_MAP.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
    STATE_MAP.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
    STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
    STATE_MAP.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
    STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
    STATE_MAP.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
    STATE_MAP.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
    STATE_MAP.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
    STATE_MAP.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
    STATE_MAP.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
    STATE_MAP.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
  }

  public NetworkStateTracker(Context context, ConnectivityTracker connectivityTracker, TimingState timingState, EventObserver observer, zzj handler) {
    super(observer, handler);
    this.context = context;
    this.connectivityTracker = connectivityTracker;
    this.timingState = timingState;
    // "phone" is Context.TELEPHONY_SERVICE, fetched once at construction.
    this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
  }

}
