/*
 * Opens MainActivity with the privacy agreement already set, as after consent. One test taps each
 * bottom tab and checks the pager position, the resumed page and the tab title colours. The other
 * checks two things: one back press keeps the screen and a second finishes it, and coroutines on
 * the activity's and first page's scopes are cancelled on destroy.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.ui.fragment.AnswersFragment
import com.pelbevel.aiassistant.ui.fragment.ComposeFragment
import com.pelbevel.aiassistant.ui.fragment.HelperFragment
import com.pelbevel.aiassistant.ui.fragment.PersonFragment
import com.pelbevel.aiassistant.ui.widget.NormalBottomItemView
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen after consent: its four tabs and the double back press that leaves it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        StubBackend.start()
        PrivacyPreference.instance.agreeStatus = true
    }

    /**
     * Collects NormalBottomItemView views depth first, so they come in layout order and index i is
     * taken to be pager position i.
     */
    private fun tabItems(view: View): List<NormalBottomItemView> = when (view) {
        is NormalBottomItemView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { tabItems(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tappingATabShowsItsPageAndChecksIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.vp_main_tab)
        val items = tabItems(main.findViewById(R.id.bottom_tab))
        val checkedColor = ContextCompat.getColor(main, R.color.white)
        val defaultColor = ContextCompat.getColor(main, R.color.bottom_txt_default)
        // mapOf keeps this order, so tab 0 comes last; tapping it first would not move the pager
        // off its starting page.
        val pages = mapOf(
            1 to ComposeFragment::class.java, 2 to HelperFragment::class.java,
            3 to PersonFragment::class.java, 0 to AnswersFragment::class.java
        )
        for ((index, page) in pages) {
            items[index].bottomRoot.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(index, pager.currentItem)
            // FragmentStateAdapter tags each page "f" + its position; only the page shown is resumed.
            val fragment = main.supportFragmentManager.findFragmentByTag("f$index")!!
            assertTrue(page.isInstance(fragment) && fragment.isResumed)
            val titleColors = items.map { it.findViewById<TextView>(R.id.title).currentTextColor }
            // For index 2, for example, the expected colours are default, default, white, default.
            assertEquals(List(4) { if (it == index) checkedColor else defaultColor }, titleColors)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // work still running on the screen's and the page's scopes ends with them
        val screenWork = main.launch { awaitCancellation() }
        val pageWork = (main.supportFragmentManager.findFragmentByTag("f0") as AnswersFragment).launch { awaitCancellation() }
        // The first press leaves the screen open; only a second one finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        controller.destroy()
        assertTrue(screenWork.isCancelled && pageWork.isCancelled)
    }
}
