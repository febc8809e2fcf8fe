/*
 * Lets an implementer report an int type code through getType.
 */
package unnamed;

public interface Typed {
    public int getType();
}
