package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.baidaitravel.config.IApiConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求: builds the Retrofit interfaces (RxJava call adapter, Gson converter). Requests to the
 * app's backend carry the stored user token in a "token" header when one is stored.
 */
public class RestAdapterUtils {

    /**
     * Partner signature appended to the ticketing page URL (YongLeUtils); no partner key is set.
     */
    public static String yongleSign = "";

    private static OkHttpClient sClient;
    private static OkHttpClient sHttpsClient;

    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String token = SharedPreferenceHelper.getUserToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
        }
        return sClient;
    }

    private static synchronized OkHttpClient getHttpsClient() {
        if (sHttpsClient == null) {
            sHttpsClient = new OkHttpClient();
        }
        return sHttpsClient;
    }

    /**
     * Every backend the code names (BASE_URL, BASE_URL_NEW_VERISON and the fixed bases a few models
     * keep) is reached on the server that the setting evrator.server names (IApiConfig); the path
     * stays.
     */
    private static <T> T create(String base, OkHttpClient client, Class<T> service) {
        HttpUrl server = HttpUrl.parse(IApiConfig.BASE_URL);
        return new Retrofit.Builder()
                .baseUrl(HttpUrl.parse(base).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    public static <T> T getRestAPI(String base, Class<T> service) {
        return create(base, getClient(), service);
    }

    public static <T> T getRestAPI(String base, Class<T> service, Context context) {
        return getRestAPI(base, service);
    }

    /**
     * For interfaces whose methods name absolute third-party URLs (WeChat, Weibo); no token is
     * sent.
     */
    public static <T> T getHttpsRestAPI(Class<T> service) {
        return create(IApiConfig.BASE_URL, getHttpsClient(), service);
    }
}
