/*
 * Abstract base for task states, adding nothing to BaseModel.
 */
package unnamed;

public abstract class BaseTaskState extends BaseModel {
}
