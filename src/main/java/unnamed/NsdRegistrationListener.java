/*
 * Receives the outcome of a network service discovery registration and reports the stored failure
 * message through NsdFailureReporter. It reports when registration fails or when the service is
 * confirmed under a different name. Unregistration callbacks only null-check their argument.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    /**
     * Expected name; onServiceRegistered compares it with the name the system confirms.
     */
    public final String serviceName;
    public final String failureMessage;

    public NsdRegistrationListener(String str, String str2) {
        this.serviceName = str;
        this.failureMessage = str2;
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        // getClass() is a null check: null service info throws NullPointerException before
        // anything is reported.
        nsdServiceInfo.getClass();
        NsdFailureReporter.report(this.failureMessage);
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        // The system may rename the service on conflict; treat that as a failure.
        if (!this.serviceName.equals(nsdServiceInfo.getServiceName())) {
            NsdFailureReporter.report(this.failureMessage);
        }
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        nsdServiceInfo.getClass();
    }
}
