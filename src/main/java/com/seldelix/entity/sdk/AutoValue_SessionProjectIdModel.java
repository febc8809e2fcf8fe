/*
 * Immutable pair of a session ID and a project ID, both required, produced by the nested Builder.
 * The setters reject null and build() reports whichever IDs were never set. Every instance built
 * this way therefore holds two non-null strings, which equals and hashCode use without null
 * checks.
 */
package com.seldelix.entity.sdk;


final class AutoValue_SessionProjectIdModel extends SessionProjectIdModel {

    private final String sessionID;
    private final String projectID;

    // The last argument is unused; it only distinguishes this constructor.
    public AutoValue_SessionProjectIdModel(String sessionID, String projectID, Void ignored) {
        // No null checks on this path; both IDs must be non-null, or equals and hashCode will
        // throw NullPointerException.
        this(sessionID, projectID);
    }

    private AutoValue_SessionProjectIdModel(String sessionID, String projectID) {
        this.sessionID = sessionID;
        this.projectID = projectID;
    }

    @Override
    public String getSessionID() {
        return sessionID;
    }

    @Override
    public String getProjectID() {
        return projectID;
    }

    @Override
    public String toString() {
        return "SessionProjectIdModel{"
                + "sessionID=" + sessionID
                + ", projectID=" + projectID
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionProjectIdModel) {
            SessionProjectIdModel that = (SessionProjectIdModel) o;
            // Both IDs must match; the other side is read through its getters, so any
            // SessionProjectIdModel implementation with the same IDs is equal.
            return this.sessionID.equals(that.getSessionID())
                    && this.projectID.equals(that.getProjectID());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with the multiply-by-1000003-then-XOR chain, which is
        // order-sensitive, so swapping sessionID and projectID generally gives a different hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= sessionID.hashCode();
        h$ *= 1000003;
        h$ ^= projectID.hashCode();
        return h$;
    }

    public static final class Builder extends SessionProjectIdModel.Builder {

        private String sessionID;
        private String projectID;

        @Override
        public SessionProjectIdModel.Builder setSessionID(String sessionID) {
            if (sessionID == null) {
                throw new NullPointerException("Null sessionID");
            }
            this.sessionID = sessionID;
            return this;
        }

        @Override
        public SessionProjectIdModel.Builder setProjectID(String projectID) {
            if (projectID == null) {
                throw new NullPointerException("Null projectID");
            }
            this.projectID = projectID;
            return this;
        }

        @Override
        public SessionProjectIdModel build() {
            // Checks both IDs together so the exception lists every unset one; for example "
            // sessionID projectID" for a fresh builder.
            if (this.sessionID == null
                    || this.projectID == null) {
                StringBuilder missing = new StringBuilder();
                if (this.sessionID == null) {
                    missing.append(" sessionID");
                }
                if (this.projectID == null) {
                    missing.append(" projectID");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SessionProjectIdModel(
                    this.sessionID,
                    this.projectID);
        }
    }

}
