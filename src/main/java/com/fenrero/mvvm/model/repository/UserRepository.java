/*
 * Wraps the UserDao and executor of the shared AppDatabase for a single stored user. load and get
 * return the first user row, and the plain writes run on the caller's thread. Each Async variant
 * queues the same DAO call on the database executor and returns without waiting.
 */
package com.fenrero.mvvm.model.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.database.AppDatabase;
import com.fenrero.mvvm.model.database.UserDao;

import java.util.concurrent.Executor;

public class UserRepository {

    private UserDao userDao;
    private Executor executor;

    public UserRepository(Context context) {
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        userDao = appDatabase.userDao();
        executor = appDatabase.getExecutor();
    }

    public Executor getExecutor() {
        return executor;
    }

    public LiveData<User> load() {
        return userDao.load();
    }

    public User get() {
        return userDao.get();
    }

    public void insertAsync(final User user) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                userDao.insert(user);
            }
        });
    }

    public void insert(User user) {
        userDao.insert(user);
    }

    public void updateAsync(final User user) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                userDao.update(user);
            }
        });
    }

    public void update(User user) {
        userDao.update(user);
    }

    public void deleteAsync(final User user) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                userDao.delete(user);
            }
        });
    }

    public void delete(User user) {
        userDao.delete(user);
    }

    public void updateImageUrlAsync(final User user, final String imageUrl) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // user.getId() is read when the task runs, not when it is queued, so a null user
                // or a later id change shows up on the executor thread rather than in the caller.
                userDao.updateImageUrl(user.getId(), imageUrl);
            }
        });
    }

    public void updateImageUrl(User user, String imageUrl) {
        // Only the imageUrl column of the row whose id matches user.getId() changes; the other
        // fields of the passed User are not written.
        userDao.updateImageUrl(user.getId(), imageUrl);
    }
}
