/*
 * Implements AnswersDao against the answers_entity table with one insert-or-replace, a delete by
 * userId, two single-column updates by id, and a read that maps each matching row back to an
 * AnswersEntity. The constructor builds the insertion adapter and three reusable prepared
 * statements once. Each write method acquires its statement, binds arguments, runs it inside a
 * database transaction and releases it afterward. Each method asserts it is not inside a
 * suspending transaction.
 */
package com.pelbevel.aiassistant.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnswersDao_Impl implements AnswersDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AnswersEntity> __insertionAdapterOfAnswersEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteUser;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFeeCount;
    private final SharedSQLiteStatement __preparedStmtOfUpdateIsFeed;

    public AnswersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds entity fields in the column order of the INSERT below; the mapping from getters to
        // positions 1 to 8 must stay in step with that column list.
        this.__insertionAdapterOfAnswersEntity = new EntityInsertionAdapter<AnswersEntity>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets the next
                // autoincrement key, while a non-zero id replaces the row with that key.
                return "INSERT OR REPLACE INTO `answers_entity` (`type`,`id`,`userId`,`replyID`,`isFeedback`,`freeCount`,`prompt`,`promptLock`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, AnswersEntity entity) {
                stmt.bindLong(1, entity.getType());
                stmt.bindLong(2, entity.getId());
                stmt.bindLong(3, entity.getUserId());
                stmt.bindLong(4, entity.getReplyID());
                // The boolean is stored as 1 or 0, matching how findUser reads it back with != 0.
                stmt.bindLong(5, entity.isFeedback() ? 1 : 0);
                stmt.bindLong(6, entity.getFreeCount());
                if (entity.getPrompt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getPrompt());
                }
                if (entity.getPromptLock() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getPromptLock());
                }
            }
        };
        // SharedSQLiteStatement hands out the same compiled statement through acquire and release,
        // so each caller must release it after use.
        this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "delete from answers_entity where userId=?";
            }
        };
        this.__preparedStmtOfUpdateIsFeed = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "update answers_entity set isFeedback=? where id=?";
            }
        };
        this.__preparedStmtOfUpdateFeeCount = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "update answers_entity set freeCount=? where id=?";
            }
        };
    }

    public void insertUser(final AnswersEntity userEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The insert runs inside its own transaction. If insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
            this.__insertionAdapterOfAnswersEntity.insert(userEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteUser(final int userid) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteUser.acquire();
        // Arguments are bound before the transaction starts. The statement is released in finally,
        // after endTransaction, so it is returned even when the delete throws.
        _stmt.bindLong(1, userid);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteUser.release(_stmt);
        }
    }

    /**
     * Sets isFeedback to 1 or 0 for the row whose id matches; an unknown id changes no rows and
     * raises nothing.
     */
    public void updateIsFeed(final int id, final boolean isFeed) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateIsFeed.acquire();
        _stmt.bindLong(1, isFeed ? 1 : 0);
        _stmt.bindLong(2, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateIsFeed.release(_stmt);
        }
    }

    /**
     * Writes feeCount into the freeCount column of the row with the given id, in the same acquire,
     * bind, transact, release order as updateIsFeed.
     */
    public void updateFeeCount(final int id, final int feeCount) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFeeCount.acquire();
        _stmt.bindLong(1, feeCount);
        _stmt.bindLong(2, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFeeCount.release(_stmt);
        }
    }

    public List<AnswersEntity> findUser(int userid) {
        // The query is taken from a pool with one argument slot and must be released, which
        // happens in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from answers_entity where userId=?", 1);
        _statement.bindLong(1, userid);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfReplyID = CursorUtil.getColumnIndexOrThrow(_cursor, "replyID");
            int _cursorIndexOfIsFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeedback");
            int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
            int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
            int _cursorIndexOfPromptLock = CursorUtil.getColumnIndexOrThrow(_cursor, "promptLock");
            // The list is presized from the cursor's row count; an unknown userid yields an empty
            // list, never null.
            List<AnswersEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // type is a constructor argument while the other columns go through setters, so
                // the entity's constructor must keep taking the type.
                AnswersEntity _item = new AnswersEntity(_cursor.getInt(_cursorIndexOfType));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _item.setReplyID(_cursor.getInt(_cursorIndexOfReplyID));
                _item.setFeedback(_cursor.getInt(_cursorIndexOfIsFeedback) != 0);
                _item.setFreeCount(_cursor.getInt(_cursorIndexOfFreeCount));
                // Text columns map SQL NULL to a Java null instead of calling getString on it.
                _item.setPrompt(_cursor.isNull(_cursorIndexOfPrompt) ? null : _cursor.getString(_cursorIndexOfPrompt));
                _item.setPromptLock(_cursor.isNull(_cursorIndexOfPromptLock) ? null : _cursor.getString(_cursorIndexOfPromptLock));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed, since every column maps to an int, boolean or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
