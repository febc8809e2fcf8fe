/*
 * Stores an HTTP response and converts headers between list and map form in either direction. The
 * four-argument constructor derives the map from the list it is given. Null and empty inputs come
 * back as null and empty results respectively.
 */
package unnamed;

import com.android.volley.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds a response status, body and headers, keeping headers both as a name-to-value map and as a
 * list of Volley Header.
 */
public final class HttpResponse2 {
    public final List headerList;
    public final int code;
    public final byte[] body;
    public final Map headers;
    public final boolean cacheable;

    public HttpResponse2(int code, byte[] body, Map map, List list, boolean cacheable) {
        this.code = code;
        this.body = body;
        this.headers = map;
        // The list is wrapped in an unmodifiable view, while the map is kept as passed.
        this.headerList = list == null ? null : Collections.unmodifiableList(list);
        this.cacheable = cacheable;
    }

    public static Map toHeaderMap(List list) {
        Map object;
        if (list == null) {
            object = null;
        } else if (list.isEmpty()) {
            object = Collections.emptyMap();
        } else {
            // Names are compared case-insensitively, so a repeated header keeps only its last
            // value in the map, though the list passed to the constructor still holds each entry.
            TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Header headerField = (Header) iterator.next();
                treeMap.put(headerField.getName(), headerField.getValue());
            }
            object = treeMap;
        }
        return object;
    }

    public HttpResponse2(int code, byte[] body, boolean cacheable, List list) {
        this(code, body, toHeaderMap(list), list, cacheable);
    }

    public static List toHeaderList(Map map) {
        if (map == null) {
            return null;
        }
        if (map.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entrySet = (Map.Entry) it.next();
            // Keys and values must be Strings, or the cast fails.
            arrayList.add(new Header((String) entrySet.getKey(), (String) entrySet.getValue()));
        }
        return arrayList;
    }
}
