package unnamed;

public abstract class ModelHolder extends SerializableBase {
    public abstract TaskModel getModel();
}
