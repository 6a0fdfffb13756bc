/*
 * Reads a whole file or stream into memory. readFileBytes swallows errors and returns null, so
 * callers must check it, while readBytes lets IOException through.
 */
package flower.identify.pwc.service;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The file's bytes, or null when it can't be read.
     */
    public static byte[] readFileBytes(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readBytes(in);
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read returns -1; the stream is left open for the caller to
        // close.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
