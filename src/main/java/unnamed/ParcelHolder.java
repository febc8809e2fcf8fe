/*
 * Declares one accessor through which an implementer hands back an object.
 */
package unnamed;

public interface ParcelHolder {
    Object getParcel();
}
