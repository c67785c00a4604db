/*
 * Wraps the TokenDao and executor of the shared AppDatabase. load gives LiveData that follows
 * table changes, get and the plain writes block the calling thread, and each Async write is queued
 * on the database executor with no completion signal.
 */
package com.fenrero.mvvm.model.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.database.AppDatabase;
import com.fenrero.mvvm.model.database.TokenDao;

import java.util.concurrent.Executor;

public class TokenRepository {

    private TokenDao tokenDao;
    private Executor executor;

    public TokenRepository(Context context) {
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        tokenDao = appDatabase.tokenDao();
        executor = appDatabase.getExecutor();
    }

    public Executor getExecutor() {
        return executor;
    }

    public LiveData<Token> load(String userId) {
        return tokenDao.load(userId);
    }

    public Token get(String userId) {
        return tokenDao.get(userId);
    }

    public void insertAsync(final Token token) {
        executor.execute(() -> tokenDao.insert(token));
    }

    public void insert(Token token) {
        tokenDao.insert(token);
    }

    public void updateAsync(final Token token) {
        // Changes only the row whose id and userId match the token's; if no row matches, nothing
        // happens.
        executor.execute(() -> tokenDao.update(token));
    }

    public void update(Token token) {
        tokenDao.update(token);
    }

    public void deleteAsync(final Token token) {
        executor.execute(() -> tokenDao.delete(token));
    }

    public void delete(Token token) {
        tokenDao.delete(token);
    }

    /**
     * Removes the tokens of every user, not one, and blocks the caller because it has no Async
     * form.
     */
    public void deleteAll() {
        tokenDao.deleteAll();
    }
}
