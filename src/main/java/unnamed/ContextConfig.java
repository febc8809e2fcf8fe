/*
 * Pairs an Android Context with ConfigOptions. Each getClass() call throws NullPointerException if
 * that argument is null.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {

    public final Context context;

    public final ConfigOptions config;

    public ContextConfig(Context context, ConfigOptions config) {
        context.getClass();
        this.context = context;
        config.getClass();
        this.config = config;
    }
}
