/*
 * Mutable holder that pairs an AnimatableShapeValue with four ListPagingSource slots, plus two
 * shared Lottie JSON reader option sets built from one and from two names.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public final class ParamsHolder2 {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options EMPTY_SINGLE = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("");
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options EMPTY_PAIR = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("","");
    public AnimatableShapeValue header;
    public ListPagingSource first;
    public ListPagingSource second;
    public ListPagingSource third;
    public ListPagingSource fourth;
}
