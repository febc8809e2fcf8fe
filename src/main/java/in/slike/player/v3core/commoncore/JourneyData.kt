package `in`.slike.player.v3core.commoncore

/**
 * One journey report: the session's base keys (initialData: lts, apikey, versions, ...), the
 * journey code, and optional per-event extra keys.
 */
class JourneyData @JvmOverloads constructor(
    val initialData: HashMap<String, String>,
    val code: Int,
    val extraData: HashMap<String, String>? = null
)
