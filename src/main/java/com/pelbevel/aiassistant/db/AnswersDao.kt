package com.pelbevel.aiassistant.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Queries and deletes filter by userId but updates match the generated row id, so a caller must
 * keep the id of the row it changes, not the user id.
 */
@Dao
interface AnswersDao {

    /**
     * 根据userId查询用户信息
     */
    @Query("select*from answers_entity where userId=:id")
    fun findUser(id:Int):List<AnswersEntity>

    /**
     * 添加新的用户信息
     */
    @Insert
    fun insertUser(userEntity: AnswersEntity)

    /**
     * 更新用户反馈
     */
    @Query("update answers_entity set isFeedback=:isFeedback where id=:id")
    fun updateIsFeed(id:Int,isFeedback:Boolean)

    /**
     * 更新免费次数
     */
    @Query("update answers_entity set freeCount=:freeCount where id=:id")
    fun updateFeeCount(id:Int,freeCount:Int)

    /**
     * 删除用户信息
     * Every row of this userId: SettingActivity clears the user's chat records with it.
     */
    @Query("delete from answers_entity where userId=:id")
    fun deleteUser(id:Int)
}
