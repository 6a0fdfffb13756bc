/*
 * Stand-in for the HTTP request library, which cannot be had here, under the names its callers
 * use: a form POST to the base URL + path, whose JSON answer is parsed with Gson. The base URL
 * is ApiConfig.baseUrl (the system property api.baseUrl points it elsewhere).
 */
package c.a.a.g;

/** Receives a request's answer on the main thread. */
public abstract class a<T> {
    public abstract void e(T value);

    public abstract void onComplete();

    public abstract void onError(Throwable e);
}
