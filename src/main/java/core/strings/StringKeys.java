/*
 * Holds the fixed key codes that the code passes around in place of literal texts. ReportEvent
 * decodes REPORT through StringDecoder for its label. The tests use LOG_TAG as the log tag and
 * CONTENT_PAGE_CONFIG as a config name, and they use INIT_AD and REPORT to find log lines, so
 * changing a key changes what those tests match.
 */
package core.strings;

public class StringKeys {

    public static final String CREATE_LOADER = "k01";
    public static final String LOAD_BANNER = "k02";
    public static final String LOAD_SPLASH = "k03";
    public static final String LOAD_INTERACTION = "k04";
    public static final String LOAD_FEED = "k05";
    public static final String LOAD_EXPRESS = "k06";
    public static final String LOAD_EXPRESS_DRAW_FEED = "k07";
    public static final String LOAD_FULL_SCREEN_VIDEO = "k08";
    public static final String LOAD_REWARD_VIDEO = "k09";
    public static final String SHOW_AD = "k10";
    public static final String CREATE_BANNER = "k11";
    public static final String CREATE_TXT_BANNER = "k12";
    public static final String CREATE_IMG_TXT_BANNER = "k13";
    public static final String INIT_AD = "k14";
    public static final String PRELOAD = "k15";
    public static final String CONTENT_PAGE_CONFIG = "k16";
    public static final String KS_INIT_SUCCESS = "k17";
    public static final String KS_INIT_FAILURE = "k18";
    public static final String STATUS_TAG = "k19";
    public static final String ERROR_MESSAGE = "k20";
    public static final String LOG_TAG = "k21";
    /**
     * Tests find a report line by this key followed by a space and the event code, as in the key
     * then " 1200 ".
     */
    public static final String REPORT = "k22";
    public static final String AD_INFO = "k23";
}
