/*
 * Covers registration by e-mail and by phone, with helpers that other tests reuse. click() spaces
 * taps on one view to get past the app's 500 ms tap guard and idles the main looper after each
 * tap, so the toast or activity a tap leads to can be asserted right away. registerByEmail() and
 * registerByPhone() try wrong inputs in a fixed order, asserting each one's toast, and return the
 * screen reached on success. smsCode() and openMail() take codes and links from the test server as
 * a user would take them from a phone or mailbox.
 */
package com.dt.smart.leqi.ui.register;

import static com.dt.smart.leqi.AppRun.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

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

/** Register by e-mail, resend the mail, register by phone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Time of the last tap per view; weak keys let views of finished activities be collected.
     */
    private static final java.util.Map<android.view.View, Long> lastClick = new java.util.WeakHashMap<>();

    /** A tap; the app's buttons take one tap in 500 ms (setOnClick), so a second tap on one waits. */
    public static void click(Activity activity, int id) {
        android.view.View view = activity.findViewById(id);
        // Waits until 800 ms after the last tap on this view, above the 500 ms guard: a tap 300 ms
        // after the previous one sleeps 500 ms. A view never tapped counts as tapped at time 0, so
        // it never waits.
        long wait = lastClick.getOrDefault(view, 0L) + 800 - System.currentTimeMillis();
        if (wait > 0) try {
            Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        lastClick.put(view, System.currentTimeMillis());
        // Runs the work the tap posted, such as a toast or starting the next activity, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void rightOfTitle(Activity activity) {
        ((TitleBar) activity.findViewById(R.id.titleBar)).getRightCtv().performClick();
    }

    /** Fills the picture code the screen shows and asks for the SMS code; returns it. */
    public static String smsCode(Activity activity, int phoneField, String phone) {
        EditText img = activity.findViewById(R.id.img_code_et);
        // The picture code field's tag is used as the key for the server's captcha, so the test
        // waits until it is set.
        AppRun.await(() -> img.getTag() != null);
        type(activity, phoneField, phone);
        img.setText(AppRun.server().captcha((String) img.getTag()));
        // Keeps the code the server last issued for this phone, so the wait below ends only on a
        // new one and no earlier code is returned.
        String before = AppRun.server().lastCode(phone);
        click(activity, R.id.send_code);
        AppRun.await(() -> !java.util.Objects.equals(before, AppRun.server().lastCode(phone)));
        return AppRun.server().lastCode(phone);
    }

    /** Register by phone from the login screens: a wrong picture code lets the user ask again; the checks; the account is made, login next. */
    public static FragmentActivity registerByPhone(String phone, String password) {
        // Path to the phone form: login from the launch screen, code login, then the title bar's
        // right button.
        click(AppRun.launch(), R.id.login_binding);
        click(next(), R.id.code_login);
        rightOfTitle(next());
        FragmentActivity register = next();
        assertTrue(register instanceof RegisterPhoneActivity);
        // the picture is read before a code is typed; a code sent while the first picture is still
        // on its way would go with the next picture's uuid
        AppRun.await(() -> register.findViewById(R.id.img_code_et).getTag() != null);
        type(register, R.id.phone, phone);
        type(register, R.id.img_code_et, "wrong");
        click(register, R.id.send_code);
        // Send is enabled again after the server rejects the wrong picture code with error_50130.
        AppRun.await(() -> register.findViewById(R.id.send_code).isEnabled());
        assertEquals(register.getString(R.string.error_50130), AppRun.lastToast());
        Object used = register.findViewById(R.id.img_code_et).getTag();
        click(register, R.id.exchange);
        // A reference comparison: the tag must be a new object, the key of the new picture.
        AppRun.await(() -> register.findViewById(R.id.img_code_et).getTag() != used);
        type(register, R.id.code, smsCode(register, R.id.phone, phone));
        // A 5-character password gives error_32, a missing confirmation error_03; only the third
        // try makes the account.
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
            // Reads the whole response so the link counts as opened on the server.
            in.readAllBytes();
        }
    }

    /** Register by e-mail from the scooter tab; the input checks in order; the mail with the activation link. */
    public static FragmentActivity registerByEmail(String email, String password) {
        click(AppRun.launch(), R.id.register);
        FragmentActivity register = next();
        // "ab cdef" has seven characters and still gets error_32.
        type(register, R.id.pwd, "ab cdef");
        click(register, R.id.register);
        assertEquals(register.getString(R.string.error_32), AppRun.lastToast());
        type(register, R.id.pwd, password);
        // A confirmation with one extra character gives error_03; an address without @ then gives
        // error_01.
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
        FragmentActivity success = registerByEmail("activate@example.com", "secret7");
        // Activates the account before logging in.
        openMail("activate@example.com");
        click(success, R.id.login);
        FragmentActivity login = next();
        click(login, R.id.login_binding);
        // Logging in from an empty form asks for the e-mail first.
        assertEquals(login.getString(R.string.email_hint_toast), AppRun.lastToast());
        LoginTest.logIn(login, "activate@example.com", "secret7");
    }

    @Test
    @Config(qualifiers = "zh")
    public void agreementMustBeTickedInChinese() {
        // Under the zh qualifier the form asks for the agreement to be ticked; the default-locale
        // e-mail test registers without ticking it.
        click(AppRun.launch(), R.id.register);
        FragmentActivity register = next();
        type(register, R.id.pwd, "secret7");
        click(register, R.id.register);
        assertEquals(register.getString(R.string.please_agreen_xieyi), AppRun.lastToast());
        TextView protocol = register.findViewById(R.id.protocol);
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(protocol);
        assertEquals(5, next().getIntent().getIntExtra("type", 0));
        click(register, R.id.agreen_linear);
        click(register, R.id.register);
        // With the box ticked the next check, the missing password confirmation, is reached.
        assertEquals(register.getString(R.string.error_03), AppRun.lastToast());
    }

    @Test
    public void resendAndCorrectTheMailThenGoToLogin() throws Exception {
        FragmentActivity success = registerByEmail("resend@example.com", "secret8");
        String first = AppRun.server().lastMail("resend@example.com");
        click(success, R.id.again_send);
        // Resending gives the toast_01 toast and a mail with a different link.
        AppRun.await(() -> success.getString(R.string.toast_01).equals(AppRun.lastToast()));
        assertNotEquals(first, AppRun.server().lastMail("resend@example.com"));
        click(success, R.id.update_email);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email)).setText("changed@");
        // An address with nothing after @ keeps the dialog's send button disabled.
        assertFalse(dialog.findViewById(R.id.update_email_send).isEnabled());
        ((EditText) dialog.findViewById(R.id.email)).setText("changed@example.com");
        dialog.findViewById(R.id.update_email_send).performClick();
        AppRun.await(() -> AppRun.server().lastMail("changed@example.com") != null);
        // The changed address is written back into the registerBean extra of the success screen's
        // intent.
        assertEquals("changed@example.com", ((com.dt.smart.leqi.network.parameter.req.RegisterBody) success.getIntent().getParcelableExtra("registerBean")).email);
    }

    @Test
    @Config(qualifiers = "zh")
    public void registerByPhoneAndItsChecks() {
        registerByPhone("13800000009", "secret9");
    }
}
