/*
 * Declares the abstract Room database with four migrations that walk the ChatModel table from
 * schema version 1 to 5, one version per step, plus the single DAO accessor. Repository registers
 * all four when it builds the database, so an older install is upgraded in place on open.
 */
package com.sg.mivedor.unseen.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {


     public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
             // The column is added before the rebuild because the copy below selects type;
             // existing rows get 0.
             database.execSQL("ALTER TABLE ChatModel ADD COLUMN type INTEGER DEFAULT 0 NOT NULL");
             // The rebuilt table keeps only these five columns with id as primary key; it is
             // filled from the old table, the old one is dropped and the new one renamed into its
             // place.
             database.execSQL("CREATE TABLE ChatModel_new (id INTEGER NOT NULL, name TEXT, text TEXT, pack TEXT, type INTEGER NOT NULL, PRIMARY KEY(id))");
             database.execSQL("INSERT INTO ChatModel_new (id, name, text, pack, type) SELECT id, name, text, pack, type FROM ChatModel");
             database.execSQL("DROP TABLE ChatModel");
             database.execSQL("ALTER TABLE ChatModel_new RENAME TO ChatModel");
         }
     };

     public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
             // SQLite needs a default for an added NOT NULL column, so existing rows get sent = 0.
             database.execSQL("ALTER TABLE ChatModel ADD COLUMN sent INTEGER DEFAULT 0 NOT NULL");
         }
     };

     public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
             database.execSQL("ALTER TABLE ChatModel ADD COLUMN deleted INTEGER DEFAULT 0 NOT NULL");
         }
     };

     public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
             database.execSQL("ALTER TABLE ChatModel ADD COLUMN read INTEGER DEFAULT 0 NOT NULL");
             // Every message that existed before the upgrade is marked read so it is not counted
             // as unread afterwards.
             database.execSQL("UPDATE ChatModel SET read = 1");

         }
     };

    /**
     * Single DAO for both chat and backup-file data.
     */
    public abstract BlockModelDao blockModelDao();
}
