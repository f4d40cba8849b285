/*
 * Weibo SDK authorisation callback bound to the activity. On success it builds a token from the
 * returned bundle into a static field. If that token's a() check passes, it saves the token and
 * either sends the pending post or fetches the user id, chosen by sendWeiboAfterAuth. The other
 * three callbacks report an empty user name unless a post was pending.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.weibo.sdk.android.a_2;
import com.weibo.sdk.android.d;
import com.weibo.sdk.android.h;
import com.weibo.sdk.android.i;

	final class WeiboAuthListener
			implements d {
		final Cocos2dxActivity activity;

		WeiboAuthListener(Cocos2dxActivity activity) {
			this.activity = activity;
		}

		 @Override
		 public final void a() {
		   // An empty name is reported only while a user name is being fetched; in a send flow
		   // nothing is reported.
		   if (!activity.sendWeiboAfterAuth)
			 Cocos2dxActivity.nativeUserNameResult("");
		 }

		 @Override
		 public final void a(Bundle bundle) {
		     String token = bundle.getString("access_token");
		     String expiresIn = bundle.getString("expires_in");
		     Cocos2dxActivity.weiboAccessToken = (new a_2(token, expiresIn));
		     // If the check fails, nothing is saved and no follow-up call is made.
		     if (Cocos2dxActivity.weiboAccessToken.a())
		     {
		       Context context = activity;
		       a_2 accessToken = Cocos2dxActivity.weiboAccessToken;
		       // The token and its expiry time are stored in preferences, and commit writes them
		       // before the follow-up call runs.
		       SharedPreferences.Editor editor = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
		       editor.putString("token", accessToken.b());
		       editor.putLong("expiresTime", accessToken.d());
		       editor.commit();
		       
		       if (activity.sendWeiboAfterAuth)
		         activity.doSendWeibo();
		       else
		    	   activity.doGetUID();
		     }
		 }
		 
		 @Override
		 public final void a(i error) {
		   if (!activity.sendWeiboAfterAuth)
			 Cocos2dxActivity.nativeUserNameResult("");
		 }

		 @Override
		 public final void a(h exception) {
		   // The failure toast includes the exception message.
		   Toast.makeText(activity.getApplicationContext(), "认证失败 : " + exception.getMessage(), Toast.LENGTH_LONG).show();
		   if (!activity.sendWeiboAfterAuth)
			 Cocos2dxActivity.nativeUserNameResult("");
		 }
	}
