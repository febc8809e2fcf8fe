package unnamed

/**
 * Playback state of the plan page header's video carousel.
 */
open class CarouselState

/**
 * The carousel has just been bound and no video has been played yet.
 */
class InitialCarouselState private constructor() : CarouselState() {
    companion object {
        @JvmField
        val instance = InitialCarouselState()
    }
}
