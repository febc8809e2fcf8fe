/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix adjusted for the current display
 * rotation. It stores the newest matrix under a lock and wakes any waiter. handleEvent writes the
 * matrix, copyRotationMatrix reads it, and stop unregisters from the sensor manager. latestMatrix
 * is allocated only on the first non-zero event, so reads return false until then.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public final class RotationSensorListener extends SensorEventAdapter {
    public final SensorManager sensorManager;
    public final Display display;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    /**
     * Guards latestMatrix between handleEvent and copyRotationMatrix, which may run on different
     * threads.
     */
    public final Object matrixLock;
    public float[] latestMatrix;
    public SensorHandler handler;
    public RotationUpdateWaiter listener;

    public RotationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.matrixLock = new Object();
    }

    @Override // unnamed.SensorEventAdapter
    public final void handleEvent(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero rotation vector is skipped, so nothing is published for it.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f) {
            return;
        }

        synchronized (this.matrixLock) {
            if (this.latestMatrix == null) {
                this.latestMatrix = new float[9];
            }
        }

        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, values);
        int rotation = this.display.getRotation();
        // Display rotations 1, 2 and 3 are Surface.ROTATION_90, _180 and _270. The remap flags 1,
        // 2, 129 and 130 are AXIS_X, AXIS_Y, AXIS_MINUS_X and AXIS_MINUS_Y. Rotation 0, or any
        // other value, copies the matrix unchanged.
        if (rotation != 1) {
            if (rotation == 2) {
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 129, 130, this.remappedMatrix);
            } else if (rotation != 3) {
                System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, 9);
            } else {
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 130, 1, this.remappedMatrix);
            }
        } else {
            SensorManager.remapCoordinateSystem(this.rotationMatrix, 2, 129, this.remappedMatrix);
        }

        // transpose the 3x3 matrix in place
        float[] matrix = this.remappedMatrix;
        // Swapping indices 1 and 3, 2 and 6, and 5 and 7 of the row-major array exchanges rows and
        // columns; for a rotation matrix this gives its inverse.
        float f = matrix[1];
        matrix[1] = matrix[3];
        matrix[3] = f;
        float f2 = matrix[2];
        matrix[2] = matrix[6];
        matrix[6] = f2;
        float f3 = matrix[5];
        matrix[5] = matrix[7];
        matrix[7] = f3;

        synchronized (this.matrixLock) {
            // The copy is made under the lock so a reader never sees a half-written matrix.
            System.arraycopy(this.remappedMatrix, 0, this.latestMatrix, 0, 9);
        }

        // Threads waiting on the listener's updateLock are woken after each published matrix.
        RotationUpdateWaiter currentListener = this.listener;
        if (currentListener != null) {
            synchronized (currentListener.updateLock) {
                currentListener.updateLock.notifyAll();
            }
        }
    }

    /**
     * Does nothing unless a handler is set. It posts a task to the handler and then clears it, so
     * a second call returns at once.
     */
    public final void stop() {
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new ImpressionRunnable(14));
        this.handler = null;
    }

    /**
     * Returns false and leaves target untouched until a matrix has been published; target must
     * hold at least nine floats.
     */
    public final boolean copyRotationMatrix(float[] target) {
        synchronized (this.matrixLock) {
            float[] latest = this.latestMatrix;
            if (latest == null) {
                return false;
            }
            System.arraycopy(latest, 0, target, 0, 9);
            return true;
        }
    }
}
