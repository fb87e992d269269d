/*
 * Tests the screens reached from the "me" tab against the server from AppRun.server(), which each
 * test seeds with add(...) before launching. Screens start directly through start(), lists are
 * read with Jobs.row once AppRun.await sees the adapter filled, and results are checked through
 * the req field, the intents the shadows record and the last toast. The H5 test pins the address
 * H5Activity loads for each type under the zh and en locales.
 */
package com.dt.smart.leqi.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.AppUtils;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.dt.smart.leqi.network.AppReq;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.ui.dialog.DelShareDialog;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;
import com.dt.smart.leqi.ui.my.about.AboutActivity;
import com.dt.smart.leqi.ui.my.faq.FAQActivity;
import com.dt.smart.leqi.ui.my.news.SystemNewsActivity;
import com.dt.smart.leqi.ui.scooter.set.Scooter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** System news, the FAQ, about the app with its update check, the H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

    /**
     * Built once per test instance; Jobs.req() calls AppRun.server() before taking the request
     * object from AppApiManager.
     */
    private final AppReq req = Jobs.req();

    /**
     * Starts the screen by class with an intent on the application context and returns the running
     * activity.
     */
    private static FragmentActivity start(Class<?> screen) {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void systemNewsOpensMarksAllReadAndDeletes() {
        Jobs.signIn();
        AppRun.server().add("notice", Map.of("title", "Spring sale", "msg", "Helmets half price"));
        AppRun.server().add("notice", Map.of("title", "New rules", "msg", "Ride on the right"));
        AppRun.launch();
        FragmentActivity news = start(SystemNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.news_recycler_view);
        AppRun.await(() -> list.getAdapter().getItemCount() == 2);
        View row = Jobs.row(list, 0);
        // Row 0 shows the notice added second, so the list puts the newer one first.
        assertEquals("Ride on the right", ((TextView) row.findViewById(R.id.desc)).getText().toString());
        // The tap starts H5Activity with type 4 and the notice id, and marks the row read, which
        // hides readStatus.
        row.performClick();
        Intent h5 = shadowOf(news).getNextStartedActivity();
        assertEquals(4, h5.getIntExtra("type", 0));
        AppRun.await(() -> row.findViewById(R.id.readStatus).getVisibility() == View.INVISIBLE);
        // One of the two notices has been read, so msg_hot counts one left.
        assertEquals(1, req.msg_hot().blockingFirst().getUserNum());
        ((TitleBar) news.findViewById(R.id.titleBar)).getRightCtv().performClick();
        // The title bar's right button marks all read, bringing the count from 1 to 0.
        AppRun.await(() -> req.msg_hot().blockingFirst().getUserNum() == 0);

        // Long-pressing row 1, the older notice, offers DelShareDialog; deleting it leaves one
        // notice on the server, the one opened above, whose id the H5 intent carried.
        Jobs.row(list, 1).performLongClick();
        Jobs.clickInDialog(news, DelShareDialog.class, R.id.del);
        AppRun.await(() -> req.msg_list("1", "10").blockingFirst().list.size() == 1);
        assertEquals(h5.getStringExtra("id"), req.msg_list("1", "10").blockingFirst().list.get(0).id);
    }

    @Test
    public void faqEntryOpensItsPage() {
        AppRun.server().add("faq", Map.of("title", "How far can I ride?"));
        AppRun.launch();
        FragmentActivity faq = start(FAQActivity.class);
        RecyclerView list = faq.findViewById(R.id.faq_recycler_view);
        // The server may list other entries, so the test waits for any rows and reads the last
        // one, where the added question is expected.
        AppRun.await(() -> list.getAdapter().getItemCount() > 0);
        int last = list.getAdapter().getItemCount() - 1;
        View row = Jobs.row(list, last);
        assertEquals("How far can I ride?", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        Intent h5 = shadowOf(faq).getNextStartedActivity();
        // An FAQ row opens H5Activity with type 3.
        assertEquals(3, h5.getIntExtra("type", 0));
    }

    @Test
    public void aboutShowsVersionChecksForUpdateAndOpensAgreement() throws Exception {
        FragmentActivity main = AppRun.launch();
        ((RadioButton) main.findViewById(R.id.fragment_my)).setChecked(true);
        RecyclerView items = main.findViewById(R.id.my_settings);
        // The last row of the settings list opens AboutActivity.
        Jobs.row(items, items.getAdapter().getItemCount() - 1).performClick();
        FragmentActivity about = AppRun.next();
        assertEquals(AboutActivity.class, about.getClass());
        // The edition line is the edition string formatted with the app's version name.
        assertEquals(about.getString(R.string.edition, AppUtils.getAppVersionName()), ((TextView) about.findViewById(R.id.edition)).getText().toString());

        about.findViewById(R.id.update_layout).performClick();
        // Without a newer version on the server the check answers with now_new_version_hint;
        // toastAfterAnswer idles for about 1.5 s first.
        assertEquals(about.getString(R.string.now_new_version_hint), Jobs.toastAfterAnswer());

        Thread.sleep(600); // the button takes one click in 500 ms
        // An entry for the app's package with a higher version code makes the check prompt with
        // versionName 9.9; the empty downLink makes confirm end in the error_12 toast.
        AppRun.server().add("soft", Map.of("computerModel", about.getPackageName(), "versionCode", "999999999", "versionName", "9.9", "downLink", ""));
        about.findViewById(R.id.update_layout).performClick();
        AppRun.await(() -> about.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        PromptDialog dialog = (PromptDialog) about.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        assertEquals(about.getString(R.string.new_version_hint, "9.9"), ((TextView) dialog.getDialog().findViewById(R.id.msg)).getText().toString());
        Jobs.clickInDialog(about, PromptDialog.class, R.id.confirm);
        assertEquals(about.getString(R.string.error_12), AppRun.lastToast());

        // a real download
        Jobs.signIn();
        // This time downLink points to a 300,000-byte file uploaded through Scooter.upload, so
        // confirm starts a real download.
        AppRun.server().add("soft", Map.of("computerModel", about.getPackageName(), "versionCode", "1000000000", "versionName", "10.0", "downLink", Scooter.upload("app.apk", new byte[300_000])));
        // Waits past the 500 ms guard that drops a second click.
        Thread.sleep(600);
        about.findViewById(R.id.update_layout).performClick();
        AppRun.await(() -> about.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        Jobs.clickInDialog(about, PromptDialog.class, R.id.confirm);
        // the bar fills; the text can read past 100 % when the download listener counts early bytes twice
        android.widget.ProgressBar bar = about.findViewById(R.id.progressBar);
        // Waits until the download bar reaches its maximum.
        AppRun.await(() -> bar.getProgress() == bar.getMax());
        AppRun.await(() -> shadowOf(about).peekNextStartedActivity() != null); // then the downloaded app installs
        // When the download ends, the app starts an activity for the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(about).getNextStartedActivity().getType());

        // xieyi opens type 5 and conceal type 6; each click is idled before the started intent is
        // read.
        about.findViewById(R.id.xieyi).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(5, shadowOf(about).getNextStartedActivity().getIntExtra("type", 0));
        about.findViewById(R.id.conceal).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(6, shadowOf(about).getNextStartedActivity().getIntExtra("type", 0));
    }

    /**
     * Restarts H5Activity with the extras of the given intent and returns the URL its WebView
     * loaded last, as the shadow records it.
     */
    private static String page(Intent intent) {
        WebView web = AppRun.start(intent.setClass(RuntimeEnvironment.getApplication(), H5Activity.class)).findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    @Config(qualifiers = "zh")
    public void h5PagesLoadTheAddressesTheCodeBuilds() {
        // The language segment of the address follows the default Locale, so the test sets it;
        // switching to ENGLISH below turns zh into en.
        java.util.Locale.setDefault(java.util.Locale.CHINESE);
        UserData user = Jobs.signIn();
        AppRun.launch();
        assertEquals("http://h.smartride.example/zh/userAgreement.html", page(new Intent().putExtra("type", 5)));
        assertEquals("http://h.smartride.example/zh/privacy.html", page(new Intent().putExtra("type", 6)));
        // Type 7 loads the url extra unchanged.
        assertEquals("https://shop.example/x", page(new Intent().putExtra("type", 7).putExtra("url", "https://shop.example/x")));
        // Type 1 builds h5.html with the id extra and the signed-in user's id as query parameters.
        assertEquals("http://h.smartride.example/h5.html?type=1&id=42&userId=" + user.id, page(new Intent().putExtra("type", 1).putExtra("id", "42")));
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        assertTrue(page(new Intent().putExtra("type", 6)).endsWith("/en/privacy.html"));
    }
}
