/*
 * BaiduImageApi calls one of the two, with the answer's body or an error message.
 */
package flower.identify.pwc.service;

/**
 * Hears the outcome of a request on the main thread.
 */
public interface ResultCallback {
    void onSuccess(String result);

    void onError(String msg);
}
