/*
 * Wraps the picked items. isSuccess() is true only when at least one item came back, so a
 * cancelled pick reports failure.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {

    private final List<MediaModel> resultData;

    PickerMediaResult(List<MediaModel> resultData) {
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return !resultData.isEmpty();
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
