/*
 * Room access to the `user` table, used as if it held one user: load and get take the first row
 * with no filter, and insert replaces a row with a clashing key.
 */
package com.fenrero.mvvm.model.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenrero.mvvm.model.User;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Delete()
    void delete(User user);

    @Update
    void update(User user);

    @Query("SELECT * FROM user LIMIT 1")
    LiveData<User> load();

    @Query("SELECT * FROM user LIMIT 1")
    User get();

    /**
     * Changes only imageUrl; an unknown userId updates no row.
     */
    @Query("UPDATE user SET imageUrl = :imageUrl WHERE id = :userId")
    void updateImageUrl(String userId, String imageUrl);
}
