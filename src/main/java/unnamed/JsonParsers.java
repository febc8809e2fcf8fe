/*
 * Static helpers that read colors, points and floats from a Lottie JSON reader, accepting several
 * encodings of each. parsePointList reads each point through parsePoint, and the object form of
 * parsePoint reads each coordinate through parseFloat. Every point is scaled by the caller's
 * factor.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonParsers {

    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("x", "y");

    public static int parseColor(com.airbnb.lottie.parser.moshi.JsonReader parserConfig) throws java.io.IOException {
        parserConfig.beginArray();
        // Components are fractions scaled to 0..255 and truncated. For example, [1, 0.5, 0] gives
        // red 255, green 127 and blue 0; alpha is fixed at 255 and any further elements are
        // skipped.
        int red = (int) (parserConfig.nextDouble() * 255.0d);
        int green = (int) (parserConfig.nextDouble() * 255.0d);
        int blue = (int) (parserConfig.nextDouble() * 255.0d);
        while (parserConfig.hasNext()) {
            parserConfig.skipValue();
        }
        parserConfig.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(com.airbnb.lottie.parser.moshi.JsonReader parserConfig, float f) throws java.io.IOException {
        // The ordinals follow the reader's Token order: 0 is BEGIN_ARRAY, 2 is BEGIN_OBJECT and 6
        // is NUMBER.
        int token = parserConfig.peek().ordinal();
        if (token == 0) {
            parserConfig.beginArray();
            float x = (float) parserConfig.nextDouble();
            float y = (float) parserConfig.nextDouble();
            while (parserConfig.peek() != com.airbnb.lottie.parser.moshi.JsonReader.Token.END_ARRAY) {
                parserConfig.skipValue();
            }
            parserConfig.endArray();
            return new PointF(x * f, y * f);
        }
        if (token != 2) {
            if (token != 6) {
                ThrowHelper.throwIllegalArgument("Unknown point starts with ".concat(EnumHelpers.jsonTokenName(parserConfig.peek().ordinal() + 1)));
                return null;
            }
            // Bare numbers are read as x and then y from the surrounding container, and the rest
            // of that container is skipped; closing it is left to the caller, as parsePointList
            // does.
            float x = (float) parserConfig.nextDouble();
            float y = (float) parserConfig.nextDouble();
            while (parserConfig.hasNext()) {
                parserConfig.skipValue();
            }
            return new PointF(x * f, y * f);
        }
        parserConfig.beginObject();
        // Keys other than x and y are skipped, and a coordinate that is missing stays 0 before
        // scaling.
        float x = 0.0f;
        float y = 0.0f;
        while (parserConfig.hasNext()) {
            int nameIndex = parserConfig.selectName(NAMES);
            if (nameIndex == 0) {
                x = parseFloat(parserConfig);
            } else if (nameIndex != 1) {
                parserConfig.skipName();
                parserConfig.skipValue();
            } else {
                y = parseFloat(parserConfig);
            }
        }
        parserConfig.endObject();
        return new PointF(x * f, y * f);
    }

    public static ArrayList parsePointList(com.airbnb.lottie.parser.moshi.JsonReader parserConfig, float f) throws java.io.IOException {
        ArrayList arrayList = new ArrayList();
        parserConfig.beginArray();
        // The loop runs while the next element opens an array. For example, [[1,2],[3,4]] with
        // factor 2 yields (2,4) and (6,8), because parsePoint reads each inner pair as bare
        // numbers.
        while (parserConfig.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_ARRAY) {
            parserConfig.beginArray();
            arrayList.add(parsePoint(parserConfig, f));
            parserConfig.endArray();
        }
        parserConfig.endArray();
        return arrayList;
    }

    public static float parseFloat(com.airbnb.lottie.parser.moshi.JsonReader parserConfig) throws java.io.IOException {
        int peeked = parserConfig.peek().ordinal() + 1;
        int token = StringUtils.ordinal(peeked);
        // An array yields its first number and skips the rest, and a number is read directly. Any
        // other token goes to ThrowHelper along with its name.
        if (token == 0) {
            parserConfig.beginArray();
            float value = (float) parserConfig.nextDouble();
            while (parserConfig.hasNext()) {
                parserConfig.skipValue();
            }
            parserConfig.endArray();
            return value;
        }
        if (token != 6) {
            ThrowHelper.throwIllegalArgument("Unknown value for token of type ".concat(EnumHelpers.jsonTokenName(peeked)));
            return 0.0f;
        }
        return (float) parserConfig.nextDouble();
    }
}
