/*
 * Room database holding the HotApp table, reached through getHotAppDao; buildDatabase opens it
 * under the name "AdManager".
 */
package com.lw.internalmarkiting.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {

    static AppDataBase buildDatabase(Context context) {
        RoomDatabase.Builder<AppDataBase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "AdManager");
        // A schema version change with no migration drops and recreates the tables, losing the
        // stored rows.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }

    public abstract HotAppDao getHotAppDao();

}
