// Stand-in for the base library's LazyCall (the maker's own library, not served).
package antara.systemhaus.com.base.request.retrofit;

import antara.systemhaus.com.base.component.ActionBarActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call that runs on execute. A result goes to onResponse; a failed call, or a result
 * that carries the server's error message, goes to onError with that message, or is shown on the
 * screen when no onError is set.
 */
public class LazyCall<T extends RequestResult<?>> {

    public interface Consumer<T> {
        void accept(T t);
    }

    private final Call<T> call;
    private final ActionBarActivity activity;
    private Consumer<T> onResponse;
    private Consumer<String> onError;

    public LazyCall(Call<T> call, ActionBarActivity activity) {
        this.call = call;
        this.activity = activity;
    }

    public LazyCall<T> onResponse(Consumer<T> onResponse) {
        this.onResponse = onResponse;
        return this;
    }

    public LazyCall<T> onError(Consumer<String> onError) {
        this.onError = onError;
        return this;
    }

    public void execute() {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                final T body = response.body();
                if (body == null) {
                    error("HTTP " + response.code());
                } else if (body.getError() != null) {
                    error(body.getError());
                } else if (onResponse != null) {
                    onResponse.accept(body);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                error(String.valueOf(t.getMessage()));
            }
        });
    }

    private void error(String message) {
        if (onError != null) {
            onError.accept(message);
        } else {
            activity.processNotification(message);
        }
    }
}
