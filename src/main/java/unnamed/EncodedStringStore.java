/*
 * Holds an insertion-ordered set, an insertion-ordered map and the UTF-8 charset as public fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.text.Charsets;

public final class EncodedStringStore {

    public final LinkedHashSet uniqueValues = new LinkedHashSet();
    public final LinkedHashMap namedValues = new LinkedHashMap();
    public final Charset utf8Charset = Charsets.UTF_8;

}
