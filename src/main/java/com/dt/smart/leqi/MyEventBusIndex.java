/*
 * Supplies EventBus with a prebuilt lookup of subscriber methods, keyed by subscriber class, so
 * handler methods can be found without scanning classes by reflection. A static initializer fills
 * one map through putIndex, and getSubscriberInfo only reads from it, so the map is complete
 * before any lookup.
 */
package com.dt.smart.leqi;

import com.dt.smart.leqi.event.Event;
import com.dt.smart.leqi.ui.bind.search.BleSearchAct;
import com.dt.smart.leqi.ui.device.DeviceFragment;
import com.dt.smart.leqi.ui.device.setting.DeviceSettingAct;
import com.dt.smart.leqi.ui.home.HomeActivity;
import com.dt.smart.leqi.ui.login.pwd.ForgetPwdAct;
import com.dt.smart.leqi.ui.me.feedback.FeedBackAct;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag asks EventBus to also check superclasses; the two-argument
        // SubscriberMethodInfo means POSTING thread mode, priority 0 and not sticky.
        putIndex(new SimpleSubscriberInfo(DeviceSettingAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSubscribe", Event.class),
        }));

        putIndex(new SimpleSubscriberInfo(DeviceFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("subscribeEvent", Event.class),
        }));

        // Only this entry listens for Event.FeedBackEvent instead of Event.
        putIndex(new SimpleSubscriberInfo(FeedBackAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("subscribeFeedBack", Event.FeedBackEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(BleSearchAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSubscribe", Event.class),
        }));

        // The explicit arguments make this handler sticky, so on registration it also receives the
        // last sticky Event posted earlier.
        putIndex(new SimpleSubscriberInfo(HomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("subscribeEvent", Event.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(ForgetPwdAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSubscribe", Event.class),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // A second entry for the same class would replace the first; each class here is listed
        // once.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Classes absent from the map yield null, which tells EventBus this index has no
        // information for them.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
