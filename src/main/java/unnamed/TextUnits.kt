package unnamed

/**
 * Compose TextUnit values in their packed Long form: the unit type in the high 32 bits
 * (0 unspecified, 1 sp, 2 em) and the float value's bits in the low 32 bits.
 */
object TextUnits {
    private const val UNIT_TYPE_SP = 0x1_0000_0000L
    private const val UNIT_TYPE_EM = 0x2_0000_0000L
    private const val UNIT_MASK = 0xFF_0000_0000L

    /** TextUnit.Unspecified: no unit, NaN value. */
    @JvmField
    val UNSPECIFIED: Long = pack(0L, Float.NaN)

    @JvmField
    val Unspecified: Long = UNSPECIFIED

    @JvmField
    val unspecified: Long = UNSPECIFIED

    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toBits().toLong() and 0xFFFF_FFFFL)

    @JvmStatic
    fun sp(value: Int): Long = pack(UNIT_TYPE_SP, value.toFloat())

    @JvmStatic
    fun sp(value: Float): Long = pack(UNIT_TYPE_SP, value)

    @JvmStatic
    fun em(value: Float): Long = pack(UNIT_TYPE_EM, value)

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun getValue(packed: Long): Float = Float.fromBits((packed and 0xFFFF_FFFFL).toInt())

    @JvmStatic
    fun format(packed: Long): String = when (packed and UNIT_MASK) {
        UNIT_TYPE_SP -> "${getValue(packed)}.sp"
        UNIT_TYPE_EM -> "${getValue(packed)}.em"
        0L -> "Unspecified"
        else -> "Invalid"
    }
}

/** Names of the packed TextAlign values, as TextAlign.toString gives them. */
object TextAligns {
    @JvmStatic
    fun format(value: Int): String = when (value) {
        1 -> "Left"
        2 -> "Right"
        3 -> "Center"
        4 -> "Justify"
        5 -> "Start"
        6 -> "End"
        Int.MIN_VALUE -> "Unspecified"
        else -> "Invalid"
    }
}

/** Names of the packed TextDirection values, as TextDirection.toString gives them. */
object TextDirections {
    @JvmStatic
    fun format(value: Int): String = when (value) {
        1 -> "Ltr"
        2 -> "Rtl"
        3 -> "Content"
        4 -> "ContentOrLtr"
        5 -> "ContentOrRtl"
        Int.MIN_VALUE -> "Unspecified"
        else -> "Invalid"
    }
}

/** Text of a packed LineBreak value (strategy, strictness and word-break bytes), as LineBreak.toString gives it. */
object LineBreaks {
    @JvmStatic
    fun format(value: Int): String {
        val strategy = when (value and 0xFF) {
            1 -> "Strategy.Simple"
            2 -> "Strategy.HighQuality"
            3 -> "Strategy.Balanced"
            0 -> "Strategy.Unspecified"
            else -> "Invalid"
        }
        val strictness = when ((value shr 8) and 0xFF) {
            1 -> "Strictness.None"
            2 -> "Strictness.Loose"
            3 -> "Strictness.Normal"
            4 -> "Strictness.Strict"
            0 -> "Strictness.Unspecified"
            else -> "Invalid"
        }
        val wordBreak = when ((value shr 16) and 0xFF) {
            1 -> "WordBreak.None"
            2 -> "WordBreak.Phrase"
            0 -> "WordBreak.Unspecified"
            else -> "Invalid"
        }
        return "LineBreak(strategy=$strategy, strictness=$strictness, wordBreak=$wordBreak)"
    }
}

/** Names of the packed Hyphens values, as Hyphens.toString gives them. */
object HyphensValues {
    @JvmStatic
    fun format(value: Int): String = when (value) {
        1 -> "Hyphens.None"
        2 -> "Hyphens.Auto"
        Int.MIN_VALUE -> "Hyphens.Unspecified"
        else -> "Invalid"
    }
}
