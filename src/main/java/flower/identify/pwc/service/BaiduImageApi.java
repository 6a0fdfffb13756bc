/*
 * Each recognition runs on a new background thread: it posts the client credentials to get an
 * access token, then posts the URL-encoded Base64 picture with that token, and hands the outcome
 * back through a Handler on the main looper. Host and keys are read from system properties on
 * every call, which is how AppTest redirects them. post performs one form POST and returns the
 * body as UTF-8 text.
 */
package flower.identify.pwc.service;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Baidu's plant recognition: an access token first, then the picture to the plant endpoint.
 * The system properties baidu.host, baidu.apiKey and baidu.secretKey are its settings.
 */
public final class BaiduImageApi {
    private BaiduImageApi() {
    }

    /**
     * Sends the Base64 picture off the main thread; the callback hears the answer's body, or
     * Baidu's error message or the I/O error, on the main thread.
     */
    public static void recognize(Context context, String image, ResultCallback callback) {
        // Built from the main looper before the thread starts, so every callback runs on the main
        // thread.
        Handler main = new Handler(context.getMainLooper());
        new Thread(() -> {
            String host = System.getProperty("baidu.host", "https://aip.baidubce.com");
            try {
                // The keys are URL-encoded into the query string, and the form body is empty.
                JsonObject token = JsonParser.parseString(post(host + "/oauth/2.0/token?grant_type=client_credentials"
                        + "&client_id=" + encode(System.getProperty("baidu.apiKey", ""))
                        + "&client_secret=" + encode(System.getProperty("baidu.secretKey", "")), "")).getAsJsonObject();
                // A reply without access_token is treated as an OAuth error: its error_description
                // goes to onError and the picture is never sent.
                if (!token.has("access_token")) {
                    String msg = token.get("error_description").getAsString();
                    main.post(() -> callback.onError(msg));
                    return;
                }
                // The image is URL-encoded because Base64 contains + and /, and a form body would
                // read + as a space; baike_num=1 asks for encyclopedia info with the results.
                String body = post(host + "/rest/2.0/image-classify/v1/plant?access_token="
                        + token.get("access_token").getAsString(), "image=" + encode(image) + "&baike_num=1");
                JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                // An HTTP error status makes getInputStream throw IOException and lands in the
                // catch; an error inside a normal body is found through error_code.
                if (answer.has("error_code")) {
                    String msg = answer.get("error_msg").getAsString();
                    main.post(() -> callback.onError(msg));
                } else {
                    // The raw body goes to onSuccess; parsing the results is left to the caller.
                    main.post(() -> callback.onSuccess(body));
                }
            } catch (IOException e) {
                // Any network or HTTP failure ends here with the exception's message.
                main.post(() -> callback.onError(e.getMessage()));
            }
        }).start();
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Both requests send form fields.
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(FileUtils.readBytes(in), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs whether or not reading failed, so the connection is always released.
            connection.disconnect();
        }
    }
}
