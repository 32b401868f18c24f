// Stand-in for the JPush SDK's alias operation result.
package cn.jpush.android.api;

public class JPushMessage {

    /**
     * Only the alias; JPush's result also has sequence and error code.
     */
    private final String alias;

    public JPushMessage(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
