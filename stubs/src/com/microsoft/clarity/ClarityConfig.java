// Stand-in for the Microsoft Clarity SDK (not served by any registry).
package com.microsoft.clarity;

public class ClarityConfig {

    private final String projectId;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }
}
