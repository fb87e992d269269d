package com.dt.smart.leqi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.stub.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the program as its host does: the server stand-in on loopback, the Application from the
 * manifest, the launcher activity and the activities it starts; reads back the screen.
 */
public final class AppRun {

    static ApiServer server;
    static final List<ActivityController<?>> running = new ArrayList<>();

    /** The server stand-in on loopback, started once for the whole run; the app is pointed at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("leqi.api.url", server.url());
        }
        return server;
    }

    /** Launches the launcher activity and follows the activities it starts until one stays. */
    public static FragmentActivity launch() {
        server();
        endScreens();
        // as on a phone: the okdownload provider the manifest declares (Robolectric creates no
        // provider by itself) and free storage for a download
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.dt.smart.leqi.com.liulishuo.okdownload");
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 16, 1 << 16, 1 << 16);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        FragmentActivity activity = start(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Ends the screens started so far: left running, they would still hear RxBus events, BLE and their timers. */
    public static void endScreens() {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        for (ActivityController<?> controller : running) {
            android.app.Activity activity = controller.get();
            if (activity.isDestroyed()) continue;
            if (!activity.isFinishing()) activity.finish();
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnDestroy(activity);
        }
        running.clear();
    }

    /** The activity the last click (or the reply to it) started, set up. */
    public static FragmentActivity next() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static FragmentActivity start(Intent intent) {
        try {
            Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(type, intent).setup();
            running.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen rebuilt as on rotation: state saved, the activity destroyed and made again. */
    public static FragmentActivity recreate(FragmentActivity activity) {
        for (ActivityController<?> controller : running) {
            if (controller.get() == activity) return (FragmentActivity) controller.recreate().get();
        }
        throw new AssertionError(activity);
    }

    /** The activity, its visible fragments and the texts it shows. */
    public static String screen(FragmentActivity activity) {
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getSimpleName());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) out.append("\nfragment: ").append(fragment.getClass().getSimpleName());
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return out.append("\ntexts: ").append(texts).toString();
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Waits (30 s at most) until the condition holds, idling the main looper between checks. */
    public static void await(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 30 s");
    }

    /** The text of the latest toast (the app's toasts show it in a view of their own). */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        List<String> texts = new ArrayList<>();
        if (toast.getView() != null) collectTexts(toast.getView(), texts);
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : texts.get(0);
    }
}
