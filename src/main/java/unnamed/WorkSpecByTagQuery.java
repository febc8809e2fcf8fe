/*
 * Runs one prepared query on the SQLite connection passed to invoke and maps result rows to
 * WorkSpec.WorkInfoPojo objects, each with its tag and progress lists attached. Each branch steps
 * the statement twice. The first pass registers every returned id in two ArrayMaps with empty
 * lists, and prefetcher then fills those lists from the same connection. reset rewinds the
 * statement, and the second pass builds the objects, looking up each row's lists by id. The
 * statement is closed in finally on every path, and any Throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 loads every work spec carrying the given tag; any other mode loads
 * the single work spec whose id is the given value.
 */
public final class WorkSpecByTagQuery implements Function1 {

    public final int mode;
    /**
     * Bound to the single ? placeholder in either query.
     */
    public final String tag;
    /**
     * Receives the connection and both id-keyed maps between the two passes.
     */
    public final WorkSpecPrefetcher prefetcher;

    public WorkSpecByTagQuery(String tag, WorkSpecPrefetcher prefetcher, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.prefetcher = prefetcher;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            switch (mode) {
                case 0: {
                    androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                    // The column order here fixes every index read below, e.g. 14 is initial_delay
                    // and 17 backoff_policy; adding or moving a column shifts all later getLong
                    // and getText indexes, in both branches.
                    androidx.sqlite.SQLiteStatement statement = db.prepare(
                            "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    try {
                        // SQLite parameters count from 1, so index 1 is the only placeholder.
                        statement.bindText(1, tag);
                        final androidx.collection.ArrayMap tagMap = new androidx.collection.ArrayMap(0);
                        final androidx.collection.ArrayMap progressMap = new androidx.collection.ArrayMap(0);
                        // First pass only registers ids; with no matching rows both maps stay
                        // empty and the second loop adds nothing, so an empty list is returned.
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // The guard keeps one list per id, so a repeated id keeps the list it
                            // got first.
                            if (!tagMap.containsKey(id)) {
                                tagMap.put(id, new ArrayList<String>());
                            }
                            String id2 = statement.getText(0);
                            if (!progressMap.containsKey(id2)) {
                                progressMap.put(id2, new ArrayList<Object>());
                            }
                        }
                        // reset rewinds the statement but keeps the bound tag, so the second loop
                        // walks the same rows again.
                        statement.reset();

                        // Both maps are handed over holding every id from the first pass, each
                        // with an empty list.
                        prefetcher.populateTags(db, tagMap);
                        prefetcher.populateProgress(db, progressMap);
                        List<androidx.work.impl.model.WorkSpec.WorkInfoPojo> workSpecs = new ArrayList<>();
                        while (statement.step()) {
                            // Argument order differs from column order: the delays 14 to 16 follow
                            // output, and Constraints come before run_attempt_count at 3; integer
                            // columns 7 to 10 become booleans by != 0, so any non-zero value
                            // counts as true.
                            workSpecs.add(new androidx.work.impl.model.WorkSpec.WorkInfoPojo(
                                    statement.getText(0),
                                    ViewHolderBase.intToState((int) statement.getLong(1)),
                                    androidx.work.Data.fromByteArray(statement.getBlob(2)),
                                    statement.getLong(14),
                                    statement.getLong(15),
                                    statement.getLong(16),
                                    new androidx.work.Constraints(
                                            ViewHolderBase.intToNetworkType((int) statement.getLong(5)),
                                            (int) statement.getLong(7) != 0,
                                            (int) statement.getLong(8) != 0,
                                            (int) statement.getLong(9) != 0,
                                            (int) statement.getLong(10) != 0,
                                            statement.getLong(11),
                                            statement.getLong(12),
                                            ViewHolderBase.byteArrayToContentUriTriggers(statement.getBlob(13))
                                    ),
                                    (int) statement.getLong(3),
                                    ViewHolderBase.intToBackoffPolicy((int) statement.getLong(17)),
                                    statement.getLong(18),
                                    statement.getLong(19),
                                    (int) statement.getLong(20),
                                    (int) statement.getLong(4),
                                    statement.getLong(21),
                                    (int) statement.getLong(22),
                                    (List) kotlin.collections.MapsKt.getValue(tagMap, statement.getText(0)),
                                    (List) kotlin.collections.MapsKt.getValue(progressMap, statement.getText(0))
                            ));
                        }
                        // The list keeps the statement's row order; a spec in several matching
                        // rows appears once per row.
                        return workSpecs;
                    } finally {
                        statement.close();
                    }
                }
                // Same two-pass scheme, but selecting by id and building an object from the first
                // row only.
                default: {
                    androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                    androidx.sqlite.SQLiteStatement statement = db.prepare(
                            "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id=?");
                    try {
                        // Here tag holds the work spec id rather than a tag.
                        statement.bindText(1, tag);
                        final androidx.collection.ArrayMap tagMap = new androidx.collection.ArrayMap(0);
                        final androidx.collection.ArrayMap progressMap = new androidx.collection.ArrayMap(0);
                        while (statement.step()) {
                            String id = statement.getText(0);
                            if (!tagMap.containsKey(id)) {
                                tagMap.put(id, new ArrayList<String>());
                            }
                            String id2 = statement.getText(0);
                            if (!progressMap.containsKey(id2)) {
                                progressMap.put(id2, new ArrayList<Object>());
                            }
                        }
                        // Without this rewind the stepped-out statement would give no row and the
                        // result would always be null.
                        statement.reset();

                        prefetcher.populateTags(db, tagMap);
                        prefetcher.populateProgress(db, progressMap);
                        // No row yields null instead of an empty list; getValue throws on a
                        // missing key, but every id read here was registered in the first pass.
                        return statement.step() ? new androidx.work.impl.model.WorkSpec.WorkInfoPojo(
                                statement.getText(0),
                                ViewHolderBase.intToState((int) statement.getLong(1)),
                                androidx.work.Data.fromByteArray(statement.getBlob(2)),
                                statement.getLong(14),
                                statement.getLong(15),
                                statement.getLong(16),
                                new androidx.work.Constraints(
                                        ViewHolderBase.intToNetworkType((int) statement.getLong(5)),
                                        (int) statement.getLong(7) != 0,
                                        (int) statement.getLong(8) != 0,
                                        (int) statement.getLong(9) != 0,
                                        (int) statement.getLong(10) != 0,
                                        statement.getLong(11),
                                        statement.getLong(12),
                                        ViewHolderBase.byteArrayToContentUriTriggers(statement.getBlob(13))
                                ),
                                (int) statement.getLong(3),
                                ViewHolderBase.intToBackoffPolicy((int) statement.getLong(17)),
                                statement.getLong(18),
                                statement.getLong(19),
                                (int) statement.getLong(20),
                                (int) statement.getLong(4),
                                statement.getLong(21),
                                (int) statement.getLong(22),
                                (List) kotlin.collections.MapsKt.getValue(tagMap, statement.getText(0)),
                                (List) kotlin.collections.MapsKt.getValue(progressMap, statement.getText(0))
                        ) : null;
                    } finally {
                        // Closing in finally releases the statement on a normal return and on an
                        // exception alike.
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only lets invoke end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // with its own type.
        throw (T) thrown;
    }

}
