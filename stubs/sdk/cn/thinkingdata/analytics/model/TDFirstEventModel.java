// Stand-in for the ThinkingData SDK's first-event model: holds the event for TDAnalytics.track, which drops it.
package cn.thinkingdata.analytics.model;

import org.json.JSONObject;

public class TDFirstEventModel {

    private final String eventName;
    private final JSONObject properties;
    private String firstCheckId;

    public TDFirstEventModel(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public void setFirstCheckId(String firstCheckId) {
        this.firstCheckId = firstCheckId;
    }
}
