// Replacement for the ad SDK's text dialogs (not served): initAssets reads an asset, showUserPrivate shows its text in an AlertDialog.
package com.sfplay.lib_commons;

import android.app.AlertDialog;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UserUtils {
    private static final Map<String, String> texts = new HashMap<>();

    public static void initAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            texts.put(fileName, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void showUserPrivate(Context context, String fileName, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(texts.get(fileName))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
