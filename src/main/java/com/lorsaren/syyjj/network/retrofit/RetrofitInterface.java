/*
 * Callback receiving a successful response value, or an error code and message.
 */
package com.lorsaren.syyjj.network.retrofit;

public interface RetrofitInterface<T> {
    void onNext(T data);

   void onError(int code, String msg);
}
