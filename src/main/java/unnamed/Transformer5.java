/*
 * Single-method interface that maps one object to another through transform.
 */
package unnamed;

public interface Transformer5 {
    Object transform(Object obj);
}
