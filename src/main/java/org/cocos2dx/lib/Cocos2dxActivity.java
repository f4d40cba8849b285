/*
 * Hosts the native game and answers its static calls. onCreate builds a frame with a text field
 * under the GL surface, registers a battery receiver and sets m, actionHandler and payHandler,
 * which several static entries use, so those entries must not run before it. Most entries either
 * start a worker thread that calls back into a static method here, or post a numbered message to
 * actionHandler. Query, news and version answers go to the game through the native result methods.
 * Weibo sign-in keeps its token in shared preferences and in weiboAccessToken, and request
 * callbacks move to the UI thread, where gettingUid and gettingUserName choose the handling.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alipay.android.app.sdk.AliPay;
import com.weibo.sdk.android.a_2;
import com.weibo.sdk.android.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Hosts the native game: builds its surface, keeps itself in m for the game's static calls, and
 * answers them through the native result methods.
 */
public class Cocos2dxActivity extends Activity implements com.weibo.sdk.android.net.g {
	static {
		// Runs when the class is initialised, so the game library is loaded before any native
		// method here or in the view or renderer can be called.
		System.loadLibrary("game");
	}

	/**
	 * Set in onCreate; doGetDialogAndroid and showWaitingDialog use it as their context, so they
	 * need an activity to have been created.
	 */
	static Cocos2dxActivity m;
	/**
	 * Shared by the sign-in, post and profile paths. It is null before sign-in and after
	 * dologoutWeibo.
	 */
	static a_2 weiboAccessToken;
	/**
	 * actionHandler and payHandler are created in onCreate; the entries that post to them throw
	 * NullPointerException if called earlier.
	 */
	private static ActionHandler actionHandler;
	private static PayResultHandler payHandler;
	/**
	 * Non-null only while a waiting dialog is up; hideWaitingDialog sets it back to null.
	 */
	private static ProgressDialog waitingDialog;

	/** The payment service's public key, which this source does not hold: no result verifies. */
	String s;
	/**
	 * Set by signInWeibo: true when sign-in began from doFile, so that a post follows; false for a
	 * plain login, which asks for the uid instead.
	 */
	boolean sendWeiboAfterAuth;
	/** Set while the uid request runs. */
	boolean gettingUid;
	/** Set while the user name request runs. */
	boolean gettingUserName;
	private Cocos2dxGLSurfaceView glView;
	/**
	 * weiboPicture and weiboText hold the post between doFile and doSendWeibo, which may run only
	 * after an asynchronous sign-in.
	 */
	private String weiboPicture;
	private String weiboText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// m and both handlers are set before the view is built, so any game call made from then on
		// finds them.
		m = this;
		actionHandler = new ActionHandler(this);
		payHandler = new PayResultHandler();
		FrameLayout layout = new FrameLayout(this);
		// The text field is added first, so the GL surface is drawn over it; the view keeps it as
		// textField for keyboard input.
		EditText textField = new EditText(this);
		layout.addView(textField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		glView = new Cocos2dxGLSurfaceView(this);
		glView.setCocos2dxRenderer(new Cocos2dxRenderer());
		glView.textField = textField;
		layout.addView(glView);
		setContentView(layout);
		// The battery-changed broadcast is sticky, so the receiver gets the current state at once
		// as well as every later change.
		registerReceiver(new BatteryReceiver(this), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	protected void onPause() {
		super.onPause();
		glView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
	}

	// Entries the game calls.

	public static void doPay(String partner, String seller, String outTradeNo, String subject, String body,
			String totalFee, String notifyUrl) {
		// The waiting dialog is requested before the payment thread starts; payAnswered hides it
		// once the service answers.
		doShowWaiting();
		new PayThread(partner, seller, outTradeNo, subject, body, totalFee, notifyUrl).start();
	}

	public static void doQueryPay(String tradeNo) {
		new StringTaskThread(tradeNo).start();
	}

	public static void doShowWaiting() {
		actionHandler.sendEmptyMessage(2);
	}

	public static void doHideWaiting() {
		actionHandler.sendEmptyMessage(3);
	}

	public static void doShowWall() {
		new ShowWallThread().start();
	}

	public static void doTotalWall() {
		new TotalWallThread().start();
	}

	public static void doSpendWall(String amount) {
		new SpendWallThread(amount).start();
	}

	public static void doOpenUrl(String url) {
		new OpenUrlThread(url).start();
	}

	public static void doShowDialog(String title, String message, String button) {
		new DialogThread(title, message, button).start();
	}

	public static void doGetNews(String url) {
		new NewsFetchThread(url).start();
	}

	public static void doGetVersion(String url) {
		new VersionFetchThread(url).start();
	}

	public static void doGetPara() {
		new ParaResultThread().start();
	}

	public static void doQuit() {
		new QuitThread().start();
	}

	public static void doWeiboLogin() {
		actionHandler.sendEmptyMessage(5);
	}

	public static void doWeiboLogout() {
		actionHandler.sendEmptyMessage(6);
	}

	public static void doWeiboShare(String picture, String text) {
		// Message 1 carries the picture and the text together as one WeiboPost.
		actionHandler.sendMessage(Message.obtain(actionHandler, 1, new WeiboPost(picture, text)));
	}

	public static void doWeiboResend() {
		actionHandler.sendEmptyMessage(4);
	}

	// Payment.

	/** Sends the order to the payment service; its answer goes to payHandler as message 1. */
	static void pay(String partner, String seller, String outTradeNo, String subject, String body, String totalFee,
			String notifyUrl) {
		// Each field is wrapped in double quotes and the fields are joined by &. For example,
		// partner 2088 and trade T100 give
		// partner="2088"&seller="…"&out_trade_no="T100"…&notify_url="…".
		String order = "partner=\"" + partner + "\"&seller=\"" + seller + "\"&out_trade_no=\"" + outTradeNo
				+ "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\"" + totalFee
				+ "\"&notify_url=\"" + notifyUrl + "\"";
		// AliPay.pay runs on the calling thread, which is PayThread. Its answer string becomes the
		// payload of message 1 to payHandler.
		payHandler.sendMessage(Message.obtain(payHandler, 1, AliPay.pay(order)));
	}

	/** The payment service has answered: the waiting dialog goes. */
	static void payAnswered() {
		hideWaitingDialog();
	}

	/** Reports the trade's state to the game, for its own query or after a payment alike. */
	static void queryPay(String tradeNo, boolean afterPay) {
		// The query answer string goes to the game as it is.
		nativePayResult(AliPay.query(tradeNo));
	}

	static void showWaitingDialog() {
		// Uses m as the context and shows no title.
		waitingDialog = ProgressDialog.show(m, null, "请稍候...");
	}

	static void hideWaitingDialog() {
		// The null check turns a second hide, or a hide with no dialog shown, into a no-op.
		if (waitingDialog != null) {
			waitingDialog.dismiss();
			waitingDialog = null;
		}
	}

	// Dialog, web, quit.

	static void doGetDialogAndroid(String title, String message, String button) {
		// DialogThread calls this off the UI thread, so the dialog is built and shown through
		// runOnUiThread.
		m.runOnUiThread(() -> new AlertDialog.Builder(m).setTitle(title).setMessage(message)
				.setPositiveButton(button, new DialogClickListener(m)).show());
	}

	static void doGetNewsAndroid(String url) {
		// On failure the game receives "" and never an exception.
		nativeNewsResult(httpGet(url));
	}

	static void doGetVersionAndroid(String url) {
		nativeVersionResult(httpGet(url));
	}

	/** The body of a GET of url, or "" when it fails. */
	private static String httpGet(String url) {
		// The stream is closed by try-with-resources on both the success path and the failure
		// path.
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// The loop ends when read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} catch (IOException e) {
			// Any IOException, including a malformed URL, gives ""; runtime exceptions are not
			// caught and still propagate.
			return "";
		}
	}

	void quit() {
		finish();
	}

	// Weibo.

	void dologinWeibo() {
		signInWeibo(false);
	}

	void dologoutWeibo() {
		// Clearing the preferences removes the saved token and its expiry, so the next signInWeibo
		// cannot reuse them and must authorise again.
		getSharedPreferences("com_weibo_sdk_android", MODE_APPEND).edit().clear().commit();
		weiboAccessToken = null;
	}

	/** Keeps the picture and text, and posts them when a valid token is held, else after sign-in. */
	void doFile(String picture, String text) {
		weiboPicture = picture;
		weiboText = text;
		// A held token must also be unexpired. An expired one goes through signInWeibo, which may
		// still find a newer saved token.
		if (weiboAccessToken != null && weiboAccessToken.a()) {
			doSendWeibo();
		} else {
			signInWeibo(true);
		}
	}

	/** Reuses an unexpired saved token, else signs in through WeiboAuthListener. */
	private void signInWeibo(boolean send) {
		// The flag is set before sign-in starts, because the authorisation path finishes
		// asynchronously through WeiboAuthListener.
		sendWeiboAfterAuth = send;
		SharedPreferences prefs = getSharedPreferences("com_weibo_sdk_android", MODE_APPEND);
		// On the first run, with nothing saved, the values are "" and 0, which a() rejects, so the
		// user must authorise. A stored expiry of 0 also fails, since the current time is past it.
		a_2 saved = new a_2(prefs.getString("token", ""), prefs.getLong("expiresTime", 0));
		if (!saved.a()) {
			b_2.authorize(this, new WeiboAuthListener(this));
			return;
		}
		// A saved, unexpired token is reused without contacting the service.
		weiboAccessToken = saved;
		if (send) {
			doSendWeibo();
		} else {
			doGetUID();
		}
	}

	void doSendWeibo() {
		com.weibo.sdk.android.b.c.a(weiboPicture);
		new com.weibo.sdk.android.a.b(weiboAccessToken).a(weiboText, weiboPicture, this);
	}

	void doGetUID() {
		// The flag is raised before the request so that the error runnables can tell a failed uid
		// request from a failed post.
		gettingUid = true;
		new com.weibo.sdk.android.a.a(weiboAccessToken).a(this);
	}

	void doGetUserName(long uid) {
		gettingUserName = true;
		new com.weibo.sdk.android.a.c(weiboAccessToken).a(uid, this);
	}

	void uidRequestDone() {
		gettingUid = false;
	}

	void userNameRequestDone() {
		gettingUserName = false;
	}

	/**
	 * Each of the three callbacks hands its work to the UI thread, whatever thread the request
	 * reports on.
	 */
	@Override
	public void a(String response) {
		runOnUiThread(new WeiboResponseRunnable(this, response));
	}

	@Override
	public void a(com.weibo.sdk.android.h exception) {
		runOnUiThread(new WeiboErrorRunnable(this));
	}

	@Override
	public void a(IOException exception) {
		runOnUiThread(new WeiboIOErrorRunnable(this));
	}

	/**
	 * The game library implements these result methods; their names must match its symbols
	 * exactly, spelling included.
	 */
	static native void nativeSetBetteryResult(String percent, String charging);
	static native void nativeUserNameResult(String userName);
	static native void nativePayResult(String result);
	static native void nativeTotalWall(String total);
	static native void nativeSpendWall(String total);
	static native void nativeParaResult(String result);
	static native void nativeNewsResult(String news);
	static native void nativeVersionResult(String version);
}
