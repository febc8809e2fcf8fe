/*
 * Holds a version given as integers: the first three become major, minor and patch (-1 when
 * missing) and any further ones become extraComponents. Equality, hashing, ordering checks and
 * printing all use these parts.
 */
package unnamed

abstract class BinaryVersion(vararg numbers: Int) {
    val components = numbers

    val major: Int = numbers.getOrElse(0) { -1 }
    val minor: Int = numbers.getOrElse(1) { -1 }
    val patch: Int = numbers.getOrElse(2) { -1 }
    /**
     * Numbers after the third one; for example (1,2,3,4,5) gives [4,5]. More than 1024 numbers
     * throws IllegalArgumentException while the object is being built.
     */
    val extraComponents: List<Int> =
            if (numbers.size <= 3) listOf()
            else {
                if (numbers.size > 1024) {
                    throw IllegalArgumentException(
                        StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length ")
                            .append(numbers.size)
                            .append('.')
                            .toString()
                    )
                }
                numbers.drop(3)
            }

    /**
     * Compares major first, then minor, then patch; for example 1.4.0 isAtLeast(1,3,9) is true
     * because minor 4 > 3.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
            this.major > major || this.major == major && (this.minor > minor || this.minor == minor && this.patch >= patch)

    /**
     * Requires the same runtime class, so two different subclasses with equal numbers are not
     * equal.
     */
    final override fun equals(other: Any?): Boolean = other != null && javaClass == other.javaClass
            && major == (other as BinaryVersion).major
            && minor == other.minor
            && patch == other.patch
            && extraComponents == other.extraComponents

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * Prints numbers up to the first -1; (1,-1,3) prints "1", while no numbers or a leading -1
     * prints "unknown".
     */
    final override fun toString(): String =
            components.takeWhile { it != -1 }.joinToString(".").ifEmpty { "unknown" }
}
