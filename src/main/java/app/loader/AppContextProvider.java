package app.loader;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application, created by the host from AndroidManifest.xml. It keeps itself as the
 * context that the share classes read their strings through.
 */
public class AppContextProvider extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
