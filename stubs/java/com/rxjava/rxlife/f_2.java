/*
 * Stand-in for the HTTP request library, which cannot be had here, under the names its callers
 * use: a form POST to the base URL + path, whose JSON answer is parsed with Gson. The base URL
 * is ApiConfig.baseUrl (the system property api.baseUrl points it elsewhere).
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import c.a.a.g.a;

import com.google.gson.Gson;

import g.f.i.r;

/** A request to be answered as an instance of T. */
public final class f_2<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final r request;
    private final Class<T> type;
    private h scope;

    public f_2(r request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    /** Binds the request to the scope's lifecycle. */
    public f_2<T> g(h scope) {
        this.scope = scope;
        return this;
    }

    /**
     * Sends the request off the main thread; on the main thread the observer then gets e() and
     * onComplete(), or onError() on failure.
     */
    public void a(a<T> observer) {
        new Thread(() -> {
            T model = null;
            Throwable error = null;
            try {
                model = new Gson().fromJson(request.execute(), type);
            } catch (Exception e) {
                error = e;
            }
            T answer = model;
            Throwable failure = error;
            MAIN.post(() -> {
                if (scope != null && scope.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (failure != null) {
                    observer.onError(failure);
                } else {
                    observer.e(answer);
                    observer.onComplete();
                }
            });
        }).start();
    }
}
