/*
 * AlertDialog builder titled 选择语言 that lists LanguageModel titles as single-choice items.
 */
package translate.recognize.lib.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import translate.recognize.lib.model.LanguageModel;

public class LanguageDialogBuilder extends AlertDialog.Builder {

    public LanguageDialogBuilder(Context context) {
        super(context);
        setTitle("选择语言");
    }

    public LanguageDialogBuilder setLanguages(List<LanguageModel> languages, DialogInterface.OnClickListener listener) {
        String[] titles = new String[languages.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = languages.get(i).getTitle();
        }
        // No item starts checked (-1). The listener's which argument indexes the languages list
        // passed here, so callers map it back with languages.get(which).
        setSingleChoiceItems(titles, -1, listener);
        return this;
    }
}
