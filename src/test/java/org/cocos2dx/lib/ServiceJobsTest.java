/*
 * Drives the static entry points of Cocos2dxActivity after Start.launch has started the launch
 * activity. It then checks what the game is told through ShadowCocos2dxActivity.await, or the
 * Android effect seen through Robolectric: a started view intent, a shown dialog or a finishing
 * activity. The offer wall test relies on the com.dlnetwork.a points balance, and the news and
 * version test relies on a local HTTP server built inside the test.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.ShadowCocos2dxActivity.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
	@Test
	public void offerWallTotalsAndSpendsPoints() throws Exception {
		Start.launch();
		Cocos2dxActivity.doTotalWall();
		// The offer wall balance reads 0 until addPoints raises it.
		assertEquals("nativeTotalWall 0", await("nativeTotalWall"));
		com.dlnetwork.a.addPoints(50);
		Cocos2dxActivity.doSpendWall("80");
		// Asking for 80 against a balance of 50 takes the too-short branch, which the game hears
		// as -1; the next request for 30 fits, leaving 50 - 30 = 20.
		assertEquals("nativeSpendWall -1", await("nativeSpendWall"));
		Cocos2dxActivity.doSpendWall("30");
		assertEquals("nativeSpendWall 20", await("nativeSpendWall"));
		Cocos2dxActivity.doTotalWall();
		assertEquals("nativeTotalWall 20", await("nativeTotalWall"));
	}

	@Test
	public void webPageOpensInAViewIntent() throws Exception {
		Activity activity = Start.launch().get();
		Cocos2dxActivity.doOpenUrl("http://localhost/page");
		// Polls the main looper until the activity has started an intent; a null after about 5 s
		// makes the next line fail.
		Intent intent = await(() -> shadowOf(activity).getNextStartedActivity());
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://localhost/page", intent.getDataString());
	}

	@Test
	public void messageDialogShowsItsTexts() throws Exception {
		Start.launch();
		Cocos2dxActivity.doShowDialog("提示", "网络不可用", "确定");
		AlertDialog dialog = await(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog());
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("网络不可用", shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
	}

	@Test
	public void newsAndVersionBodiesReachTheGame() throws Exception {
		Start.launch();
		// Port 0 lets the system pick a free port, which is read back below to build base.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		serve(server, "/news", "今日新闻");
		serve(server, "/version", "1.2");
		server.start();
		String base = "http://localhost:" + server.getAddress().getPort();
		Cocos2dxActivity.doGetNews(base + "/news");
		assertEquals("nativeNewsResult 今日新闻", await("nativeNewsResult"));
		Cocos2dxActivity.doGetVersion(base + "/version");
		assertEquals("nativeVersionResult 1.2", await("nativeVersionResult"));
		server.stop(0);
		// With the server stopped the request fails, and the game gets an empty body, recorded as
		// the name plus a trailing space.
		Cocos2dxActivity.doGetNews(base + "/news");
		assertEquals("nativeNewsResult ", await("nativeNewsResult"));
	}

	private static void serve(HttpServer server, String path, String body) {
		server.createContext(path, exchange -> {
			// The declared length is the UTF-8 byte count, which differs from the character count
			// for a Chinese body.
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
	}

	@Test
	public void parametersAnswerZero() throws Exception {
		Start.launch();
		Cocos2dxActivity.doGetPara();
		assertEquals("nativeParaResult 0", await("nativeParaResult"));
	}

	@Test
	public void quitFinishesTheActivity() throws Exception {
		Activity activity = Start.launch().get();
		Cocos2dxActivity.doQuit();
		// The lambda turns a not-yet-finishing activity into null so polling goes on; only a
		// finishing activity ends the wait with a value.
		assertNotNull(await(() -> activity.isFinishing() ? activity : null));
	}
}
