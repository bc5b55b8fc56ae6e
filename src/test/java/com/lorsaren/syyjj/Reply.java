package com.lorsaren.syyjj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What a request's listener heard, waited for on the main looper. */
public class Reply<T> implements RetrofitInterface<T> {
    public T data;
    public int code;
    public String message;
    /**
     * A separate flag, since onNext may legitimately hear null data.
     */
    private boolean heard;

    public RetrofitSubscriber<T> subscriber() {
        return new RetrofitSubscriber<>(this, RuntimeEnvironment.getApplication());
    }

    @Override
    public void onNext(T data) {
        this.data = data;
        heard = true;
    }

    @Override
    public void onError(int code, String msg) {
        this.code = code;
        this.message = msg;
        heard = true;
    }

    /** Idles the main looper until the listener heard something, or 5 seconds passed. */
    public Reply<T> await() throws InterruptedException {
        idleUntil(() -> heard);
        return this;
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 seconds. It never fails by itself; callers assert
        // afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
