/*
 * Declares the Room access for the card table, where every query but the last one filters by
 * userId so that each user's cards stay apart. Inserts replace any card that already has the same
 * key. Reads come either as LiveData that refreshes on change or as blocking calls. Bulk deletes
 * range from one user's server-backed cards up to the whole table.
 */
package com.fenrero.mvvm.model.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenrero.mvvm.model.Card;

import java.util.List;

@Dao
public interface CardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Card card);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Card... cards);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Card> cards);

    @Delete()
    void delete(Card card);

    @Update
    void update(Card card);

    @Query("SELECT * FROM card WHERE userId = :userId")
    LiveData<List<Card>> load(String userId);

    @Query("SELECT * FROM card WHERE userId = :userId")
    List<Card> get(String userId);

    @Query("SELECT * FROM card WHERE userId = :userId AND id = :cardId LIMIT 1")
    Card get(String userId, String cardId);

    /**
     * Keeps the cards that live only on the device (Benefit Plus); the server list replaces the
     * rest.
     */
    @Query("DELETE FROM card WHERE userId = :userId AND paymentMethod IS NOT 'BENEFIT_PLUS'")
    void deleteSynced(String userId);

    @Query("DELETE FROM card WHERE userId = :userId")
    void deleteAll(String userId);

    /**
     * Clears the cards of every user, unlike the overload above that takes a userId.
     */
    @Query("DELETE FROM card")
    void deleteAll();
}
