/*
 * Tests the "me" tab: loggedIn registers a new user by phone and logs in through the app's own
 * screens, me switches to the tab, and the tests then click views, work dialogs and follow started
 * activities. They check the toasts, the user data Hawk keeps and what the server answers. Screens
 * opened for a result do not hand it back by themselves under Robolectric, so edit and the country
 * test pass the finished screen's result to the caller with receiveResult. Each logged-in test
 * registers its own distinct phone number.
 */
package com.dt.smart.leqi.ui.my;

import static com.dt.smart.leqi.ui.register.RegisterTest.click;
import static com.dt.smart.leqi.AppRun.next;
import static com.dt.smart.leqi.ui.my.Jobs.call;
import static com.dt.smart.leqi.ui.my.Jobs.tap;
import static com.dt.smart.leqi.ui.my.Jobs.token;
import static com.dt.smart.leqi.ui.register.RegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.ui.login.city.CityActivity;
import com.dt.smart.leqi.ui.login.city.CityEntity;
import com.dt.smart.leqi.ui.login.city.CitySearchActivity;
import com.dt.smart.leqi.ui.login.city.CitySearchAdapter;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.login.LoginTest;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.my.medal.MedalAdapter;
import com.dt.smart.leqi.ui.my.medal.MyMedalListActivity;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdActivity;
import com.dt.smart.leqi.ui.my.revise.ReviseInfoActivity;
import com.dt.smart.leqi.ui.register.RegisterTest;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import me.yokeyword.indexablerv.IndexableLayout;

/** The "me" tab: password, log out, delete the account, profile, medals, cache. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class MyTest {

    /** The main screen on the "me" tab. */
    static FragmentActivity me(FragmentActivity main) {
        ((RadioButton) main.findViewById(R.id.fragment_my)).setChecked(true);
        // Idles so the tab switch commits before the caller reads the tab's views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A new user, registered by phone and logged in through the app; the main screen. */
    static FragmentActivity loggedIn(String phone) {
        // Registers with password secret1, then logs in on the screen registerByPhone leaves,
        // using the same phone and password.
        LoginTest.logIn(RegisterTest.registerByPhone(phone, "secret1"), phone, "secret1");
        // After login the main screen is the top activity.
        return (FragmentActivity) ActivityUtils.getTopActivity();
    }

    /** Taps row i of the settings list (feedback, password, bind, clear cache, about). */
    static void row(FragmentActivity main, int i) {
        // Positions follow the list in the comment above, so 1 is password and 3 is clear cache.
        tap(main.findViewById(R.id.my_settings), i);
    }

    static void press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles so the click's posted work runs before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A ride of the user recorded on the server (the scooter tests make these). */
    static void ride(int mileage) throws Exception {
        // Posts a ride with the given mileage and a fixed start time to bike/track, signed with
        // the stored login token.
        call(token(), "bike/track", "{\"startTime\":\"2024-05-01 10:00:00\",\"mileage\":" + mileage + "}");
    }

    /** Opens the editor of a profile line, enters the value and saves; the profile screen gets the result. */
    static void edit(FragmentActivity revise, int line, String value) {
        click(revise, line);
        // Peeks at the editor's intent before next() takes it, because receiveResult must get that
        // same request back.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        FragmentActivity editor = next();
        type(editor, R.id.name, value);
        click(editor, R.id.save);
        // Saving finishes the editor, which sets its result code and intent.
        assertTrue(editor.isFinishing());
        shadowOf(revise).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Waits for the save toast and then clears the toasts, so the next edit's await cannot
        // pass on this one.
        AppRun.await(() -> AppRun.lastToast() != null);
        ShadowToast.reset();
    }

    @Test
    public void editTheProfileLinesBirthdayAndCountry() throws Exception {
        FragmentActivity main = me(loggedIn("13800000017"));
        click(main, R.id.my_info_settings);
        FragmentActivity revise = next();
        click(revise, R.id.weight_layout);
        FragmentActivity editor = next();
        // A value of only a blank leaves save disabled.
        type(editor, R.id.name, " ");
        assertFalse(editor.findViewById(R.id.save).isEnabled());
        type(editor, R.id.name, "7654");
        // The field keeps three characters, so 7654 becomes 765.
        assertEquals("765", text(editor, R.id.name));
        ((TitleBar) editor.findViewById(R.id.titleBar)).getLeftCtv().performClick();
        // Leaving with unsaved input opens a dialog whose message is prompth_02.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(editor.getString(R.string.prompth_02), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
        edit(revise, R.id.nick_name_layout, "Rider");
        edit(revise, R.id.city_layout, "Berlin");
        edit(revise, R.id.weight_layout, "70");
        edit(revise, R.id.height_layout, "180");
        click(revise, R.id.date_layout);
        // The wheels are set to year index 100, day index 30, then month index 1; the assert
        // expects 29-2-2000, the last day of February that year, not day 31.
        Dialog date = ShadowDialog.getLatestDialog();
        ((WheelView) date.findViewById(R.id.year)).setCurrentItem(100);
        ((WheelView) date.findViewById(R.id.day)).setCurrentItem(30);
        ((WheelView) date.findViewById(R.id.month)).setCurrentItem(1);
        press(date, R.id.confirm);
        assertEquals("29-2-2000", text(revise, R.id.date));
        // The date save ends with a toast; clearing the toasts keeps the country step's wait
        // fresh.
        AppRun.await(() -> AppRun.lastToast() != null);
        ShadowToast.reset();
        click(revise, R.id.country_layout);
        Dialog country = ShadowDialog.getLatestDialog();
        ((WheelView) country.findViewById(R.id.country)).setCurrentItem(4);
        press(country, R.id.confirm);
        assertEquals("日本", text(revise, R.id.country));
        // Waits until the stored user data carries the new country.
        AppRun.await(() -> "日本".equals(Hawk.<UserData>get(Global.ACTION_KEY_USER_DATA).country));
        // what the server keeps: a new login reads the user back
        LoginTest.logIn(AppRun.start(new Intent(revise, LoginActivity.class)), "13800000017", "secret1");
        UserData user = Hawk.get(Global.ACTION_KEY_USER_DATA);
        assertEquals("Rider Berlin 70 180 29-2-2000 日本", user.nickName + " " + user.city + " " + user.weight + " " + user.height + " " + user.birthday + " " + user.country);
    }

    @Test
    public void changeTheAvatarFromTheAlbum() throws Exception {
        FragmentActivity main = me(loggedIn("13800000016"));
        // The album choice needs storage permissions, granted before the dialog opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(main, R.id.set_linear);
        FragmentActivity revise = next();
        click(revise, R.id.icon_layout);
        press(ShadowDialog.getLatestDialog(), R.id.album);
        // the system's picker and crop screens answer
        Intent pick = shadowOf(revise).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(revise).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The picked image then goes to the crop action, also for a result.
        Intent crop = shadowOf(revise).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The cropped image is read from FileUtils.uri_, so three bytes are registered there
        // before the crop answers.
        shadowOf(revise.getContentResolver()).registerInputStream(FileUtils.uri_, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(revise).receiveResult(crop, Activity.RESULT_OK, null);
        // The upload ends with headImg set in the stored user data.
        AppRun.await(() -> Hawk.<UserData>get(Global.ACTION_KEY_USER_DATA).headImg != null);
        assertEquals(revise.getString(R.string.revise_success), AppRun.lastToast());
        String url = Hawk.<UserData>get(Global.ACTION_KEY_USER_DATA).headImg;
        // The server's user record holds the same URL, and fetching it returns the three uploaded
        // bytes.
        assertTrue(call(token(), "user", null).contains(url));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(3, in.readAllBytes().length);
        }
    }

    @Test
    public void deleteTheAccount() throws Exception {
        FragmentActivity main = me(loggedIn("13800000014"));
        // The token is kept before deletion, since deletion removes the stored login user.
        String token = token();
        click(main, R.id.name);
        FragmentActivity revise = next();
        // Cancellation asks for confirmation in a dialog.
        click(revise, R.id.account_cancellation);
        press(ShadowDialog.getLatestDialog(), R.id.confirm);
        AppRun.await(revise::isFinishing);
        assertEquals(revise.getString(R.string.account_cancellation_success), AppRun.lastToast());
        assertNull(Hawk.get(Global.ACTION_KEY_LOGIN_USER));
        // After deletion, the user call with the old token answers with a body containing 3002.
        assertTrue(call(token, "user", null).contains("3002"));
    }

    @Test
    public void countryPickerListAndSearch() {
        AppRun.launch();
        FragmentActivity city = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CityActivity.class));
        // Row 1 of the indexed list returns 中国 as the country extra.
        tap(((IndexableLayout) city.findViewById(R.id.indexAbleLayout)).getRecyclerView(), 1);
        assertEquals("中国", shadowOf(city).getResultIntent().getStringExtra("country"));
        city = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CityActivity.class));
        click(city, R.id.search);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        FragmentActivity search = next();
        // Searching for 日 finds one entry; tapping it finishes the search screen with its result.
        type(search, R.id.key, "日");
        click(search, R.id.search);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        assertEquals(1, found.getAdapter().getItemCount());
        tap(found, 0);
        // Handing that result back makes the country screen finish with the same country.
        shadowOf(city).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(city.isFinishing());
        assertEquals("日本", shadowOf(city).getResultIntent().getStringExtra("country"));
    }

    /** In English the US leads the country list, and every country is in it once. */
    @Test
    @Config(qualifiers = "en")
    public void englishCountryListStartsWithTheUs() {
        AppRun.launch();
        FragmentActivity search = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CitySearchActivity.class));
        // Searching with an empty key lists every entry.
        click(search, R.id.search);
        CitySearchAdapter all = (CitySearchAdapter) ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(java.util.List.of("United States", "China", "France", "Germany", "Japan", "United Kingdom"),
                all.getData().stream().map(CityEntity::getName).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void loggedOutHeaderAsksToLogIn() {
        FragmentActivity main = me(AppRun.launch());
        // Logged out, the header shows not_login and level LV0.
        assertEquals(main.getString(R.string.not_login), text(main, R.id.name));
        assertEquals("LV0", text(main, R.id.medal_num));
        // Tapping the name toasts please_login and opens LoginActivity.
        click(main, R.id.name);
        assertEquals(main.getString(R.string.please_login), AppRun.lastToast());
        assertTrue(next() instanceof LoginActivity);
    }

    @Test
    public void headerShowsNameAndMedalLevelAndTheMedalList() throws Exception {
        FragmentActivity main = loggedIn("13800000015");
        // A 1500 mileage ride raises the header to LV2.
        ride(1500);
        me(main);
        assertEquals("13800000015", text(main, R.id.name));
        AppRun.await(() -> text(main, R.id.medal_num).equals("LV2"));
        click(main, R.id.medal_see_more);
        MyMedalListActivity medals = (MyMedalListActivity) next();
        MedalAdapter list = (MedalAdapter) ((RecyclerView) medals.findViewById(R.id.medal_recycler_view)).getAdapter();
        // The medal list has six entries; with 1500 mileage, index 1 is shown and index 2 is not.
        AppRun.await(() -> list.getItemCount() == 6);
        assertTrue(list.getData().get(1).showFlag);
        assertFalse(list.getData().get(2).showFlag);
        // Another 5000 raises the total to 6500, and after a refresh index 2 is shown.
        ride(5000);
        medals.onRefresh(medals.mRefresh);
        AppRun.await(() -> list.getData().get(2).showFlag);
        // the avatar asks for location first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main, R.id.icon);
        assertTrue(next() instanceof ReviseInfoActivity);
    }

    @Test
    public void clearCacheWithoutLogin() throws Exception {
        FragmentActivity main = me(AppRun.launch());
        File cached = new File(main.getCacheDir(), "x.tmp");
        assertTrue(cached.createNewFile());
        // Clear cache works without login and deletes the file made in the cache dir.
        row(main, 3);
        assertEquals(main.getString(R.string.clear_cache_success), AppRun.lastToast());
        assertFalse(cached.exists());
    }

    @Test
    public void changePasswordThenLogInAgain() {
        FragmentActivity main = me(loggedIn("13800000012"));
        row(main, 1);
        FragmentActivity pwd = next();
        assertTrue(pwd instanceof RevisePwdActivity);
        type(pwd, R.id.old_pwd, "secret1");
        // A new password with a blank, "new 12", keeps confirm disabled until the second field is
        // filled, then fails with error_32.
        type(pwd, R.id.pwd, "new 12");
        assertFalse(pwd.findViewById(R.id.confirm_revise_pwd).isEnabled());
        type(pwd, R.id.confirm_pwd, "new 12");
        click(pwd, R.id.confirm_revise_pwd);
        assertEquals(pwd.getString(R.string.error_32), AppRun.lastToast());
        type(pwd, R.id.pwd, "new123");
        click(pwd, R.id.confirm_revise_pwd);
        // A valid new password that differs from the confirm field fails with error_03.
        assertEquals(pwd.getString(R.string.error_03), AppRun.lastToast());
        type(pwd, R.id.confirm_pwd, "new123");
        click(pwd, R.id.confirm_revise_pwd);
        // A change that succeeds finishes the screen and removes the stored user data, so the
        // header shows not_login again.
        AppRun.await(pwd::isFinishing);
        assertEquals(pwd.getString(R.string.revise_pwd_success), AppRun.lastToast());
        assertNull(Hawk.get(Global.ACTION_KEY_USER_DATA));
        assertEquals(main.getString(R.string.not_login), text(me(main), R.id.name));
        click(main, R.id.name);
        // Logging in again works only with the new password.
        LoginTest.logIn(next(), "13800000012", "new123");
    }

    @Test
    public void logOut() throws Exception {
        FragmentActivity main = me(loggedIn("13800000013"));
        click(main, R.id.set_linear);
        FragmentActivity revise = next();
        assertTrue(revise instanceof ReviseInfoActivity);
        // Logging out asks for confirmation in a dialog.
        click(revise, R.id.quit_login);
        Thread.sleep(300); // the main screen takes one login event in 300 ms: the user is not faster
        press(ShadowDialog.getLatestDialog(), R.id.confirm);
        // Confirming finishes the profile screen at once and removes the stored login user.
        assertTrue(revise.isFinishing());
        assertNull(Hawk.get(Global.ACTION_KEY_LOGIN_USER));
        assertEquals(main.getString(R.string.not_login), text(me(main), R.id.name));
    }
}
