// Stand-in for FastBle (com.clj.fastble): log helper.
package com.clj.fastble.utils;

import android.util.Log;

public class BleLog {
    public static void e(String msg) {
        Log.e("FastBle", msg);
    }
}
