/*
 * Value type for HTTP method names. Two instances are equal exactly when their name strings are
 * equal, so a method built from a string matches the constant with that name. DEFAULT_METHODS
 * lists the six constants plus an OPTIONS instance that has no constant of its own.
 */
package unnamed;

import java.util.List;

public final class HttpMethod3 {
    public static final HttpMethod3 GET = new HttpMethod3("GET");
    public static final HttpMethod3 POST = new HttpMethod3("POST");
    public final String name;
    public static final HttpMethod3 PUT = new HttpMethod3("PUT");
    public static final HttpMethod3 PATCH = new HttpMethod3("PATCH");
    public static final HttpMethod3 DELETE = new HttpMethod3("DELETE");
    public static final HttpMethod3 HEAD = new HttpMethod3("HEAD");
    public static final List DEFAULT_METHODS;

    static {
        // Static initializers run in textual order, so the constants above already exist here and
        // the list holds no nulls.
        DEFAULT_METHODS = kotlin.collections.CollectionsKt.listOf(new HttpMethod3[]{GET, POST, PUT, PATCH, DELETE, HEAD, new HttpMethod3("OPTIONS")});
    }

    public HttpMethod3(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        HttpMethod3 httpMethod3 = obj instanceof HttpMethod3 ? (HttpMethod3) obj : null;
        if (httpMethod3 != null) {
            // The comparison is case-sensitive: an instance named "get" is not equal to GET.
            return this.name.equals(httpMethod3.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
