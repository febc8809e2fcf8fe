package unnamed;

import android.os.IBinder;

import androidx.collection.ArrayMap;
import androidx.media3.common.Player;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Controllers connected to one session (media3 ConnectedControllersManager role): each controller
 * is kept under the key of its binder together with the session and player commands it was
 * granted and the counter of its sequenced requests. All access is guarded by lock.
 */
public final class ControllerRegistry {
    public final Object lock = new Object();
    private final ArrayMap<Object, Record> records = new ArrayMap<>();
    private final ArrayMap<ControllerInfo, Object> keys = new ArrayMap<>();

    /** One connected controller with its granted commands. */
    public static final class Record {
        public final Object key;
        public final ControllerInfo controller;
        public SessionCommands sessionCommands;
        public Player.Commands playerCommands;
        private final AtomicInteger sequence = new AtomicInteger();

        Record(Object key, ControllerInfo controller, SessionCommands sessionCommands, Player.Commands playerCommands) {
            this.key = key;
            this.controller = controller;
            this.sessionCommands = sessionCommands;
            this.playerCommands = playerCommands;
        }

        /** Sequence number for the next request sent to this controller. */
        public int nextSequenceNumber() {
            return this.sequence.getAndIncrement();
        }
    }

    /** Registers the controller, or updates the commands of one already registered. */
    public void put(Object key, ControllerInfo controller, SessionCommands sessionCommands, Player.Commands playerCommands) {
        synchronized (this.lock) {
            Record record = findController(controller);
            if (record == null) {
                this.keys.put(controller, key);
                this.records.put(key, new Record(key, controller, sessionCommands, playerCommands));
            } else {
                record.sessionCommands = sessionCommands;
                record.playerCommands = playerCommands;
            }
        }
    }

    public boolean contains(ControllerInfo controller) {
        synchronized (this.lock) {
            return this.keys.get(controller) != null;
        }
    }

    public Record findController(ControllerInfo controller) {
        synchronized (this.lock) {
            Object key = this.keys.get(controller);
            return key == null ? null : this.records.get(key);
        }
    }

    /** The controller registered under the binder, or null. */
    public ControllerInfo findController(IBinder binder) {
        synchronized (this.lock) {
            Record record = this.records.get(binder);
            return record == null ? null : record.controller;
        }
    }

    public ImmutableList<ControllerInfo> getControllers() {
        synchronized (this.lock) {
            return ImmutableList.copyOf(this.keys.keySet());
        }
    }

    public void removeController(ControllerInfo controller) {
        synchronized (this.lock) {
            Object key = this.keys.remove(controller);
            if (key != null) {
                this.records.remove(key);
            }
        }
    }

    public boolean isConnected(ControllerInfo controller) {
        return contains(controller);
    }

    public boolean isSessionCommandAvailable(ControllerInfo controller, ControlCommand command) {
        Record record = findController(controller);
        if (record == null) {
            return false;
        }
        return command.commandCode != SessionCommand.COMMAND_CODE_CUSTOM
                ? record.sessionCommands.contains(command.commandCode)
                : record.sessionCommands.contains(new SessionCommand(command.customAction, command.extras));
    }

    public boolean isPlayerCommandAvailable(ControllerInfo controller, int command) {
        Record record = findController(controller);
        return record != null && record.playerCommands.contains(command);
    }
}
