/*
 * Drives the main screen under Robolectric through AppRun.launch() and checks its fragments,
 * views, recorded intents and last toast. The first-run test taps the second agreement link,
 * confirms, and expects the Hawk flag to stop a second launch from asking again. Tab switches idle
 * the main looper before visible and injected find the shown fragment and read its presenter by
 * reflection.
 */
package com.dt.smart.leqi.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;
import com.dt.smart.leqi.ui.my.MyFragment;
import com.dt.smart.leqi.ui.record.RecordFragment;
import com.dt.smart.leqi.ui.scooter.LoginFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app shell: the agreement on first run, the tabs, leaving with back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first fragment of that class that is also visible, in the manager's list order;
     * a fragment that is added but hidden fails isVisible, so a left tab gives null.
     */
    private static <T extends Fragment> T visible(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) return type.cast(fragment);
        }
        return null;
    }

    /** The field that Dagger fills. */
    private static Object injected(Object target, String field) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses, so the field
        // must be declared on the concrete fragment or the test fails with NoSuchFieldException.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    @Config(qualifiers = "zh")
    public void firstRunAgreementLinksOpenH5AndConfirmationIsKept() {
        FragmentActivity main = AppRun.launch();
        PromptDialog dialog = (PromptDialog) main.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        assertNotNull(dialog);
        TextView msg = dialog.getDialog().findViewById(R.id.msg);
        // Collects every ClickableSpan over the whole message; the test expects two and fires the
        // second one returned.
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(msg);
        Intent h5 = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        // Type 6 is the value that MyScreensTest shows loading privacy.html.
        assertEquals(6, h5.getIntExtra("type", 0));
        dialog.getDialog().findViewById(R.id.confirm).performClick();
        // Runs the confirm click's posted work before Hawk is read; the default false makes a
        // missing key fail the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Hawk.get(Global.ACTION_GO_XIEYI, false));
        // a later start does not ask again
        assertEquals(null, AppRun.launch().getSupportFragmentManager().findFragmentByTag("PromptDialog"));
    }

    /**
     * Runs without the zh qualifier and expects no PromptDialog at all.
     */
    @Test
    public void agreementIsNotShownOutsideChinese() {
        assertEquals(null, AppRun.launch().getSupportFragmentManager().findFragmentByTag("PromptDialog"));
    }

    @Test
    public void tabsShowLoginRecordsAndMeInjected() throws Exception {
        FragmentActivity main = AppRun.launch();
        LoginFragment login = visible(main, LoginFragment.class);
        assertNotNull(injected(login, "mPresenter"));
        String video = shadowOf((VideoView) login.getView().findViewById(R.id.myVideoView)).getVideoURIString();
        // The video URI's last path segment is a resource id; its entry name shows the raw
        // resource played is login_video.
        assertEquals("login_video", main.getResources().getResourceEntryName(Integer.parseInt(Uri.parse(video).getLastPathSegment())));
        ((RadioButton) main.findViewById(R.id.fragment_record)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(injected(visible(main, RecordFragment.class), "mPresenter"));
        ((RadioButton) main.findViewById(R.id.fragment_my)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // MyFragment's presenter field is named presenter, not mPresenter as in the other two.
        assertNotNull(injected(visible(main, MyFragment.class), "presenter"));
        assertEquals(null, visible(main, LoginFragment.class));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        FragmentActivity main = AppRun.launch();
        // The first back press only shows the quit_app toast; a second one right after finishes
        // the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.quit_app), AppRun.lastToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
