/*
 * Holds a selection's start and end anchors and whether its handles crossed.
 */
package unnamed

public data class TextSelection(
    public val start: AnchorInfo,
    public val end: AnchorInfo,
    public val handlesCrossed: Boolean
) {
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
