/*
 * Holds one width, height and fluid-height flag, and builds a list of them from a JSON array of
 * objects.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ImageSize {
    public final boolean fluidHeight;
    public final int height;
    public final int width;

    public ImageSize(int width, int height, boolean fluidHeight) {
        this.width = width;
        this.height = height;
        this.fluidHeight = fluidHeight;
    }

    /**
     * Expects the reader at the start of an array. Each object becomes one ImageSize: missing keys
     * default to 0, 0 and false, unknown keys are skipped, and a repeated key keeps its last
     * value. Example: [{"width":300,"height":250,"x":1}] gives one ImageSize(300, 250, false).
     */
    public static ArrayList parseImageSizes(JsonReader jsonReader) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            String name = null;
            int width = 0;
            int height = 0;
            boolean fluidHeight = false;
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName();
                if ("width".equals(name)) {
                    width = jsonReader.nextInt();
                } else if ("height".equals(name)) {
                    height = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(name)) {
                    fluidHeight = jsonReader.nextBoolean();
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            arrayList.add(new ImageSize(width, height, fluidHeight));
        }
        jsonReader.endArray();
        return arrayList;
    }
}
