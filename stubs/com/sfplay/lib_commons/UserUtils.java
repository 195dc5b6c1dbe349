// Replacement for the ad SDK's text dialogs (not served): shows an asset's text in an AlertDialog.
package com.sfplay.lib_commons;

import android.app.AlertDialog;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class UserUtils {
    public static String initAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void showUserPrivate(Context context, String fileName, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(initAssets(context, fileName))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
