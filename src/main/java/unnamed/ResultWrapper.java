/*
 * Condition that passes only when the status is SUCCESS. The string and double constructor
 * arguments are not stored.
 */
package unnamed;

public final class ResultWrapper implements SurveyCondition {
    public final ResultStatus status;
    public final ResultCallback callback;

    public ResultWrapper(String str, Double d, ResultStatus resultStatus, ResultCallback callback) {
        this.status = resultStatus;
        this.callback = callback;
    }

    @Override
    public final boolean isSuccess() {
        ResultStatus resultStatus = ResultStatus.FAILURE;
        ResultStatus resultStatus2 = this.status;
        if (resultStatus2 == resultStatus) {
            // Throws NullPointerException when the status is FAILURE and the callback is null.
            this.callback.getClass();
        }
        if (resultStatus2 == ResultStatus.SUCCESS) {
            return true;
        }
        return false;
    }
}
