package unnamed;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The player's shared bandwidth meter: media3's DefaultBandwidthMeter seeded with the initial
 * estimates of the given map (network type to bits per second). It is the transfer listener of the
 * player's data sources, so every download feeds the estimate and the byte count.
 */
public final class DataCache implements TransferListener {
    public final Context context;
    public final DefaultBandwidthMeter meter;
    public volatile long bytesTransferred;

    public DataCache(Context context, HashMap initialEstimates) {
        this.context = context != null ? context : TrackingUtils.getApplicationContext();
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(this.context);
        if (initialEstimates != null) {
            Iterator iterator = initialEstimates.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                builder.setInitialBitrateEstimate((Integer) entry.getKey(), (Long) entry.getValue());
            }
        }
        this.meter = builder.build();
    }

    /** Estimated bandwidth in bits per second. */
    public long getBandwidth() {
        return this.meter.getBitrateEstimate();
    }

    /** The current network as the names the ad settings switch on ("WIFI", "4G", "5G_SA", ...). */
    public String getNetworkType() {
        switch (NetworkTypeObserver.getInstance(this.context).getNetworkType()) {
            case C.NETWORK_TYPE_OFFLINE:
                return "OFFLINE";
            case C.NETWORK_TYPE_WIFI:
                return "WIFI";
            case C.NETWORK_TYPE_2G:
                return "2G";
            case C.NETWORK_TYPE_3G:
                return "3G";
            case C.NETWORK_TYPE_4G:
                return "4G";
            case C.NETWORK_TYPE_5G_SA:
                return "5G_SA";
            case C.NETWORK_TYPE_5G_NSA:
                return "5G_NSA";
            case C.NETWORK_TYPE_ETHERNET:
                return "ETHERNET";
            case C.NETWORK_TYPE_CELLULAR_UNKNOWN:
                return "CELLULAR_UNKNOWN";
            case C.NETWORK_TYPE_OTHER:
                return "OTHER";
            default:
                return "UNKNOWN";
        }
    }

    /** Bytes the player's data sources have read so far. */
    public long getCachedSize() {
        return this.bytesTransferred;
    }

    /** Network and estimate in one line, e.g. "4G 2500kbps". */
    public String getTrackInfo() {
        return getNetworkType() + " " + (getBandwidth() / 1000L) + "kbps";
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        this.meter.onTransferInitializing(source, dataSpec, isNetwork);
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        this.meter.onTransferStart(source, dataSpec, isNetwork);
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        synchronized (this) {
            this.bytesTransferred += bytesTransferred;
        }
        this.meter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        this.meter.onTransferEnd(source, dataSpec, isNetwork);
    }
}
