/*
 * ByteString backed by one byte array that is held as given, without copying. Reads index straight
 * into the array, and equality checks cached hashes before comparing byte by byte.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public class LiteralByteString extends ByteString
{

    public final byte[] bytes;

    public LiteralByteString(byte data[])
    {
        hash = 0;
        // getClass() on a null array throws NullPointerException, so null input fails here rather
        // than on first read.
        data.getClass();
        bytes = data;
    }

    @Override
    public byte byteAt(int index)
    {
        // Only the array's own bounds apply; an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index)
    {
        return bytes[index];
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj != this)
        {
            // A different size or a non-ByteString argument falls through to return false.
            if ((obj instanceof ByteString) && size() == ((ByteString) obj).size())
            {
                if (size() == 0)
                {
                    return true;
                }
                // A ByteString of another kind is asked to compare itself with this one instead.
                if (!(obj instanceof LiteralByteString))
                {
                    return obj.equals(this);
                }
                LiteralByteString other = (LiteralByteString) obj;
                int thisHash = hash;
                int otherHash = other.hash;
                // Hashes are compared only when both are nonzero, so two nonzero, unequal hashes
                // return false without reading any bytes.
                if ((thisHash == 0) || (otherHash == 0) || (thisHash == otherHash))
                {
                    int length;
                    if ((length = size()) <= other.size())
                    {
                        if (length > other.size())
                        {
                            ThrowHelper.throwIllegalArgument(
                                    StringConcatUtils.concatIntPairs(length, other.size(),
                                            "Ran off end of other: 0, ", ", ")
                            );
                        }
                        else
                        {
                            byte[] otherBytes = other.bytes;
                            int i = 0;
                            int j = 0;
                            // i and j advance together from 0 across all length bytes, and the
                            // first mismatch returns false.
                            while (i < length)
                            {
                                if (bytes[i] != otherBytes[j])
                                {
                                    return false;
                                }
                                i++;
                                j++;
                            }
                            return true;
                        }
                    }
                    else
                    {
                        ThrowHelper2.throwLengthTooLarge(length, size());
                    }
                }
            }
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public int size()
    {
        return bytes.length;
    }

    @Override
    public void copyTo(int count, byte[] target)
    {
        // Copies the first count bytes to the start of target; System.arraycopy throws if count is
        // negative or exceeds either array.
        System.arraycopy(bytes, 0, target, 0, count);
    }

}
