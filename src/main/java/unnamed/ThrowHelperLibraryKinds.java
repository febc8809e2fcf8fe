/*
 * ThrowHelperLibraryKinds: the kinds 5, 6 and the int-built kinds of ThrowHelper's Transformer2 role,
 * which no code of the project creates (only library copies or nothing in the tree): a copy of code
 * that a served library holds (Firebase datatransport's component registrar factories).
 * Moved here unchanged from ThrowHelper; not built.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class ThrowHelperLibraryKinds implements Transformer2 {
    public final int kind;

    public ThrowHelperLibraryKinds(int i){
        this.kind=i;
    }

    @Override
    public Object transform(final PersonalisationSdk personalisationSdk) {
        // Kind 5 maps to c, kind 6 to b, and every other kind, including 1, to a.
        switch (this.kind) {
            case 5: {
                return TransportRegistrar.c(personalisationSdk);
            }
            case 6: {
                return TransportRegistrar.b(personalisationSdk);
            }
            default: {
                return TransportRegistrar.a(personalisationSdk);
            }
        }
    }
}
