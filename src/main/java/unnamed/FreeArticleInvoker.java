/*
 * One-argument callback whose behaviour is chosen by tag. Tag 0 appends an encoded byte to a
 * StringBuilder, tag 1 forwards a network state to a CommodityDetailView, and any other tag passes
 * a fetched string to FreeArticleState.onStoryFeedFetched. The captured flag is passed along in
 * every case.
 */
package unnamed;

import com.et.networking.NetworkState;
import com.et.reader.articleShow.model.state.FreeArticleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FreeArticleInvoker implements Function1 {
    public final int tag;
    public final Object target;
    public final boolean flag;

    @Override
    public final Object invoke(Object value) {
        int tag = this.tag;
        Object target = this.target;
        boolean flag = this.flag;
        switch (tag) {
            case 0: {
                StringBuilder builder = (StringBuilder) target;
                Byte boxed = (Byte) value;
                byte byteValue = boxed.byteValue();
                // Bytes in either allowed set are appended as their character and all other bytes
                // are encoded. The exception is a space byte 32 in neither set, which becomes '+'
                // when flag is true.
                if (!StringKeyEncoder.urlAlphabet.contains(boxed) && !StringKeyEncoder.specialChars.contains(boxed)) {
                    if (flag && byteValue == 32) {
                        builder.append('+');
                    } else {
                        builder.append(StringKeyEncoder.encodeByte(byteValue));
                    }
                } else {
                    builder.append((char) byteValue);
                }
                return Unit.INSTANCE;
            }
            case 1:
                return CommodityDetailView.onNetworkState((CommodityDetailView) target, flag, (NetworkState) value);
            default:
                return FreeArticleState.onStoryFeedFetched(flag, (FreeArticleState) target, (String) value);
        }
    }

    public FreeArticleInvoker(Object target, boolean flag, int tag) {
        this.tag = tag;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes the tag at 2, so invoke takes the story-feed branch.
     */
    public FreeArticleInvoker(boolean flag, FreeArticleState target) {
        this.tag = 2;
        this.flag = flag;
        this.target = target;
    }
}
