/*
 * Passes a measurement-manager object to the superclass: i equal to 1 looks it up through
 * getSystemService with the t95 helpers, and any other value uses MeasurementManager.get.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class AdServicesMeasurement extends et7 {
    public AdServicesMeasurement(Context context, int i) {
        super(i == 1 ? t95.c(context.getSystemService(t95.l())) : MeasurementManager.get(context));
    }
}
