package fenvevex.mods.minecr;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application: holds the one Api client, built on first use against the backend that
 * the api_url setting names.
 */
public class App extends Application {

    private static String baseUrl;
    private static Api api;

    @Override
    public void onCreate() {
        super.onCreate();
        setBaseUrl(getString(R.string.api_url));
    }

    /**
     * Points the client at another backend; the next getApi() call builds it anew.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        api = null;
    }

    public static Api getApi() {
        if (api == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    // Callbacks touch views, so they run on the main thread.
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

}
