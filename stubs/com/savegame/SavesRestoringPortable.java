// Small working replacement for the save restorer: before the game starts it copies each file of
// the app's external files folder "saves" that the internal files folder lacks into that folder.
package com.savegame;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SavesRestoringPortable {

    public static void DoSmth(Context context) {
        File saves = context.getExternalFilesDir("saves");
        if (saves != null) {
            restore(saves, context.getFilesDir());
        }
    }

    private static void restore(File from, File to) {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            File target = new File(to, file.getName());
            if (file.isDirectory()) {
                restore(file, target);
            } else if (!target.exists()) {
                to.mkdirs();
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    Log.e("SavesRestoring", "cannot restore " + file, e);
                }
            }
        }
    }
}
