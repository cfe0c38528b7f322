/*
 * One key and value pair of the ad config, matched by key in AdUtils.getConfig.
 */
package app.base.config;

public class AdConfigInfo {

    public String key;
    public String value;

    public AdConfigInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
