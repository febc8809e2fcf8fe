package unnamed;

/**
 * Empty abstract base shared by several holder classes (BaseSheetHolder, BaseTaskState,
 * ComponentBase, BaseNode); it declares no state of its own.
 */
public abstract class BaseModel {
}
