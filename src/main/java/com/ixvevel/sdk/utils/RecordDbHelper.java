/*
 * Process-wide singleton in front of EventLogDao that forwards database calls and keeps an
 * in-memory count of unsent records to decide when to flush.
 */
package com.ixvevel.sdk.utils;

import com.ixvevel.sdk.constants.IbeatConstants;
import com.ixvevel.sdk.db.EventLogDao;
import com.ixvevel.sdk.db.EventObject;

import java.util.List;

public class RecordDbHelper {



    private EventLogDao mEventLogDao;
    private  Integer numberOfRecordsToSend = 0;
    private static RecordDbHelper instance;
    private RecordDbHelper(EventLogDao mEventLogDao) {
        this.mEventLogDao = mEventLogDao;
        // The count is read from the DAO only once, here, and afterwards is kept in step only by
        // the insert and update calls below.
        numberOfRecordsToSend = mEventLogDao.numberOfRecordsToSend();
    }

    /**
     * Only the first caller's DAO is used; later arguments are ignored.
     */
    public static synchronized RecordDbHelper getInstance(EventLogDao mEventLogDao) {
        if(instance == null) {
            instance = new RecordDbHelper(mEventLogDao);
        } return  instance;
    }

    public void deleteRecordsAlreadySent(){
        mEventLogDao.deleteRecordsAlreadySent();
    }

    public List<EventObject> fetchToSendRecords(){
        return mEventLogDao.fetchToSendRecords();
    }

    public void insertEventInDb(EventObject eventobject){
        numberOfRecordsToSend+=1;
        mEventLogDao.insertEventInDb(eventobject);
    }
    public Boolean readyToFlush(){
        // True when the count is a multiple of 10, for example 10 or 20, and also when it is 0.
        return numberOfRecordsToSend%10 == 0;
    }

    public void updateRecordInDB(EventObject eventObject){
        // Only updates to complete lower the count, so marking a record incomplete leaves it
        // pending.
        if(eventObject.status==IbeatConstants.STATUS_COMPLETE) {
            numberOfRecordsToSend-=1;
        }
        mEventLogDao.updateRecordInDB(eventObject);
    }
}
