package unnamed;

import android.util.Log;

public final class CrashlyticsLogger implements lz0 {
    @Override
    public final void a(kd2 kd) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
