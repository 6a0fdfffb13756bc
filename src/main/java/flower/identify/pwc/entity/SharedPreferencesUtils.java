/*
 * Reads and writes int values in one private preferences file chosen by name, and shows the
 * out-of-free-recognitions toast with the context it was built with.
 */
package flower.identify.pwc.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Int values kept in the named SharedPreferences file.
 */
public final class SharedPreferencesUtils {
    private final Context context;
    private final SharedPreferences preferences;

    public SharedPreferencesUtils(Context context, String file) {
        this.context = context;
        this.preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public int getValue(String key, int defValue) {
        // Returns defValue when the key is absent.
        return preferences.getInt(key, defValue);
    }

    public void putValue(String key, int value) {
        // apply queues the disk write, while reads through this file see the value at once.
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Tells the user that the free recognitions are used up.
     */
    public void showError() {
        Toast.makeText(context, "免费识别次数已用完", Toast.LENGTH_LONG).show();
    }
}
