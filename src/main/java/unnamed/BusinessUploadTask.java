/*
 * Compresses a bitmap to JPEG, sends it with a name and mobile value as a browser-compatible
 * multipart form, and reads the reply as JSON. The upload counts as posted only when the reply has
 * a response field equal to successful, ignoring case; any exception along the way leaves it
 * unposted. The outcome goes both to the shared ReadyFlag and to this task's own ready field, and
 * then a MultiTaskRunnable2 built from this task with kind 17 is queued on the UI thread. run does
 * blocking network work, so it belongs on a background thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public final class BusinessUploadTask implements Runnable {
    public final ReadyFlag flag;
    public final Bitmap bitmap;
    public final String name;
    public final String mobile;
    public final Context context;
    public final ResultCallback23 callback;
    // This upload's own result; the shared flag may be overwritten by an overlapping upload.
    public boolean ready;

    /**
     * The context is stored as a Context but run casts it back to Activity, which holds because
     * only a FragmentActivity is accepted here.
     */
    public BusinessUploadTask(ReadyFlag flag, final Bitmap bitmap, final String name, final String mobile, androidx.fragment.app.FragmentActivity context, final ResultCallback23 callback) {
        super();
        this.flag = flag;
        this.bitmap = bitmap;
        this.name = name;
        this.mobile = mobile;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean posted = false;
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            // Full quality unless the size check below lowers it; if getByteCount throws, quality
            // stays at 100.
            int compRatio = 100;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap tmpbmp = this.bitmap;

            // Lower the JPEG quality for bitmaps of 8 MiB or more.
            try {
                int byteCount = tmpbmp.getByteCount();
                int maxByteSize = 8388608;
                float scale = 1.0F;
                if (byteCount >= maxByteSize) {
                    // Quality falls in proportion to size: a 16 MiB bitmap gives scale 0.5 and
                    // quality 50, and a 32 MiB one gives quality 25.
                    scale = (float) maxByteSize / (float) byteCount;
                }

                compRatio = (int) (100.0F * scale);
            } catch (Exception ignored) {
            }

            tmpbmp.compress(Bitmap.CompressFormat.JPEG, compRatio, stream);
            byte[] byteArray = stream.toByteArray();

            String resultStr;
            HttpPost post = new HttpPost("https://admin.service.example/smedb/uploadbusinessCard.html");

            ByteArrayBody imgpart = new ByteArrayBody(byteArray, "photo.jpg");
            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
            entity.addPart("name", new StringBody(this.name));
            entity.addPart("mobile", new StringBody(this.mobile));
            entity.addPart("file", imgpart);
            post.setEntity(entity);
            // Runs through the Firebase Performance wrapper so the request is timed; the call
            // blocks until the response arrives.
            HttpResponse response = FirebasePerfHttpClient.execute(client, post);
            // Reads the body as UTF-8 line by line; the line breaks are dropped when the lines are
            // joined, which JSON parsing tolerates.
            BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
            StringBuilder builder = new StringBuilder();

            String line;
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    break;
                }

                builder.append(line);
            }
            reader.close();

            resultStr = builder.toString();
            // A body that is not a JSON object throws here and is caught below as a failed post.
            JSONObject resultObj = new JSONObject(resultStr);
            if (resultObj.has("response") && "successful".equalsIgnoreCase(resultObj.getString("response"))) {
                posted = true;
            }
        } catch (Exception e) {
            posted = false;
        } finally {
            // Shuts down the connection manager on success and on failure so the client's
            // connections are released.
            client.getConnectionManager().shutdown();
        }
        // Both fields get the same outcome, but the shared flag holds whichever upload wrote to it
        // last.
        this.flag.ready = posted;
        this.ready = posted;

        ((Activity) this.context).runOnUiThread(new MultiTaskRunnable2(this, 17));
    }
}
