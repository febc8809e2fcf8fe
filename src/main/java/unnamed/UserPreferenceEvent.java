package unnamed;

/**
 * A campaign list request: the project id and this device's user uuid for it.
 */
public final class UserPreferenceEvent {
    public final String projectId;
    public final String userUuid;

    public UserPreferenceEvent(String projectId, String userUuid) {
        this.projectId = projectId;
        this.userUuid = userUuid;
    }
}
