/*
 * Checks that the customer-service and privacy calls each open an alert dialog with the expected
 * title and, as its message, the whole text of the matching asset file. The expected text is read
 * straight from the source tree rather than through the app's asset manager.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    private static void assertDialog(String title, String asset) throws Exception {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(title, dialog.getTitle());
        // The path is relative to the working directory, so the test must run from the module
        // root.
        assertEquals(Files.readString(Path.of("src/main/assets", asset)), dialog.getMessage());
    }

    @Test
    public void keFuShowsKefuText() throws Exception {
        Robolectric.setupActivity(AppActivity.class);
        SdkManager.showKeFu();
        assertDialog("客服邮箱", "kefu.txt");
    }

    @Test
    public void userProxyShowsPrivacyText() throws Exception {
        Robolectric.setupActivity(AppActivity.class);
        SdkManager.showUserProxy();
        assertDialog("隐私政策", "yszc.txt");
    }
}
