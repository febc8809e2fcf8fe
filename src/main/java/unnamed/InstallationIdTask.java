/*
 * Runnable that carries out one step of installation registration for a TaskSource, chosen by
 * taskType. Types 0 and 1 start registration. Any other type reads the stored installation entry,
 * registers it or refreshes its auth token as its status requires, saves the result and reports
 * success or failure. Reads and saves happen under the shared TaskSource.LOCK plus a file lock,
 * while the register and fetch calls run outside both locks.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationIdTask
        implements Runnable {

    public final int taskType;
    public final TaskSource installations;

    public InstallationIdTask(TaskSource taskSource, int taskType) {
        this.taskType = taskType;
        this.installations = taskSource;
    }

    @Override
    public final void run() {
        int type = this.taskType;

        TaskSource taskSource = this.installations;
        switch (type) {
            case 0:
                taskSource.startRegistration();
                return;
            case 1:
                taskSource.startRegistration();
                return;
            default:
                // The file lock, when tryLockFidFile returns one, is released in finally even if
                // reading throws; when it returns null the read goes ahead under the static lock
                // alone.
                Object lock = TaskSource.LOCK;
                InstallationEntry entry = null;
                synchronized (lock) {
                    ComponentContainer componentContainer = taskSource.app;
                    componentContainer.ensureNotDeleted();
                    MultiRoleHolder localFileLock = MultiRoleHolder.tryLockFidFile(componentContainer.appContext);
                    try {
                        entry = taskSource.persistedStore.readEntry();
                    } finally {
                        if (localFileLock != null) {
                            localFileLock.closeFileLock();
                        }
                    }
                }

                boolean isUnregistered;

                boolean hasFailed;
                InstallationEntry updatedEntry;
                try {
                    int status = entry.registrationStatus;
                    hasFailed = status == 5;
                    isUnregistered = status == 3;
                    // Status 5 or 3 sends the entry to registerInstallation. Any other status only
                    // refreshes the token, and a token that has not expired ends the task with no
                    // save and no notification.
                    if (!hasFailed && !isUnregistered) {
                        if (!taskSource.expiryChecker.isAuthTokenExpired(entry)) {
                            return;
                        }
                        updatedEntry = taskSource.fetchAuthToken(entry);
                    } else {
                        updatedEntry = taskSource.registerInstallation(entry);
                    }
                } catch (InstallationException e) {
                    taskSource.notifyFailure(e);
                    return;
                }

                // The lock is taken again for the save, so another thread may write between the
                // read and this save.
                synchronized (lock) {
                    ComponentContainer savingContainer = taskSource.app;
                    savingContainer.ensureNotDeleted();
                    MultiRoleHolder savingFileLock = MultiRoleHolder.tryLockFidFile(savingContainer.appContext);
                    try {
                        taskSource.persistedStore.saveEntry(updatedEntry);
                    } finally {
                        if (savingFileLock != null) {
                            savingFileLock.closeFileLock();
                        }
                    }
                }

                synchronized (taskSource) {
                    Iterator it;
                    if (!((taskSource.idListeners.size() == 0) || (TextUtils.equals(entry.installationId, updatedEntry.installationId)))) {
                        it = taskSource.idListeners.iterator();
                        if (!it.hasNext()) {
                        } else {
                            it.next().getClass();
                            throw new ClassCastException();
                        }
                    }
                }
                // Only a result with status 4 updates the in-memory cached id.
                if (updatedEntry.registrationStatus == 4) {
                    String installationId = updatedEntry.installationId;
                    synchronized (taskSource) {
                        taskSource.cachedInstallationId = installationId;
                    }
                }

                // Status 5 reports an InstallationException and statuses 1 and 2 report an
                // IOException asking for a retry. Every other status goes to notifyStateReached,
                // so a refreshed entry still at status 4 ends there.
                int updatedStatus = updatedEntry.registrationStatus;
                if (updatedStatus == 5) {
                    taskSource.notifyFailure(new InstallationException());

                } else if ((updatedStatus != 2) && (updatedStatus != 1) ) {
                    taskSource.notifyStateReached(updatedEntry);
                    return;
                } else {
                    taskSource.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));

                }
        }

    }
}
