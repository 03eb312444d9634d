// Stand-in for the HTTP client's buffered source that a response body reads from.
package f;

public interface h {
}
