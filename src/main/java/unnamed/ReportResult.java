package unnamed;

import com.et.reader.models.BusinessObject;

/**
 * One published result of a cached API call: the status code (666 started, 667 success, 668
 * failure) and the fetched object, which is null unless the call succeeded.
 */
public final class ReportResult {
    public final int status;
    public final BusinessObject data;

    public ReportResult(int status, BusinessObject data) {
        this.status = status;
        this.data = data;
    }
}
