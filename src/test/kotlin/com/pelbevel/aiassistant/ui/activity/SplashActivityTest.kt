/*
 * Checks the first-launch consent flow of SplashActivity under Robolectric. setUp starts
 * StubBackend and clears the stored agreement flag. firstStart launches the splash from the
 * launcher intent and drains the main looper so the consent dialog is showing, then returns both.
 * Agreeing must record consent, finish the splash and start MainActivity, which then shows no
 * dialog of its own. Disagreeing must finish the splash with nothing started. A stored agreement
 * skips the dialog altogether. Each clickable link in the agreement text must open
 * WebViewActivity, loading the URL it was given.
 */
package com.pelbevel.aiassistant.ui.activity

import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.consentDialog
import com.pelbevel.aiassistant.launcherIntent
import com.pelbevel.aiassistant.peekStarted
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.ui.widget.dialog.privacy.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cold start: the splash with delayed SDK start (the default) asks for consent on the first
 * start; agree goes on to MainActivity, disagree closes, the links open the agreement pages.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        StubBackend.start()
        // The store outlives one test's application: start each test before any consent.
        PrivacyPreference.instance.agreeStatus = false
    }

    private fun firstStart(): Pair<SplashActivity, AgreementDialog> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
        // Idling the main looper runs the posted work, so the consent dialog is shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! makes a missing dialog fail the test here.
        val dialog = consentDialog(splash)!!
        assertTrue(dialog.isShow())
        return splash to dialog
    }

    /**
     * This reads the latest started intent without consuming it; a null intent or component gives
     * false.
     */
    private fun mainStarted() = peekStarted()?.component?.className == MainActivity::class.java.name

    @Test
    fun agreeRecordsConsentAndMainFollows() {
        val (splash, dialog) = firstStart()
        // Before any choice is made, MainActivity must not have been started.
        assertFalse(mainStarted())
        dialog.requireView().findViewById<View>(R.id.buAgree).performClick()
        assertTrue(runUntil { mainStarted() })
        assertTrue(PrivacyPreference.instance.agreeStatus)
        assertTrue(splash.isFinishing)
        // MainActivity does not ask again.
        val main = Robolectric.buildActivity(MainActivity::class.java, peekStarted()).setup().get()
        // The idle gives MainActivity the chance to post a dialog before the test checks that none
        // appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(consentDialog(main))
    }

    @Test
    fun consentGivenBeforeGoesStraightOn() {
        // The flag is set before the splash is built, so the splash reads a stored consent from
        // the start.
        PrivacyPreference.instance.agreeStatus = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
        // Reaching MainActivity with no click at all shows the dialog was skipped.
        assertTrue(runUntil { mainStarted() })
        assertNull(consentDialog(splash))
    }

    @Test
    fun disagreeClosesTheApp() {
        val (splash, dialog) = firstStart()
        dialog.requireView().findViewById<View>(R.id.tvDisagree).performClick()
        // The idle lets the dismissal and the finish run before they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertFalse(dialog.isShow())
        // Nothing was started, so the app closes instead of moving on.
        assertNull(peekStarted())
        assertFalse(PrivacyPreference.instance.agreeStatus)
    }

    @Test
    fun consentLinksOpenWebViewWithTheirUrl() {
        val (_, dialog) = firstStart()
        val links = dialog.requireView().findViewById<TextView>(R.id.but_agreement)
        // Every ClickableSpan across the whole text is collected, one per linked page.
        val spans = (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java)
        val shown = spans.map { span ->
            span.onClick(links)
            // nextStartedActivity consumes the intent, so the next span's click is read fresh.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            val pageRoot = page.findViewById<ViewGroup>(R.id.ll_adpage)
            // single() requires exactly one WebView among ll_adpage's direct children.
            val webView = (0 until pageRoot.childCount).map { pageRoot.getChildAt(it) }.filterIsInstance<WebView>().single()
            assertEquals(intent.getStringExtra("url"), shadowOf(webView).lastLoadedUrl)
            // Only the path of the URL is kept, so the check below doesn't depend on the host.
            Uri.parse(intent.getStringExtra("url")).path
        }
        // Comparing as sets ignores the order of the links in the text.
        assertEquals(setOf("/service", "/policy"), shown.toSet())
    }
}
