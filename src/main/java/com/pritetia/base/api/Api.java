package com.pritetia.base.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one ApiService. The server's address comes from the system property "api.base.url",
 * defaulting to the production host; answers are delivered on the main thread.
 */
public class Api {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String DEFAULT_BASE_URL = "https://app.estate.example/";

    private static ApiService apiService;
    private static String baseUrl;

    /** The server's address, ending in "/": the one reader of the setting. */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * Synchronized so two threads on first use don't build two services.
     */
    public static synchronized ApiService getApiService() {
        String url = getBaseUrl();
        // Builds a service only on first use or when the property has changed since the last
        // build, so a new address takes effect on the next call.
        if (apiService == null || !url.equals(baseUrl)) {
            final Handler mainThread = new Handler(Looper.getMainLooper());
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
