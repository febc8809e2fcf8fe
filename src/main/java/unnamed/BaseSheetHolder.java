/*
 * Abstract subclass of BaseModel that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class BaseSheetHolder extends BaseModel {
    public BaseSheetHolder() {
    }
}
