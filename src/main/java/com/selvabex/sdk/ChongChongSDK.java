/*
 * Bridges the framework singleton YFYSDK and CCPaySdk. initSdk registers activity callbacks that
 * initialise CCPaySdk in onCreate and then forward resume, pause, stop, restart, destroy,
 * activity-result and permission-result events to it. login, pay, logout, exitApp and
 * submitExtraData turn framework calls into CCPaySdk calls, and outcomes return through YFYSDK
 * with numeric codes: 1 for init, 5 for a failed or cancelled login, 10, 11 and 33 for payment
 * results, and 36 for exit. Every CCPaySdk call uses the activity stored by initSdk, so initSdk
 * must run before any of the others.
 */
package com.selvabex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.lion.ccpay.bean.PlayUserInfo;
import com.lion.ccpay.sdk.CCPaySdk;
import com.lion.ccsdk.SdkExitAppListener;
import com.lion.ccsdk.SdkLoginListener;
import com.lion.ccsdk.SdkLogoutListener;
import com.lion.ccsdk.SdkPayListener;
import com.lion.ccsdk.SdkUser;
import com.utils.android.library.log.LOG;

import org.json.JSONObject;

public class ChongChongSDK {
	private static final String TAG = "ChongChongSDK";
	/**崇崇游戏ID**/
	public final static String CC_APP_ID = "CC_APP_ID";
	/**崇崇通信密钥**/
	public final static String CC_DEVELOPE_KEY = "CC_DEVELOPE_KEY";
	/**
	 * Created on the first getInstance call and reused afterwards, so ChongChongPay and
	 * ChongChongUser share this one object and its stored activity.
	 */
	public static ChongChongSDK instance;
	public static boolean initResult = false;
	/**
	 * Set only by initSdk and passed to every CCPaySdk call in this class; it stays null until
	 * initSdk has run.
	 */
	private Activity mContext;
	public static ChongChongSDK getInstance(){
		if(instance == null){
			instance = new ChongChongSDK();
		}
		return instance;
	}
	
	public void initSdk(Activity activity){
		mContext = activity;
		// CCPaySdk is not initialised here but in the callback's onCreate, so the init result
		// (code 1) reaches the framework only once that callback fires.
		YFYSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			@Override
			public void onCreate() {
				// init is called before onCreate so CCPaySdk is set up before it receives its
				// first lifecycle event.
				CCPaySdk.getInstance().init(mContext);
				CCPaySdk.getInstance().onCreate(mContext);
				YFYSDK.getInstance().onResult(1, "init success");
				//设置SDK退出的监听
				CCPaySdk.getInstance().setOnLoginOutListener(new SdkLogoutListener() {
					
					//SDK退出按钮回调
					@Override
					public void onLoginOut() {
						
						// The framework is told of the logout first, then the floating widget
						// shown after a successful login is hidden.
						YFYSDK.getInstance().onLogout();
						CCPaySdk.getInstance().dismissFloating(mContext);
					}
				});
				// Each override calls CCPaySdk first and the adapter's method afterwards, so the
				// adapter's default behaviour still runs.
				super.onCreate();
			}

			@Override
			public void onResume() {
				CCPaySdk.getInstance().onResume(mContext);
				super.onResume();
			}

			@Override
			public void onPause() {
				CCPaySdk.getInstance().onPause(mContext);
				super.onPause();
			}

			@Override
			public void onDestroy() {
				CCPaySdk.getInstance().onDestroy(mContext);
				super.onDestroy();
			}

			@Override
			public void onStop() {
				CCPaySdk.getInstance().onStop(mContext);
				super.onStop();
			}

			@Override
			public void onRestart() {
				CCPaySdk.getInstance().onRestart(mContext);
				super.onRestart();
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				CCPaySdk.getInstance().onActivityResult(mContext, requestCode, resultCode, data);
				super.onActivityResult(requestCode, resultCode, data);
			}

			@Override
			public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
				CCPaySdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
				super.onRequestPermissionResult(requestCode, permissions, grantResults);
			}
		});
	}
	
	public void login() {
		if(CCPaySdk.getInstance().isLogin()){
			LOG.i(TAG, "has login");
		}
		// Success serialises the SdkUser to a JSON string with Gson, hands it to the framework and
		// shows the floating widget; failure passes the SDK's message with code 5, and cancel
		// sends code 5 with a fixed cancel message.
		CCPaySdk.getInstance().login(mContext, true,
				new SdkLoginListener() {
					@Override
					public void onLoginSuccess(SdkUser sdkUser) {
						try {
							LOG.i(TAG, "onLoginSuccess");
							Gson gson =  new Gson();
							String loginResult = gson.toJson(sdkUser);
							YFYSDK.getInstance().onLoginResult(loginResult);
							CCPaySdk.getInstance().showFloating(mContext);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onLoginFail(String errorMessage) {
						LOG.i(TAG, "onLoginFail");
						YFYSDK.getInstance().onResult(5, errorMessage);
					}

					@Override
					public void onLoginCancel() {
						LOG.i(TAG, "onLoginCancel");
						YFYSDK.getInstance().onResult(5, "取消登录");
					}
				});
	}

	public void pay(PayParams data) {
		// Any uncaught parse error ends here, so pay4OLGame is never called and a failure (code
		// 11) is reported.
		try {
			// getYfyResult must hold a JSON object string; for example
			// {"orderId":"A1","productId":"p1","currentMoney":"6"} yields those three values, a
			// null productName and only default role data.
			String jsonStr = data.getYfyResult();
			LOG.i(TAG, jsonStr);
			
			JSONObject jsonObject = new JSONObject(jsonStr);

		    // Keys that are absent or JSON null keep their defaults: productId falls back to an
		    // empty string, while orderId, productName and currentMoney fall back to null.
		    String orderId = null;
		    if(!jsonObject.isNull("orderId")){
		    	orderId =  jsonObject.getString("orderId");
		    }
		    LOG.i(TAG, "orderId");
			String productId = "";
			if(!jsonObject.isNull("productId")){
				productId = jsonObject.getString("productId");
			}
			Log.i(TAG, "productId");
			String productName = null;
			if(!jsonObject.isNull("productName")){
				productName =  jsonObject.getString("productName");
			}
			LOG.i(TAG, "productName");
			
			//物品价格
			String currentMoney = null;
			if(!jsonObject.isNull("currentMoney")){
				currentMoney  = jsonObject.getString("currentMoney");
			}

			//透传参数
			String ext = "";
			
			// optJSONObject returns null when playUserInfo is missing or is not an object, and
			// then every role field below keeps its default.
			JSONObject userInfoJson = jsonObject.optJSONObject("playUserInfo");
			Log.i(TAG, "userInfoJson11");
			int dataType = 0;/**数据类型**/
			int serverId = 0;/**所在服务器ID**/
			String serverName = null;/**服务器名称**/
			int moneyNum = 0;/**余额**/
			// Both timestamps default to the current time, so role data sent without them reports
			// the moment of payment.
			long roleCreateTime = System.currentTimeMillis();/**创建角色时间**/
			int roleGender = 0;/**角色性别**/
			String roleId = null;/**角色ID**/
			int roleLevel = 0;/**角色等级**/
			long roleLevelUpTime = System.currentTimeMillis();/**角色等级变化时间（角色等级提升时间）**/
			String roleName = null;/**角色名称**/
			String vip = null;/**玩家VIP等级**/
			if(userInfoJson != null){
				LOG.i(TAG, "userInfoJson");
			    if(!userInfoJson.isNull("dataType")){
			    	// Each numeric field is read in its own try, so a bad value such as "abc" for
			    	// dataType only leaves that field at 0 and reading goes on; org.json's getInt
			    	// also accepts a numeric string such as "12".
			    	try {
						dataType = userInfoJson.getInt("dataType");
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
				LOG.i(TAG, "dataType");
			    if(!userInfoJson.isNull("serverId")){
			    	try {
						serverId = userInfoJson.getInt("serverId");
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
				LOG.i(TAG, "serverId");
			    if(!userInfoJson.isNull("serverName")){
			    	serverName = userInfoJson.getString("serverName");
			    }
				LOG.i(TAG, "serverName");
				if(!userInfoJson.isNull("moneyNum")){
					// No try here: a non-numeric moneyNum aborts the whole payment, reported as a failure.
					moneyNum = userInfoJson.getInt("moneyNum");
			    }
				LOG.i(TAG, "moneyNum");
			    if(!userInfoJson.isNull("roleCreateTime")){
			    	try {
						roleCreateTime = userInfoJson.getLong("roleCreateTime");
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
				LOG.i(TAG, "roleCreateTime");
			    if(!userInfoJson.isNull("roleGender")){
			    	try {
						roleGender = userInfoJson.getInt("roleGender");
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
				LOG.i(TAG, "roleGender");

			    if(!userInfoJson.isNull("roleId")){
			    	roleId = userInfoJson.getString("roleId");
			    }
				LOG.i(TAG, "roleId");

			    if(!userInfoJson.isNull("roleLevel")){
			    	try {
						roleLevel = userInfoJson.getInt("roleLevel");
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
				LOG.i(TAG, roleLevel+"roleLevel");

			    if(!userInfoJson.isNull("roleLevelUpTime")){
			    	try {
						roleLevelUpTime = userInfoJson.getLong("roleLevelUpTime");
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
				LOG.i(TAG, "roleLevelUpTime");

			    if(!userInfoJson.isNull("roleName")){
			    	roleName = userInfoJson.getString("roleName");
			    }
				LOG.i(TAG, "roleName");

			    if(!userInfoJson.isNull("vip")){
			    	vip = userInfoJson.getString("vip");
			    }
				LOG.i(TAG, "vip");
			}
			// The role object is built even when no playUserInfo was sent, and then carries only
			// the zero, null and current-time defaults.
			PlayUserInfo playUserInfo = new PlayUserInfo();
		    playUserInfo.setDataType(dataType);
		    playUserInfo.setMoneyNum(moneyNum);
		    playUserInfo.setServerName(serverName);
		    playUserInfo.setServerID(serverId);
		    playUserInfo.setRoleLevel(roleLevel);
		    playUserInfo.setRoleCreateTime(roleCreateTime);
		    playUserInfo.setRoleLevelUpTime(roleLevelUpTime);
		    playUserInfo.setRoleGender(roleGender);
		    playUserInfo.setRoleID(roleId);
		    playUserInfo.setRoleName(roleName);
		    playUserInfo.setVip(vip);

			// ext is never filled in, so an empty pass-through value is both logged here and sent
			// with the payment.
			LOG.i(TAG, String.format("支付参数：orderId=%s;productId = %s; productName=%s;currentMoney:%s;ext=%s",
					orderId,productId,productName,currentMoney,ext));

			/**支付接口**/
					// 准备支付
					CCPaySdk.getInstance().pay4OLGame(mContext,
							//游戏订单号
							orderId,
							//商品ID
							productId,
							//物品名称
							productName,
							//价格
							currentMoney,
							//透传参数
							ext,
							//角色信息
							playUserInfo,
							new SdkPayListener() {
								//支付回调，SDK支付成功或者支付失败会回调这里
								@Override
								public void onPayResult(int errorCode,
										String errorMsg, String eventType) {
									String msg = "";
									// CCPaySdk codes map to framework codes: 200 gives 10, 201,
									// 202 and 204 all give 11, and 203 gives 33; any other code
									// reports nothing to the framework.
									switch (errorCode) {
									case 200:
										/**
										 *充值成功
										 */
										msg = "支付完成";
										YFYSDK.getInstance().onResult(10, msg);
										break;
									case 201:
										/**
										 * 充值失败
										 */
										msg = "支付失败";
										YFYSDK.getInstance().onResult(11, msg);
										break;
									case 202:
										/**
										 * 充值结果未知
										 */
										msg = "支付结果未知";
										YFYSDK.getInstance().onResult(11, msg);
										break;
									case 203:
										/**
										 * 取消充值
										 */
										msg = "支付取消";
										YFYSDK.getInstance().onResult(33, msg);
										break;
									case 204:
										/*
										 * 取消实名认证
										 */
										msg = "取消实名认证";
										YFYSDK.getInstance().onResult(11, msg);
										break;
									}
								}
							});
					
				

		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions thrown by pay4OLGame itself also land here and are reported as code 11,
			// while results delivered later come only through the listener above.
			YFYSDK.getInstance().onResult(11, "支付失败");
		}
	}
	
	public void logout(){
		// Only CCPaySdk is asked to log out here; ChongChongUser.logout runs the adapter's own
		// logout afterwards.
		CCPaySdk.getInstance().logout(mContext);
	}

	public void exitApp(){
		// Code 36 is sent only after CCPaySdk confirms the exit, and killApp is called before the
		// framework is told.
		CCPaySdk.getInstance().exitApp(mContext, true,
				new SdkExitAppListener() {
					@Override
					public void onExitApp() {
						CCPaySdk.getInstance().killApp(mContext);
						YFYSDK.getInstance().onResult(36, "退出app");
					}

				});
	}

	/**
	 * Each field of the extra data is copied into a new PlayUserInfo, including party, power and
	 * profession fields that pay never sets, and then sent to CCPaySdk.
	 */
	public void submitExtraData(UserExtraData extraData) {
		PlayUserInfo playUserInfo = new PlayUserInfo();
		playUserInfo.setDataType(extraData.getDataType());
		playUserInfo.setPartyID(extraData.getPartyID());
		playUserInfo.setPartyName(extraData.getPartyName());
		playUserInfo.setPartyMasterID(extraData.getPartyMasterID());
		playUserInfo.setPartyMasterName(extraData.getPartyMasterName());
		playUserInfo.setMoneyNum(extraData.getMoneyNum());
		playUserInfo.setPower(extraData.getPower());
		playUserInfo.setProfessionID(extraData.getProfessionID());
		playUserInfo.setProfessionName(extraData.getProfessionName());
		playUserInfo.setRoleCreateTime(extraData.getRoleCreateTime());
		playUserInfo.setRoleGender(extraData.getRoleGender());
		playUserInfo.setRoleID(extraData.getRoleID());
		// getRoleLevel returns a string here; a value such as "10a" fails parseInt, the error is
		// only printed, and setRoleLevel is skipped.
		try {
			int level = Integer.parseInt(extraData.getRoleLevel());
			playUserInfo.setRoleLevel(level);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The level-up time is always stamped with the moment of submission instead of being taken
		// from the extra data.
		playUserInfo.setRoleLevelUpTime(System.currentTimeMillis());
		playUserInfo.setRoleName(extraData.getRoleName());
		playUserInfo.setServerID(extraData.getServerID());
		playUserInfo.setServerName(extraData.getServerName());
		CCPaySdk.getInstance().submitExtraData(playUserInfo);
	}
}
