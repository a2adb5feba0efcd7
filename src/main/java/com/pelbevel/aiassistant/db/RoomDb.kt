/*
 * One Room database, chat_db, holding AnswersEntity rows and shared through the companion
 * instance.
 */
package com.pelbevel.aiassistant.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.pelbevel.aiassistant.application.App

/**
 *
 * 用来初始化数据库
 */
@Database(entities = [AnswersEntity::class],version = 1)
abstract class RoomDb:RoomDatabase() {
   abstract val answersDao:AnswersDao
    companion object{
        /**
         * Built once on first access, so App.globalContext must be set by then.
         */
        val instance:RoomDb = Room.databaseBuilder(
            App.globalContext,
            RoomDb::class.java,
            "chat_db"
        ).build()
    }

}
