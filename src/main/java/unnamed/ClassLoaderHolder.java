/*
 * Abstract holder of one constant, DEFAULT_MODE, set to zero on class load.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int DEFAULT_MODE;
    
    static {
        DEFAULT_MODE = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
