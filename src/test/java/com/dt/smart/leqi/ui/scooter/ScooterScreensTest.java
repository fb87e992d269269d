/*
 * Opens scooter screens directly by Intent and checks what they show and write, using a Scooter
 * helper that binds and launches a scooter and records frames the app sends. myScooter returns the
 * server's record of that scooter, which open passes as the scooterDeviceBean extra. Tests set the
 * helper's battery and lock fields before the screen needs them, and read the last frame sent for
 * a command with last. The helper is closed after every test.
 */
package com.dt.smart.leqi.ui.scooter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ui.my.Jobs;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.ui.h5.H5Activity;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterActivity;
import com.dt.smart.leqi.ui.scooter.direction.DirectionActivity;
import com.dt.smart.leqi.ui.scooter.help.HelpActivity;
import com.dt.smart.leqi.ui.scooter.set.Scooter;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoActivity;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoAdapter;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoBean;
import com.dt.smart.leqi.view.JoystickView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Scooter screens nothing in the program opens, started by the host: battery, joystick, about, help. */
@RunWith(RobolectricTestRunner.class)
public class ScooterScreensTest {
    /**
     * JUnit 4 makes a new test instance per test, so each test gets its own helper.
     */
    private final Scooter scooter = new Scooter();

    @After
    public void tearDown() {
        scooter.close();
    }

    /**
     * Binds and launches first, then takes the first bike the server lists for this user.
     */
    private ScooterDeviceBean myScooter() {
        scooter.bindAndLaunch();
        return AppApiManager.getInstance().getReq().bike_user_list().blockingFirst().get(0);
    }

    /**
     * A null bean leaves the extra out, as for the battery screen.
     */
    private static FragmentActivity open(Class<?> screen, ScooterDeviceBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (bean != null) intent.putExtra("scooterDeviceBean", bean);
        return AppRun.start(intent);
    }

    @Test
    public void batteryReportFillsTheRows() {
        myScooter();
        // The battery values are set before the screen opens. The screen must request them with a
        // 0x37 frame carrying 4, and the ten row values come out in adapter order.
        scooter.battery = new int[]{4, 0x30, 0x3A, 35, 0x07, 0xE7, 5, 17, 0, 120, 0, 3, 0, 42, 0, 1, 0x5F, 0x91, 0, 0, 0, 59, 0, 2, 25};
        FragmentActivity screen = open(BatteryInfoActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        List<BatteryInfoBean> rows = ((BatteryInfoAdapter) list.getAdapter()).getData();
        // Waits for the first row's value, since the rows change only after the reply is parsed.
        AppRun.await(() -> "12.35".equals(rows.get(0).value));
        List<String> values = new ArrayList<>();
        for (BatteryInfoBean row : rows) values.add(row.value);
        assertEquals(List.of("12.35", "0.0km", "35%", "2023/05/17", "120", "3", "42", "1d 01:00:01", "00:00:59", "2"), values);
        assertArrayEquals(Scooter.frame(0x37, 4), scooter.last(0x37));
        // Row 2's info icon opens a prompt that has only a confirm; its cancel is gone.
        Jobs.tap(list, 2);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ico_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tip = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PromptDialog")).getDialog().getWindow().getDecorView();
        assertEquals(screen.getString(R.string.discharge_rate_tip), ((TextView) tip.findViewById(R.id.msg)).getText().toString());
        assertEquals(View.GONE, tip.findViewById(R.id.cancel).getVisibility());
    }

    /**
     * Uses the same down time and event time for one event, then idles so the view's posted work
     * runs before the assertions.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joystickSendsDirectionAndStrengthAndNeedsTheScooterUnlocked() {
        ScooterDeviceBean bean = myScooter();
        // Waits for the unlocked state, since the joystick is refused while the scooter is locked.
        AppRun.await(() -> com.dt.smart.leqi.ble.BleAnalyseBean.getInstance().ble31.lockCarStatus == 0);
        FragmentActivity screen = open(DirectionActivity.class, bean);
        JoystickView stick = screen.findViewById(R.id.joy_stick_view);
        // A 200 by 200 layout makes (100, 100) the centre, so the move to (100, 30) is 70 straight
        // up. It must send 0x32 with 15, 1, 100 and show the forward label; lifting sends 15, 0,
        // 0.
        stick.layout(0, 0, 200, 200);
        touch(stick, MotionEvent.ACTION_DOWN, 100, 100);
        touch(stick, MotionEvent.ACTION_MOVE, 100, 30);
        assertArrayEquals(Scooter.frame(0x32, 15, 1, 100), scooter.last(0x32));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.forward_label).getVisibility());
        touch(stick, MotionEvent.ACTION_UP, 100, 30);
        assertArrayEquals(Scooter.frame(0x32, 15, 0, 0), scooter.last(0x32));
        assertEquals("L", ((TextView) screen.findViewById(R.id.gear_label)).getText().toString());
        // Sets lock 1 and pushes a 0x33 frame; once it is parsed as locked, a new touch-down only
        // shows error_34.
        scooter.lock = 1;
        scooter.push(Scooter.frame(0x33, 6, 0, 1));
        AppRun.await(() -> com.dt.smart.leqi.ble.BleAnalyseBean.getInstance().ble31.lockCarStatus == 1);
        touch(stick, MotionEvent.ACTION_DOWN, 100, 100);
        assertEquals(screen.getString(R.string.error_34), AppRun.lastToast());
    }

    @Test
    public void aboutShowsTheModelAndTheFirmwareVersionTheScooterReports() {
        ScooterDeviceBean bean = myScooter();
        ScooterDeviceBean.ModelInfo motor = new ScooterDeviceBean.ModelInfo();
        motor.enKey = "Motor";
        motor.enValue = "350W";
        // Replaces the model list with one English entry before opening, so 350W can only come
        // from this bean, while V1.0.0 is awaited from the scooter's report.
        bean.modelInfoList = List.of(motor);
        FragmentActivity screen = open(AboutScooterActivity.class, bean);
        AppRun.await(() -> AppRun.screen(screen).contains("V1.0.0"));
        assertTrue(AppRun.screen(screen).contains("350W"));
    }

    @Test
    public void helpDocumentsArePagedAndOpenInH5() {
        // Twelve documents for customer c7 are served. The first page shows 10, and calling
        // onLoadMore directly brings the list to 12.
        for (int i = 0; i < 12; i++) AppRun.server().add("help", Map.of("customerId", "c7", "title", "Doc " + i, "desc", "d"));
        AppRun.launch();
        FragmentActivity screen = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).putExtra(HelpActivity.CUSTOMER_ID, "c7"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppRun.await(() -> list.getAdapter().getItemCount() == 10);
        ((HelpActivity) screen).onLoadMore(screen.findViewById(R.id.refreshLayout)); // pulled up for the next page
        AppRun.await(() -> list.getAdapter().getItemCount() == 12);
        Jobs.tap(list, 0);
        // Tapping the first document opens H5Activity with type 2.
        Intent h5 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(2, h5.getIntExtra("type", 0));
    }
}
