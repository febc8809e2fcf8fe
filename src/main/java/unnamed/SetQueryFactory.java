/*
 * ProviderHolder2 variant whose buildState ignores the given set and returns a SetBackedSection
 * over the immutable empty set.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class SetQueryFactory extends ProviderHolder2 {
    @Override
    public final SetBackedSection buildState(Set set) {
        Set emptySet = Collections.EMPTY_SET;
        return new SetBackedSection(emptySet);
    }

    public SetQueryFactory(View view, AdWebView adWebView, ClientProvider clientProvider, ImageSizes imageSizes) {
        super(view, adWebView, clientProvider, imageSizes);
    }
}
