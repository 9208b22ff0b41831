package app.consent.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

// The app's outlined run of several schema statements in a row (BrandsDatabase_Impl's createAllTables).
public final class SqlExecutor {

    public static void executeAll(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
