/*
 * Supplies a Glide Options set through one getter.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface OptionsProvider {
    Options getOptions();
}
