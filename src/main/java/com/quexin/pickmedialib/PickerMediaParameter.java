/*
 * Fluent builder for a pick request. It defaults to one image (flag 1); video() switches to flag
 * 2, and max() sets how many items may come back.
 */
package com.quexin.pickmedialib;

public class PickerMediaParameter {

    int flag = 1;
    int max = 1;
    int requestCode;

    public PickerMediaParameter video() {
        flag = 2;
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
