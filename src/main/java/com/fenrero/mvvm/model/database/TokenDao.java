/*
 * Declares Room access for the token table: a replacing insert, delete and update by key, one
 * user's token as LiveData or through a blocking read, and a wipe of all tokens regardless of
 * user.
 */
package com.fenrero.mvvm.model.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenrero.mvvm.model.Token;

@Dao
public interface TokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Token token);

    @Delete()
    void delete(Token token);

    @Update
    void update(Token token);

    @Query("SELECT * FROM token WHERE userId = :userId LIMIT 1")
    LiveData<Token> load(String userId);

    @Query("SELECT * FROM token WHERE userId = :userId LIMIT 1")
    Token get(String userId);

    @Query("DELETE FROM token")
    void deleteAll();
}
