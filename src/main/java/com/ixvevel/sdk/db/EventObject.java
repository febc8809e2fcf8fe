package com.ixvevel.sdk.db;

import androidx.annotation.NonNull;

import com.ixvevel.sdk.model.IbeatEventLog;

/**
 * Each instance is one row of the EventObject table. The adapters and the DAO read and write these
 * public fields directly.
 */
public class EventObject implements Cloneable{

    @NonNull
    public Long id;
    @NonNull
    public String url; // URL of the page for which this event was fired
    public Long pageOpenTime; // Timestamp when the URL was opened



    /**
     * The DAO deletes rows with status 1. Every other value counts as still to be sent.
     */
    public int status; // will mark the status of this item,(is it completely filled or is something pending from our side)
    public Long activeTime;
    public Long totalTime;

    public String referrer;
    public String authors;
    public String agency;
    public Long publishTime;
    public String contentType;


    public Integer hostId;
    public String sections;
    public String tags;
    public Integer primeType;
    public String objectId;
    public Integer eventType; // will mark the kind of event which has happened , i.e , will user went on opened state or closed state

    public Short visitorCategory;
    public String excluded;


    /**
     * Neither id nor eventType is set here, so both remain null until assigned.
     */
    public EventObject(IbeatEventLog eventLog)
    {
        this.url = eventLog.getUrl();
        this.activeTime = eventLog.getActiveTime();
        this.totalTime = eventLog.getTotalTime();
        this.pageOpenTime = eventLog.getPageOpenTime();
        this.url = eventLog.getUrl();
        this.authors = eventLog.getAuthors();
        this.agency = eventLog.getAgency();
         this.publishTime = eventLog.getDatePublished();
        this.contentType = eventLog.getContentType();

        this.referrer = eventLog.getRefURL();
        this.status = eventLog.getStatus();

        this.hostId = eventLog.getHostId();
        this.sections = eventLog.getSections();
        this.tags =  eventLog.getTags();

        this.objectId = eventLog.getObjectId();
        this.primeType =  eventLog.getPrimeType();

        this.visitorCategory = eventLog.getVisitorCategory();

        this.excluded = eventLog.getExcluded();
    }

    /**
     * The DAO uses this constructor for each fetched row before filling in the columns.
     */
    public EventObject()
    {
        activeTime = 0L;
        totalTime = 0L;
    }

    @Override
    public Object clone() {
        try {
            // The class implements Cloneable, so this copy is shallow. Its Long, Integer, Short
            // and String fields are immutable, and both copies share them.
            return (EventObject)super.clone();
        }
        catch (CloneNotSupportedException cne)
        {
            // Because of Cloneable this branch is not reached; the catch exists only because clone
            // declares the checked exception.
            throw rethrowUnchecked(cne);
        }
    }

    // rethrows the checked exception as is, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception escapes unwrapped. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
