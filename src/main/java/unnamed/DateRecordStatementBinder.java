/*
 * Binds one BookmarkEntity to statement parameters 1 to 7 in a fixed order. The timestamp goes in
 * as epoch milliseconds or SQL NULL, the bookmarked flag as 1 or 0, and the id a second time at 7.
 */
package unnamed;

import java.util.Date;

public final class DateRecordStatementBinder extends BaseHelper {
    public DateRecordStatementBinder(final int bindType) {
        super(bindType);
    }

    public void bind(BindableStatement entities, Object bookmarkEntity) {
        BookmarkEntity entity = (BookmarkEntity) bookmarkEntity;
        entities.bindString(1, entity.getId());
        entities.bindString(2, entity.getItem());

        // A missing date binds NULL rather than a number.
        Date date = entity.getTimeStamp();
        Long timeStamp = null;

        if (date != null) {
            timeStamp = date.getTime();
        }

        if (timeStamp == null) {
            entities.bindNull(3);
        }
        else {
            entities.bindLong(3, timeStamp);
        }

        entities.bindLong(4, entity.getType());
        entities.bindString(5, entity.getBmarkString());
        entities.bindLong(6, (long) ((entity.isBookmarked()) ? 1 : 0));
        // The id is repeated here as the seventh argument.
        entities.bindString(7, entity.getId());
    }
}
