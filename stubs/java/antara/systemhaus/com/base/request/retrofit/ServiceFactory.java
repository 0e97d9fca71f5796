// Stand-in for the base library's ServiceFactory (the maker's own library, not served).
package antara.systemhaus.com.base.request.retrofit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {

    /** One client for every service, so requests share its connections and threads. */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private ServiceFactory() {
    }

    /**
     * Retrofit with Gson for this base URL; callbacks run on the main thread, as the screens
     * expect.
     */
    public static Retrofit get(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
