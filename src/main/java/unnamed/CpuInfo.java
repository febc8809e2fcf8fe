/*
 * Caches the processor count once, when the class is first loaded.
 */
package unnamed;

public abstract class CpuInfo
{

    public static final int cpuCount;

    static 
    {
        Runtime runtime = Runtime.getRuntime();
        cpuCount = runtime.availableProcessors();
    }
}
