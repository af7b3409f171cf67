package com.app.whatsdelete

import android.os.Looper
import com.app.whatsdelete.ui.activities.permissions.PermissionsActivity
import com.app.whatsdelete.ui.activities.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallOpensPermissions() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, next.component!!.className)
    }
}
