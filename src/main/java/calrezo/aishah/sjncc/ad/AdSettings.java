/*
 * Provides one static accessor, getTimes(), which returns the same fixed value on every call.
 */
package calrezo.aishah.sjncc.ad;

/**
 * 广告后台配置的替身：没有后台，翻译次数上限为空，使用默认值。
 */
public class AdSettings {

    public static String getTimes() {
        return "";
    }
}
