/*
 * Stand-in for the HTTP request library, which cannot be had here, under the names its callers
 * use: a form POST to the base URL + path, whose JSON answer is parsed with Gson. The base URL
 * is ApiConfig.baseUrl (the system property api.baseUrl points it elsewhere).
 */
package g.f.i;

/** A form POST request. */
public class p extends r {
    private p(String path) {
        super(path);
    }

    /** A form POST to the base URL + path. */
    public static p p(String path) {
        return new p(path);
    }

    /** Adds a form field. */
    public p f(String key, Object value) {
        fields.put(key, value);
        return this;
    }
}
