/*
 * Base for NewsItem, holding two string identifiers, hostId and msid. The fields are
 * package-private, so classes in this package can read or assign them without the accessors.
 */
package com.et.reader.models.adaptivepaywall;

public class AdaptiveBaseNewsItem {
    String hostId;
    String msid;

    public AdaptiveBaseNewsItem() {}

    public final String getHostId() {
        return this.hostId;
    }

    public final String getMsid() {
        return this.msid;
    }

    public final void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public final void setMsid(String msid) {
        this.msid = msid;
    }

    // Used by subclasses; the argument is ignored.
    public AdaptiveBaseNewsItem(int marker) {}
}
