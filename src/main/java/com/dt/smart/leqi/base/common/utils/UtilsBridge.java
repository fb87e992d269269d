/*
 * Package-private check, via utilcode's IntentUtils, whether any installed component can resolve
 * an intent.
 */
package com.dt.smart.leqi.base.common.utils;

import android.content.Intent;

final class UtilsBridge {

    static boolean isIntentAvailable(Intent intent) {
        return com.blankj.utilcode.util.IntentUtils.isIntentAvailable(intent);
    }
}
