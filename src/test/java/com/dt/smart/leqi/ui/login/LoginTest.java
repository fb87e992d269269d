/*
 * Drives the login, SMS-code login and password reset screens end to end against the local API
 * server that AppRun starts once per run, reading toasts and the Hawk store for results. Each test
 * first registers its own phone number or address through RegisterTest, so accounts from other
 * tests on the shared server do not interfere.
 */
package com.dt.smart.leqi.ui.login;

import static com.dt.smart.leqi.ui.register.RegisterTest.click;
import static com.dt.smart.leqi.AppRun.next;
import static com.dt.smart.leqi.ui.register.RegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.req.LoginBody;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.register.RegisterTest;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log in with password or SMS code, reset the password by mail or SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Log in with a password on the login screen: the chain login, scooter list, user stores the session. */
    public static void logIn(FragmentActivity login, String account, String password) {
        // The caller must pass the login screen itself, not a screen that leads to it.
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.email, account);
        type(login, R.id.pwd, password);
        click(login, R.id.login_binding);
        // The screen finishing is the sign that the request chain is done; the stored values are
        // read only after it.
        AppRun.await(login::isFinishing);
        assertNotNull(Hawk.get(Global.ACTION_KEY_LOGIN_USER));
        assertEquals(password, Hawk.<LoginBody>get(Global.ACTION_KEY_LOGIN_BEAN).password);
        assertEquals(2, (int) Hawk.get(Global.ACTION_KEY_BIKE_LIST));
    }

    @Test
    @Config(qualifiers = "zh")
    public void logInByPhoneWithPasswordAndTheChecks() {
        // Registration hands back the login screen, with the new account on the server.
        FragmentActivity login = RegisterTest.registerByPhone("13800000005", "secret5");
        // With both fields empty, the account is checked at once.
        click(login, R.id.login_binding);
        assertEquals(login.getString(R.string.email_phone_hint), AppRun.lastToast());
        type(login, R.id.email, "13800000005");
        click(login, R.id.login_binding);
        assertEquals(login.getString(R.string.pwd_hint_toast), AppRun.lastToast());
        type(login, R.id.pwd, "wrong5");
        click(login, R.id.login_binding);
        // A wrong password reaches the server, so the test waits for the progress dialog to close
        // before reading the toast, because the reply comes back asynchronously.
        AppRun.await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(login.getString(R.string.error_50011), AppRun.lastToast());
        assertFalse(login.isFinishing());
        assertNull(Hawk.get(Global.ACTION_KEY_LOGIN_USER));
        logIn(login, "13800000005", "secret5");
        assertEquals("13800000005", Hawk.<UserData>get(Global.ACTION_KEY_USER_DATA).phone);
        // the stored body fills the fields next time
        FragmentActivity again = AppRun.start(new android.content.Intent(login, LoginActivity.class));
        assertEquals("13800000005", ((android.widget.EditText) again.findViewById(R.id.email)).getText().toString());
    }

    @Test
    @Config(qualifiers = "zh")
    public void logInWithSmsCodeAndTheChecks() {
        FragmentActivity login = RegisterTest.registerByPhone("13800000006", "secret6");
        click(login, R.id.code_login);
        FragmentActivity code = next();
        assertTrue(code instanceof LoginCodeActivity);
        click(code, R.id.code_login);
        assertEquals(code.getString(R.string.phone_hint_show), AppRun.lastToast());
        // Ten digits fail the phone check; with eleven, the next check asks for the image code.
        type(code, R.id.phone, "1380000000");
        click(code, R.id.send_code);
        assertEquals(code.getString(R.string.input_phone_hint), AppRun.lastToast());
        type(code, R.id.phone, "13800000006");
        click(code, R.id.send_code);
        assertEquals(code.getString(R.string.img_code_hint), AppRun.lastToast());
        // Without a typed code, the login is refused at once.
        click(code, R.id.code_login);
        assertEquals(code.getString(R.string.code_login_hint_show), AppRun.lastToast());
        String sms = RegisterTest.smsCode(code, R.id.phone, "13800000006");
        // This code is sure to differ from the real one: 111111 when the server sent 000000, else
        // 000000. The server answers error_50131.
        type(code, R.id.code, sms.equals("000000") ? "111111" : "000000");
        click(code, R.id.code_login);
        AppRun.await(() -> code.getString(R.string.error_50131).equals(AppRun.lastToast()));
        type(code, R.id.code, sms);
        // Once a code has been sent, the send button stays disabled.
        assertFalse(code.findViewById(R.id.send_code).isEnabled());
        click(code, R.id.code_login);
        AppRun.await(code::isFinishing);
        assertEquals("13800000006", Hawk.<UserData>get(Global.ACTION_KEY_USER_DATA).phone);
    }

    @Test
    public void resetPasswordByMail() throws Exception {
        FragmentActivity success = RegisterTest.registerByEmail("forgot@example.com", "secret10");
        RegisterTest.openMail("forgot@example.com");
        click(success, R.id.login);
        click(next(), R.id.forget_pwd);
        FragmentActivity forget = next();
        // An address without a full domain keeps send disabled as it is typed, before any click.
        type(forget, R.id.email, "forgot@example");
        assertFalse(forget.findViewById(R.id.send).isEnabled());
        type(forget, R.id.email, "forgot@example.com");
        click(forget, R.id.send);
        // The toast only confirms the request; the mail the server recorded for the address must
        // hold a reset link.
        AppRun.await(() -> forget.getString(R.string.toast_01).equals(AppRun.lastToast()));
        assertTrue(AppRun.server().lastMail("forgot@example.com").contains("/reset?"));
    }

    /** The phone mode of the forgotten-password screen, whose toggle the screen hides. */
    @Test
    @Config(qualifiers = "zh")
    public void resetPasswordBySmsCode() {
        FragmentActivity login = RegisterTest.registerByPhone("13800000011", "secret11");
        click(login, R.id.forget_pwd);
        FragmentActivity forget = next();
        // The toggle is GONE, yet clicking it still switches the form to the phone mode that the
        // next steps use.
        assertEquals(android.view.View.GONE, forget.findViewById(R.id.change).getVisibility());
        click(forget, R.id.change);
        // The SMS code is requested for the number typed into the email field.
        type(forget, R.id.code, RegisterTest.smsCode(forget, R.id.email, "13800000011"));
        click(forget, R.id.send);
        FragmentActivity reset = next();
        type(reset, R.id.pwd, "new11");
        type(reset, R.id.confirm_pwd, "new11");
        // Five characters keep the confirm button disabled.
        assertFalse(reset.findViewById(R.id.confirm_revise_pwd).isEnabled());
        type(reset, R.id.pwd, "new11!");
        type(reset, R.id.confirm_pwd, "new11!");
        click(reset, R.id.confirm_revise_pwd);
        // A six-character password gets past the button, but this one is refused on click with
        // error_32.
        assertEquals(reset.getString(R.string.error_32), AppRun.lastToast());
        type(reset, R.id.pwd, "new111");
        click(reset, R.id.confirm_revise_pwd);
        // The two fields now differ, which gives error_03.
        assertEquals(reset.getString(R.string.error_03), AppRun.lastToast());
        type(reset, R.id.confirm_pwd, "new111");
        click(reset, R.id.confirm_revise_pwd);
        AppRun.await(reset::isFinishing);
        assertEquals(reset.getString(R.string.resetting_pwd_success), AppRun.lastToast());
        // A successful reset also closes the forgotten-password screen behind it.
        assertTrue(forget.isFinishing());
        // The original login screen still works, and logging in with the new password proves the
        // reset.
        logIn(login, "13800000011", "new111");
    }
}
