package unnamed;


public interface AsyncResultSource {
  ResultFuture getResult() throws TaskException;
}
