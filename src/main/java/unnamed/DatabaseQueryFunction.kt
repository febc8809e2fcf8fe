/*
 * Runs one small action chosen by a mode number on a single argument, so that one class can serve
 * as many different one-argument lambdas. Each mode casts the incoming value to the type it
 * expects: a SQLite connection, a Compose semantics receiver, an ImageView, a Context, a String, a
 * Pair, a SectionItem or a WorkDatabase. It then binds or compares the stored argument against it.
 * The database modes prepare one statement, bind the argument as parameter 1, step it and close it
 * in a finally block. No state is kept between calls, so one instance can be invoked repeatedly.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.et.reader.models.SectionItem
import com.et.search.model.pojo.BasicItem

/**
 * The argument is fixed at construction and used by every mode; mode selects the branch, and any
 * value not listed from 0 to 21 falls into the final tag query.
 */
class DatabaseQueryFunction(private val argument: String, private val mode: Int) :
    Function1<Any?, Any?> {

    /**
     * Passing a value of the wrong type for the current mode makes the cast throw
     * ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val connection = p1 as SQLiteConnection
                // Deletes every bookmark row whose bookmark_id equals the argument; no match
                // simply changes nothing.
                val statement = connection.prepare("DELETE FROM bookmark_table WHERE bookmark_id =?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = argument
                Unit
            }

            2 -> {
                val connection = p1 as SQLiteConnection
                // COUNT(*)>0 always yields exactly one row, so step() returns true and column 0 is
                // 1 when some dependency names the argument as its prerequisite, else 0.
                val statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                var result = false
                try {
                    statement.bindText(1, argument)
                    // The step() check keeps result false if no row comes back.
                    if (statement.step() && statement.getLong(0).toInt() != 0) {
                        result = true
                    }
                } finally {
                    statement.close()
                }
                result
            }

            3 -> {
                val connection = p1 as SQLiteConnection
                // Counts the prerequisites of the given work spec whose state is not 2; COUNT(*)=0
                // turns "none left" into 1, so the mode returns true only when every prerequisite
                // has state 2 or there are none.
                val statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                var result = false
                try {
                    statement.bindText(1, argument)
                    if (statement.step() && statement.getLong(0).toInt() != 0) {
                        result = true
                    }
                } finally {
                    statement.close()
                }
                result
            }

            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = argument
                Unit
            }
            5 -> {
                (p1 as Pair<*, *>).first == argument
            }
            6 -> {
                val imageView :ImageView = p1 as ImageView
                Glide.with(imageView.context)
                    .load(argument)
                    .into(imageView)
                Unit
            }
            7 -> {
                val context: Context = p1 as Context
                val imageView :ImageView = ImageView(context)
                imageView.contentDescription=argument
                imageView
            }
            8 -> {
                val imageView :ImageView = p1 as ImageView

                // The options are set on the request manager before asGif builds the request, so
                // the GIF load below picks them up and skips the disk cache.
                val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                val requestManager = Glide.with(imageView.context)
                requestManager.applyDefaultRequestOptions(options)
                requestManager.asGif()
                    .load(argument)
                    .into(imageView)
                Unit
            }
            9 -> {
                val text = p1 as String
                // Case-insensitive match, so "Markets" equals "markets".
                text.equals(argument, ignoreCase = true)
            }
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The prefix lets a screen reader announce the role as well as the text, e.g.
                // argument "Top News" reads "Section title: Top News".
                receiver.contentDescription = "Section title: " + argument
                Unit
            }
            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = "Section subtitle: " + argument
                Unit
            }
            12 -> {
                (p1 as String?) == argument
            }
            13 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // E.g. argument "499" is read out as "Price: 499 Rupees".
                receiver.contentDescription = "Price: " + argument + " Rupees"
                Unit
            }
            14 -> {
                val item = p1 as SectionItem
                argument.equals(item.name, ignoreCase = true)
            }
            15 -> {
                val item = p1 as SectionItem
                argument.equals(item.deepLink, ignoreCase = true)
            }
            16 -> {
                val connection = p1 as SQLiteConnection
                // Returns at most the five newest rows of the given type, newest first by
                // timestamp.
                val statement = connection.prepare("SELECT * FROM searchitem WHERE type = ?  ORDER BY timestamp DESC LIMIT 5")
                try {
                    statement.bindText(1, argument)

                    // Column positions are looked up once by name before the loop; a missing
                    // column throws here instead of returning partial items.
                    val _cursorIndexOfSectionHead = getColumnIndexOrThrow(statement, "sectionHead")
                    val _cursorIndexOfName = getColumnIndexOrThrow(statement, "name")
                    val _cursorIndexOfTimestamp = getColumnIndexOrThrow(statement, "timestamp")
                    val _cursorIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _cursorIndexOfDa = getColumnIndexOrThrow(statement, "da")
                    val _cursorIndexOfIm = getColumnIndexOrThrow(statement, "im")
                    val _cursorIndexOfCmpType = getColumnIndexOrThrow(statement, "cmpType")
                    val _cursorIndexOfType = getColumnIndexOrThrow(statement, "type")
                    val _cursorIndexOfIsPrime = getColumnIndexOrThrow(statement, "isPrime")
                    val _cursorIndexOfWebUrl = getColumnIndexOrThrow(statement, "webUrl")
                    val _result = ArrayList<BasicItem>()

                    // Each row becomes a new BasicItem, and an empty result yields an empty list
                    // rather than null.
                    while(statement.step()) {
                        val _item = BasicItem()
                        if (statement.isNull(_cursorIndexOfSectionHead)) {
                            _item.sectionHead = null
                        } else {
                            _item.sectionHead = statement.getText(_cursorIndexOfSectionHead)
                        }

                        if (statement.isNull(_cursorIndexOfName)) {
                            _item.nm = null
                        } else {
                            _item.nm = statement.getText(_cursorIndexOfName)
                        }

                        // timestamp and id are read without a null check, unlike the other
                        // columns.
                        _item.timestamp = statement.getLong(_cursorIndexOfTimestamp)

                        _item.id = statement.getText(_cursorIndexOfId)

                        if (statement.isNull(_cursorIndexOfDa)) {
                            _item.da = null
                        } else {
                            _item.da = statement.getText(_cursorIndexOfDa)
                        }

                        if (statement.isNull(_cursorIndexOfIm)) {
                            _item.im = null
                        } else {
                            _item.im = statement.getText(_cursorIndexOfIm)
                        }

                        if (statement.isNull(_cursorIndexOfCmpType)) {
                            _item.cmpType = null
                        } else {
                            _item.cmpType = statement.getText(_cursorIndexOfCmpType)
                        }

                        // The type column is stored in sectionType and not in a field named type.
                        if (statement.isNull(_cursorIndexOfType)) {
                            _item.sectionType = null
                        } else {
                            _item.sectionType = statement.getText(_cursorIndexOfType)
                        }

                        if (statement.isNull(_cursorIndexOfIsPrime)) {
                            _item.isPrime = null
                        } else {
                            _item.isPrime = statement.getText(_cursorIndexOfIsPrime)
                        }

                        if (statement.isNull(_cursorIndexOfWebUrl)) {
                            _item.wu = null
                        } else {
                            _item.wu = statement.getText(_cursorIndexOfWebUrl)
                        }

                        _result.add(_item)
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = argument
                Unit
            }
            18 -> {
                val database = p1 as WorkDatabase
                val mapper = WorkSpec.WORK_INFO_MAPPER
                val workSpecDao = database.workSpecDao()
                // The DAO runs the tag query in its own read transaction (what the copied
                // WorkSpecByTagQuery did through performBlocking).
                val workInfos = mapper.apply(
                    workSpecDao.getWorkStatusPojoForTag(argument)
                )
                // The mapper result is returned as a list; a non-list result would make this cast
                // throw.
                workInfos as List<*>
            }
            19 -> {
                val text = p1 as String
                var result: String = this.argument
                // A blank input replaces the argument only when it is at least as long: argument
                // "ab" with "   " gives "   ", but with " " it stays "ab".
                if (text.isBlank()) {
                    if (text.length >= result.length) {
                        result = text
                    }
                } else {
                    // Non-blank input is appended, e.g. "ab" with "c" gives "abc".
                    result = result + text
                }
                result
            }

            20 -> {
                val connection = p1 as SQLiteConnection
                val _statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?")
                try {
                    _statement.bindText(1, argument)
                    val _result: kotlin.collections.MutableList<kotlin.String> = mutableListOf()
                    while (_statement.step()) {
                        // Column 0 is the only selected column, name; an unknown id yields an
                        // empty list.
                        _result.add(_statement.getText(0))
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
            21 -> {
                val connection = p1 as SQLiteConnection
                val _statement = connection.prepare(
                    "UPDATE workspec SET stop_reason = CASE WHEN state=${1} THEN 1 ELSE -256 END," +
                            " state=5 WHERE id=?")

                try {
                    _statement.bindText(1, argument)
                    _statement.step()
                    // The count is read before the statement is closed and reflects this update,
                    // so 0 means no work spec had that id.
                    getTotalChangedRows(connection)
                } finally {
                    _statement.close()
                }
            }
            else -> {
                val connection = p1 as SQLiteConnection
                // Collects ids of work specs carrying the tag whose state is not 2, 3 or 5.
                val _statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN" +
                        " (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)")

                try {
                    _statement.bindText(1, argument)
                    val _result: kotlin.collections.MutableList<kotlin.String> = mutableListOf()
                    while (_statement.step()) {
                        _result.add(_statement.getText(0))
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
        }
    }
}
