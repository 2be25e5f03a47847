/*
 * A game activity built on com.qk.game.MainActivity that adds several helpers. They copy text to
 * the clipboard, check and request the draw-over-other-apps and external-storage permissions, and
 * let the window draw into the display cutout. A dialog either exits the game or opens the app's
 * settings page. The permission and cutout helpers check the SDK level before using APIs that
 * older releases lack, and the only state kept between calls is the static clipboard field.
 */
package com.taldaria.common;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class MainActivity extends com.qk.game.MainActivity {

    /**
     * Assigned on each copy from the worker thread. It is static, so all instances share the last
     * manager fetched.
     */
    public static ClipboardManager clipboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("taldaria", "MainActivity onCreate!");
    }

    public void copyTextToClipboard(final Context activity, final String text) {

        // The new thread gets its own Looper so the Handler has a queue to post to, and the
        // clipboard write runs on that thread. The handler quits the looper after the write, so
        // loop() returns and the thread ends.
        new Thread(new Runnable() {
            public void run() {
                Looper.prepare();
                new Handler(){
                    public void handleMessage(Message msg){
                        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData cd = ClipData.newPlainText("data", text);
                        clipboard.setPrimaryClip(cd);
                        Looper.myLooper().quit();
                    }
                }.sendMessage(new Message());
                Looper.loop();
            }
        }).start();
    }

    /**
     * On API 28 (P) and up, this sets SHORT_EDGES so content may extend into the cutout on the
     * short edges. Any exception is logged and ignored, and below API 28 only a warning is logged.
     */
    public void showDrawOverSetting() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
                Log.d("taldaria", "setWindow!");
            }catch(Exception e) {
                Log.e("taldaria", "not support layoutInDisplayCutoutMode!");
            }
        } else {
            Log.w("taldaria", "not support layoutInDisplayCutoutMode!");
        }
    }

    public boolean canDrawOverlays() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(this);
        } else {
            // Before API 23 the overlay permission was granted at install, so true is returned.
            return true;
        }
    }

    public void enterDrawOverSetting() {
        // Does nothing below API 23 or when the permission is already held. Request code 1
        // identifies the result in onActivityResult.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!Settings.canDrawOverlays(this)){
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent,1);
            }
        }
    }

    public boolean isAllowPermission() {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            int permissionCheck = 0;
            try {
                // Checks only WRITE_EXTERNAL_STORAGE, and any exception from the check counts as
                // not granted.
                permissionCheck = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            } catch(Exception e) {
                return false;
            }

            return permissionCheck == PackageManager.PERMISSION_GRANTED;
        } else {//Android6.0以下，不用动态申请权限
            return  true;
        }
    }

    /**
     * The button labelled by ok exits the game and kills the process. The button labelled by exit
     * opens this app's settings page with request code 11.
     */
    public void ShowJumpSettingDialog(String title,String msg,String ok,String exit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The parent's exitGame runs first, then killProcess ends the process right after
                // the dismiss.
                MainActivity.super.exitGame();
                dialog.dismiss();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        builder.setNegativeButton(exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //如果选择，进入设置页面手动设置权限
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 11);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
