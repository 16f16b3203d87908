/*
 * Checks ScanTwoPermissionDialog, shown over a CommonWebAct with a listener that counts
 * confirmations. Pressing confirm swaps the dialog body for the explanation text while the system
 * prompt is up, and answerPermissionPrompt then grants or denies it. Only a grant calls the
 * listener, and either answer dismisses the dialog, as the close button does.
 */
package com.velratix.jalrevik.web.js

import android.view.View
import com.base.AppTestBase
import com.quavario.clash.fragment.answerPermissionPrompt
import com.velratix.jalrevik.web.CommonWebAct
import com.velratix.kwy.web.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class ScanTwoPermissionDialogTest : AppTestBase() {
    private val activity = Robolectric.buildActivity(CommonWebAct::class.java).setup().get()
    /**
     * Counts listener calls so the tests can tell one call from none.
     */
    private var confirmed = 0
    private val dialog = ScanTwoPermissionDialog(activity, object : ScanTwoPermissionDialog.OnPermissionConfirmListener {
        override fun onPermissionConfirm() { confirmed++ }
    }).apply { show() }

    private fun view(id: Int) = dialog.findViewById<View>(id)!!

    @Test
    fun confirmShowsTheTextAndCallsTheListenerWhenGranted() {
        view(R.id.tv_permission_confirm).performClick()
        assertEquals(View.VISIBLE, view(R.id.tv_text).visibility)
        // While the prompt is up, cl_dialog is hidden and only tv_text shows.
        assertEquals(View.GONE, view(R.id.cl_dialog).visibility)
        answerPermissionPrompt(true)
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun deniedDismissesWithoutTheListener() {
        view(R.id.tv_permission_confirm).performClick()
        answerPermissionPrompt(false)
        assertEquals(0, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun closeDismisses() {
        view(R.id.iv_dialog_close).performClick()
        assertEquals(0, confirmed)
        assertFalse(dialog.isShowing)
    }
}
