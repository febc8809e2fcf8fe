/*
 * Value object pairing a status code with a nullable session token. Equality, hashing and the
 * string form all cover both fields.
 */
package unnamed;

public final class OverlayDisplayState extends BaseViewHolder {
    public final String sessionToken;
    public final int statusCode;

    public OverlayDisplayState(int statusCode, String sessionToken) {
        this.statusCode = statusCode;
        this.sessionToken = sessionToken;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof BaseViewHolder) {
            OverlayDisplayState state = (OverlayDisplayState)(BaseViewHolder)other;
            if(this.statusCode == state.statusCode) {
                String otherToken = state.sessionToken;
                // Tokens match when both are null or when they are equal by content.
                if(this.sessionToken == null ? otherToken == null : this.sessionToken.equals(otherToken)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String s = this.sessionToken;
        int tokenHash = s == null ? 0 : s.hashCode();
        // Mixes the code with the prime 1000003 before XOR-ing in the token hash. Code 0 with a
        // null token gives 1000003 * 1000003, which overflows int to -721379959.
        return (this.statusCode ^ 1000003) * 1000003 ^ tokenHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OverlayDisplayState{statusCode=");
        builder.append(this.statusCode);
        builder.append(", sessionToken=");
        return StringUtils.appendWithSuffix(builder, this.sessionToken, "}");
    }
}
