package unnamed

/** Holds a fixed composition-local value; reading it ignores the locals map. */
data class StaticValueHolder(@JvmField val value: Any?) : Converter2 {
    override fun convert(anyMap: androidx.compose.runtime.CompositionLocalMap?): Any? = value
}
