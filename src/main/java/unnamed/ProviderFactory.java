/*
 * Dagger factory whose get chooses its product by kind, reading the stored value from source. Kind
 * 0 builds through ContainerHelper from a FirebaseApp; any other kind wraps a Context in a new
 * ContextHolder.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final CollectionInfoWrapper source;

    public ProviderFactory(CollectionInfoWrapper collectionInfoWrapper, int i) {
        this.kind = i;
        this.source = collectionInfoWrapper;
    }

    @Override
    public final Object get() {
        final int n = this.kind;
        final CollectionInfoWrapper source = this.source;
        switch (n) {
            // Used for every kind except 0. The stored value must be a Context, or the cast throws
            // ClassCastException.
            default: {
                Context context = (Context) source.value;
                return new ContextHolder(context);
            }
            case 0: {
                FirebaseApp appComponent = (FirebaseApp)source.value;
                // Throws NullPointerException before create when the stored app is null.
                appComponent.getClass();
                return ContainerHelper.create(appComponent);
            }
        }
    }
}
