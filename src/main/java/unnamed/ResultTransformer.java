/*
 * Runs the stored mapper through DatabaseUtils.withTransaction on the inherited Room database,
 * passing a fixed true and the inherited readOnly flag.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

public final class ResultTransformer
extends BlockerRepository {
    public final Function1 mapper;

    public ResultTransformer(RoomDatabase connectionHelper, MultiRoleHolder multiRoleHolder, String[] stringArray, Function1 function1) {
        super(connectionHelper, multiRoleHolder, stringArray);
        // The mapper is the work handed to the transaction on each execute call.
        this.mapper = function1;
    }

    @Override
    public final Object execute(RetryContinuation retryContinuation) {
        boolean readOnly = this.readOnly;
        Function1 function1 = this.mapper;
        return DatabaseUtils.withTransaction(retryContinuation, this.connectionHelper, function1, true, readOnly);
    }
}
