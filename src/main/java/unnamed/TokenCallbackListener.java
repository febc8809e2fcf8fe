/*
 * Completes a TaskCompletion from installation callbacks. An error fails the task, and a record
 * with status 4 that is not expired and has a token resolves the task with an InstallationToken.
 */
package unnamed;

public final class TokenCallbackListener implements InstallationStateListener {
    public final ExpiryChecker tokenFilter;
    public final TaskCompletion callback;

    public TokenCallbackListener(ExpiryChecker tokenFilter, TaskCompletion callback) {
        this.tokenFilter = tokenFilter;
        this.callback = callback;
    }

    @Override
    public final boolean onError(Exception exception) {
        this.callback.trySetError(exception);
        return true;
    }

    @Override
    public final boolean onToken(InstallationRecord persistedInstallationEntry) {
        // false means the record was not used and the task is left incomplete; any status other
        // than 4, or an expired record, takes this path.
        if (persistedInstallationEntry.registrationStatus != 4 || this.tokenFilter.isExpired(persistedInstallationEntry)) {
            return false;
        }
        String str = persistedInstallationEntry.authToken;
        if (str != null) {
            this.callback.setResult(new InstallationToken(persistedInstallationEntry.expiresIn, persistedInstallationEntry.issuedAt, str));
            return true;
        }
        // A record that passes the checks but has no token is reported through ErrorHelper instead
        // of completing the task.
        ErrorHelper.nullPointer("Null token");
        return false;
    }
}
