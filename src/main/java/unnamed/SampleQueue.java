/*
 * Does two separate jobs, selected by the constructor used. Built with a BufferPool2, it keeps a
 * linked list of BufferNode segments: preAllocate takes 65536-byte segments from the pool and
 * links nodes at writeTail, readSampleData and the static copy helpers read bytes by absolute
 * position across nodes, and discardUpTo returns fully read segments to the pool and advances
 * readHead. Built with a FragmentFactoryHolder, owner is the adapter, and updateCurrentFragment
 * caps fragment lifecycles so only the ViewPager2's current page is resumed. The pool's free list
 * and reserved count are changed only while holding the pool's lock.
 */
package unnamed;

import androidx.media3.decoder.CryptoInfo;
import androidx.media3.common.util.ParsableByteArray;

import android.media.MediaCodec;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SampleQueue {
    /**
     * Either the BufferPool2 or the FragmentFactoryHolder passed to the constructor; the methods
     * that use it cast it to the type they need.
     */
    public final Object owner;
    /**
     * In adapter use, this is the item id of the fragment last made current, starting at -1;
     * preAllocate instead subtracts it from the tail's end position as a byte position.
     */
    public long lastReadPosition;
    public Object scratch;
    /**
     * First node that may still hold unread data; discardUpTo moves it forward.
     */
    public Object readHead;
    /**
     * Moved forward by discardUpTo only when it lags behind readHead.
     */
    public Object sharedHead;
    /**
     * Node that preAllocate gives a segment to; updateCurrentFragment instead casts this field to
     * ViewPager2, so it must hold the pager in that use.
     */
    public Object writeTail;

    /**
     * All three node pointers start on one empty node at position 0, so reading, sharing and
     * writing begin at the same place.
     */
    public SampleQueue(BufferPool2 pool) {
        this.owner = pool;
        this.scratch = new ParsableByteArray(32);
        BufferNode n = new BufferNode(0L);
        this.readHead = n;
        this.sharedHead = n;
        this.writeTail = n;
    }

    /**
     * Returns the RecyclerView's direct parent when it is a ViewPager2; otherwise the parent goes
     * to ErrorHelper.illegalStateWith, and null is returned only if that call returns.
     */
    public static ViewPager2 findViewPager2(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        ErrorHelper.illegalStateWith(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }

    /**
     * First skips nodes ending at or before offset, then copies in chunks that each stop at a
     * node's end. For example, with nodes [0,65536) and [65536,131072), offset 65530 and length 10
     * copy 6 bytes from the first node and 4 from the second. Returns the node holding the next
     * unread byte, and assumes the list reaches far enough.
     */
    public static BufferNode copyToByteBuffer(BufferNode node, long offset, ByteBuffer byteBuffer, int length) {
        while (offset >= node.endPosition) {
            node = (BufferNode) node.next;
        }
        while (length > 0) {
            int dataAvailable = Math.min(length, (int) (node.endPosition - offset));
            BufferSegment2 s = (BufferSegment2) node.segment;
            int startPos = (int) (offset - node.startPosition);
            s.getClass();
            byteBuffer.put(s.data, startPos, dataAvailable);
            length -= dataAvailable;
            offset = offset + dataAvailable;
            if (offset == node.endPosition) {
                node = (BufferNode) node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as copyToByteBuffer, but bytes land in destination from index 0 onward at index
     * length - remaining.
     */
    public static BufferNode copyToArray(BufferNode node, long position, byte[] destination, int length) {
        while (position >= node.endPosition) {
            node = (BufferNode) node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (node.endPosition - position));
            BufferSegment2 segment = (BufferSegment2) node.segment;
            int srcOffset = (int) (position - node.startPosition);
            segment.getClass();
            System.arraycopy(segment.data, srcOffset, destination, length - remaining, toCopy);
            remaining -= toCopy;
            position += toCopy;
            if (position == node.endPosition) {
                node = (BufferNode) node.next;
            }
        }
        return node;
    }

    public static BufferNode readSampleData(
        BufferNode node,
        DecoderInputBuffer buffer,
        BufferInfo bufferInfo,
        ParsableByteArray scratch) {
        // Reads the sample's crypto header: a signal byte whose top bit marks subsample data and
        // whose low 7 bits give the IV size. For example, 0x88 means subsamples with an 8-byte IV.
        if (buffer.b(1073741824)) {
            long position = bufferInfo.position;
            int length = 1;
            scratch.setLimit(1);
            BufferNode updatedNode = copyToArray(node, position, scratch.getData(), 1);
            position += 1;
            byte signalByte = scratch.getData()[0];
            boolean subsampleEncryption = (signalByte & (byte) 0x80) != 0;
            int ivSize = signalByte & 0x7F;
            CryptoInfoHolder cryptoInfo = buffer.c;
            // A reused IV array is zeroed, so an IV shorter than 16 bytes leaves zeros rather than
            // old bytes in its tail.
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill((byte[]) cryptoInfo.iv, (byte) 0);
            }
            node = copyToArray(updatedNode, position, (byte[]) cryptoInfo.iv, ivSize);
            position += (long) ivSize;
            if (subsampleEncryption) {
                scratch.setLimit(2);
                node = copyToArray(node, position, scratch.getData(), 2);
                position += 2;
                // Subsample count, read as an unsigned 16-bit value; without subsamples, length
                // stays 1.
                length = scratch.readUnsignedShort();
            }
            int[] clearDataSizes = (int[]) cryptoInfo.numBytesOfClearData;
            // Existing arrays are reused when they are large enough, so they may be longer than
            // numSubSamples.
            if (clearDataSizes == null || clearDataSizes.length < length) {
                clearDataSizes = new int[length];
            }
            int[] encryptedDataSizes = (int[]) cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < length) {
                encryptedDataSizes = new int[length];
            }
            if (subsampleEncryption) {
                // Each subsample entry is 6 bytes, a 2-byte clear size then a 4-byte encrypted
                // size; 3 subsamples read 18 bytes.
                int subsampleDataLength = 6 * length;
                scratch.setLimit(subsampleDataLength);
                node = copyToArray(node, position, scratch.getData(), subsampleDataLength);
                position += subsampleDataLength;
                scratch.setPosition(0);
                for (int i = 0; i < length; i++) {
                    clearDataSizes[i] = scratch.readUnsignedShort();
                    encryptedDataSizes[i] = scratch.readInt();
                }
            } else {
                // One entry covers the rest of the sample: remaining 1000 with a 1-byte signal and
                // an 8-byte IV gives 991 encrypted bytes.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = bufferInfo.remaining - (int) (position - bufferInfo.position);
            }
            androidx.media3.extractor.TrackOutput.CryptoData cryptoKeys = (androidx.media3.extractor.TrackOutput.CryptoData) bufferInfo.crypto;
            int sdkInt = androidx.media3.common.util.Util.SDK_INT;
            byte[] key = cryptoKeys.encryptionKey;
            byte[] iv = (byte[]) cryptoInfo.iv;
            int cryptoMode = cryptoKeys.cryptoMode;
            int encryptedBlocks = cryptoKeys.encryptedBlocks;
            int clearBlocks = cryptoKeys.clearBlocks;
            cryptoInfo.numSubSamples = length;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = cryptoMode;
            cryptoInfo.patternEncryptedBlocks = encryptedBlocks;
            cryptoInfo.patternClearBlocks = clearBlocks;
            // The same arrays, key and IV are written to the framework MediaCodec.CryptoInfo so
            // that both objects agree.
            MediaCodec.CryptoInfo frameworkInfo = (MediaCodec.CryptoInfo) cryptoInfo.frameworkCryptoInfo;
            frameworkInfo.numSubSamples = length;
            frameworkInfo.numBytesOfClearData = clearDataSizes;
            frameworkInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkInfo.key = key;
            frameworkInfo.iv = iv;
            frameworkInfo.mode = cryptoMode;
            // MediaCodec.CryptoInfo.setPattern exists only from API 24, so older platforms get no
            // pattern.
            if (androidx.media3.common.util.Util.SDK_INT >= 24) {
                PatternHolder patternHolder = (PatternHolder) cryptoInfo.patternHolder;
                patternHolder.getClass();
                MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
                pattern.set(encryptedBlocks, clearBlocks);
                ((MediaCodec.CryptoInfo) patternHolder.frameworkInfo).setPattern(pattern);
            }
            // Moves past the crypto header so later reads start at the payload.
            int consumed = (int) (position - bufferInfo.position);
            bufferInfo.position += consumed;
            bufferInfo.remaining -= consumed;
        }
        // Reads a 4-byte length prefix. For example, with 100 bytes left after the prefix and
        // frameSize 60, 60 bytes go to data and 40 to supplementalData.
        if (buffer.b(268435456)) {
            scratch.setLimit(4);
            BufferNode updatedNode = copyToArray(node, bufferInfo.position, scratch.getData(), 4);
            int frameSize = scratch.readInt();
            bufferInfo.position += 4;
            bufferInfo.remaining -= 4;
            buffer.ensureSpaceForWrite(frameSize);
            BufferNode nextNode = copyToByteBuffer(updatedNode, bufferInfo.position, buffer.data, frameSize);
            bufferInfo.position += frameSize;
            int remaining = bufferInfo.remaining - frameSize;
            bufferInfo.remaining = remaining;
            Buffer metadataBuffer = buffer.supplementalData;
            // Reallocated only when missing or too small; otherwise cleared so the copy starts at
            // index 0.
            if (metadataBuffer == null || metadataBuffer.capacity() < remaining) {
                buffer.supplementalData = ByteBuffer.allocate(remaining);
            } else {
                ((Buffer) buffer.supplementalData).clear();
            }
            return copyToByteBuffer(nextNode, bufferInfo.position, buffer.supplementalData, bufferInfo.remaining);
        }
        // Otherwise the whole remaining sample is copied into buffer.data.
        buffer.ensureSpaceForWrite(bufferInfo.remaining);
        return copyToByteBuffer(node, bufferInfo.position, buffer.data, bufferInfo.remaining);
    }

    /**
     * Acts only if the FragmentManager's state is not saved, the pager is idle (scroll state 0)
     * and there are fragments and items. It then caps every added fragment other than the current
     * item at STARTED, raises the current one to RESUMED and commits synchronously.
     */
    public void updateCurrentFragment(boolean force) {
        FragmentFactoryHolder adapter = (FragmentFactoryHolder) this.owner;
        Config config = adapter.config;
        LongSparseArray2 fragments = adapter.fragments;
        androidx.fragment.app.FragmentManager fragmentManager = adapter.fragmentManager;
        // The saved-state check matters because commitNow throws IllegalStateException after state
        // has been saved.
        if (!fragmentManager.isStateSaved() && ((ViewPager2) this.writeTail).getScrollState() == 0 && !fragments.isEmpty() && adapter.getItemCount() != 0) {
            int currentIndex = ((ViewPager2) this.writeTail).getCurrentItem();
            if (currentIndex < adapter.getItemCount()) {
                long currentItemId = adapter.getItemId(currentIndex);
                // Proceeds only when the current item changed or force is set, and the fragment
                // must be added.
                if (currentItemId != this.lastReadPosition || force) {
                    Fragment currentFragment = (Fragment) fragments.get(currentItemId);
                    if (currentFragment != null && currentFragment.isAdded()) {
                        // Stored before the loop so each key is compared against the new current
                        // id.
                        this.lastReadPosition = currentItemId;
                        fragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment fragmentToResume = null;
                        ArrayList stateTasks = new ArrayList();
                        for (int i = 0; i < fragments.size(); ++i) {
                            long itemId = fragments.keyAt(i);
                            Fragment fragment = (Fragment) fragments.valueAt(i);
                            if (fragment.isAdded()) {
                                if (itemId != this.lastReadPosition) {
                                    // Capping the others at STARTED leaves only one fragment at a
                                    // time able to reach RESUMED.
                                    transaction.setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.STARTED);
                                    config.getClass();
                                    ArrayList tasks = new ArrayList();
                                    Iterator iterator = ((CopyOnWriteArrayList) config.target).iterator();
                                    if (iterator.hasNext()) {
                                        throw StringUtils.newClassCastException(iterator);
                                    }
                                    stateTasks.add(tasks);
                                } else {
                                    fragmentToResume = fragment;
                                }
                                // Only the current page contributes menu items.
                                fragment.setMenuVisibility(itemId == this.lastReadPosition);
                            }
                        }
                        if (fragmentToResume != null) {
                            transaction.setMaxLifecycle(fragmentToResume, androidx.lifecycle.Lifecycle.State.RESUMED);
                            config.getClass();
                            ArrayList tasks = new ArrayList();
                            Iterator iterator = ((CopyOnWriteArrayList) config.target).iterator();
                            if (iterator.hasNext()) {
                                throw StringUtils.newClassCastException(iterator);
                            }
                            stateTasks.add(tasks);
                        }
                        // commitNow runs only when the transaction holds operations; the collected
                        // lists are then handed to Config.assertEmpty in reverse order.
                        if (!transaction.isEmpty()) {
                            transaction.commitNow();
                            Collections.reverse(stateTasks);
                            Iterator taskIterator = stateTasks.iterator();
                            while (taskIterator.hasNext()) {
                                ArrayList tasks = (ArrayList) taskIterator.next();
                                config.getClass();
                                Config.assertEmpty(tasks);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Offset -1 means nothing to discard. Otherwise each head node ending at or before offset is
     * released; with nodes ending at 65536 and 131072, offset 70000 releases the first and leaves
     * readHead on the second.
     */
    public void discardUpTo(long offset) {
        if (offset != -1) {
            BufferNode head;
            while (true) {
                head = (BufferNode) this.readHead;
                if (offset < head.endPosition) {
                    break;
                }
                BufferPool2 pool = (BufferPool2) this.owner;
                BufferSegment2 segment = (BufferSegment2) head.segment;
                // Under the pool lock, pushes the segment onto the free list, lowers reserved and
                // wakes threads waiting on the pool.
                synchronized (pool) {
                    BufferSegment2[] segments = pool.chunks;
                    int count = pool.chunkCount;
                    pool.chunkCount = count + 1;
                    segments[count] = segment;
                    pool.reserved--;
                    pool.notifyAll();
                }
                BufferNode oldHead = (BufferNode) this.readHead;
                // Unlinking the old node keeps the segment, now back in the pool, from still being
                // reached through it.
                oldHead.segment = null;
                BufferNode newHead = (BufferNode) oldHead.next;
                oldHead.next = null;
                this.readHead = newHead;
            }
            if (((BufferNode) this.sharedHead).startPosition < head.startPosition) {
                this.sharedHead = head;
            }
        }
    }

    /**
     * Gives the tail node a segment if it has none, then returns how many of length bytes fit
     * before the tail's end.
     */
    public int preAllocate(int length) {
        BufferNode tail = (BufferNode) this.writeTail;
        if (((BufferSegment2) tail.segment) == null) {
            BufferPool2 pool = (BufferPool2) this.owner;
            BufferSegment2 segment;
            synchronized (pool) {
                pool.reserved += 1;
                int chunkCount = pool.chunkCount;
                if (chunkCount > 0) {
                    BufferSegment2[] segments = pool.chunks;
                    chunkCount--;
                    pool.chunkCount = chunkCount;
                    segment = segments[chunkCount];
                    if (segment == null) {
                        // A null slot inside the free count throws NullPointerException.
                        throw null;
                    }
                    segments[chunkCount] = null;
                } else {
                    // An empty free list means a new segment is allocated; the array is doubled
                    // once reserved outgrows it, leaving room for discardUpTo to hand segments
                    // back.
                    segment = new BufferSegment2(new byte[65536]);
                    BufferSegment2[] segments = pool.chunks;
                    if (pool.reserved > segments.length) {
                        pool.chunks = Arrays.copyOf(segments, segments.length + segments.length);
                    }
                }
            }
            // The new empty node starts where the tail ends; writeTail itself is not advanced
            // here.
            BufferNode newTail = new BufferNode(((BufferNode) this.writeTail).endPosition);
            tail.segment = segment;
            tail.next = newTail;
        }
        // For example, tail end 65536, lastReadPosition 65000 and length 1000 return 536.
        return Math.min(length, (int) (((BufferNode) this.writeTail).endPosition - this.lastReadPosition));
    }

    /**
     * The node and scratch fields stay null; -1 makes the first update differ from any
     * non-negative item id.
     */
    public SampleQueue(FragmentFactoryHolder adapter) {
        this.owner = adapter;
        this.lastReadPosition = -1;
    }
}
