/*
 * Gives a single process-wide Room database with the user, token and card tables, created lazily
 * from the application context. It also owns a one-thread executor that callers fetch through
 * getExecutor.
 */
package com.fenrero.mvvm.model.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * exportSchema is false, so no schema file is written for this version.
 */
@Database(entities = {User.class, Token.class, Card.class}, version = 1, exportSchema = false)
@TypeConverters({TypeConvertors.class})
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "app_database";

    // volatile so that a thread passing the unsynchronised null check sees a fully built instance.
    private static volatile AppDatabase instance = null;

    /**
     * One thread, so the repositories' async writes and the module work run in the order they
     * were queued.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    public abstract UserDao userDao();

    public abstract TokenDao tokenDao();

    public abstract CardDao cardDao();

    public static AppDatabase getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building a database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton never holds on to an
                    // activity passed in by the caller.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    public ScheduledThreadPoolExecutor getExecutor() {
        return executor;
    }
}
