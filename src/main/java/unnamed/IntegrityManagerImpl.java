/*
 * Starts an integrity token request and returns its task at once. A missing config or a nonce that
 * is not valid Base64 yields an already failed task. Otherwise a ServiceConnectionTask wrapping a
 * TokenRequestTask is posted to the config's handler, and the returned task belongs to the
 * CompletionSource handed to both.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityManagerImpl implements IntegrityManager
{
    public final IntegrityComponents components;

    public IntegrityManagerImpl(IntegrityComponents integrityComponents) {
        this.components = integrityComponents;
    }

    @Override
    public final Task requestIntegrityToken(IntegrityTokenRequest request) {
        IntegrityConfig config = components.config;
        if (config == null) {
            return TaskFactory.forException(new IntegrityRequestException(-2, null));
        } else {
            byte[] decode;
            try {
                // Flags 10 are URL_SAFE | NO_WRAP, so the nonce must use the URL-safe alphabet;
                // malformed input throws IllegalArgumentException, which is reported as code -13.
                decode = Base64.decode(request.nonce(), 10);
            } catch (IllegalArgumentException exc) {
                return TaskFactory.forException(new IntegrityRequestException(-13, exc));
            }

            Long cloudProjectNumber = request.cloudProjectNumber();
            components.logger.info("requestIntegrityToken(%s)", new Object[]{request});
            CompletionSource completionSource = new CompletionSource();
            config.getHandler().post(new ServiceConnectionTask(config,completionSource,completionSource,new TokenRequestTask(components,completionSource,decode,cloudProjectNumber, completionSource,request)));
            return completionSource.task;
        }
    }
}
