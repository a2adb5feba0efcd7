package com.pelbevel.aiassistant.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Queries filter by userId but updates and deletes match the generated row id, so a caller must
 * keep the id of the row it changes, not the user id.
 */
@Dao
interface AnswersDao {

    /**
     * 根据userId查询用户信息
     */
    @Query("select*from answersentity where userId=:id")
    fun findUser(id:Int):List<AnswersEntity>

    /**
     * 添加新的用户信息
     */
    @Insert
    fun insertUser(userEntity: AnswersEntity)

    /**
     * 更新用户反馈
     */
    @Query("update answersentity set isFeedback=:isFeedback where id=:id")
    fun updateIsFeed(id:Int,isFeedback:Boolean)

    /**
     * 更新免费次数
     */
    @Query("update answersentity set freeCount=:freeCount where id=:id")
    fun updateFeeCount(id:Int,freeCount:Int)

    /**
     * 删除用户信息
     */
    @Query("delete from answersentity where id=:id")
    fun deleteUser(id:Int)
}
