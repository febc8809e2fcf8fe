/*
 * Names the HTTP methods a request can use: GET, POST or DELETE.
 */
package unnamed;

public enum HttpMethod4 {
	GET,
	POST,
	DELETE
}
