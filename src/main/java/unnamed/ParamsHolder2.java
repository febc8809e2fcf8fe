package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public final class ParamsHolder2 {
    public static final TtsMediaSessionManager EMPTY_SINGLE = TtsMediaSessionManager.fromEscapedStrings("");
    public static final TtsMediaSessionManager EMPTY_PAIR = TtsMediaSessionManager.fromEscapedStrings("","");
    public AnimatableShapeValue header;
    public ListPagingSource first;
    public ListPagingSource second;
    public ListPagingSource third;
    public ListPagingSource fourth;
}
