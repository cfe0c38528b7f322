/*
 * Static log helper using one tag. The debug flag gates only log, while error always logs, with
 * its code as the message. AdClient.showLog reads the same flag.
 */
package app.base.util;

import android.util.Log;

import core.codec.StringDecoder;
import core.strings.StringKeys;

public class AdLogger {

    public static boolean debug;

    /**
     * Logs only when debug is on.
     */
    public static void log(String msg) {
        if (debug) {
            Log.d(StringDecoder.decode(StringKeys.LOG_TAG), msg);
        }
    }

    public static void error(int code, Exception e) {
        Log.e(StringDecoder.decode(StringKeys.LOG_TAG), String.valueOf(code), e);
    }
}
