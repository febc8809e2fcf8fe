/*
 * Holds a 16-float matrix with content-based equality, plus static helpers that work on raw
 * FloatArray matrices in place. The helpers read x/y terms from indexes 0, 1, 4 and 5, translation
 * from 12 and 13, and w terms from 3, 7 and 15, so projectPoint and transformBounds apply the same
 * 2D perspective mapping. Each helper returns unchanged when an array has fewer than 16 values.
 * multiply and translate write into their first argument, so callers update one mutable array step
 * by step.
 */
package unnamed

class Mat4(val values: FloatArray) {
    // The backing arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        return other is Mat4 && values.contentEquals(other.values)
    }

    override fun hashCode(): Int = values.contentHashCode()

    /**
     * Prints indexes 0 to 15 in storage order, four per line; it indexes directly, so a backing
     * array shorter than 16 throws here even though the helpers tolerate one.
     */
    override fun toString(): String {
        val v = values
        return """
            |${v[0]} ${v[1]} ${v[2]} ${v[3]}|
            |${v[4]} ${v[5]} ${v[6]} ${v[7]}|
            |${v[8]} ${v[9]} ${v[10]} ${v[11]}|
            |${v[12]} ${v[13]} ${v[14]} ${v[15]}|
        """.trimMargin()
    }

    companion object {
        /**
         * floatArrayOf builds a fresh array on every call, so callers may mutate the result.
         */
        @JvmStatic
        fun identity(): FloatArray = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
        )

        /**
         * The point travels as one Long, with x's float bits in the high 32 bits and y's in the
         * low 32 bits, and the result is packed the same way; with the identity matrix, (2, 3)
         * gets w = 1 and comes back as (2, 3).
         */
        @JvmStatic
        fun projectPoint(packed: Long, m: FloatArray): Long {
            if (m.size < 16) return packed
            val m0 = m[0]; val m1 = m[1]
            val m3 = m[3]; val m4 = m[4]; val m5 = m[5]
            val m7 = m[7]; val m12 = m[12]; val m13 = m[13]
            val m15 = m[15]
            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((packed and 0xffffffffL).toInt())
            // A non-finite reciprocal of w is replaced by 0
            val denom = m3 * x + m7 * y + m15
            var invW = 1f / denom
            // The mask clears the sign bit, so any value at or above the infinity pattern is
            // ±Infinity or NaN; if m3, m7 and m15 are all 0, w is 0, invW becomes 0 and the point
            // collapses to (0, 0).
            if (invW.toRawBits() and 0x7fffffff >= 0x7f800000) invW = 0f
            val px = m0 * x + m4 * y + m12
            val py = m1 * x + m5 * y + m13
            return ((px * invW).toRawBits().toLong() shl 32) or ((py * invW).toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Transforms a rectangle's 4 corners by the 2D projection matrix.
         * Only considers the x/y input plane (ignores z input).
         */
        @JvmStatic
        fun transformBounds(m: FloatArray, rect: MutableRect) {
            if (m.size < 16) return
            val m0 = m[0]; val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]

            val l = rect.left
            val t = rect.top
            val r = rect.right
            val b = rect.bottom

            // Top-left
            var invW = 1f / (m3 * l + m7 * t + m15)
            if (invW.toRawBits() and 0x7fffffff >= 0x7f800000) invW = 0f
            val tlx = (m0 * l + m4 * t + m12) * invW
            val tly = (m1 * l + m5 * t + m13) * invW

            // Bottom-left
            invW = 1f / (m3 * l + m7 * b + m15)
            if (invW.toRawBits() and 0x7fffffff >= 0x7f800000) invW = 0f
            val blx = (m0 * l + m4 * b + m12) * invW
            val bly = (m1 * l + m5 * b + m13) * invW

            // Top-right
            invW = 1f / (m3 * r + m7 * t + m15)
            if (invW.toRawBits() and 0x7fffffff >= 0x7f800000) invW = 0f
            val trx = (m0 * r + m4 * t + m12) * invW
            val try2 = (m1 * r + m5 * t + m13) * invW

            // Bottom-right
            invW = 1f / (m3 * r + m7 * b + m15)
            if (invW.toRawBits() and 0x7fffffff >= 0x7f800000) invW = 0f
            val brx = (m0 * r + m4 * b + m12) * invW
            val bry = (m1 * r + m5 * b + m13) * invW

            // All four corners are projected and the result is their axis-aligned box, so the
            // output is ordered even if the mapping flips edges; translating by 5 in x turns left
            // 0, right 10 into 5, 15.
            rect.left = minOf(tlx, blx, trx, brx)
            rect.top = minOf(tly, bly, try2, bry)
            rect.right = maxOf(tlx, blx, trx, brx)
            rect.bottom = maxOf(tly, bly, try2, bry)
        }

        @JvmStatic
        fun setIdentity(m: FloatArray) {
            if (m.size < 16) return
            m[0] = 1f; m[1] = 0f; m[2] = 0f; m[3] = 0f
            m[4] = 0f; m[5] = 1f; m[6] = 0f; m[7] = 0f
            m[8] = 0f; m[9] = 0f; m[10] = 1f; m[11] = 0f
            m[12] = 0f; m[13] = 0f; m[14] = 0f; m[15] = 1f
        }

        @JvmStatic
        fun multiply(a: FloatArray, b: FloatArray) {
            // Entry i*4+j becomes the sum over k of a[i*4+k] * b[k*4+j]; all 16 results stay in
            // locals before any write, since each sum still needs the original a values.
            if (a.size < 16 || b.size < 16) return
            val r0 = a[0] * b[0] + a[1] * b[4] + a[2] * b[8] + a[3] * b[12]
            val r1 = a[0] * b[1] + a[1] * b[5] + a[2] * b[9] + a[3] * b[13]
            val r2 = a[0] * b[2] + a[1] * b[6] + a[2] * b[10] + a[3] * b[14]
            val r3 = a[0] * b[3] + a[1] * b[7] + a[2] * b[11] + a[3] * b[15]

            val r4 = a[4] * b[0] + a[5] * b[4] + a[6] * b[8] + a[7] * b[12]
            val r5 = a[4] * b[1] + a[5] * b[5] + a[6] * b[9] + a[7] * b[13]
            val r6 = a[4] * b[2] + a[5] * b[6] + a[6] * b[10] + a[7] * b[14]
            val r7 = a[4] * b[3] + a[5] * b[7] + a[6] * b[11] + a[7] * b[15]

            val r8 = a[8] * b[0] + a[9] * b[4] + a[10] * b[8] + a[11] * b[12]
            val r9 = a[8] * b[1] + a[9] * b[5] + a[10] * b[9] + a[11] * b[13]
            val r10 = a[8] * b[2] + a[9] * b[6] + a[10] * b[10] + a[11] * b[14]
            val r11 = a[8] * b[3] + a[9] * b[7] + a[10] * b[11] + a[11] * b[15]

            val r12 = a[12] * b[0] + a[13] * b[4] + a[14] * b[8] + a[15] * b[12]
            val r13 = a[12] * b[1] + a[13] * b[5] + a[14] * b[9] + a[15] * b[13]
            val r14 = a[12] * b[2] + a[13] * b[6] + a[14] * b[10] + a[15] * b[14]
            val r15 = a[12] * b[3] + a[13] * b[7] + a[14] * b[11] + a[15] * b[15]

            a[0] = r0; a[1] = r1; a[2] = r2; a[3] = r3
            a[4] = r4; a[5] = r5; a[6] = r6; a[7] = r7
            a[8] = r8; a[9] = r9; a[10] = r10; a[11] = r11
            a[12] = r12; a[13] = r13; a[14] = r14; a[15] = r15
        }

        @JvmStatic
        fun translate(m: FloatArray, x: Float, y: Float) {
            if (m.size < 16) return
            // Adds x times m[0..3] and y times m[4..7] to m[12..15], with a zero z term; on the
            // identity this sets m[12] = x and m[13] = y and leaves m[15] at 1.
            m[12] = m[0] * x + m[4] * y + m[8] * 0f + m[12]
            m[13] = m[1] * x + m[5] * y + m[9] * 0f + m[13]
            m[14] = m[2] * x + m[6] * y + m[10] * 0f + m[14]
            m[15] = m[3] * x + m[7] * y + m[11] * 0f + m[15]
        }
    }
}
