/*
 * Robolectric tests that drive TransActivity through its views: translation over HTTP to a local
 * server, a stored use limit, choosing and swapping languages, and copy and share of the result.
 * setUp builds a fresh activity for each test, and the tests read toasts, dialogs and started
 * intents through Robolectric shadows.
 */
package calrezo.aishah.sjncc;

import static calrezo.aishah.sjncc.TestUtil.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.InetSocketAddress;

import calrezo.aishah.sjncc.activity.TransActivity;
import hanquan.zd.hantv.R;
import translate.recognize.lib.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class TransActivityTest {

    private TransActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(TransActivity.class);
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    /**
     * Clicking a language label must open an AlertDialog list. The item is then picked by index,
     * and what each index names comes from the app's own list.
     */
    private void pickLanguage(int textId, int position) {
        click(activity, textId);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, 0);
    }

    @Test
    public void translatesTheInputThroughTheServiceAndCountsTheUse() throws Exception {
        // Port 0 lets the system pick a free port. The handler echoes the decoded query back as
        // dst, so the result view shows exactly what the activity sent.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"trans_result\":[{\"dst\":\"" + exchange.getRequestURI().getQuery() + "\"}]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set after the activity exists, so the activity must read this property when a
        // translation starts, not when it is created.
        System.setProperty("translate.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        view(R.id.et_translate).setText("你好");
        click(activity, R.id.qib_start);
        // The reply arrives off the main thread, so the test polls until the result view has text.
        TestUtil.waitUntil(() -> view(R.id.tv_translate).length() > 0);
        server.stop(0);
        // With no language chosen, the query must carry the input, from=auto and to=en, in this
        // order.
        assertEquals("q=你好&from=auto&to=en", text(R.id.tv_translate));
        // One successful translation must raise the stored count "times" in store "sp" from 0 to
        // 1.
        assertEquals(1, new SpUtils(activity, "sp").getInt("times", 0));
    }

    @Test
    public void theLimitStopsTranslationAndEmptyInputClears() {
        // With the count at 20, a click must only show the limit toast and not translate.
        new SpUtils(activity, "sp").putInt("times", 20);
        view(R.id.et_translate).setText("你好");
        click(activity, R.id.qib_start);
        assertEquals("免费翻译次数已用完", ShadowToast.getTextOfLatestToast());
        // Old text in the result view must be cleared by empty input, even while the limit is
        // reached.
        view(R.id.tv_translate).setText("旧的结果");
        view(R.id.et_translate).setText("");
        click(activity, R.id.qib_start);
        assertEquals("", text(R.id.tv_translate));
    }

    @Test
    public void languagesMustDifferAndSwapKeepsLabelsWithCodes() {
        // Source item 1 names the same language as target item 0 (中文). The pick must be refused
        // with a warning, and the list stays open, so the source remains automatic.
        pickLanguage(R.id.tv_language2, 0);
        pickLanguage(R.id.tv_language1, 1);
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The source is still automatic after the refused pick, so the swap must be refused too.
        click(activity, R.id.change);
        assertEquals("自动模式下不能进行转换", ShadowToast.getTextOfLatestToast());
        pickLanguage(R.id.tv_language1, 3);
        click(activity, R.id.change);
        // The swap exchanges the labels: the source becomes 中文 (target item 0) and the target
        // becomes 日语 (source item 3).
        assertEquals("中文日语", text(R.id.tv_language1) + text(R.id.tv_language2));
        // Clears earlier toasts so that the next assertion can only pass on a new warning.
        ShadowToast.reset();
        // After the swap the target is 日语. Picking 日语 again as the source must be refused, which
        // shows that the language codes moved together with the labels.
        pickLanguage(R.id.tv_language1, 3);
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyAndShareRefuseAnEmptyResult() {
        // The result view starts empty, so copy and share must only show a toast.
        click(activity, R.id.qib_copy);
        assertEquals("没有可以复制的内容", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.qib_share);
        assertEquals("没有可以分享的内容", ShadowToast.getTextOfLatestToast());
        view(R.id.tv_translate).setText("hello");
        click(activity, R.id.qib_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity, R.id.qib_share);
        // Share starts a chooser, and the text sits in the intent wrapped under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
