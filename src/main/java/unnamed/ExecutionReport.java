/*
 * Immutable value holding one execution record: a thread list, an exception, app-exit info, a
 * signal and a binaries list. It defines value-based equality, a matching hash and a readable
 * string form.
 */
package unnamed;

import java.util.List;

public final class ExecutionReport extends ExecutionBase {
    public final List threads;
    public final ThrowableBase exception;
    public final AppExitInfo appExitInfo;
    public final SignalBase signal;
    public final List binaries;

    /**
     * Stores the given references as they are. threads, exception and appExitInfo may be null;
     * signal and binaries are dereferenced by equals and hashCode without checks, so they must be
     * non-null.
     */
    public ExecutionReport(List list, ThrowableData v3rdExceptionModel, AppExitInfo applicationExitInfoEventModel, Signal v3rdSignalModel, List list2) {
        this.threads = list;
        this.exception = v3rdExceptionModel;
        this.appExitInfo = applicationExitInfoEventModel;
        this.signal = v3rdSignalModel;
        this.binaries = list2;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExecutionBase) {
            ExecutionBase e = (ExecutionBase) o;
            List list = this.threads;
            if (list != null ? list.equals(((ExecutionReport) e).threads) : ((ExecutionReport) e).threads == null) {
                ThrowableBase exception = this.exception;
                if (exception != null ? exception.equals(((ExecutionReport) e).exception) : ((ExecutionReport) e).exception == null) {
                    AppExitInfo exitInfo = this.appExitInfo;
                    if (exitInfo != null ? exitInfo.equals(((ExecutionReport) e).appExitInfo) : ((ExecutionReport) e).appExitInfo == null) {
                        ExecutionReport e2 = (ExecutionReport) e;
                        SignalBase otherSignal = e2.signal;
                        if (this.signal.equals(otherSignal) && this.binaries.equals(e2.binaries)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        List list = this.threads;
        int i2 = 0;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        ThrowableBase exception = this.exception;
        int i3 = (((i ^ 1000003) * 1000003) ^ (exception == null ? 0 : exception.hashCode())) * 1000003;
        AppExitInfo exitInfo = this.appExitInfo;
        if (exitInfo != null) {
            i2 = exitInfo.hashCode();
        }
        return ((((i3 ^ i2) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.threads;
        AppExitInfo exitInfo = this.appExitInfo;
        SignalBase signal = this.signal;
        List list2 = this.binaries;
        StringBuilder sb = new StringBuilder("Execution{threads=");
        sb.append(list);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(", appExitInfo=");
        sb.append(exitInfo);
        sb.append(", signal=");
        sb.append(signal);
        sb.append(", binaries=");
        sb.append(list2);
        sb.append("}");
        return sb.toString();
    }
}
