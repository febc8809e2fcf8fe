/*
 * Exposes one shared ShapePathBuilder, created once when the class is initialized.
 */
package unnamed;

public abstract class Constants6 {
    
    public static final ShapePathBuilder DEFAULT = new ShapePathBuilder();
    
}
