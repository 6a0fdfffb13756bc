/*
 * Stand-in for the HTTP request library, which cannot be had here, under the names its callers
 * use: a form POST to the base URL + path, whose JSON answer is parsed with Gson. The base URL
 * is ApiConfig.baseUrl (the system property api.baseUrl points it elsewhere).
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/** Binds a request to a lifecycle: no answer is delivered once it is destroyed. */
public final class h {
    final LifecycleOwner owner;

    private h(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h c(LifecycleOwner owner) {
        return new h(owner);
    }
}
