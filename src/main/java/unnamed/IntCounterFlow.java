/*
 * Int state flow whose value is its newest buffered entry, seeded in the constructor.
 */
package unnamed;

public final class IntCounterFlow extends CoroutineDispatcher2 implements StateFlow2 {
	public IntCounterFlow(int i) {
		super(1, Integer.MAX_VALUE, BufferOverflow2.DROP_OLDEST);
		tryEmit(i);
	}

	@Override
	public final Object getValue() {
		Integer value;
		synchronized (this) {
			Object[] buffer = this.buffer;
			// The index reduces to head + bufferSize - 1, the newest entry, wrapped by the &
			// length - 1 mask, which needs a power-of-two buffer length.
			value = ((Number) buffer[(int) (this.replayIndex + (int) (getHead() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue();
		}
		return value;
	}

	public final void incrementLast(int i) {
		synchronized (this) {
			Object[] buffer = this.buffer;
			// Read and emit share the lock: with a last value of 3, incrementLast(2) emits 5.
			int intValue = ((Number) buffer[(int) (this.replayIndex + (int) (getHead() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue() + i;
			tryEmit(intValue);
		}
	}
}
