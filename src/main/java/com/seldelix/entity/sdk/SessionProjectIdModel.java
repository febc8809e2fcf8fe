/*
 * Immutable pair of a session ID and a project ID, both strings, created through the nested
 * Builder's chained setters. Neither value is validated or required, so either may be null after
 * build.
 */
package com.seldelix.entity.sdk;

public class SessionProjectIdModel {
    private final String sessionID;
    private final String projectID;

    private SessionProjectIdModel(String sessionID, String projectID) {
        this.sessionID = sessionID;
        this.projectID = projectID;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getProjectID() {
        return projectID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public static class Builder {
        private String sessionID;
        private String projectID;

        /**
         * The constructor takes the session first and the project second. The setters may be
         * called in any order.
         */
        public SessionProjectIdModel build() {
            return new SessionProjectIdModel(sessionID, projectID);
        }

        public Builder setProjectID(String projectID) {
            this.projectID = projectID;
            return this;
        }

        public Builder setSessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }
    }
}
