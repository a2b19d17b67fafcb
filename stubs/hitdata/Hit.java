package hitdata;

import java.util.Map;

/**
 * Stand-in for the analytics hit under the name hitdata.Hit: app.analytics.Hit.
 */
public class Hit extends app.analytics.Hit {
    public Hit(Map<String, String> params, long hitTime, boolean secure) {
        super(params, hitTime, secure);
    }
}
