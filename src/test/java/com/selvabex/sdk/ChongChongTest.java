/*
 * Tests each job from the game's call to what reaches the game, using the same GameActivity wiring
 * as the example. The CCPaySdk singleton's public fields and one-shot hooks (failNextLogin,
 * cancelNextLogin, setNextPayCode) arm or record each case. Results are read from game.results,
 * and lifecycle traffic from the log lines tagged "CCPaySdk".
 */
package com.selvabex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lion.ccpay.bean.PlayUserInfo;
import com.lion.ccpay.sdk.CCPaySdk;
import com.selvabex.sdk.example.GameExample.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Each job from the game's call to what reaches the game, through the classes as the example joins them. */
@RunWith(RobolectricTestRunner.class)
public class ChongChongTest {
	private final CCPaySdk sdk = CCPaySdk.getInstance();
	private ActivityController<GameActivity> controller;
	private GameActivity game;

	@Before
	public void start() {
		// A fresh Activity per test re-registers the listener, so results start with the init
		// line.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
	}

	private List<String> sdkLogs() {
		// Only the message text is kept, so assertions compare plain strings such as "onPause".
		return ShadowLog.getLogsForTag("CCPaySdk").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	private String last() {
		// Throws IndexOutOfBoundsException when no line has arrived yet, since the index would be
		// -1.
		return game.results.get(game.results.size() - 1);
	}

	private PlayUserInfo pay(String json) {
		PayParams order = new PayParams();
		order.setYfyResult(json);
		game.pay.pay(order);
		// Index 5 is the PlayUserInfo because pay4OLGame stores its arguments in the order
		// orderId, productId, productName, price, ext, userInfo.
		return (PlayUserInfo) sdk.lastOrder.get(5);
	}

	@Test
	public void initReportsSuccessAfterTheSdkStarts() {
		assertEquals("result 1 init success", game.results.get(0));
		assertTrue(sdkLogs().containsAll(Arrays.asList("init", "onCreate")));
	}

	@Test
	public void lifecycleReachesTheSdk() {
		// Clearing drops the init and onCreate lines from setup, so only the calls below are
		// checked; containsAll ignores order and repeats.
		ShadowLog.clear();
		controller.pause().stop().restart().resume();
		game.onActivityResult(1, 0, null);
		game.onRequestPermissionsResult(2, new String[0], new int[0]);
		controller.pause().stop().destroy();
		assertTrue(sdkLogs().containsAll(Arrays.asList("onPause", "onStop", "onRestart", "onResume", "onActivityResult",
				"onRequestPermissionsResult", "onDestroy")));
	}

	@Test
	public void loginHandsTheUserToTheGameAndShowsTheFloatingWindow() {
		// Hiding the window first proves that login is what sets floatingShown to true.
		sdk.dismissFloating(game);
		game.user.login();
		assertTrue(last().startsWith("login {\"uid\":\"10001\""));
		assertTrue(sdk.floatingShown);
	}

	@Test
	public void loginFailureAndCancelBothGiveFive() {
		// Each hook is cleared by the next login call, so the second login sees only the cancel;
		// both outcomes report code 5, and only the failure's message is checked.
		sdk.failNextLogin("network down");
		game.user.login();
		assertEquals("result 5 network down", last());
		sdk.cancelNextLogin();
		game.user.login();
		assertTrue(last().startsWith("result 5 "));
	}

	@Test
	public void payHandsTheOrderAndRoleToTheSdk() {
		PlayUserInfo role = pay("{\"orderId\":\"A1\",\"productId\":\"p9\",\"productName\":\"gems\",\"currentMoney\":\"6\","
				+ "\"playUserInfo\":{\"dataType\":2,\"serverId\":3,\"serverName\":\"S3\",\"moneyNum\":50,\"roleCreateTime\":7,"
				+ "\"roleGender\":1,\"roleId\":\"r1\",\"roleLevel\":12,\"roleLevelUpTime\":8,\"roleName\":\"Hero\",\"vip\":\"v2\"}}");
		// ext is expected to be the empty string, and price keeps currentMoney as text, "6".
		assertEquals(Arrays.asList("A1", "p9", "gems", "6", ""), sdk.lastOrder.subList(0, 5));
		assertEquals(Arrays.asList(2, 3, "S3", 50, 7L, 1, "r1", 12, 8L, "Hero", "v2"), Arrays.asList(role.dataType,
				role.serverID, role.serverName, role.moneyNum, role.roleCreateTime, role.roleGender, role.roleID,
				role.roleLevel, role.roleLevelUpTime, role.roleName, role.vip));
		// No pay code was set, so CCPaySdk answers 201, which the next test maps to game code 11.
		assertEquals("result 11 支付失败", last());
	}

	@Test
	public void payAnswerCodesMapToGameCodes() {
		// Each pair is {SDK code, expected game code}, so 200 gives 10 and 203 gives 33. A code
		// outside the table, 500, must reach the game as nothing at all.
		int[][] codes = { { 200, 10 }, { 201, 11 }, { 202, 11 }, { 203, 33 }, { 204, 11 } };
		for (int[] code : codes) {
			sdk.setNextPayCode(code[0]);
			pay("{}");
			assertTrue(last().startsWith("result " + code[1] + " "));
		}
		game.results.clear();
		sdk.setNextPayCode(500);
		pay("{}");
		assertTrue(game.results.isEmpty());
	}

	@Test
	public void payJsonDefaultsAndConversions() {
		long before = System.currentTimeMillis();
		// With no orderId, index 0 is null; missing numbers come out as 0, and both times default
		// to at least the clock reading taken before the call.
		PlayUserInfo role = pay("{\"productName\":\"gems\"}");
		assertNull(sdk.lastOrder.get(0));
		assertEquals(0, role.dataType + role.serverID + role.moneyNum + role.roleGender + role.roleLevel);
		assertNull(role.roleID);
		assertTrue(role.roleCreateTime >= before && role.roleLevelUpTime >= before);
		// A numeric string "12" still converts to 12, while a non-numeric "x" leaves dataType at
		// 0.
		role = pay("{\"playUserInfo\":{\"roleLevel\":\"12\",\"dataType\":\"x\"}}");
		assertEquals(12, role.roleLevel);
		assertEquals(0, role.dataType);
		game.results.clear();
		// An unparsable moneyNum leaves index 0 null even though the JSON names B2, and the game
		// gets exactly one failure line.
		pay("{\"orderId\":\"B2\",\"playUserInfo\":{\"moneyNum\":\"lots\"}}");
		assertNull(sdk.lastOrder.get(0));
		assertEquals(Arrays.asList("result 11 支付失败"), game.results);
	}

	@Test
	public void roleDataReachesTheSdkAndABadLevelStaysUnset() {
		UserExtraData data = new UserExtraData();
		data.setRoleID("r7");
		data.setRoleLevel("30");
		game.user.submitExtraData(data);
		assertEquals("r7", sdk.lastUserInfo.roleID);
		assertEquals(30, sdk.lastUserInfo.roleLevel);
		data.setRoleID("r8");
		// The role ID still updates while the level "12a" ends at 0.
		data.setRoleLevel("12a");
		game.user.submitExtraData(data);
		assertEquals("r8", sdk.lastUserInfo.roleID);
		assertEquals(0, sdk.lastUserInfo.roleLevel);
	}

	@Test
	public void logoutTellsTheGameAndHidesTheFloatingWindow() {
		game.user.login();
		game.user.logout();
		assertEquals("logout", last());
		assertFalse(sdk.isLogin());
		assertFalse(sdk.floatingShown);
	}

	@Test
	public void exitKillsTheAppAndReports36() {
		game.user.exit();
		// isFinishing is true because killApp calls finish on the Activity.
		assertTrue(game.isFinishing());
		assertEquals("result 36 退出app", last());
	}

	@Test
	public void supportedMethods() {
		// The user plug-in answers for these four names and the pay plug-in only for "pay".
		for (String method : new String[] { "login", "logout", "submitExtraData", "exit" }) {
			assertTrue(game.user.isSupportMethod(method));
		}
		assertFalse(game.user.isSupportMethod("pay"));
		assertTrue(game.pay.isSupportMethod("pay"));
		assertFalse(game.pay.isSupportMethod("login"));
	}
}
