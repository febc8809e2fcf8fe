/*
 * Declares event-row storage: insert, update, delete sent rows, and count or fetch unsent rows.
 */
package com.ixvevel.sdk.db;

import java.util.List;

public interface EventLogDao
{

    public void insertEventInDb(EventObject event_object);

    public void updateRecordInDB(EventObject event);

    public int deleteRecordsAlreadySent();

    public int numberOfRecordsToSend();

    public List<EventObject> fetchToSendRecords();


}
