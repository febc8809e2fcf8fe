/*
 * Map key for a class loader that holds the loader only weakly, so the key does not keep it alive.
 * Equality compares the referenced loaders by identity. The hash is the identity hash captured at
 * construction, so it stays the same after the loader is collected. Two keys whose loaders have
 * both been cleared compare equal.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference loaderRef;
    public final int identityHash;

    public ClassLoaderKey(ClassLoader loader) {
        super();
        this.loaderRef = new WeakReference(loader);
        this.identityHash = System.identityHashCode(loader);
    }

    public boolean equals(Object other) {
        return other instanceof ClassLoaderKey && this.loaderRef.get() == ((ClassLoaderKey)other).loaderRef.get();
    }

    public int hashCode() {
        return this.identityHash;
    }

    public String toString() {
        ClassLoader loader = (ClassLoader)this.loaderRef.get();
        String result;
        if (loader != null) {
            String text = loader.toString();
            if (text != null) {
                result = text;
                return result;
            }
        }

        result = "<null>";
        return result;
    }
}
