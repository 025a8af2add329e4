// Stand-in for the HMS Map Kit's MapsInitializer: keeps the key it is given.
package com.huawei.hms.maps;

import android.content.Context;

/**
 * Here initialize does nothing and setApiKey only stores the key; the HMS SDK sets up Map Kit.
 */
public class MapsInitializer {
    public static String apiKey;

    public static void initialize(Context context) {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
