package unnamed;

import java.net.URL;

/** A named resource that a ResourceLookup resolved: its URL, or null when nothing was found. */
public class Resource {
    public final URL url;

    public Resource(URL url) {
        this.url = url;
    }
}
