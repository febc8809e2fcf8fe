package unnamed

import okhttp3.internal.http2.Header

import java.util.ArrayList
import java.util.Arrays

/**
 * HPACK header block encoder writing into out. Its dynamic table must stay in step, entry for
 * entry, with the peer decoder's table.
 */
class HpackEncoder(@JvmField val out: Buffer3) {

    /**
     * The newest entry sits at tableHead + 1 and the oldest in the last slot. Slots up to
     * tableHead are null.
     */
    @JvmField
    var dynamicTable: Array<Header?> = arrayOfNulls<Header>(8)

    // next free slot; the table is filled from its end towards the front
    @JvmField
    var tableHead = dynamicTable.size - 1

    /**
     * Sum of Header.size over the stored entries, kept at or below maxTableSize.
     */
    @JvmField
    var dynamicTableSize = 0

    @JvmField
    var maxTableSize = 4096

    @JvmField
    var entryCount = 0

    @JvmField
    var tableSizeChangePending = false

    /**
     * Smallest size requested since the last header block; Int.MAX_VALUE means none was requested.
     */
    @JvmField
    var minTableSizeChange = Int.MAX_VALUE

    /**
     * availableSpace is the number of bytes to free; zero or less evicts nothing. The oldest
     * entries go first, then the survivors shift towards the end so they stay contiguous after
     * tableHead.
     */
    fun evictEntries(availableSpace: Int) {
        var availableSpace = availableSpace
        if (availableSpace > 0) {
            var entriesToEvict = 0
            for (i in dynamicTable.size - 1 downTo tableHead) {
                if (availableSpace <= 0) {
                    break
                }
                availableSpace -= dynamicTable[i]!!.size
                dynamicTableSize -= dynamicTable[i]!!.size

                entryCount--
                entriesToEvict++
            }
            System.arraycopy(
                dynamicTable,
                tableHead + 1,
                dynamicTable,
                tableHead + 1 + entriesToEvict,
                entryCount
            )

            Arrays.fill(dynamicTable, tableHead + 1, tableHead + 1 + entriesToEvict, null)
            tableHead += entriesToEvict
        }
    }

    fun insertEntry(entry: Header) {
        val length = entry.size
        if (length > maxTableSize) {
            //too big: the table is cleared and this entry is not added
            Arrays.fill(dynamicTable, 0, dynamicTable.size, null)
            tableHead = dynamicTable.size - 1
            dynamicTableSize = 0
            entryCount = 0
            return
        }
        //make sure there is enough room for the new entry
        evictEntries(length + dynamicTableSize - maxTableSize)

        if (entryCount + 1 > dynamicTable.size) {
            //double the table, keeping the existing entries at its end
            val newTable = arrayOfNulls<Header>(dynamicTable.size * 2)
            System.arraycopy(
                dynamicTable,
                0,
                newTable,
                newTable.size - dynamicTable.size,
                dynamicTable.size
            )
            // After doubling from n to 2n slots the entries fill n..2n-1, so the next free slot is
            // n - 1.
            tableHead = dynamicTable.size - 1
            dynamicTable = newTable
        }
        dynamicTable[tableHead--] = entry
        entryCount++
        dynamicTableSize += length
    }


    /**
     * Values below mask fit in the prefix bits together with pattern. Larger values fill the
     * prefix, then the rest is written 7 bits at a time, low bits first, with the high bit set on
     * every byte but the last. E.g. 1337 with mask 31 gives pattern|31, then 154, then 10.
     */
    fun writeInteger(value: Int, mask: Int, pattern: Int) {
        val topPart = pattern or mask
        val temp: Int = value
        if (temp < mask) {
            out.writeByte(pattern or temp)
            return
        }
        out.writeByte(topPart)

        var data = temp - mask
        while (data >= 128) {
            val index = data and 127
            out.writeByte(128 or index)
            data = data ushr 7
        }
        out.writeByte(data)
    }

    fun writeString(string: ByteString3) {
        var currentHuffmanLength = 0L
        val limit = string.size()
        for (i in 0 until limit) {
            currentHuffmanLength += HuffmanTables.codeLengths[HuffmanCodes.toUnsigned(string.getByte(i))].toLong()
        }
        val headerStringLength = string.size()
        // Huffman coding is used only when it is strictly shorter. Bits round up to whole bytes,
        // e.g. 13 bits take 2 bytes.
        val usingHuffman = ((currentHuffmanLength + 7L) shr 3).toInt() < headerStringLength
        if (usingHuffman) {
            //copy the string into a temporary buffer and perform huffman encoding
            val out = Buffer3()

            var current = 0L
            var n = 0
            val len = string.size()
            for (i in 0 until len) {
                val b = HuffmanCodes.toUnsigned(string.getByte(i))
                val code = HuffmanTables.codes[b]
                val nbits = HuffmanTables.codeLengths[b]
                // Codes are appended to an accumulator, and each complete byte is written from its
                // top end. n counts the bits not yet written.
                current = (current shl nbits.toInt()) or code.toLong()
                n += nbits

                while (n >= 8) {
                    n -= 8
                    out.writeByte((current shr n).toInt())
                }
            }

            if (n > 0) {
                //pad the last byte with ones
                out.writeByte(((current shl (8 - n)) or (255L ushr n)).toInt())
            }
            // The length before these bytes uses a 7-bit prefix with the high bit set, which flags
            // Huffman coding; the plain branch leaves that bit clear.
            val encodedBytes = out.readByteString(out.size)
            //now write the huffman encoded string

            writeInteger(encodedBytes.size(), 127, 128)
            this.out.write(encodedBytes)
        } else {
            //write the string without huffman encoding
            writeInteger(string.size(), 127, 0)
            out.write(string)
        }
    }

    fun writeHeaders(headers: ArrayList<Header>) {
        // A size change is signalled at the start of the next block. When a smaller size was set
        // in between, that minimum is sent first, so the decoder evicts down to it before taking
        // the final size.
        if (tableSizeChangePending) {
            if (minTableSizeChange < maxTableSize) {
                writeInteger(minTableSizeChange, 31, 32)
            }
            tableSizeChangePending = false
            minTableSizeChange = Int.MAX_VALUE
            writeInteger(maxTableSize, 31, 32)
        }
        for (i in headers.indices) {
            val entry = headers[i]
            // Names are looked up in ASCII lowercase.
            val headerFieldName = entry.name.toAsciiLowercase()
            val headerFieldValue = entry.value

            //index of an exact name and value match, and of a match on the name only
            var firstBestIndex = -1
            var secondBestIndex = -1

            val staticIndex = HpackTables.nameToFirstIndex[headerFieldName]
            if (staticIndex != null) {
                // Static indexes are 1-based, hence the + 1.
                secondBestIndex = staticIndex + 1
                if (secondBestIndex in 2..7) {
                    //for these indexes the value of the following static entry is compared as well
                    if (HpackTables.staticHeaderTable[staticIndex].value == headerFieldValue) {
                        firstBestIndex = secondBestIndex
                    } else if (HpackTables.staticHeaderTable[secondBestIndex].value == headerFieldValue) {
                        firstBestIndex = staticIndex + 2
                    }
                }
            }
            if (firstBestIndex == -1) {
                //search the dynamic table for a better match
                for (j in tableHead + 1 until dynamicTable.size) {
                    if (dynamicTable[j]!!.name == headerFieldName) {
                        if (dynamicTable[j]!!.value == headerFieldValue) {
                            // The newest dynamic entry gets the index right after the static
                            // table, and older entries get higher ones.
                            firstBestIndex = j - tableHead + HpackTables.staticHeaderTable.size
                            break
                        }
                        if (secondBestIndex == -1) {
                            secondBestIndex = j - tableHead + HpackTables.staticHeaderTable.size
                        }
                    }
                }
            }

            // 128 with a 7-bit prefix is a fully indexed field. 64 with a 6-bit prefix is a
            // literal that is added to the table, and 0 with a 4-bit prefix is a literal that is
            // not.
            if (firstBestIndex != -1) {
                //the header is indexed, so we can just add it
                writeInteger(firstBestIndex, 127, 128)
            } else if (secondBestIndex == -1) {
                //the header name is not indexed at all, so name and value are written and the header is added to the table
                out.writeByte(64)
                writeString(headerFieldName)
                writeString(headerFieldValue)
                insertEntry(entry)
            } else if (headerFieldName.rangeEquals(0, Header.PSEUDO_PREFIX, Header.PSEUDO_PREFIX.size()) &&
                Header.TARGET_AUTHORITY != headerFieldName
            ) {
                //pseudo headers other than the authority are written without indexing
                writeInteger(secondBestIndex, 15, 0)
                writeString(headerFieldValue)
            } else {
                //indexed name with a literal value that is added to the table
                writeInteger(secondBestIndex, 63, 64)
                writeString(headerFieldValue)
                insertEntry(entry)
            }
        }
    }
}
