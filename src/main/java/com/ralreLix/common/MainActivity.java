/*
 * A Unity activity whose methods wrap the JediPlatform login SDK and the JediData reporting SDK,
 * and send login results back to Unity. Login and Bind both run doLogin and pass the outcome
 * through UnitySendMessage to the Unity object named by UnityObjName; they differ only in the
 * Unity method names and failure text. SetUnityGameObjectName should run first, because the
 * callbacks read that static field when they fire. The JD_ methods log their arguments and forward
 * them to JediData, and the static getters return device and locale data.
 */
package com.ralreLix.common;

import android.os.Bundle;
import android.util.Log;

import com.jedigames.jedidata.JediData;
import com.jedigames.platform.IJediCallback;
import com.jedigames.platform.JediPlatform;
import com.savegame.SavesRestoringPortable;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity
{
    /**
     * Empty until SetUnityGameObjectName runs. It is static, so it is shared by all instances and
     * read by the login callbacks.
     */
    public static String UnityObjName = "";

    @Override
    public void onCreate(Bundle bundle) {

        // Runs before super.onCreate, so before any of UnityPlayerActivity's own setup.
        SavesRestoringPortable.DoSmth(this);
        super.onCreate(bundle);
    }

    public void SetUnityGameObjectName(String goName)
    {
        UnityObjName=goName;
    }

    public void InitSdk(String gameid,String gamekey)
    {
        JediPlatform.getInstance().init(UnityPlayer.currentActivity, gameid, gamekey);
    }

    public void Login()
    {
        JediPlatform.getInstance().doLogin(new IJediCallback() {
            @Override
            public void callback(int code, String uid, String token) {
                // Only uid decides success; code is just logged.
                Log.e("Jedicallback",code+"uid:"+uid);
                // On success Unity receives JSON such as
                // {"accoutType":"TYPE_RANDOM","userId":uid,"token":token}. Any other outcome sends
                // a fixed failure string.
                if(uid!=null && !uid.isEmpty()) {
                    JSONObject root = new JSONObject();
                    // If a put fails, the exception is printed and the partly filled object is
                    // still sent.
                    try {
                        root.put("accoutType", "TYPE_RANDOM");
                        root.put("userId", uid);
                        root.put("token", token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UnityPlayer.UnitySendMessage(UnityObjName, "onLoginSuccess", root.toString());
                }
                else
                {
                    UnityPlayer.UnitySendMessage(UnityObjName, "onLoginFail","SdkLogin Failed");
                }
            }
        });
    }

    public void Bind()
    {
        // Reuses doLogin with the same success rule as Login.
        JediPlatform.getInstance().doLogin(new IJediCallback() {
            @Override
            public void callback(int code, String uid, String token) {
                Log.e("Jedicallback",code+"uid:"+uid);
                if(uid!=null && !uid.isEmpty()) {
                    JSONObject root = new JSONObject();
                    try {
                        root.put("accoutType", "TYPE_RANDOM");
                        root.put("userId", uid);
                        root.put("token", token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UnityPlayer.UnitySendMessage(UnityObjName, "onBindSuccess", root.toString());
                }
                else
                {
                    UnityPlayer.UnitySendMessage(UnityObjName, "onBindFail","SdkBind Failed");
                }
            }
        });
    }

    /**
     * Static, so it needs no instance; it uses UnityPlayer.currentActivity as the context.
     */
    public static String GetDeviceID()
    {
        return JediData.getDeviceId(UnityPlayer.currentActivity);
    }

    public static String GetCountry()
    {
        return Locale.getDefault().getCountry();
    }
    public static String GetLanguage()
    {
        String language=Locale.getDefault().getLanguage();
        String country=Locale.getDefault().getCountry();
        // Joins language and country with a hyphen, so "en" and "US" give "en-US". With no country
        // set, the result ends in a bare hyphen, such as "en-".
        return language+"-"+country;
    }
    public void JD_InitData(String projectId,String adAppId)
    {
        Log.e("JD_InitData:",projectId+"****"+adAppId);
        JediData.init(UnityPlayer.currentActivity,projectId,adAppId,true);
    }
    public void JD_PlatFormLogin(String platformLoginData)
    {
        Log.e("JD_PlatFormLogin:",platformLoginData);
        JediData.JediDataPlatformLogin(platformLoginData);
    }
    public void JD_CreateRole( String serverId, String roleId, String roleLevel, String gameDomain, String userId)
    {
        Log.e("JD_CreateRole:", "account"+serverId+"serverId"+roleId+"roleId"+roleLevel+"level"+gameDomain+"roleName"+userId);
        JediData.JediDataCreateRole(serverId,roleId,roleLevel,gameDomain,userId);
    }
    public void JD_EnterGame( String serverId, String roleId, String roleLevel, String accountId, String gameDomain,String userId)
    {
        Log.e("JD_EnterGame:", "account"+serverId+"serverId"+roleId+"roleId"+roleLevel+"level"+accountId+"vip"+gameDomain+"roleName"+userId);
        JediData.JediDataEnterGame(serverId,roleId,roleLevel,accountId,gameDomain,userId);
    }
    public void JD_LevelUp(String account, String serverId, String roleId, String level)
    {
        Log.e("JD_LevelUp:", "account"+account+"serverId"+serverId+"roleId"+roleId+"level"+level);
        JediData.JediDataUpdateLevel(account,serverId,roleId,level);
    }
    public void JD_PayCharge(String roleId, String roleLevel, String serverId, String accountId, String price, String currencyAmount, String currencyOfPurchase, String gameOrderId, String additionalParameters, String productName)
    {
        Log.e("JD_PayCharge:", "serverId"+roleId+"roleId"+roleLevel+"level"+serverId+"orderId"+accountId+"payFee"+price+"productName"+currencyAmount);
        // productName and additionalParameters are passed in the opposite order from this method's
        // parameter list.
        JediData.JediDataCharge(roleId,roleLevel,serverId,accountId,price,currencyAmount,currencyOfPurchase,gameOrderId,productName,additionalParameters);
    }

}
