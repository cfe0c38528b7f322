/*
 * Keeps one process-wide application context that init sets and getContext reads, and getContext
 * gives null until init has run.
 */
package core.context;

import android.content.Context;

/**
 * Holds the application context that the app hands in at start.
 */
public class ActivityHelper {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
