/*
 * MediaSourceLoaderLibraryKinds: the modes 2 and 3 of MediaSourceLoader, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds
 * (kotlinx-serialization's JsonConfiguration text, the Play services availability client).
 * Moved here unchanged from MediaSourceLoader; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.common.MediaItem;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfqu;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays one of two roles chosen by the constructor, held in type: mode 2 is a fixed set of
 * settings that toString prints, and mode 3 is a client that sends one request when it connects
 * and then disconnects. The Object fields hold different things in each mode, so each cast below
 * only holds in its own mode.
 */
public final class MediaSourceLoaderLibraryKinds implements ConnectionCallbacks, ConnectionFailedListener {

    /**
     * This is 2 or 3, set once by the constructor. Only toString reads it, and only mode 2 gets
     * the custom text.
     */
    public final int type;
    /**
     * Holds the discriminator text in mode 2 and the AppInfoProto in mode 3.
     */
    public final Object config;
    /**
     * Holds the indent string in mode 2 and the AvailabilityClient in mode 3.
     */
    public final Object context;
    public boolean hasPlaceholder;
    public boolean connected;
    /**
     * Holds the SerializationMode in mode 2. In mode 3 it is the monitor that guards connected and
     * the client.
     */
    public Object lock;

    /**
     * Mode 2 stores fixed values in the shared fields; toString reads them back.
     */
    public MediaSourceLoaderLibraryKinds() {
        this.type = 2;
        this.connected = true;
        this.hasPlaceholder = true;
        this.context = "    ";
        this.config = "type";
        this.lock = SerializationMode.POLYMORPHIC;
    }

    /**
     * Mode 3 passes this object to the client as both its connection callbacks and its failure
     * listener. connected starts false, so the first onConnected sends the request.
     */
    public MediaSourceLoaderLibraryKinds(Context context, Looper looper, AppInfoProto appInfoProto) {
        this.type = 3;
        this.lock = new Object();
        this.hasPlaceholder = false;
        this.connected = false;
        this.config = appInfoProto;
        this.context = new AvailabilityClient(context, looper, this, this, 12800000);
    }

    public final void disconnect2() {
        synchronized (this.lock) {
            // Disconnects only while the client is connected or still connecting. This method
            // expects mode 3, because it casts context to the client.
            if (((AvailabilityClient) this.context).isConnected() || ((AvailabilityClient) this.context).isConnecting()) {
                ((AvailabilityClient) this.context).disconnect();
            }
            // Flushes this thread's pending Binder commands to the kernel, still while holding the
            // lock.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // The flag makes the request go out at most once, even if onConnected is called again.
            if (!this.connected) {
                this.connected = true;
                try {
                    // Wraps the proto's bytes in a request with first argument 1, writes it into a
                    // parcel and transacts it with code 2.
                    BaseServiceStub service = (GmsServiceStub) ((AvailabilityClient) this.context).getService();
                    zzfqu request = new zzfqu(1, ((AppInfoProto) this.config).toByteArray());
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils2.writeParcelable(parcel, request);
                    service.transact(2, parcel);
                } catch (Exception e) {
                    // Failures are ignored; the client is disconnected either way
                } catch (Throwable th) {
                    // An Error or other non-Exception throwable still disconnects the client
                    // before it is rethrown.
                    disconnect2();
                    throw th;
                }
                // Reached after a send that succeeds or fails with an Exception, so each of those
                // paths ends disconnected.
                disconnect2();
            }
        }
    }

    /**
     * Does nothing, so a suspended connection is not retried.
     */
    @Override
    public final void onConnectionSuspended(int i) {
    }

    /**
     * Does nothing, so a failed connection never sends.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public final String toString() {
        // The text is built from the mode 2 fields. explicitNulls comes from hasPlaceholder, the
        // indent from context, classDiscriminator from config, useAlternativeNames from connected
        // and classDiscriminatorMode from lock. All other settings are printed as fixed values.
        switch (this.type) {
            case 2:
                return "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=false, isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" + this.hasPlaceholder + ", prettyPrintIndent='" + ((String) this.context) + "', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='" + ((String) this.config) + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.connected + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + ((SerializationMode) this.lock) + ")";
            default:
                return super.toString();
        }
    }
}
