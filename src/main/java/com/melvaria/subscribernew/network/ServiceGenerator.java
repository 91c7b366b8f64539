/*
 * Builds Retrofit service proxies for a given base URL; createService and getpublic do the same
 * thing, each call making a new Retrofit and a new Gson over one shared OkHttpClient.
 */
package com.melvaria.subscribernew.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Builds Retrofit services: plain-text replies through the scalars converter, JSON through lenient Gson. */
public class ServiceGenerator {
    /**
     * One client for every service built here, so all of them share its connection pool and
     * dispatcher.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        return builder(baseUrl).create(serviceClass);
    }

    public static <S> S getpublic(Class<S> serviceClass, String baseUrl) {
        return builder(baseUrl).create(serviceClass);
    }

    private static Retrofit builder(String baseUrl) {
        // Retrofit asks converters in the order they were added: scalars takes String and
        // primitive bodies first, so only other types reach Gson; baseUrl must end in a slash or
        // Retrofit throws.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                // Callbacks run on the main thread, as on Android (Retrofit only detects Android on Dalvik).
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }
}
