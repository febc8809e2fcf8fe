package unnamed

import java.util.Date

/**
 * Equality and the hash cover all six fields, including the mutable timeStamp. Changing timeStamp
 * on an instance held in a hash-based collection makes it unfindable.
 */
class BookmarkEntity(
    val id: String,
    val item: String,
    var timeStamp: Date,
    val type: Int,
    val bmarkString: String,
    val isBookmarked: Boolean
) {

    /**
     * Defaults are type -1, an empty bmarkString and not bookmarked. Such an instance never equals
     * a full one that differs in those fields.
     */
    constructor(id: String, item: String, timeStamp: Date) : this(id, item, timeStamp, -1, "", false)

    // 1. Override the equals() method for logical comparison
    override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself
        if (this === other) return true

        // If the other object is null, they are not equal
        if (other == null) return false

        // If they are not the same type of object, they are not equal
        if (other !is BookmarkEntity) return false

        // Now compare each field
        if (this.id != other.id) return false
        if (this.item != other.item) return false
        if (this.timeStamp != other.timeStamp) return false
        if (this.type != other.type) return false
        if (this.bmarkString != other.bmarkString) return false
        if (this.isBookmarked != other.isBookmarked) return false

        // If all fields are equal, the objects are logically equal
        return true
    }

    // 2. Override the hashCode() method (MANDATORY when you override equals())
    // The hash code must be consistent with the equals() method.
    override fun hashCode(): Int {
        // The fields are combined with a multiplier of 31, in the same order equals compares them.
        var result = id.hashCode()
        result = 31 * result + item.hashCode()
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + type
        result = 31 * result + bmarkString.hashCode()
        result = 31 * result + isBookmarked.hashCode()
        return result
    }

    // Optional: A useful debug method to see all the data of the object
    override fun toString(): String {
        return "BookmarkEntity(id=$id, item=$item, timeStamp=$timeStamp, type=$type, bmarkString=$bmarkString, isBookmarked=$isBookmarked)"
    }
}
