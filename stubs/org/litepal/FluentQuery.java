/* Stand-in for LitePal's query (see LitePal.java): where conditions bound as parameters, and an order. */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {

    private final String[] conditions;
    private final String order;

    FluentQuery(String[] conditions, String order) {
        this.conditions = conditions;
        this.order = order;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(LitePal.table(modelClass), null, conditions[0],
                LitePal.args(conditions), null, null, order)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : LitePal.fields(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    Class<?> type = field.getType();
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
}
