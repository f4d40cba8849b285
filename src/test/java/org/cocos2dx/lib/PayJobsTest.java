/*
 * Drives the payment entries under Robolectric and checks what nativePayResult receives. It also
 * tests PayResult.verify with freshly generated RSA keys: a signature from a different key pair
 * must give 1, and a result with no signed part must give 0.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.ShadowCocos2dxActivity.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Message;
import android.util.Base64;

import com.alipay.android.app.sdk.AliPay;
import com.lvjiaxi.mj.pay.PayResult;

import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
	@Test
	public void purchaseEndsUnpaidWithTheWaitingDialogGone() throws Exception {
		Start.launch();
		Cocos2dxActivity.doPay("2088", "shop@example.com", "T100", "金币", "100 金币", "6.00", "http://localhost/notify");
		// The payment answer string reaches the game, and by then the waiting dialog is no longer
		// showing.
		assertEquals("nativePayResult 0x000", await("nativePayResult"));
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
	}

	@Test
	public void orderQueryReportsTheTradeState() throws Exception {
		Start.launch();
		Cocos2dxActivity.doPay("2088", "shop@example.com", "T200", "金币", "100 金币", "6.00", "http://localhost/notify");
		assertEquals("nativePayResult 0x000", await("nativePayResult"));
		Cocos2dxActivity.doQueryPay("T200");
		// Before AliPay.markPaid the query reports 6001; after it, the same trade reports 9000.
		assertEquals("nativePayResult 6001", await("nativePayResult"));
		AliPay.markPaid("T200");
		Cocos2dxActivity.doQueryPay("T200");
		assertEquals("nativePayResult 9000", await("nativePayResult"));
	}

	@Test
	public void payAnswerWithoutResultStatusGoesToTheGameAsItIs() throws Exception {
		Start.launch();
		// The handler is called directly with an answer that has no resultStatus, and the game
		// receives it unchanged.
		new PayResultHandler().handleMessage(Message.obtain(null, 1, "memo={网络错误}"));
		assertEquals("nativePayResult memo={网络错误}", await("nativePayResult"));
	}

	@Test
	public void verifyTellsUnverifiedFromUnsignedResults() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		String key = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
		Signature other = Signature.getInstance("SHA1WithRSA");
		// The signing key comes from a second key pair, so the signature does not match the public
		// key passed to verify.
		other.initSign(generator.generateKeyPair().getPrivate());
		other.update("out_trade_no=\"T1\"&success=\"true\"".getBytes("UTF-8"));
		String sign = Base64.encodeToString(other.sign(), Base64.NO_WRAP);
		assertEquals(1, new PayResult("resultStatus={9000};memo={};result={out_trade_no=\"T1\"&success=\"true\""
				+ "&sign_type=\"RSA\"&sign=\"" + sign + "\"}").verify(key));
		// An empty result has neither &sign_type= nor &sign=", so verify returns 0 before it reads
		// the key.
		assertEquals(0, new PayResult("resultStatus={6001};memo={};result={}").verify(key));
	}
}
