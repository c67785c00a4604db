/*
 * Gives access to cards, with reads and bulk deletes scoped by userId, by wrapping the CardDao and
 * executor of the shared AppDatabase instance. Each plain method runs its DAO call on the caller's
 * thread. Each Async variant queues the same call on the database executor and returns at once,
 * with no result or completion signal.
 */
package com.fenrero.mvvm.model.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.database.AppDatabase;
import com.fenrero.mvvm.model.database.CardDao;

import java.util.List;
import java.util.concurrent.Executor;

public class CardRepository {

    private CardDao cardDao;
    private Executor executor;

    public CardRepository(Context context) {
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        cardDao = appDatabase.cardDao();
        executor = appDatabase.getExecutor();
    }

    /**
     * Lets callers queue their own work on the executor the Async methods use, for example to
     * follow a write with a read.
     */
    public Executor getExecutor() {
        return executor;
    }

    public LiveData<List<Card>> load(String userId) {
        return cardDao.load(userId);
    }

    public Card get(String userId, String cardId) {
        return cardDao.get(userId, cardId);
    }

    public List<Card> get(String userId) {
        return cardDao.get(userId);
    }

    public void insertAsync(final Card card) {
        executor.execute(() -> insert(card));
    }

    public void insertAsync(final Card... cards) {
        // cards is a Card[] here, so the call resolves to the varargs insert, and one insertAll
        // call covers them all.
        executor.execute(() -> insert(cards));
    }

    public void insertAsync(final List<Card> cards) {
        executor.execute(() -> insert(cards));
    }

    public void insert(Card card) {
        cardDao.insert(card);
    }

    public void insert(Card... cards) {
        cardDao.insertAll(cards);
    }

    public void insert(List<Card> cards) {
        cardDao.insertAll(cards);
    }

    public void updateAsync(final Card card) {
        executor.execute(() -> cardDao.update(card));
    }

    public void deleteAsync(final Card card) {
        executor.execute(() -> cardDao.delete(card));
    }

    public void deleteSyncedAsync(final String userId) {
        executor.execute(() -> cardDao.deleteSynced(userId));
    }

    public void deleteAllAsync(final String userId) {
        executor.execute(() -> cardDao.deleteAll(userId));
    }


    public void delete(Card card) {
        cardDao.delete(card);
    }

    public void deleteSynced(String userId) {
        cardDao.deleteSynced(userId);
    }

    /**
     * Unlike deleteAll(userId), this removes the cards of every user, and it has no Async variant.
     */
    public void deleteAll() {
        cardDao.deleteAll();
    }

    public void deleteAll(String userId) {
        cardDao.deleteAll(userId);
    }
}
