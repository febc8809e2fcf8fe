/*
 * Adapts SensorEventListener to one abstract method: each reading goes to handleEvent and accuracy
 * changes are ignored. Both callbacks are final, so subclasses implement only handleEvent.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorEventAdapter implements SensorEventListener {
    public abstract void handleEvent(SensorEvent sensorEvent);

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        handleEvent(sensorEvent);
    }
}
