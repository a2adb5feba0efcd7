/*
 * Checks under Robolectric that closeDialog, called after a loading dialog was shown over the
 * uncancellable video dialog, hides that first dialog as well, so shownDialog then returns null.
 */
package com.pelbevel.aiassistant.util

import android.app.Activity
import com.pelbevel.aiassistant.shownDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingUtilsTest {

    @Test
    fun aLaterShowClosesTheDialogStillOnScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoadingUtils.showVideoLoadingDialog(activity)
        // Taken before the second show, so first holds the video dialog rather than the later
        // loading dialog.
        val first = ShadowDialog.getLatestDialog()
        LoadingUtils.showLoadingDialog(activity)
        LoadingUtils.closeDialog()
        // the video dialog can't be cancelled: closeDialog must still reach it
        assertFalse(first.isShowing)
        assertNull(shownDialog())
    }
}
