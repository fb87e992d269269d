/*
 * Drives the scooter-binding screens end to end under Robolectric. Each test seeds the local
 * server, and where needed the scooters in range, through ScooterRun and AppRun, then logs a user
 * in and launches the app. It follows each Intent the app fires by starting it with next. Binding
 * ends on the nickname screen, where bindAs types a name, taps bind and checks the bike-list flag
 * in Hawk, after which the server's bike_user_list is read back. tearDown clears the shared
 * ScooterRun state so no test depends on another's devices, frames or started Intents.
 */
package com.dt.smart.leqi.ui.scooter;

import static com.dt.smart.leqi.ui.scooter.ScooterRun.inRange;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.login;
import static com.dt.smart.leqi.ui.my.Jobs.req;
import static com.dt.smart.leqi.ui.my.Jobs.row;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.network.parameter.req.BikeBindBody;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity;
import com.dt.smart.leqi.ui.login.qr.QrCodeActivity;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.scooter.bind.WatchChooseActivity;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Binding a scooter: by BLE scan, by QR code, the choice between them. */
@RunWith(RobolectricTestRunner.class)
public class BindScooterTest {

    @After
    public void tearDown() {
        // Runs after every test: it ends open screens, disconnects before removing the scooters
        // put in range, drops the write listener and clears recorded frames, so nothing leaks into
        // the next test.
        ScooterRun.reset();
    }

    /**
     * Takes the next started Intent, which removes it from the queue, unlike
     * peekNextStartedActivity. It checks that the Intent targets the expected class, then starts
     * that screen so the flow can go on.
     */
    private static FragmentActivity next(FragmentActivity from, Class<?> expected) {
        // A start posted to the main looper by a click handler is only recorded once the looper is
        // idled, so nextStarted could otherwise find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = ScooterRun.nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppRun.start(intent);
    }

    /** Names it and binds; the screen goes back to the main one. */
    private static void bindAs(FragmentActivity nickname, String name) {
        // The bind button must be disabled while the nickname is empty and enabled once text is
        // set, so the name is entered between the two checks.
        Button bind = nickname.findViewById(R.id.binding);
        assertFalse(bind.isEnabled());
        ((EditText) nickname.findViewById(R.id.nickname)).setText(name);
        assertTrue(bind.isEnabled());
        bind.performClick();
        // Waits until the nickname screen is finishing, so the Hawk check below sees the state it
        // left on closing.
        AppRun.await(nickname::isFinishing);
        // Callers log in with a bike-list flag of 2, so reading 1 here (0 if the key were absent)
        // shows that the nickname screen rewrote it on binding.
        assertEquals(1, (int) Hawk.get(Global.ACTION_KEY_BIKE_LIST, 0));
    }

    @Test
    public void scanListsScootersOfKnownModelsAndBindsOneWithNameAndPicture() {
        // The model's hm prefix is made unique per run and its code is M plus that prefix; img2 is
        // the second of its two pictures and is expected to end up on the bike.
        String hm = "LQ" + unique() + "-", code = "M" + hm, img2 = AppRun.server().url() + "/files/b.png";
        AppRun.server().add("model", Map.of("code", code, "name", "Model", "hm", hm, "imgList", List.of(AppRun.server().url() + "/files/a.png", img2)));
        // This name starts with the model prefix and should be listed, while OTHER-0001 matches no
        // served model and must be left out.
        String mac = inRange(hm + "0001");
        inRange("OTHER-0001");
        login(2);
        FragmentActivity main = AppRun.launch();
        assertEquals(main.getString(R.string.search_bind), ((TextView) main.findViewById(R.id.register)).getText().toString());
        main.findViewById(R.id.register).performClick();
        FragmentActivity search = next(main, BleSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Exactly one row is expected although two scooters are in range, so the filter by known
        // model is what is checked here.
        AppRun.await(() -> list.getAdapter().getItemCount() == 1);
        // A row reads as the advertised name, then " - ", then the MAC that inRange returned.
        assertEquals(hm + "0001 - " + mac, ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        row(list, 0).findViewById(R.id.binding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity nickname = next(search, NicknameActivity.class);
        RecyclerView images = nickname.findViewById(R.id.image_recylcerview);
        AppRun.await(() -> images.getAdapter().getItemCount() == 2);
        // Index 1 picks the second picture, so the stored img must be img2 and not the first URL.
        row(images, 1).performClick();
        bindAs(nickname, "My scooter");
        // The first entry of the server's list is taken as this bike, since login just created a
        // new user whose only binding is this one.
        ScooterDeviceBean bike = req().bike_user_list().blockingFirst().get(0);
        assertEquals(mac, bike.bluetooth);
        assertEquals("My scooter", bike.carName);
        assertEquals(code, bike.modelCode);
        assertEquals(img2, bike.img);
    }

    @Test
    public void qrCodeIsVerifiedThenBoundWithAName() {
        String qr = "QR" + unique();
        // The server knows a scooter with this QR code, so a scan of it should be accepted and
        // passed on to naming.
        AppRun.server().add("scooter", Map.of("qrcode", qr, "bluetooth", inRange("QR"), "modelCode", "QRM", "modelId", "7"));
        login(2);
        AppRun.launch();
        // The scan screen takes this value when it starts; the refusal test checks that it is null
        // afterwards.
        QRCodeView.nextScannedText = qr;
        FragmentActivity scan = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class));
        // Uses peek rather than take, so the Intent stays queued for next to consume after its
        // bikeBindBean extra is checked for the scanned code.
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(qr, ((BikeBindBody) shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getParcelableExtra("bikeBindBean")).qrcode);
        bindAs(next(scan, NicknameActivity.class), "QR scooter");
        ScooterDeviceBean bike = req().bike_user_list().blockingFirst().get(0);
        assertEquals(qr, bike.qrcode);
        assertEquals("QR scooter", bike.carName);
    }

    @Test
    public void aBoundQrCodeIsRefusedAndScanningGoesOn() throws Exception {
        // Creates two codes: one is bound by a first user through the API, then a second login
        // creates a user for whom that code is already taken, while the other code stays free.
        String bound = "QR" + unique(), free = "QR" + unique();
        AppRun.server().add("scooter", Map.of("qrcode", bound, "bluetooth", inRange("QR")));
        AppRun.server().add("scooter", Map.of("qrcode", free, "bluetooth", inRange("QR")));
        login(2);
        BikeBindBody taken = new BikeBindBody();
        taken.qrcode = bound;
        taken.carName = "taken";
        req().bike_bind(taken).blockingFirst();
        login(2);
        AppRun.launch();
        QRCodeView.nextScannedText = bound;
        FragmentActivity scan = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class));
        // Null here shows that the screen read the bound code when it started.
        assertNull(QRCodeView.nextScannedText);
        // A refusal opens no screen, so the sleep and idle give the check time to answer before
        // asserting that no Intent was started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ScooterRun.nextStarted());
        assertFalse(scan.isFinishing());
        // The scan screen stayed open and keeps scanning: a second result, the free code, must now
        // lead to a started screen carrying that code.
        QRCodeView.show(free);
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(free, ((BikeBindBody) ScooterRun.nextStarted().getParcelableExtra("bikeBindBean")).qrcode);
    }

    @Test
    public void bindingMethodChoiceListsTheWatchesAndOpensScanOrSearch() {
        // Two watches with bindType 1 and 2 are served, and the list must show both before the
        // buttons are tried.
        AppRun.server().add("watch", Map.of("img", AppRun.server().url() + "/files/w1.png", "bindType", 1));
        AppRun.server().add("watch", Map.of("img", AppRun.server().url() + "/files/w2.png", "bindType", 2));
        login(2);
        AppRun.launch();
        FragmentActivity choose = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WatchChooseActivity.class));
        RecyclerView watches = choose.findViewById(R.id.recycler_view);
        AppRun.await(() -> watches.getAdapter().getItemCount() == 2);
        choose.findViewById(R.id.scan_binding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // nextStarted removes each Intent as it checks it, so the second check sees only the
        // search button's Intent.
        assertEquals(QrCodeActivity.class.getName(), ScooterRun.nextStarted().getComponent().getClassName());
        choose.findViewById(R.id.search_binding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BleSearchActivity.class.getName(), ScooterRun.nextStarted().getComponent().getClassName());
    }
}
