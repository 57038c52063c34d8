/*
 * Shows a titled message dialog whose single 确定 button only dismisses it.
 */
package calrezo.aishah.sjncc.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class ResultDialog {

    public static void showResult(Activity activity, String title, String text) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(text).setPositiveButton("确定", null).show();
    }
}
