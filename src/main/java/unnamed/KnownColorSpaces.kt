package unnamed

/**
 * The BT.2020 HDR colour spaces (HLG and PQ transfer curves, see TransferCurves) that
 * AndroidCompat.toColorSpace maps to the platform's named spaces. The Compose ColorSpaces on the
 * classpath has no Bt2020Hlg/Bt2020Pq yet, so the instances are registered here by whoever
 * creates them; until then they are null and toColorSpace returns null for every gamut.
 */
object KnownColorSpaces {
    @JvmField
    var bt2020Hlg: ColorSpace3? = null

    @JvmField
    var bt2020Pq: ColorSpace3? = null
}
