package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import com.bumptech.glide.load.model.Model;
import kotlin.reflect.jvm.internal.impl.incremental.components.Position;

/**
 * Writes blocks to a {@link TrackOutput}.
 */
public final class BlockWriter {
    public final BlockState context;

    public final TrackOutput output;
    public final ParsableByteArray scratch;
    /**
     * A one-byte buffer for the header byte written before each block's data.
     */
    public final ParsableByteArray headerBuffer;
    /**
     * A buffer wrapping a block's default data.
     */
    public final ParsableByteArray rawBuffer;

    public Model model;
    public Position state;
    public int blockIndex;
    public int groupIndex;
    public int repeatCount;
    public int matchCount;
    public boolean hasPendingBlock;

    public BlockWriter(TrackOutput output, Model model, Position state) {
        this.output = output;
        this.model = model;
        this.state = state;
        context = new BlockState(1);
        scratch = new ParsableByteArray();
        headerBuffer = new ParsableByteArray(1);
        rawBuffer = new ParsableByteArray();
        this.model = model;
        this.state = state;
        // The seek map comes from the track of the model given here and is set only once.
        output.setSeekMap(model.track.seekMap);
        reset();
    }

    public int getBlockFlags() {
        // With a pending block, the flags come from the context's key flag as 1 or 0. Otherwise
        // they come from the model's flags at blockIndex.
        int blockFlags = hasPendingBlock ? (context.keyFlags[blockIndex] ? 1 : 0) : model.sampleFlags[blockIndex];

        if (findActiveBlock() != null) {
            blockFlags |= 0x40000000;
        }

        return blockFlags;
    }

    public int writeBlock(int offset, int additionalFlags) {
        Block activeBlock = findActiveBlock();
        // With no enabled block nothing is written and the reported size is 0.
        if (null == activeBlock) return 0;

        int size = activeBlock.dataSize;
        ParsableByteArray data;

        // A dataSize of 0 means the block's default data is written, wrapped in rawBuffer.
        if (0 != size) {
            data = (ParsableByteArray) context.data;
        } else {
            byte[] defaultData = activeBlock.defaultData;
            size = defaultData.length;
            data = rawBuffer;
            data.reset(defaultData, size);
        }

        final boolean writeSubsamples = context.hasSubsamples && context.subsampleFlags[blockIndex];
        final boolean writeExtra = writeSubsamples || additionalFlags != 0;

        // The high bit of the header byte marks that extra data follows the block data.
        headerBuffer.getData()[0] = (byte) ((writeExtra ? 128 : 0) | size);
        // The size shares the header byte with the flag, so only sizes below 128 keep them apart.
        headerBuffer.setPosition(0);
        output.writeSampleData(headerBuffer, 1, 1);
        output.writeSampleData(data, size, 1);

        // The byte count is the header byte plus the data.
        if (!writeExtra) return size + 1;

        ParsableByteArray target = scratch;

        if (!writeSubsamples) {
            target.reset(8);
            final byte[] list = target.getData();

            // This is one entry in the same layout as the subsample data. Bytes 0 to 1 hold a
            // count of 1 and bytes 2 to 3 hold additionalFlags big-endian. Bytes 4 to 7
            // hold the offset big-endian, so 0x01020304 gives 01 02 03 04.
            list[0] = 0;
            list[1] = 1;
            list[2] = (byte) ((additionalFlags >> 8) & 0xFF);
            list[3] = (byte) (additionalFlags & 0xFF);

            list[4] = (byte) ((offset >> 24) & 0xFF);
            list[5] = (byte) ((offset >> 16) & 0xFF);
            list[6] = (byte) ((offset >> 8) & 0xFF);
            list[7] = (byte) (offset & 0xFF);

            output.writeSampleData(target, 8, 1);

            // Header byte, data and the eight bytes above.
            return size + 9;
        }

        final int sizePlusHeaderByte = size + 1;
        final ParsableByteArray subsampleData = (ParsableByteArray) context.data;
        final int entryCount = subsampleData.readUnsignedShort();
        // Stepping back two bytes leaves the count in place, so it is copied or written with the
        // entries.
        subsampleData.skipBytes(-2);

        // A two-byte count followed by six bytes per entry.
        final int subsampleSize = entryCount * 6 + 2;

        // Three entries make 3 * 6 + 2 = 20 bytes.
        if (additionalFlags != 0) {
            target.reset(subsampleSize);
            final byte[] list = target.getData();
            // Working on a copy in scratch keeps the adjustment out of context.data.
            subsampleData.readBytes(list, 0, subsampleSize);

            // additionalFlags is added to the first entry's leading two-byte field, so 0x0010 plus
            // 5 gives 0x0015. A carry past 16 bits is lost in the byte casts.
            final int firstEntryValue = ((list[2] & 0xFF) << 8 | list[3] & 0xFF) + additionalFlags;

            list[2] = (byte) ((firstEntryValue >> 8) & 0xFF);
            list[3] = (byte) (firstEntryValue & 0xFF);
        } else {
            target = subsampleData;
        }

        output.writeSampleData(target, subsampleSize, 1);

        return sizePlusHeaderByte + subsampleSize;
    }

    public Block findActiveBlock() {
        if (!hasPendingBlock) return null;

        final Position state = (Position) context.position;

        final int index = state.index;
        final Block params = (Block) context.blockOverride;
        // A block override in the context takes precedence over the track's block at the
        // position's index.
        final Block block = params != null ? params : model.track.blocks[index];

        return (null != block && block.enabled) ? block : null;
    }

    /**
     * Resets the iteration state.
     */
    public void reset() {
        // The model and position are not reset here.
        context.count = 0;
        context.offset = 0L;
        context.loaded = false;
        context.hasSubsamples = false;
        context.ready = false;
        context.blockOverride = null;

        blockIndex = 0;
        groupIndex = 0;
        repeatCount = 0;
        matchCount = 0;
        hasPendingBlock = false;
    }

    /**
     * Moves to the next block.
     *
     * @return true if the current run continues with the next block.
     */
    public boolean advance() {
        blockIndex++;

        // blockIndex advances on every call, but the run counters move only while a block is
        // pending.
        if (!hasPendingBlock) return false;

        repeatCount++;

        // A run ends when repeatCount reaches its run length. With a first run length of 3, two
        // calls return true and the third moves to group 1 and returns false.
        if (repeatCount == context.runLengths[groupIndex]) {
            groupIndex++;
            repeatCount = 0;
            return false;
        }

        return true;
    }

}
