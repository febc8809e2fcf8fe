package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import org.json.JSONException;

/**
 * Computes a result from a task, declaring the checked exceptions that may be thrown.
 */
public interface TaskContinuation {

  /**
   * Implementations may throw any of these three checked types (the PAL SDK's NonceLoaderException, not on the classpath, is dropped), and callers must handle them.
   */
  Object then(Task task)
      throws RemoteException, IOException, JSONException;
}
