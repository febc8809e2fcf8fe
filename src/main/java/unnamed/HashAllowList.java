/*
 * Keeps a static set filled with two fixed hash strings and requires subclasses to supply their
 * own key through getHashKey.
 */
package unnamed;

import java.util.HashSet;

public abstract class HashAllowList {


    // Known hash values.
    public final static HashSet knownHashes = new HashSet(2);


    static {
        knownHashes.add("0ac1169ae6cead75264c725febd8e8d941f25e31");
        knownHashes.add("8a03e08e354a73ac49509c8b708fbe15aee2fb2a");
    }

    public abstract String getHashKey();

}
