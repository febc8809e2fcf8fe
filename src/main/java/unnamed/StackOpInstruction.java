/*
 * Applies one playlist edit to a media3 Player, with the position argIndex translated through
 * delegate.correctIndex using the controller info and player. opcode picks the edit: in consume, 0
 * removes an item and any other value seeks to an item's default position; in consumeItems, 2
 * replaces items and any other value, 1 included, inserts the given items.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.util.List;

public final class StackOpInstruction implements DataConsumer, ListenerNotifier {
    public final int opcode;

    public final ChunkSource2 delegate;
    public final int argIndex;

    public StackOpInstruction(ChunkSource2 delegate, int argIndex, int opcode) {
        this.opcode = opcode;
        this.delegate = delegate;
        this.argIndex = argIndex;
    }

    @Override
    public void consume(androidx.media3.common.Player writer, ControllerInfo source) {
        int operation = this.opcode;
        int index = this.argIndex;
        ChunkSource2 delegate = this.delegate;
        switch (operation) {
            case 0:
                int removeIndex = delegate.correctIndex(source, writer, index);
                writer.removeMediaItem(removeIndex);
                return;
            default:
                int seekIndex = delegate.correctIndex(source, writer, index);
                writer.seekToDefaultPosition(seekIndex);
                return;
        }
    }

    @Override
    public void consumeItems(androidx.media3.common.Player writer, ControllerInfo source, List items) {
        int operation = this.opcode;
        int index = this.argIndex;
        ChunkSource2 delegate = this.delegate;
        switch (operation) {
            // Same insertion as the default branch.
            case 1:
                writer.addMediaItems(delegate.correctIndex(source, writer, index), items);
                return;
            case 2:
                // A single item uses replaceMediaItem; otherwise the range ends at the corrected
                // position of argIndex + 1, exclusive in replaceMediaItems, so for argIndex 3 it
                // covers the items between the corrected 3 and 4, and the whole list takes their
                // place.
                if (items.size() == 1) {
                    int startIndex = delegate.correctIndex(source, writer, index);
                    MediaItem firstItem = (MediaItem) items.get(0);
                    writer.replaceMediaItem(startIndex, firstItem);
                } else {
                    int startIndex = delegate.correctIndex(source, writer, index);
                    int length = delegate.correctIndex(source, writer, index + 1);
                    writer.replaceMediaItems(startIndex, length, items);
                }
                return;
            default:
                int insertIndex = delegate.correctIndex(source, writer, index);
                writer.addMediaItems(insertIndex, items);
                return;
        }
    }
}
