/*
 * Stand-in for LitePal, which no registry serves here: a small working replacement on Android's
 * SQLite with only the members that the app calls. One table per entity class, named after it,
 * with a column per field and an auto id. where() and order() give a query to find() with.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {

    private static SQLiteDatabase database;
    private final String[] conditions;
    private final String order;

    private LitePal(String[] conditions, String order) {
        this.conditions = conditions;
        this.order = order;
    }

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    public static LitePal where(String... conditions) {
        return new LitePal(conditions, null);
    }

    public static LitePal order(String column) {
        return new LitePal(new String[]{null}, column);
    }

    /**
     * With no conditions this throws ArrayIndexOutOfBoundsException, whereas LitePal's
     * deleteAll(Class) deletes every row.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return database.delete(table(modelClass), conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = database.query(table(modelClass), null, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length), null, null, order)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    Class<?> type = field.getType();
                    // Only String, long and int fields are read back, with any other type read as
                    // an int, whereas LitePal also maps types such as boolean and double.
                    field.set(model, type == String.class ? cursor.getString(index)
                            : type == long.class ? (Object) cursor.getLong(index) : (Object) cursor.getInt(index));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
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
