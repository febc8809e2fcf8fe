/*
 * Holds up to three values and an int type for replaying one media event to a listener. accept
 * reads the fields as the second constructor stores them and calls onLoadCanceled. invoke reads
 * them as the first constructor stores them and calls onPositionDiscontinuity.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class PairedConsumer implements Consumer2, ValueConsumer2 {
    public final Object first;
    public final int type;
    public final Object second;
    public final Object third;

    public PairedConsumer(final int type, final Bundle2 bundle2, final PositionInfo positionInfo, final PositionInfo positionInfo2) {
        first = bundle2;
        this.type = type;
        second = positionInfo;
        third = positionInfo2;
    }

    public PairedConsumer(final TypedHolder typedHolder, final DataSpec2 obj, final MediaLoadData obj2, final int type) {
        first = typedHolder;
        second = obj;
        third = obj2;
        this.type = type;
    }

    @Override
    public void accept(Object o) {
        final TypedHolder holder = (TypedHolder)this.first;
        final DataSpec2 range = (DataSpec2)this.second;
        final MediaLoadData responseInfo = (MediaLoadData)this.third;
        final MediaEventListener2 mediaEventListener2 = (MediaEventListener2)o;
        // The holder's size and primary key lead the arguments, and type comes last.
        mediaEventListener2.onLoadCanceled(holder.size, (ItemKey)holder.primary, range, responseInfo, this.type);
    }

    @Override
    public void invoke(Object o) {
        androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime bundle2 = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first;
        androidx.media3.common.Player.PositionInfo classKey = (androidx.media3.common.Player.PositionInfo) this.second;
        androidx.media3.common.Player.PositionInfo classKey2 = (androidx.media3.common.Player.PositionInfo) this.third;
        final androidx.media3.exoplayer.analytics.AnalyticsListener binder2 = (androidx.media3.exoplayer.analytics.AnalyticsListener)o;
        // The stored type is passed as the reason argument of the discontinuity.
        binder2.onPositionDiscontinuity(bundle2, classKey, classKey2, this.type);
    }
}
