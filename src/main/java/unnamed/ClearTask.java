/*
 * Background task that sets the shared holder's value to null and returns no result.
 */
package unnamed;

public final class ClearTask extends AsyncTaskBase {

    public ClearTask(DispatchHolder holder) {
        super(holder);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        holder.value = null;
        return null;
    }

}
