package unnamed;

import java.util.List;

public final class QueryRunner {

  public final ConnectionHelper source;
  public final ResultConverter converter;

  public QueryRunner(ConnectionHelper source) {
    this.source = source;
    this.converter = new ResultConverter();
  }

  /**
   * Runs sql through BaseHelper.performTransaction on source and returns its result cast to a
   * List.
   */
  public List runQuery(String sql) {
    var function = new DatabaseQueryFunction(sql, 16);
    List result = (List) BaseHelper.performTransaction(this.source, true, false, function);
    return result;
  }
}
