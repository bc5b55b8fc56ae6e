package com.lorsaren.syyjj.api;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功　　能: Retrofit 服务与订阅
 */
public class RetrofitAPI {

    /**
     * A service for baseUrl whose requests carry the stored session ticket in the "ticket" header.
     * The ticket is read here, on the caller's thread, so a request sent just before logout clears
     * the session still carries it.
     */
    public static <T> T createOutHead(String baseUrl, Class<T> service) {
        String ticket = SPUtils.getInstance().getString("ticket");
        // A new client is built on every call, so a service carries the ticket stored when it was
        // created. It does not see a later login or logout.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("ticket", ticket)
                        .build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Work runs on the io scheduler and results come back on the main thread, so subscribers may
     * touch views.
     */
    public static <T> void toSubscribe(Observable<T> observable, RetrofitSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
