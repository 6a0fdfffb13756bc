/*
 * Maps the app's channel resource string to a numeric channel id through a fixed table that the
 * static block fills once.
 */
package flower.identify.pwc.entity;

import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.App;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = new HashMap<>();

    static {
        values.put("huawei", 8);
        values.put("vivo", 9);
        values.put("xiaomi", 11);
        values.put("oppo", 12);
        values.put("tecent", 13);
        values.put("wandoujia", 14);
        values.put("three", 15);
        values.put("baidu", 16);
        values.put("honor", 21);
        values.put("meizu", 17);
    }

    private ChannelIdConfig() {
    }

    /**
     * Reads R.string.channel through the App singleton, so App must be initialised first. A name
     * in the table, such as "honor", gives 21; a name not in the table gives null, not 0.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }
}
