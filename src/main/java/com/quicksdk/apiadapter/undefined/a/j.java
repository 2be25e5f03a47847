/*
 * Collects check messages into a caller-supplied list, adding one fixed message for each failed
 * check. The instance checks compare the int results of g's m, n, o and q with 0 or 1, and compare
 * the Context's target SDK level and orientation with AppConfig; b and c catch and print any
 * exception. The static checks test that the caller is on the main thread and that a GameRoleInfo
 * has non-empty role and server fields. Their message prefix is chosen by the MODE_PAY or
 * MODE_ROLE_INFO mode.
 */
package com.quicksdk.apiadapter.undefined.a;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.utility.AppConfig;

import java.util.List;

public final class j {
	/**
	 * Mode values for the private a overload; they select only the message prefix.
	 */
	private static final int MODE_PAY = 1;
	private static final int MODE_ROLE_INFO = 2;
	private boolean splashDestroyed = false;
	private Context context;
	private g sdkState;

	public j(Context context, g sdkState) {
		this.context = context;
		this.sdkState = sdkState;
	}

	/**
	 * context must be an Application, or the cast throws ClassCastException. splashDestroyed is set
	 * once and never cleared here.
	 */
	@SuppressLint("NewApi")
	private void watchSplashDestroyed(final Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				// Remembers when an activity derived from QuickSdkSplashActivity is destroyed.
				@Override
				public final void onActivityDestroyed(Activity activity) {
					// The walk starts at the superclass, so QuickSdkSplashActivity itself does not
					// count, only its subclasses at any depth. Classes are compared by name, so a
					// class with the same name from another loader also matches.
					Class cls = activity.getClass();
					boolean isSplashActivity = false;
					while (true) {
						if (cls.getSuperclass() == null) {
							break;
						}
						if (cls.getSuperclass().getName().equals(
								QuickSdkSplashActivity.class.getName())) {
							isSplashActivity = true;
							break;
						}
						cls = cls.getSuperclass();
					}
					if (isSplashActivity) {
						splashDestroyed = true;
					}
				}
				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				}
				@Override
				public void onActivityPaused(Activity activity) {
				}
				@Override
				public void onActivityResumed(Activity activity) {
				}
				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
				}
				@Override
				public void onActivityStarted(Activity activity) {
				}
				@Override
				public void onActivityStopped(Activity activity) {
				}
			});

		}
	}

	/**
	 * Same superclass walk as the lifecycle callback. It returns true only for a strict subclass,
	 * and false once a null superclass is reached.
	 */
	private static boolean extendsSplashActivity(Class cls) {
		while (true) {
			if (cls.getSuperclass() == null) {
				return false;
			}
			if (cls.getSuperclass().getName().equals(
					QuickSdkSplashActivity.class.getName())) {
				return true;
			}
			cls = cls.getSuperclass();
		}
	}

	public final void a(List<String> errorMessages) {
		// Adds a message when sdkState.o() exceeds 1. f() adds one when it is 0.
		if (this.sdkState.o() > 1) {
			errorMessages.add("\u521d\u59cb\u5316\u88ab\u591a\u6b21\u8c03\u7528");
		}
	}

	public final void b(List<String> errorMessages) {
		try {
			// VERSION_CODES.O is API 26, so a target of 25 or lower adds the message. A failure,
			// for example from a null context, is only printed.
			if (this.context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O) {
				errorMessages.add("\u4e3a\u4e86\u9002\u5e94\u786c\u6838\u6e20\u9053\u6700\u65b0\u5ba1\u6838\u8981\u6c42,\u5efa\u8bae\u6bcd\u5305\u7684targetSDKVersion\u8bbe\u7f6e\u4e3a26\u53ca\u4ee5\u4e0a.\u5f53targetSDKVersion\u5927\u4e8e23\u65f6,\u6bcd\u5305\u9700\u8981\u505a\u52a8\u6001\u6743\u9650\u7533\u8bf7.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void c(List<String> errorMessages) {
		try {
			// A mismatch with AppConfig in either direction adds a message.
			if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				if (!AppConfig.getInstance().isLandScape()) {
					errorMessages.add("setIsLandScape\u662f\u5426\u8bbe\u7f6e\u4e3atrue\uff0c\u5e76\u4e14\u5728\u8c03\u7528\u521d\u59cb\u5316\u63a5\u53e3\u4e4b\u524d\u88ab\u8c03\u7528");
				}
			} else if (AppConfig.getInstance().isLandScape()) {
				errorMessages.add("setIsLandScape\u662f\u5426\u8bbe\u7f6e\u4e3afalse\uff0c\u5e76\u4e14\u5728\u8c03\u7528\u521d\u59cb\u5316\u63a5\u53e3\u4e4b\u524d\u88ab\u8c03\u7528");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void d(List<String> errorMessages) {
		if (this.sdkState.q() == 0) {
			errorMessages.add("setGameRoleInfo\u63a5\u53e3\u6ca1\u6709\u88ab\u8c03\u7528");
		}
	}

	/**
	 * Builds a space-separated list of lifecycle names whose g result is 0. m()==0 gives onCreate
	 * and n()==0 gives onStart, so with both at zero the text starts "onCreate onStart", and with
	 * neither nothing is added.
	 */
	public final void e(List<String> errorMessages) {
		String message = "";
		if (this.sdkState.m() == 0) {
			message = "onCreate";
		}
		if (this.sdkState.n() == 0) {
			message += "".equals(message) ? "onStart" : " onStart";
		}
		if (!"".equals(message)) {
			errorMessages.add(message + "\u63a5\u53e3\u672a\u88ab\u8c03\u7528\uff0c\u8bf7\u68c0\u67e5\u751f\u547d\u5468\u671f\u63a5\u53e3\u662f\u5426\u63a5\u5165");
		}
	}

	public final void f(List<String> errorMessages) {
		if (this.sdkState.o() == 0) {
			errorMessages.add("init\u63a5\u53e3\u5e94\u5728Activity\u7684onCreate\u65b9\u6cd5\u4e2d\u88ab\u8c03\u7528");
		}
	}

	public static void a(List<String> errorMessages, String prefix) {
		// Compares the current thread with the main looper's thread, so it works from any thread
		// without preparing a Looper there. prefix is put in front of the fixed message.
		boolean isMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
		if (!isMainThread) {
			errorMessages.add(prefix + "\u63a5\u53e3\u5e94\u5728UI\u7ebf\u7a0b\u4e0a\u8c03\u7528");
		}
	}

	public static void a(List<String> errorMessages, GameRoleInfo roleInfo) {
		// This overload uses MODE_ROLE_INFO, and b() uses MODE_PAY.
		a(errorMessages, roleInfo, MODE_ROLE_INFO);
	}

	public static void b(List<String> errorMessages, GameRoleInfo roleInfo) {
		a(errorMessages, roleInfo, MODE_PAY);
	}

	/**
	 * An unknown mode leaves prefix empty. Each of the five fields is checked on its own, so one
	 * role can add up to five messages, and a null roleInfo throws NullPointerException.
	 */
	private static void a(List<String> errorMessages, GameRoleInfo roleInfo, int mode) {
		String prefix = "";
		switch (mode) {
			case MODE_PAY:
				prefix = "\u652f\u4ed8\u53c2\u6570";
				break;
			case MODE_ROLE_INFO:
				prefix = "\u4e0a\u4f20\u89d2\u8272\u4fe1\u606f\u53c2\u6570";
				break;
		}
		if ((roleInfo.getGameRoleID() == null) || "".equals(roleInfo.getGameRoleID())) {
			errorMessages.add(prefix + "gameRoleID\u4e0d\u80fd\u4e3anull\u6216\u7a7a\u5b57\u7b26\u4e32");
		}

		if ((roleInfo.getGameRoleLevel() == null) || "".equals(roleInfo.getGameRoleLevel())) {
			errorMessages.add(prefix + "gameRoleLevel\u4e0d\u80fd\u4e3anull\u6216\u7a7a\u5b57\u7b26\u4e32");
		}

		if ((roleInfo.getGameRoleName() == null) || "".equals(roleInfo.getGameRoleName())) {
			errorMessages.add(prefix + "gameRoleName\u4e0d\u80fd\u4e3anull\u6216\u7a7a\u5b57\u7b26\u4e32");
		}

		if ((roleInfo.getServerID() == null) || "".equals(roleInfo.getServerID())) {
			errorMessages.add(prefix + "serverID\u4e0d\u80fd\u4e3anull\u6216\u7a7a\u5b57\u7b26\u4e32");
		}

		if ((roleInfo.getServerName() == null) || "".equals(roleInfo.getServerName())) {
			errorMessages.add(prefix + "serverName\u4e0d\u80fd\u4e3anull\u6216\u7a7a\u5b57\u7b26\u4e32");
		}
	}
}
