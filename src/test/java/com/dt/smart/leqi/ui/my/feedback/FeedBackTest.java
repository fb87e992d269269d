/*
 * Drives the feedback screens end to end under Robolectric. The first test signs in and walks from
 * the My tab to the list and the new-entry screen. It checks the new entry's validation, picks a
 * type and a photo, submits, then checks both the list and the stored record through req. The
 * second test seeds a feedback and a server reply through req first, so the list, its reply status
 * and the message thread have data before any screen opens.
 */
package com.dt.smart.leqi.ui.my.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.dt.smart.leqi.network.AppReq;
import com.dt.smart.leqi.network.parameter.bean.FeedBackDetails;
import com.dt.smart.leqi.network.parameter.req.FeedBackBody;
import com.dt.smart.leqi.ui.dialog.ChooseDialog;
import com.dt.smart.leqi.ui.my.Jobs;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsActivity;
import com.dt.smart.leqi.ui.my.feedback.have.HaveFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** My feedback list, a new entry with a photo, the thread with replies. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    /**
     * Request interface used to read back what the screens sent and to seed data without going
     * through the UI.
     */
    private final AppReq req = Jobs.req();

    @Test
    public void newFeedbackIsSentAndListed() throws Exception {
        Jobs.signIn();
        FragmentActivity main = AppRun.launch();
        ((RadioButton) main.findViewById(R.id.fragment_my)).setChecked(true);
        // The first row of the settings list opens the feedback list, taken as the next started
        // activity.
        Jobs.row(main.findViewById(R.id.my_settings), 0).performClick();
        FragmentActivity list = AppRun.next();
        assertEquals(FeedBackActivity.class, list.getClass());
        TitleBar bar = list.findViewById(R.id.titleBar);
        assertEquals(list.getString(R.string.have_feedback), bar.getRightCtv().getText().toString());
        assertTrue(bar.getLeftCtv().getRight() <= bar.getRightCtv().getLeft()); // back arrow and button apart
        bar.getRightCtv().performClick();
        FragmentActivity have = AppRun.next();
        assertEquals(HaveFeedBackActivity.class, have.getClass());

        // Submitting with nothing filled in is refused with the error_07 toast.
        have.findViewById(R.id.submit_to).performClick();
        assertEquals(have.getString(R.string.error_07), AppRun.lastToast());

        have.findViewById(R.id.type_layout).performClick();
        // The chooser is a dialog fragment, so the main looper is idled before it is looked up by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ChooseDialog types = (ChooseDialog) have.getSupportFragmentManager().findFragmentByTag("ChooseDialog");
        ((WheelView) types.getDialog().findViewById(R.id.data)).setCurrentItem(2);
        Jobs.clickInDialog(have, ChooseDialog.class, R.id.confirm);
        // Wheel index 2 picks the third entry of feek_back_array; the server later stores this
        // choice as "3", one more than the index.
        String type = have.getResources().getStringArray(R.array.feek_back_array)[2];
        assertEquals(type, ((TextView) have.findViewById(R.id.type)).getText().toString());
        ((EditText) have.findViewById(R.id.desc)).setText(" Brakes squeak ");
        // The counter shows the trimmed length: " Brakes squeak " has 15 characters, without the
        // outer spaces 13.
        assertEquals(have.getString(R.string.feed_back_limit, 13), ((TextView) have.findViewById(R.id.feed_back_num)).getText().toString());

        RecyclerView photos = have.findViewById(R.id.photo_recycler_view);
        // The photo list starts with one row, the tile that picks a photo; after picking, the
        // adapter holds two.
        Jobs.pickPhoto(have, Jobs.row(photos, 0).findViewById(R.id.img));
        AppRun.await(() -> photos.getAdapter().getItemCount() == 2);
        Thread.sleep(600); // the button takes one click in 500 ms
        have.findViewById(R.id.submit_to).performClick();
        assertEquals(have.getString(R.string.feed_back_success), Jobs.toastAfterAnswer());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list activity opened earlier is still alive and refreshes to show the new entry,
        // with its text trimmed.
        AppRun.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Brakes squeak", ((TextView) Jobs.row(rows, 0).findViewById(R.id.content)).getText().toString());
        // Takes the newest entry of page 1 (page size 10) and fetches its details to check the
        // stored type and that the image URL can be downloaded.
        FeedBackDetails sent = req.feedback(req.feedback_list("1", "10").blockingFirst().list.get(0).id).blockingFirst();
        assertEquals("3", sent.type);
        assertTrue(sent.imgs, new java.net.URL(sent.imgs).openStream().read() >= 0);
    }

    @Test
    public void threadShowsRepliesAndSendsMessages() {
        Jobs.signIn();
        // Seeds a feedback with one image on the test server and makes the server reply to it, so
        // the list shows it as answered.
        req.feedback(new FeedBackBody("Lamp flickers", AppRun.server().url() + "files/lamp.png", "1")).blockingFirst();
        String id = req.feedback_list("1", "10").blockingFirst().list.get(0).id;
        AppRun.server().reply(id, "Please update the firmware");
        AppRun.launch();
        FragmentActivity list = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        AppRun.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(list.getString(R.string.yes_reply_feed_back), ((TextView) Jobs.row(rows, 0).findViewById(R.id.status)).getText().toString());
        Jobs.row(rows, 0).performClick();
        FragmentActivity thread = AppRun.next();
        assertEquals(FeedBackDetailsActivity.class, thread.getClass());
        RecyclerView chat = thread.findViewById(R.id.recycler_view);
        // Two chat rows: the feedback itself with a photo grid holding its single image, then the
        // server's reply.
        AppRun.await(() -> chat.getAdapter().getItemCount() == 2);
        android.widget.GridView photos = Jobs.row(chat, 0).findViewById(R.id.grid_view);
        assertEquals(android.view.View.VISIBLE, photos.getVisibility());
        assertEquals(1, photos.getAdapter().getCount());
        assertEquals("Please update the firmware", ((TextView) Jobs.row(chat, 1).findViewById(R.id.reply_desc)).getText().toString());

        // The message field is found through the send button's parent, so it is the field next to
        // that button.
        EditText text = ((android.view.View) thread.findViewById(R.id.send).getParent()).findViewById(R.id.desc);
        text.setText("   ");
        // A message of spaces only keeps the send button disabled.
        assertFalse(thread.findViewById(R.id.send).isEnabled());
        text.setText("Done, thanks");
        thread.findViewById(R.id.send).performClick();
        // After sending, the thread gains a third row and the field is emptied; the server has the
        // message at index 1 of msgList.
        AppRun.await(() -> chat.getAdapter().getItemCount() == 3);
        assertEquals("", text.getText().toString());
        assertEquals("Done, thanks", req.feedback(id).blockingFirst().msgList.get(1).msg);
    }
}
