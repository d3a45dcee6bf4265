/*
 * Runs one whole game session under Robolectric. GameActivity builds the user and pay plug-ins and
 * registers a listener with the YFYSDK singleton that records every line reaching the game. It
 * then forwards each lifecycle and result call to YFYSDK, which passes it on to whichever channel
 * callback is registered. play() calls login, pay, submitExtraData, logout and exit in that order
 * and asserts nothing, so its only output is the printed "game <-" lines.
 */
package com.selvabex.sdk.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvabex.sdk.ChongChongPay;
import com.selvabex.sdk.ChongChongUser;
import com.selvabex.sdk.PayParams;
import com.selvabex.sdk.UserExtraData;
import com.selvabex.sdk.YFYSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric hosts a game's Activity that wires in the plug-ins and prints what
 * reaches the game; the game then logs in, pays, submits role data, logs out and exits.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	public static class GameActivity extends Activity {
		/**
		 * Every line the listener receives, in arrival order; ChongChongTest reads it back, so the
		 * format "result <code> <msg>", "login <json>" or "logout" is what those tests match.
		 */
		public final List<String> results = new ArrayList<>();
		public ChongChongUser user;
		public ChongChongPay pay;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// YFYSDK.onCreate reaches only the callback registered when it runs, so the plug-ins
			// are built first to let any callback they register see it.
			user = new ChongChongUser(this);
			pay = new ChongChongPay(this);
			// YFYSDK holds a single listener, so each newly created Activity replaces the previous
			// one's.
			YFYSDK.getInstance().setSDKListener(new YFYSDK.Listener() {
				public void onResult(int code, String msg) { show("result " + code + " " + msg); }
				public void onLoginResult(String result) { show("login " + result); }
				public void onLogout() { show("logout"); }
			});
			YFYSDK.getInstance().onCreate();
		}

		private void show(String line) {
			results.add(line);
			System.out.println("game <- " + line);
		}

		/**
		 * Each override calls super before forwarding, so the framework's own step finishes before
		 * the channel hears of it.
		 */
		@Override protected void onResume() { super.onResume(); YFYSDK.getInstance().onResume(); }
		@Override protected void onPause() { super.onPause(); YFYSDK.getInstance().onPause(); }
		@Override protected void onStop() { super.onStop(); YFYSDK.getInstance().onStop(); }
		@Override protected void onRestart() { super.onRestart(); YFYSDK.getInstance().onRestart(); }
		@Override protected void onDestroy() { super.onDestroy(); YFYSDK.getInstance().onDestroy(); }

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			YFYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			YFYSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
		}
	}

	@Test
	public void play() {
		// setup() drives create, start and resume, so the plug-ins and listener exist before the
		// first call below.
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.user.login();
		PayParams order = new PayParams();
		// The role inside playUserInfo carries roleLevel as the number 12, while UserExtraData
		// below takes the level as the string "12".
		order.setYfyResult("{\"orderId\":\"A100\",\"productId\":\"gem60\",\"productName\":\"60 gems\","
				+ "\"currentMoney\":\"6\",\"playUserInfo\":{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":12}}");
		game.pay.pay(order);
		UserExtraData role = new UserExtraData();
		role.setRoleID("r1");
		role.setRoleName("Hero");
		role.setRoleLevel("12");
		game.user.submitExtraData(role);
		game.user.logout();
		// Exit comes last because ChongChongTest shows it finishes the Activity.
		game.user.exit();
	}
}
