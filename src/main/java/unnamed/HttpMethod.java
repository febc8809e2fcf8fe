/*
 * Lists the HTTP verbs a request can use, plus CUSTOM and PATTERN_NOT_SET.
 */
package unnamed;

public enum HttpMethod {
  GET,
  PUT,
  POST,
  DELETE,
  PATCH,
  CUSTOM,
  PATTERN_NOT_SET;
}
