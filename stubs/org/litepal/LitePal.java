/*
 * Stand-in for LitePal, which no registry serves here: a small working replacement on Android's
 * SQLite with only the members that the app calls. One table per entity class, named after it,
 * with a column per field and an auto id.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {

    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions, null);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(new String[]{null}, column);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return database.delete(table(modelClass), conditions[0], args(conditions));
    }

    static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static String table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        database.execSQL(sql.append(')').toString());
        return modelClass.getSimpleName();
    }

    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
