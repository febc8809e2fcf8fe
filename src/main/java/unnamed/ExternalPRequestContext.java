/*
 * A request-context key that carries one nullable product id; two instances are equal exactly when
 * their ids are both null or equal, and the hash and string forms come from that id alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExternalPRequestContext extends RequestContextKey
{

    @Nullable
    public final Integer associatedProductId;

    public ExternalPRequestContext(@Nullable Integer accoociatedProductId)
    {
        this.associatedProductId = accoociatedProductId;
    }

    @Override
    public final boolean equals(@Nullable Object other)
    {
        if (other == this) return true;
        if (!(other instanceof ExternalPRequestContext)) return false;
        else
        {
            ExternalPRequestContext that = (ExternalPRequestContext) other;
            return this.associatedProductId == null ? that.associatedProductId == null : this.associatedProductId.equals(that.associatedProductId);
        }
    }

    @Override
    public final int hashCode()
    {
        int seed = 1000003;
        Integer productId = this.associatedProductId;
        // Example: a null id hashes to 1000003; id 5 gives 1000003 ^ 5 = 1000006, since an Integer
        // hashes to its own value.
        int productHash = productId == null ? 0 : productId.hashCode();
        return seed ^ productHash;
    }

    @NonNull
    @Override
    public final String toString()
    {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.associatedProductId + '}';
    }
}
