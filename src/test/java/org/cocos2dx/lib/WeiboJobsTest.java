/*
 * Checks Weibo sign-in, sign-out and sharing through Cocos2dxActivity, with the signed-in account
 * set on b_2 and the Weibo requests answered from it by com.weibo.sdk.android.net.a. A successful
 * sign-in must report the screen name and save the token in the com_weibo_sdk_android preferences.
 * Each failed step must report an empty name, and a share must shrink the picture and toast its
 * outcome.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.ShadowCocos2dxActivity.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weibo.sdk.android.b_2;
import com.weibo.sdk.android.h;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeiboJobsTest {
	@Before
	public void signInOnTheStandIn() throws Exception {
		b_2.token = "token-1";
		b_2.uid = 1001;
		b_2.screenName = "小明";
		// Clearing the saved token makes each test sign in afresh instead of reusing one from an
		// earlier test.
		Cocos2dxActivity.weiboAccessToken = null;
		Start.launch();
	}

	@Test
	public void signInTellsTheGameTheUserNameAndSavesTheToken() throws Exception {
		Cocos2dxActivity.doWeiboLogin();
		assertEquals("nativeUserNameResult 小明", await("nativeUserNameResult"));
		assertEquals("token-1", RuntimeEnvironment.getApplication()
				.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE).getString("token", null));
	}

	@Test
	public void cancelledOrNamelessSignInGivesAnEmptyName() throws Exception {
		// With no token, authorize takes its cancel path.
		b_2.token = null;
		Cocos2dxActivity.doWeiboLogin();
		assertEquals("nativeUserNameResult ", await("nativeUserNameResult"));
		// Hands listener m replies directly, each with the flag for the step it answers: a user
		// record without screen_name, a uid reply without uid, and a failed uid request.
		Cocos2dxActivity.m.gettingUserName = true;
		Cocos2dxActivity.m.a("{\"id\":1001}");
		assertEquals("nativeUserNameResult ", await("nativeUserNameResult"));
		Cocos2dxActivity.m.gettingUid = true;
		Cocos2dxActivity.m.a("{}");
		assertEquals("nativeUserNameResult ", await("nativeUserNameResult"));
		Cocos2dxActivity.m.gettingUid = true;
		Cocos2dxActivity.m.a(new h("uid refused"));
		assertEquals("nativeUserNameResult ", await("nativeUserNameResult"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void shareSendsAShrunkPictureOrFailsWithoutOne() throws Exception {
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share.png");
		// Both sides exceed the 1024 limit checked at the end, so the share must shrink the file
		// in place before sending it.
		ImageIO.write(new BufferedImage(3000, 2000, BufferedImage.TYPE_INT_RGB), "png", picture);
		// A path with no file behind it must fail the share.
		Cocos2dxActivity.doWeiboShare(picture.getPath() + ".missing", "没有图片");
		assertEquals("发送失败", await(ShadowToast::getTextOfLatestToast));
		// The reset keeps the failure toast from satisfying the next await.
		ShadowToast.reset();
		Cocos2dxActivity.doWeiboShare(picture.getPath(), "今天的牌局");
		assertEquals("发送成功", await(ShadowToast::getTextOfLatestToast));
		BufferedImage sent = ImageIO.read(picture);
		assertTrue(sent.getWidth() + "x" + sent.getHeight(), sent.getWidth() <= 1024 && sent.getHeight() <= 1024);
	}

	@Test
	public void signOutMakesTheNextSignInAskAgain() throws Exception {
		Cocos2dxActivity.doWeiboLogin();
		assertEquals("nativeUserNameResult 小明", await("nativeUserNameResult"));
		Cocos2dxActivity.doWeiboLogout();
		// Requests still carrying token-1 would now be refused by the request runner, so 小红 can
		// only arrive through a fresh authorize.
		b_2.token = "token-2";
		b_2.screenName = "小红";
		Cocos2dxActivity.doWeiboLogin();
		assertEquals("nativeUserNameResult 小红", await("nativeUserNameResult"));
	}
}
