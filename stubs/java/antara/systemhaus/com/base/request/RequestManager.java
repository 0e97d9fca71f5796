// Stand-in for the base library's request manager (the maker's own library, not served).
package antara.systemhaus.com.base.request;

import antara.systemhaus.com.base.component.ActionBarActivity;
import antara.systemhaus.com.base.request.retrofit.LazyCall;
import antara.systemhaus.com.base.request.retrofit.RequestResult;

import retrofit2.Call;

/**
 * Wraps a screen's Retrofit calls, so that errors nobody handles are shown on that screen.
 */
public class RequestManager {

    private final ActionBarActivity activity;

    public RequestManager(ActionBarActivity activity) {
        this.activity = activity;
    }

    public <T extends RequestResult<?>> LazyCall<T> lazyCall(Call<T> call) {
        return new LazyCall<>(call, activity);
    }
}
