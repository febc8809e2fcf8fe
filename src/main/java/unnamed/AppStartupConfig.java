/*
 * Loading the class sets ZERO and runs TypeSystemsFlags.INSTANCE.initialize() once.
 */
package unnamed;

public abstract class AppStartupConfig
{
    public static final int ZERO;
    
    static {
        ZERO = 0;
        TypeSystemsFlags.INSTANCE.initialize();
    }
}
