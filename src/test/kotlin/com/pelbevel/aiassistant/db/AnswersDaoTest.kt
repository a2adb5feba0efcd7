package com.pelbevel.aiassistant.db

import com.pelbevel.aiassistant.application.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The chat history store as the app opens it: RoomDb.instance over the checked-in RoomDb_Impl and
 * AnswersDao_Impl, under the manifest's App.
 */
@RunWith(RobolectricTestRunner::class)
class AnswersDaoTest {

    /**
     * A single thread runs the inserts, reads and delete in the order they are submitted.
     */
    private val worker = Executors.newSingleThreadExecutor()

    /** Room refuses the main thread, as on a device, so the calls run on a worker. */
    private fun <T> offMain(block: () -> T): T = worker.submit(Callable { block() }).get()

    @After
    fun stopWorker() {
        worker.shutdown()
    }

    @Test
    fun findUserReturnsOneUsersRowsAndDeleteUserRemovesOnlyThose() {
        // Checks that the manifest's App is the application running, as RoomDb.instance is opened
        // under it.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val dao = RoomDb.instance.answersDao

        offMain {
            dao.insertUser(AnswersEntity(1, 2, "ask of 1"))
            // The four-argument form sets type 1 and reply id 9, and the three-argument rows come
            // back with type 2.
            dao.insertUser(AnswersEntity(1, 1, 9, "reply to 1"))
            dao.insertUser(AnswersEntity(2, 2, "ask of 2"))
        }

        val first = offMain { dao.findUser(1) }
        // Rows come back in insert order and only for the asked user id.
        assertEquals(listOf("ask of 1", "reply to 1"), first.map { it.prompt })
        assertTrue(first.all { it.userId == 1 })
        assertEquals(listOf(2, 1), first.map { it.type })
        assertEquals(9, first[1].replyID)

        // Deleting user 1 must leave user 2's row in place.
        offMain { dao.deleteUser(1) }

        assertEquals(0, offMain { dao.findUser(1) }.size)
        assertEquals(listOf("ask of 2"), offMain { dao.findUser(2) }.map { it.prompt })
    }
}
