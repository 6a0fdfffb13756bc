/*
 * Keeps the running Application in a static so code without a Context can reach it, and hands out
 * the folder for taken photos.
 */
package flower.identify.pwc;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class App extends Application {
    /**
     * Set in onCreate and null before it, so nothing may call getInstance or getContext before the
     * Application is created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static App getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The folder where taken photos are saved; it is created when missing.
     */
    public String getPicturesPath() {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photograph");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
