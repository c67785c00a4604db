/*
 * Persists one TableState as Gson JSON in Config's last-table slot and reads it back. clear saves
 * null, which Gson writes as "null", so a later load returns null.
 */
package com.fenrero.mvvm.viewmodel.modules.table.state;

import com.google.gson.Gson;
import com.fenrero.analytics.A;
import com.fenrero.config.Config;

import java.util.Calendar;

public class TableStateManager {
    private TableStateManager() { }

    public static void save(TableState tableState) {
        if (tableState != null) {
            // The timestamp is set before serializing so the saved JSON carries the save time.
            tableState.setTimestamp(Calendar.getInstance().getTimeInMillis());
        }

        Gson gson = new Gson();
        String tableStateJson = gson.toJson(tableState);
        Config config = new Config();
        config.setLastTable(tableStateJson);
    }

    public static TableState load() {
        try {
            Config config = new Config();
            String tableStateJson = config.getLastTable();
            Gson gson = new Gson();
            return gson.fromJson(tableStateJson, TableState.class);
        } catch (Exception e) {
            A.logNonFatalException(e);
            return null;
        }
    }

    public static void clear() {
        save(null);
    }
}
