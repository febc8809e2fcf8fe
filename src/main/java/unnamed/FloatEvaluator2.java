/*
 * Strategy that turns a Lottie JsonReader and a float into an object.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface FloatEvaluator2 {
  Object evaluate(JsonReader config, float value);
}
