/*
 * Reports whether a work spec has a network, and exposes network state for given constraints as a
 * flow built from a ge4 block whose buffer suspends producers when full.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityFlowSource implements y32
{
    public final ConnectivityManager connectivityManager;
    
    public ConnectivityFlowSource(final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
    
    @Override
    public final boolean hasNetwork(final gee workSpec) {
        // True when workSpec.j.a() returns a non-null value.
        return workSpec.j.a() != null;
    }
    
    @Override
    public final j91 observeNetworkState(final q42 constraints) {
        constraints.getClass();
        final ge4 block = new ge4(constraints, this, null, 29);
        return new j91(block, kotlin.coroutines.g.a, -2, BufferOverflow.SUSPEND);
    }
}
