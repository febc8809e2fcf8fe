/*
 * Interface supplying a Context plus settings, network-client, Clock and preferences collaborators
 * to its users.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import android.content.Context;

public interface SharedDependencies {
    Context getContext();

    FlagSupplier getSettings();

    ServiceLogger getNetworkClient();

    Clock getAnalytics();

    SessionCallback getPreferences();
}
