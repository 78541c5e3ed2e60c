// Stand-in for rxlife's lifecycle-bound observable (not served): a(observer) runs the request off
// the main thread and delivers its result or error on the main thread while the owner lives.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

public class f_2 {
    private final Callable<?> request;
    private final LifecycleOwner owner;

    f_2(Callable<?> request, LifecycleOwner owner) {
        this.request = request;
        this.owner = owner;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(e.a.a.g.a observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result = null;
            Throwable error = null;
            try {
                result = request.call();
            } catch (Throwable e) {
                error = e;
            }
            Object value = result;
            Throwable failure = error;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (failure != null) {
                    observer.onError(failure);
                } else {
                    observer.g(value);
                    observer.b();
                }
            });
        }).start();
    }
}
