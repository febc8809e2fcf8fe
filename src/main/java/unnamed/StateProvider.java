/*
 * Combines ValueAccessor and Accessor and adds access to Glide load Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface StateProvider extends ValueAccessor, Accessor {
    Options getOptions();
}
