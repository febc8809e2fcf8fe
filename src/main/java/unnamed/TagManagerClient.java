/*
 * Extends ws9 with a zzbu parent and adds started, ready and volatile stopped flags, plus one
 * static pendingLogs list shared by every instance.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbu;

import java.util.ArrayList;

public final class TagManagerClient extends ws9 {
    public static ArrayList pendingLogs;
    public boolean ready;
    public boolean started;
    public volatile boolean stopped;
    static {
        TagManagerClient.pendingLogs = new ArrayList<>();
    }

    public TagManagerClient(zzbu parent) {
        super(parent);
    }
}
