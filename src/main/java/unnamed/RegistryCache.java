/*
 * Keeps one VideoController3 per source string in a static map. A controller is created on the
 * first request for a source, and later requests get the same instance until clearCache empties
 * the map.
 */
package unnamed;

import java.util.HashMap;

public abstract class RegistryCache {
    public static final HashMap<String, VideoController3> instances = new HashMap<>();

    public static void clearCache() {
        instances.clear();
    }

    public static VideoController3 getOrCreate(String source) {
        HashMap<String, VideoController3> map = instances;
        // A null source is a valid HashMap key and gets its own controller.
        if (!map.containsKey(source)) {
            map.put(source, new VideoController3());
        }
        VideoController3 videoController3 = map.get(source);
        return videoController3;
    }
}
