/*
 * Handles the reply for one photo in a batch. On success it writes the returned uri into its slot
 * of a shared path array, and on failure it records the exception in the same slot of the owner's
 * exception array. In both cases it counts down a shared latch, so a thread waiting on that latch
 * resumes once every photo has answered.
 */
package unnamed;

import com.facebook.FacebookException;

import com.facebook.GraphResponse;

import com.facebook.FacebookRequestError;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class PhotoStagingCallback implements GraphCallback {
    public final int index;
    public final CountDownLatch latch;
    public final StagingResultHolder owner;
    public final String[] paths;

    public PhotoStagingCallback(String[] paths, int index, StagingResultHolder stagingResultHolder, CountDownLatch countDownLatch) {
        this.paths = paths;
        this.index = index;
        this.owner = stagingResultHolder;
        this.latch = countDownLatch;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        String[] paths = this.paths;
        int index = this.index;
        // A null response throws here, outside the try, so in that case the latch is not counted
        // down.
        graphResponse.getClass();
        try {
            FacebookRequestError facebookRequestError = graphResponse.getError();
            if (facebookRequestError != null) {
                String errorMessage = facebookRequestError.a();
                if (errorMessage == null) {
                    errorMessage = "Error staging photo.";
                }
                // An error reply becomes an exception that carries the response, and a missing
                // message falls back to the generic text.
                throw new GraphResponseException(graphResponse, errorMessage);
            }
            JSONObject jSONObject = graphResponse.getJsonObject();
            if (jSONObject == null) {
                throw new FacebookException("Error staging photo.");
            }
            String optString = jSONObject.optString("uri");
            if (optString == null) {
                throw new FacebookException("Error staging photo.");
            }
            paths[index] = optString;
        } catch (Exception exception) {
            ((Exception[]) this.owner.exceptions)[this.index] = exception;
        }
        // This runs after both a success and a caught failure, so the waiter is released once per
        // callback.
        this.latch.countDown();
    }
}
