/* Stand-in for LitePal's entity base class (see org/litepal/LitePal.java): save() inserts a row. */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /**
     * Always inserts a new row, whereas LitePal updates an object that was already saved.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return LitePal.getDatabase().insert(LitePal.table(getClass()), null, values) != -1;
    }
}
