/*
 * Numbers the ad formats from 1 to 8 and turns such a number back into its constant.
 */
package app.ad.loader;

public enum AdType {

    Splash(1),
    Banner(2),
    Interaction(3),
    Feed(4),
    Express(5),
    ExpressDrawFeed(6),
    FullScreenVideo(7),
    RewordVideo(8);

    public int code;

    AdType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Compares code with each constant in declaration order. Any value outside 1 to 8, such as 0
     * or 9, yields Banner rather than null, so a caller cannot tell an unknown code from 2.
     */
    public static AdType fromCode(int code) {
        if (code == Splash.getCode()) {
            return Splash;
        } else if (code == Banner.getCode()) {
            return Banner;
        } else if (code == Interaction.getCode()) {
            return Interaction;
        } else if (code == Feed.getCode()) {
            return Feed;
        } else if (code == Express.getCode()) {
            return Express;
        } else if (code == ExpressDrawFeed.getCode()) {
            return ExpressDrawFeed;
        } else if (code == FullScreenVideo.getCode()) {
            return FullScreenVideo;
        } else if (code == RewordVideo.getCode()) {
            return RewordVideo;
        }
        return Banner;
    }
}
