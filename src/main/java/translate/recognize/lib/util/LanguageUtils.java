/*
 * Builds fresh language lists from one fixed table of six targets. The source list is the same
 * table with an automatic-detection entry put first, giving seven entries.
 */
package translate.recognize.lib.util;

import java.util.ArrayList;
import java.util.List;

import translate.recognize.lib.model.LanguageModel;

public class LanguageUtils {

    private static final String[][] TARGETS = {
            {"zh", "中文"}, {"en", "英语"}, {"jp", "日语"}, {"kor", "韩语"}, {"fra", "法语"}, {"spa", "西班牙语"}
    };

    public static List<LanguageModel> getSourceLanguages() {
        // Each call returns a new list, so inserting auto here leaves target lists untouched.
        // Source index i matches target index i - 1.
        List<LanguageModel> list = getTargetLanguages();
        list.add(0, new LanguageModel("auto", "自动检测"));
        return list;
    }

    public static List<LanguageModel> getTargetLanguages() {
        List<LanguageModel> list = new ArrayList<>();
        for (String[] language : TARGETS) {
            list.add(new LanguageModel(language[0], language[1]));
        }
        return list;
    }
}
