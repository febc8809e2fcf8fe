/*
 * Collects what an analytics client starts from: the application context, an optional instance id
 * and, when init parameters are given, their collection flag, timestamp, name and a default read
 * from their bundle.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;


public final class AnalyticsConfig {
    public final Context appContext;
    public final Long appInstanceId;
    public Boolean defaultCollectionEnabled;
    public MeasurementInitParams settings;
    public String settingsName;
    public long settingsTimestamp;
    public boolean collectionEnabled = true;

    public AnalyticsConfig(Context context, MeasurementInitParams zzddVar, Long l) {
        AppUtils.checkNotNullReference(context);
        // Only the application context is stored; the context passed in is not kept.
        Context applicationContext = context.getApplicationContext();
        AppUtils.checkNotNullReference(applicationContext);
        this.appContext = applicationContext;
        this.appInstanceId = l;
        if (zzddVar != null) {
            this.settings = zzddVar;
            this.collectionEnabled = zzddVar.c;
            this.settingsTimestamp = zzddVar.b;
            this.settingsName = zzddVar.e;
            BaseBundle baseBundle = zzddVar.d;
            // This stays null when there are no parameters or no bundle; a bundle that lacks the
            // key yields true.
            if (baseBundle != null) {
                this.defaultCollectionEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
