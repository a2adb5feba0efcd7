package com.pelbevel.aiassistant

import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.view.View
import backend.StubBackend
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.ui.activity.MainActivity
import com.pelbevel.aiassistant.ui.fragment.AnswersFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** MainActivity with consent already recorded, on its first tab, the Q&A page. */
fun startMain(): ActivityController<MainActivity> {
    StubBackend.start()
    // Set before the activity is built, so consent is already recorded when onCreate runs.
    PrivacyPreference.instance.agreeStatus = true
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** The Q&A page MainActivity shows (FragmentStateAdapter tags it "f0"). */
val ActivityController<MainActivity>.answers: AnswersFragment
    get() = get().supportFragmentManager.findFragmentByTag("f0") as AnswersFragment

/** The list's row at position, scrolled into view and laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    // Runs the layout that scrollToPosition requested; the !! fails if the row is still not bound.
    shadowOf(Looper.getMainLooper()).idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}
