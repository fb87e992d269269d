package com.dt.smart.leqi.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.login.LoginTest;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 7-9: register by e-mail, resend the mail, register by phone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /** The activity the last click (or the reply to it) started. */
    public static FragmentActivity next() {
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static long lastClick;

    /** A tap; taps on the app's buttons count once in 500 ms (setOnClick), so wait that long. */
    public static void click(Activity activity, int id) {
        long wait = lastClick + 510 - System.currentTimeMillis();
        if (wait > 0) try {
            Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        lastClick = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void rightOfTitle(Activity activity) {
        ((TitleBar) activity.findViewById(R.id.titleBar)).getRightCtv().performClick();
    }

    /** Fills the picture code the screen shows and asks for the SMS code; returns it. */
    public static String smsCode(Activity activity, int phoneField, String phone) {
        EditText img = activity.findViewById(R.id.img_code_et);
        AppRun.await(() -> img.getTag() != null);
        type(activity, phoneField, phone);
        img.setText(AppRun.server().captcha((String) img.getTag()));
        click(activity, R.id.send_code);
        AppRun.await(() -> AppRun.server().lastCode(phone) != null);
        return AppRun.server().lastCode(phone);
    }

    /** Job 9 from the login screens: a wrong picture code lets the user ask again; the checks; the account is made, login next. */
    public static FragmentActivity registerByPhone(String phone, String password) {
        click(AppRun.launch(), R.id.login_binding);
        click(next(), R.id.code_login);
        rightOfTitle(next());
        FragmentActivity register = next();
        assertTrue(register instanceof RegisterPhoneActivity);
        type(register, R.id.phone, phone);
        type(register, R.id.img_code_et, "wrong");
        click(register, R.id.send_code);
        AppRun.await(() -> register.findViewById(R.id.send_code).isEnabled());
        Object used = register.findViewById(R.id.img_code_et).getTag();
        click(register, R.id.exchange);
        AppRun.await(() -> register.findViewById(R.id.img_code_et).getTag() != used);
        type(register, R.id.code, smsCode(register, R.id.phone, phone));
        type(register, R.id.pwd, "short");
        click(register, R.id.phone_register);
        assertEquals(register.getString(R.string.error_32), AppRun.lastToast());
        type(register, R.id.pwd, password);
        click(register, R.id.phone_register);
        assertEquals(register.getString(R.string.error_03), AppRun.lastToast());
        type(register, R.id.confirm_pwd, password);
        click(register, R.id.phone_register);
        AppRun.await(register::isFinishing);
        assertEquals(register.getString(R.string.register_phone_success), AppRun.lastToast());
        FragmentActivity login = next();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** Opens the link of the last mail to this address, as the user does in the mail program. */
    public static void openMail(String email) throws Exception {
        try (java.io.InputStream in = new java.net.URL(AppRun.server().lastMail(email)).openStream()) {
            in.readAllBytes();
        }
    }

    /** Job 7 from the scooter tab; the input checks in order; the mail with the activation link. */
    public static FragmentActivity registerByEmail(String email, String password) {
        click(AppRun.launch(), R.id.register);
        FragmentActivity register = next();
        type(register, R.id.pwd, "ab cdef");
        click(register, R.id.register);
        assertEquals(register.getString(R.string.error_32), AppRun.lastToast());
        type(register, R.id.pwd, password);
        type(register, R.id.confirm_pwd, password + "x");
        click(register, R.id.register);
        assertEquals(register.getString(R.string.error_03), AppRun.lastToast());
        type(register, R.id.confirm_pwd, password);
        type(register, R.id.email, "no-mail");
        click(register, R.id.register);
        assertEquals(register.getString(R.string.error_01), AppRun.lastToast());
        type(register, R.id.email, email);
        click(register, R.id.register);
        FragmentActivity success = next();
        assertTrue(success instanceof SuccessRegisterActivity);
        return success;
    }

    @Test
    public void registerByEmailThenActivateAndLogIn() throws Exception {
        FragmentActivity success = registerByEmail("job7@example.com", "secret7");
        openMail("job7@example.com");
        click(success, R.id.login);
        LoginTest.logIn(next(), "job7@example.com", "secret7");
    }

    @Test
    @Config(qualifiers = "zh")
    public void agreementMustBeTickedInChinese() {
        click(AppRun.launch(), R.id.register);
        FragmentActivity register = next();
        type(register, R.id.pwd, "secret7");
        click(register, R.id.register);
        assertEquals(register.getString(R.string.please_agreen_xieyi), AppRun.lastToast());
        click(register, R.id.agreen_linear);
        click(register, R.id.register);
        assertEquals(register.getString(R.string.error_03), AppRun.lastToast());
    }

    @Test
    public void resendAndCorrectTheMailThenGoToLogin() throws Exception {
        FragmentActivity success = registerByEmail("job8@example.com", "secret8");
        String first = AppRun.server().lastMail("job8@example.com");
        click(success, R.id.again_send);
        AppRun.await(() -> !first.equals(AppRun.server().lastMail("job8@example.com")));
        assertEquals(success.getString(R.string.toast_01), AppRun.lastToast());
        click(success, R.id.update_email);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email)).setText("job8b@");
        assertFalse(dialog.findViewById(R.id.update_email_send).isEnabled());
        ((EditText) dialog.findViewById(R.id.email)).setText("job8b@example.com");
        dialog.findViewById(R.id.update_email_send).performClick();
        AppRun.await(() -> AppRun.server().lastMail("job8b@example.com") != null);
        assertEquals("job8b@example.com", ((com.dt.smart.leqi.network.parameter.req.RegisterBody) success.getIntent().getParcelableExtra("registerBean")).email);
    }

    @Test
    @Config(qualifiers = "zh")
    public void registerByPhoneAndItsChecks() {
        registerByPhone("13800000009", "secret9");
    }
}
