package com.avos.avoscloud;

import android.content.Context;

/**
 * Stand-in for the cloud data service's SDK, which is not served: the store is in memory (see
 * AVObject), so initialize has nothing to connect to.
 */
public class AVOSCloud {

    public static void initialize(Context context, String applicationId, String clientKey) {
    }
}
