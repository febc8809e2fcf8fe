/*
 * Serializable holder of three public, mutable string fields, initially null.
 */
package unnamed;

import java.io.Serializable;

public final class StringTriple implements Serializable {

    public String stringValue1;
    public String stringValue2;
    public String stringValue3;

}
