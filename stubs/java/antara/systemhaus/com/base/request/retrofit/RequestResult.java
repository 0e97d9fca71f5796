// Stand-in for the base library's RequestResult (the maker's own library, not served).
package antara.systemhaus.com.base.request.retrofit;

/**
 * The server's answer: a result, or the message of its refusal as the error.
 */
public class RequestResult<T> {

    private T result;
    private String error;

    public T getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
