/*
 * Turns raw bytes into the single-line Base64 text that the recognition request sends.
 */
package flower.identify.pwc.service;

import android.util.Base64;

public final class ByteArrayEncoder {
    private ByteArrayEncoder() {
    }

    /**
     * The bytes as Base64 on one line.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
