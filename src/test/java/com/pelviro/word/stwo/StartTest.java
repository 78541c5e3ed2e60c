/*
 * Checks the consent dialog StartActivity shows on the first start. Agreeing opens
 * LauncherActivity and is remembered, so a later start skips the dialog and goes straight on.
 * Declining finishes the screen without opening anything.
 */
package com.pelviro.word.stwo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pelviro.word.stwo.activity.LauncherActivity;
import com.pelviro.word.stwo.activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The privacy consent on the first start. */
public class StartTest extends AppTestBase {

    @Test
    public void agreeOpensTheLauncherAndIsRemembered() {
        StartActivity first = start(StartActivity.class);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        assertTrue(shadowOf(consent).getMessage().toString().contains("《隐私政策》"));
        // The positive button is the agreement; the message must mention the privacy policy.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        opened(LauncherActivity.class);
        assertTrue(first.isFinishing());

        // reset() clears the recorded dialogs, so a null latest dialog afterwards proves the
        // second start showed none.
        ShadowAlertDialog.reset();
        StartActivity later = start(StartActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        opened(LauncherActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void declineClosesAndOpensNothing() {
        StartActivity activity = start(StartActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // A start after declining stays open, so declining is not stored as consent.
        assertFalse(start(StartActivity.class).isFinishing());
    }
}
