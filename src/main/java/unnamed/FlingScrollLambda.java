/*
 * A two-argument Kotlin lambda whose work is chosen by mode over a shared DragHost. Mode 0 takes a
 * press snapshot and an available offset; when the host's shouldStartDrag accepts the snapshot, it
 * creates the host's channel if absent, starts a DragWatchCoroutine unless a drag is already
 * running, and sends the adjusted offset. Any other mode launches a DragOffsetCoroutine with the
 * two numbers and returns true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlingScrollLambda extends Lambda implements Function2
{

    public final int mode;

    public final DragHost state;

    public FlingScrollLambda(DragHost state, int mode)
    {
        super(2);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object candidate1, Object candidate2)
    {
        int mode = this.mode;

        switch (mode)
        {
            case 0:
            {
                QuoteSnapshot pressSnapshot = (QuoteSnapshot) candidate1;
                long availableOffset = ((LatestTimestamp) candidate2).packedValue;

                if (((Boolean) this.state.shouldStartDrag.invoke(pressSnapshot)).booleanValue())
                {
                    // isDragging is set before the launch, so later events in the same drag do not
                    // start another watcher.
                    if (!this.state.isDragging)
                    {
                        if (this.state.channel == null)
                            this.state.channel = ScopesHelpers.createChannel(2147483647, 6, null);

                        this.state.isDragging = true;

                        ScopesHelpers.launch(this.state.coroutineScope(), null, null, new DragWatchCoroutine(this.state, null), 3);
                    }

                    // The available offset takes the sign of each axis of the press position and
                    // is added to it. Example: position (10, -5) and available (3, 4) give signs
                    // (1, -1), scaled (3, -4) and new offset (13, -9); a zero axis in the position
                    // zeroes that component.
                    long pressOffset = pressSnapshot.position;
                    float xSign = Math.signum(LatestTimestamp.getX(pressOffset));
                    float ySign = Math.signum(LatestTimestamp.getY(pressOffset));
                    long scaledOffset = AtomicHelperBase.pack(LatestTimestamp.getX(availableOffset) * xSign, LatestTimestamp.getY(availableOffset) * ySign);
                    long newOffset = LatestTimestamp.plus(pressOffset, scaledOffset);
                    CancellableBase channel = this.state.channel;

                    if (channel != null)
                    {
                        channel.trySend(new DragOffsetMessage(newOffset));
                    }
                }

                return Unit.INSTANCE;
            }

            default:
            {
                float x = ((Number) candidate1).floatValue();
                float y = ((Number) candidate2).floatValue();

                ScopesHelpers.launch(this.state.coroutineScope(), null, null, new DragOffsetCoroutine(this.state, x, y, null), 3);
                return true;

            }
        }
    }
}
