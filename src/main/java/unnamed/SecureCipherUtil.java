/*
 * Turns a byte array into an EncryptedPayload. It splits the input into 255-byte chunks, encodes
 * each chunk as a 256-byte block, and stores a hash of the whole input. A block gets a length
 * byte, the data and random padding, optionally a hash prefix, twelve table transforms into a new
 * buffer, and an RC4 keystream XOR when a key is given. Hashing starts a one-time background
 * thread and waits on seedLatch. It fails if the latch and digest are not ready within two
 * seconds.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class SecureCipherUtil {

    /**
     * Serializes every hash, so reset, update and digest on the single shared MessageDigest never
     * interleave.
     */
    public static final Object digestLock = new Object();
    /**
     * Guards seedStarted so the seeding thread starts at most once per process.
     */
    public static final Object seedLock = new Object();
    /**
     * Count 1, so a single countDown lets every later await return at once.
     */
    public static final CountDownLatch seedLatch = new CountDownLatch(1);

    /**
     * Read only after the latch wait succeeds. A null value makes hashBytes throw.
     */
    public static MessageDigest digest;
    public static boolean seedStarted;

    public static void ensureSeeded() {
        synchronized (seedLock) {
            if (!seedStarted) {
                seedStarted = true;
                // The flag is set before start, so a caller waiting on seedLock afterwards sees
                // true and starts nothing.
                new Thread(new ImpressionRunnable(11)).start();
            }
        }
    }

    public static EncryptedPayloadBuilder encryptChunks(String key, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        List<byte[]> chunks = splitIntoChunks(data);
        // Empty input gives an empty list, and a range error gives null. Both make the method
        // return null instead of a builder.
        if (chunks != null && !chunks.isEmpty()) {
            EncryptedPayloadBuilder builder = EncryptedPayload.newBuilder();
            for (byte[] chunk : chunks) {
                // With appendHash false, each chunk of up to 255 bytes becomes one 256-byte block.
                byte[] encrypted = encryptBlock(chunk, key, false);
                ByteString3 item = DefaultConfig2.copyFrom(0, encrypted, 256);
                // Called before each change to builder.instance, as the builder's copy-on-write
                // rule requires.
                builder.copyOnWrite();
                EncryptedPayload.addItem((EncryptedPayload) builder.instance, item);
            }
            // Hashes the original unsplit input, not the blocks. A hashing failure throws and
            // abandons the builder.
            byte[] hash = hashBytes(data);
            ByteString3 empty = DefaultConfig2.EMPTY;
            ByteString3 port = DefaultConfig2.copyFrom(0, hash, hash.length);
            builder.copyOnWrite();
            EncryptedPayload.setItem((EncryptedPayload) builder.instance, port);
            return builder;
        }
        return null;
    }

    /**
     * Returns the digest of data. NoSuchAlgorithmException is thrown when seeding has not finished
     * within two seconds or the digest is still null.
     */
    public static byte[] hashBytes(byte[] data) throws NoSuchAlgorithmException {
        byte[] digitest;
        synchronized (digestLock) {
            ensureSeeded();
            MessageDigest useDigest = null;
            boolean locked = false;
            try {
                // await returns false on timeout. An interrupt is caught and treated the same way,
                // with locked left false.
                locked = seedLatch.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Interrupted while waiting for the digest
            }
            if (locked) {
                useDigest = digest;
            }
            if (useDigest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            // Clears any state left from an earlier use before hashing.
            useDigest.reset();
            useDigest.update(data);
            digitest = digest.digest();
        }
        return digitest;
    }

    private static List<byte[]> splitIntoChunks(byte[] data) {
        // A null array throws NullPointerException here. For 600 bytes, depth is (600+254)/255 =
        // 3, giving ranges 0–255, 255–510 and 510–600.
        int length = data.length;
        // 255B per chunk
        int depth = (length + 255 - 1) / 255;
        List<byte[]> chunks = null;
        try {
            chunks = new Vector<>();
            for (int i = 0; i < depth; i++) {
                int end = i * 255 + 255;
                int bf = data.length;
                // Only the last chunk can be shorter than 255 bytes.
                if (bf - (i * 255) < 255) {
                    end = bf;
                }
                byte[] bytes = Arrays.copyOfRange(data, i * 255, end);
                chunks.add(bytes);
            }
        } catch (IndexOutOfBoundsException e) {
            // Range indices out of bounds
            chunks = null;
        }
        return chunks;
    }

    /**
     * Always returns 256 bytes. The block holds one length byte, then up to padBytesLength data
     * bytes with random padding.
     */
    public static byte[] encryptBlock(byte[] data, String key,
            boolean appendHash) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // padBytesLength: max raw bytes per block, fewer when a hash is prepended
        int padBytesLength = appendHash ? 239 : 255;
        // Input longer than the limit is not truncated. It is replaced by a serialized
        // ProtoMessage2 with value 4096, so its content does not reach the output.
        if (data.length > padBytesLength) {
            // Oversized input is replaced by a serialized message
            ProtoMessage2Builder replacement = ProtoMessage2.newBuilder();
            replacement.copyOnWrite();
            ProtoMessage2.setValue((ProtoMessage2) replacement.instance, 4096L);
            data = ((ProtoMessage2) replacement.build()).toByteArray();
        }
        // 256 without a hash and 240 with one.
        int sizePerRead = padBytesLength + 1;

        // Merge and add padding
        byte inputLength = (byte) data.length;
        // For 100 bytes without a hash, the block is 1 length byte, 100 data bytes and 155 random
        // bytes, 256 in all. A length of 200 is stored as 0xC8, which is −56 as a signed byte.
        if (data.length < padBytesLength) {
            byte[] paddingBytes = new byte[padBytesLength - data.length];
            SecureRandom random = new SecureRandom();
            random.nextBytes(paddingBytes); // Add random trailing bytes
            data = ByteBuffer.allocate(sizePerRead).put(inputLength)
                    .put(data).put(paddingBytes).array();
        } else {
            // Input of exactly padBytesLength bytes needs no padding.
            data = ByteBuffer.allocate(sizePerRead).put(inputLength).put(data).array();
        }

        if (appendHash) {
            byte[] hash = hashBytes(data);
            // Allocated at 256 whatever the block size, and the hash goes in front of the block.
            data = ByteBuffer.allocate(256).put(hash).put(data).array();
        }

        byte[] result = new byte[256];

        // Apply the twelve transforms of the table
        TransformTable table = new TransformTable(0);
        PairConsumer[] pairs = (PairConsumer[]) table.bindings;
        // Applies exactly the first twelve bindings, in order. Each reads data and writes into
        // result.
        for (int j = 0; j < 12; j++) {
            pairs[j].apply(data, result);
        }

        // RC4 encryption with the key
        if (key != null && key.length() > 0) {
            byte[] keyBytes;
            // Keeps the first 32 characters, not bytes, so multibyte UTF-8 characters can give
            // more than 32 key bytes.
            if (key.length() > 32) {
                keyBytes = key.substring(0, 32).getBytes("UTF-8");
            } else {
                keyBytes = key.getBytes("UTF-8");
            }

            Rc4State cipher = new Rc4State(keyBytes, 0);
            int i = 0, j = 0;
            // RC4 output step: i and j stay within 0–255 through & 0xFF, so signed bytes index
            // correctly. Each of the 256 result bytes is XORed with one keystream byte.
            for (int k = 0; k < 256; k++) {
                i = (i + 1) & 0xFF;
                byte[] state = cipher.state;
                byte si = state[i];
                j = (j + si) & 0xFF;
                state[i] = state[j];
                state[j] = si;
                result[k] = (byte) (state[(state[i] + si) & 0xFF] ^ result[k]);
            }
        }

        // With a null or empty key, the result is just the transform output.
        return result;
    }
}
