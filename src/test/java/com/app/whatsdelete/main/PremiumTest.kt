/*
 * Tests the remove-ads state held in the static ViewUtilsBase.isPremium, and how MainActivity's
 * banner and purchase button follow it. Constructing ViewUtilsBase with the application picks up a
 * previously recorded purchase, so each test builds it before opening the main screen. reset
 * clears the static client and flag on both sides of every test, so no test sees another's
 * purchase.
 */
package com.app.whatsdelete.main

import android.os.Looper
import android.view.View
import androidx.transition.ViewUtilsBase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.app.whatsdelete.MainActivity
import com.app.whatsdelete.inapp.BillingUtilsIAPListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun reset() {
        ViewUtilsBase.billingClient = null
        ViewUtilsBase.isPremium = false
    }

    /** Opens the main screen and counts the banner requests it makes (each one ends in no-fill). */
    private fun main(): Pair<MainActivity, Int> {
        // The listener is attached after start but before resume, so any banner load started on
        // resume is counted.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        var requests = 0
        controller.get().binding.adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) { requests++ }
        })
        controller.resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get() to requests
    }

    @Test
    fun withoutAPurchaseTheAppStaysUnpaid() {
        ViewUtilsBase(app)
        // Lets work posted by the ViewUtilsBase constructor run before the screen opens.
        shadowOf(Looper.getMainLooper()).idle()
        val (activity, requests) = main()
        activity.binding.purchase.performClick()
        assertEquals("Purchase is not available right now", ShadowToast.getTextOfLatestToast())
        assertFalse(ViewUtilsBase.isPremium)
        assertEquals(View.VISIBLE, activity.binding.adView.visibility)
        // The unpaid screen makes exactly one banner request.
        assertEquals(1, requests)
    }

    @Test
    fun aRemoveAdsPurchaseMakesTheAppPremiumAcrossARestart() {
        val base = ViewUtilsBase(app)
        // Builds the purchase from raw JSON; in the billing library, purchaseState 0 maps to the
        // purchased state.
        val purchase = Purchase("""{"productId":"remove_ads","purchaseState":0,"purchaseToken":"t"}""", "sig")
        // Response code 0 is the billing library's OK code, so the listener treats the list as
        // successful purchases.
        BillingUtilsIAPListener(base, app).onPurchasesUpdated(BillingResult(0, ""), listOf(purchase))
        assertTrue(ViewUtilsBase.isPremium)

        // Clearing the statics acts like a process restart, so the next construction must recover
        // premium from what the listener stored.
        reset()
        ViewUtilsBase(app)
        assertTrue(ViewUtilsBase.isPremium)
        val (activity, requests) = main()
        assertEquals(View.GONE, activity.binding.adView.visibility)
        assertEquals(View.GONE, activity.binding.purchase.visibility)
        // A premium screen makes no banner request at all.
        assertEquals(0, requests)
    }

    @Test
    fun anOwnedPurchaseIsRestoredWhenBillingConnects() {
        ViewUtilsBase(app)
        val client = ViewUtilsBase.billingClient
        // The owned purchase is added before the connection so the query made on connect finds it.
        client.ownedPurchases.add(Purchase("""{"productId":"remove_ads","purchaseState":0}""", "sig"))
        // The Play Store's side: the billing service connects.
        client.zzh.onServiceConnected(null, null)
        // The restore completes off the test thread, so this polls for up to 10 seconds, idling
        // the main looper every 20 ms so callbacks posted there can run.
        val deadline = System.currentTimeMillis() + 10000
        while (!ViewUtilsBase.isPremium && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ViewUtilsBase.isPremium)
        // Clearing only the flag and constructing again checks that the restored purchase was also
        // stored, not just held in memory.
        ViewUtilsBase.isPremium = false
        ViewUtilsBase(app)
        assertTrue(ViewUtilsBase.isPremium)
    }
}
