/*
 * Gson target for the data part of the config response: one map from ad type key to that type's
 * list of positions.
 */
package sdk.core.internal.model;

import java.util.List;
import java.util.Map;

/**
 * 应用的广告位配置，按广告类型的key分组
 */
public class AdvertData {

    private Map<String, List<AdvertItem>> advertData;

    public Map<String, List<AdvertItem>> getAdvertData() {
        return advertData;
    }

    public void setAdvertData(Map<String, List<AdvertItem>> advertData) {
        this.advertData = advertData;
    }
}
