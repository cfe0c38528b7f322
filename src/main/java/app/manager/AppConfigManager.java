/*
 * A single shared instance, reached through Companion.getInstance, holds the StartBean.
 * getStartBean ignores its key and returns that one bean, which is null until setStartBean runs.
 */
package app.manager;

import cn.lvdou.vod.bean.StartBean;

/**
 * Holds the start config that the start fetched.
 */
public class AppConfigManager {
    public static final Companion Companion = new Companion();
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private StartBean startBean;

    public StartBean getStartBean(String key) {
        return startBean;
    }

    public void setStartBean(StartBean startBean) {
        this.startBean = startBean;
    }

    public static final class Companion {
        public AppConfigManager getInstance() {
            return INSTANCE;
        }
    }
}
