package com.dt.smart.leqi.ui.my;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppReq;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.req.LoginBody;
import com.dt.smart.leqi.network.parameter.req.RegisterBody;
import com.dt.smart.leqi.ui.main.Global;
import com.orhanobut.hawk.Hawk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/** What the tests of messages, records and "me" share: a signed-in new user, the app's API, a list row. */
public final class Jobs {
    private static final AtomicInteger next = new AtomicInteger();

    public static AppReq req() {
        AppRun.server();
        return AppApiManager.getInstance().getReq();
    }

    /** A new user registered by e-mail on the server stand-in, stored as the login screen stores it. */
    public static UserData signIn() {
        String email = "rider" + System.nanoTime() + next.incrementAndGet() + "@mail.example";
        try {
            req().send_register_email(new RegisterBody("1990-01-01", "Town", "Land", email, 1, "secret1")).blockingFirst();
            new URL(AppRun.server().lastMail(email)).openStream().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        Hawk.put(Global.ACTION_KEY_LOGIN_USER, req().login(new LoginBody(email, null, "secret1", null)).blockingFirst());
        UserData user = req().user().blockingFirst();
        Hawk.put(Global.ACTION_KEY_USER_DATA, user);
        return user;
    }

    /** Row pos of the list as laid out on the screen. */
    public static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps row pos of a list. */
    public static void tap(RecyclerView list, int pos) {
        row(list, pos).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger held on the view past the long-press time, then lifted. */
    public static void longPress(View view) {
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A call to the server with the user's token; json null for a GET. */
    public static String call(String token, String path, String json) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(AppRun.server().url() + path).openConnection();
        c.setRequestProperty("Authorization", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String token() {
        return Hawk.<com.dt.smart.leqi.network.parameter.bean.UserBean>get(Global.ACTION_KEY_LOGIN_USER).token;
    }

    /** Clicks the view id in the shown dialog of that class. */
    public static void clickInDialog(androidx.fragment.app.FragmentActivity activity, Class<?> dialog, int id) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialog.getSimpleName()))
                .getDialog().findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The toast shown once the screen has had a second and a half to answer. */
    public static String toastAfterAnswer() {
        for (int i = 0; i < 30; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return AppRun.lastToast();
    }

    /** Picks a small photo (a PNG in the cache dir) in the album of the photo dialog the view opens. */
    public static void pickPhoto(androidx.fragment.app.FragmentActivity activity, View plus) throws java.io.IOException {
        java.io.File png = new java.io.File(activity.getCacheDir(), "pick.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        com.zhihu.matisse.Matisse.nextResult = java.util.List.of(android.net.Uri.fromFile(png));
        plus.performClick();
        clickInDialog(activity, com.dt.smart.leqi.ui.dialog.PhotoDialog.class, com.dt.smart.leqi.R.id.album);
    }
}
