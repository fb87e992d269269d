/*
 * Tests the prompt screen's two tabs, scooter fault messages and system notices, against the stub
 * server. Each test builds its data through the request interface: it signs in, adds and binds a
 * scooter, reports two faults and adds one notice. It then starts PromptActivity and drives rows
 * by tap, long press and the title's action. It checks both the screen and the server's unread
 * counts from msg_hot. Because lists fill and rows change after server replies, every on-screen
 * check waits through AppRun.await first.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.dt.smart.leqi.network.AppReq;
import com.dt.smart.leqi.network.parameter.req.BikeBindBody;
import com.dt.smart.leqi.network.parameter.req.BikeExceptionBody;
import com.dt.smart.leqi.ui.dialog.UpdateWarnDialog;
import com.dt.smart.leqi.ui.my.Jobs;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragment;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysSysPromptFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The scooter's exception messages, the system messages, clearing them. */
@RunWith(RobolectricTestRunner.class)
public class PromptActivityTest {

    /**
     * Asks the server directly, so assertions see server-side state rather than only what the
     * screen shows.
     */
    private final AppReq req = Jobs.req();

    /** A user with a bound scooter that reported two faults, and a notice for everyone. */
    private FragmentActivity prompt() {
        Jobs.signIn();
        // nanoTime makes the QR code differ on every call, so each test binds its own scooter
        // record.
        String qr = "QR" + System.nanoTime();
        AppRun.server().add("scooter", Map.of("qrcode", qr, "bluetooth", "AA:00:00:00:00:01"));
        BikeBindBody bind = new BikeBindBody();
        bind.qrcode = qr;
        bind.carName = "Bolt";
        // bike_bind answers with the bike id, which keys the two fault reports below.
        String bike = req.bike_bind(bind).blockingFirst();
        // Two faults are reported, E11 and then E12; the first row later shows E12, so the later
        // report is listed on top.
        req.bike_exception(new BikeExceptionBody(bike, "E11")).blockingFirst();
        req.bike_exception(new BikeExceptionBody(bike, "E12")).blockingFirst();
        AppRun.server().add("notice", Map.of("title", "Maintenance", "msg", "Servers rest tonight"));
        AppRun.launch();
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PromptActivity.class));
    }

    /**
     * Returns the recycler view of the first fragment that is both of the given type and visible;
     * the visibility check keeps a hidden tab's fragment from being picked. With no match it fails
     * and reports the screen's contents.
     */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError(AppRun.screen(activity));
    }

    @Test
    public void exceptionMessagesShowOpenMarkReadAndDelete() {
        FragmentActivity prompt = prompt();
        RecyclerView list = list(prompt, PromptFragment.class);
        // The adapter fills only after the server answers, so the count is awaited before rows are
        // read.
        AppRun.await(() -> list.getAdapter().getItemCount() == 2);
        View row = Jobs.row(list, 0);
        // love_car_hint is formatted with the car name given at binding and the fault code.
        assertEquals(prompt.getString(R.string.love_car_hint, "Bolt", "E12"), ((TextView) row.findViewById(R.id.reply)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.read).getVisibility());
        row.performClick();
        // Opening a fault starts an activity whose "type" extra is 1; notices use 2 in the next
        // test.
        Intent h5 = shadowOf(prompt).getNextStartedActivity();
        assertEquals(1, h5.getIntExtra("type", 0));
        // The read marker turns INVISIBLE once the open has marked the message read.
        AppRun.await(() -> row.findViewById(R.id.read).getVisibility() == View.INVISIBLE);
        // One of the two faults is still unread, so the bike count is 1.
        assertEquals(1, req.msg_hot().blockingFirst().getBikeNum());
        // The opened id equals the first entry of the server's first page (page "1", size "10"),
        // so screen order and server order agree.
        assertEquals(h5.getStringExtra("id"), req.bike_list("1", "10", 0).blockingFirst().list.get(0).id);

        // A long press asks for confirmation in UpdateWarnDialog instead of opening the message.
        Jobs.longPress(Jobs.row(list, 0));
        assertNull(shadowOf(prompt).getNextStartedActivity()); // the press opens no message
        Jobs.clickInDialog(prompt, UpdateWarnDialog.class, R.id.confirm);
        AppRun.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(prompt.getString(R.string.delete_success), AppRun.lastToast());
        // The deletion reached the server: one fault record is left.
        assertEquals(1, req.bike_list("1", "10", 0).blockingFirst().list.size());
    }

    @Test
    public void systemMessagesShowOpenMarkReadAndDelete() {
        FragmentActivity prompt = prompt();
        ((RadioButton) prompt.findViewById(R.id.system_info)).setChecked(true);
        RecyclerView list = list(prompt, SysSysPromptFragment.class);
        AppRun.await(() -> list.getAdapter().getItemCount() == 1);
        View row = Jobs.row(list, 0);
        assertEquals("Maintenance", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.readStatus).getVisibility());
        row.performClick();
        assertEquals(2, shadowOf(prompt).getNextStartedActivity().getIntExtra("type", 0));
        // Checks for "not VISIBLE" rather than a single state, so either INVISIBLE or GONE passes.
        AppRun.await(() -> row.findViewById(R.id.readStatus).getVisibility() != View.VISIBLE);
        // The only notice is now read, so the user count drops to 0.
        assertEquals(0, req.msg_hot().blockingFirst().getUserNum());

        Jobs.longPress(row);
        assertNull(shadowOf(prompt).getNextStartedActivity());
        Jobs.clickInDialog(prompt, UpdateWarnDialog.class, R.id.confirm);
        AppRun.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, req.msg_list("1", "10").blockingFirst().list.size());
    }

    /** The title's "all read" clears the shown tab, on the server and on screen. */
    @Test
    public void allReadClearsTheShownTab() {
        FragmentActivity prompt = prompt();
        // The "all read" action is the title bar's right-hand text view.
        TextView allRead = ((TitleBar) prompt.findViewById(R.id.titleBar)).getRightCtv();
        assertEquals(View.VISIBLE, allRead.getVisibility());
        assertEquals(prompt.getString(R.string.all_read), allRead.getText().toString());
        RecyclerView faults = list(prompt, PromptFragment.class);
        AppRun.await(() -> faults.getAdapter().getItemCount() == 2);
        allRead.performClick();
        // Waiting on row 1 means the second row, not just the first, was cleared.
        AppRun.await(() -> Jobs.row(faults, 1).findViewById(R.id.read).getVisibility() == View.INVISIBLE);
        assertEquals(0, req.msg_hot().blockingFirst().getBikeNum());
        // The notice stays unread (count 1): "all read" touched only the fault tab shown.
        assertEquals(1, req.msg_hot().blockingFirst().getUserNum());
        ((RadioButton) prompt.findViewById(R.id.system_info)).setChecked(true);
        RecyclerView notices = list(prompt, SysSysPromptFragment.class);
        AppRun.await(() -> notices.getAdapter().getItemCount() == 1);
        allRead.performClick();
        // A second press on the same action now clears the notice tab, which is the one shown.
        AppRun.await(() -> Jobs.row(notices, 0).findViewById(R.id.readStatus).getVisibility() != View.VISIBLE);
        assertEquals(0, req.msg_hot().blockingFirst().getUserNum());
    }
}
