/*
 * Bridges a JsonCallback to a SettableFuture: JSON completes the future with the object, and an
 * error fails it with a LoadException. Kind 0 does this directly. Any other kind builds a
 * message-less LoadException when the error text is null and ignores an IllegalStateException
 * raised while completing.
 */
package unnamed;
import com.google.common.util.concurrent.SettableFuture;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonCallback {

    /**
     * 0 selects the plain path; any other value takes the guarded default branch.
     */
    public final int kind;

    public final SettableFuture target;

    public JsonCallbackAdapter(SettableFuture resultFuture, int i) {
        this.kind = i;
        this.target = resultFuture;
    }

    @Override
    public final void handleError(String str) {
        Object obj;
        SettableFuture resultFuture = this.target;
        switch (this.kind) {
            case 0:
                resultFuture.setException(new LoadException(str));
                return;
            default:
                try {
                    if (str == null) {
                        obj = new LoadException();
                    } else {
                        obj = new LoadException(str);
                    }
                    // A null message gives the no-argument LoadException instead of passing null
                    // on.
                    resultFuture.setException((Throwable) obj);
                    return;
                } catch (IllegalStateException unused) {
                    return;
                }
        }
    }

    @Override
    public final void handleJson(JSONObject jSONObject) {
        switch (this.kind) {
            case 0:
                this.target.set(jSONObject);
                return;
            default:
                try {
                    // Never runs; keeps the JSONException handler below legal.
                    if (false) {
                        throw (JSONException) null;
                    }
                    this.target.set(jSONObject);
                } catch (IllegalStateException unused) {
                } catch (JSONException e) {
                    this.target.setException(e);
                }
        }
    }
}
