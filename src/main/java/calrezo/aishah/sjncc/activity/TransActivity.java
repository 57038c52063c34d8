/*
 * Translates the text typed into et_translate from one language to another and shows the result in
 * tv_translate. The language codes are held in fromLang and toLang, which start as "auto" and
 * "en", and the labels tv_language1 and tv_language2 show them. Most buttons only store an action
 * code in mType and call showAd. initData later switches on mType to copy, share, swap, pick a
 * target language or translate. Picking a source language skips that step and translates again at
 * once, and every language change ends in translateInput, which checks a usage cap before calling
 * TranslateClient.
 */
package calrezo.aishah.sjncc.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import calrezo.aishah.sjncc.App;
import calrezo.aishah.sjncc.ad.AdActivity;
import calrezo.aishah.sjncc.ad.AdSettings;
import calrezo.aishah.sjncc.util.ShareUtil;
import calrezo.aishah.sjncc.util.TranslateClient;

import hanquan.zd.hantv.R;

import java.util.LinkedHashMap;
import java.util.Map;

import translate.recognize.lib.dialog.LanguageDialogBuilder;
import translate.recognize.lib.model.LanguageModel;
import translate.recognize.lib.util.LanguageUtils;
import translate.recognize.lib.util.SpUtils;

/**
 * 描述： 翻译
 */
public final class TransActivity extends AdActivity {

    /**
     * Action codes for mType; they are only compared in initData's switch, so any distinct values
     * work.
     */
    private static final int TYPE_COPY = 1; // 复制
    private static final int TYPE_TARGET_LANGUAGE = 2; // 更换语言
    private static final int TYPE_SHARE = 3; // 分享
    private static final int TYPE_CHANGE = 4; // 切换
    private static final int TYPE_TRANSLATE = 5; // 翻译

    /**
     * Caches views by resource id so repeated lookups in listeners and callbacks skip
     * findViewById.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Each click listener sets this just before calling showAd; nothing here resets it, so it
     * keeps the last action.
     */
    private int mType;

    /**
     * "auto" means the source is detected; TYPE_CHANGE refuses to swap while it holds this value.
     */
    private String fromLang = "auto";
    private String toLang = "en";
    /**
     * Snapshot of tv_translate taken at the copy or share click, so the deferred action uses the
     * text as it was then.
     */
    private String copyText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baidu_trans;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).setTitle("翻译");
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(v -> finish());

        initListener();
    }

    @Override
    protected void initData() {
        // Posted so the switch runs on the UI thread after work already queued on the top bar.
        _$_findCachedViewById(R.id.topBar).post(() -> {
            switch (mType) {
                case TYPE_COPY:
                    // An empty result shows a tip instead of copying an empty string.
                    if (copyText.length() > 0) {
                        App.getInstance().copyToClipboard(copyText);
                    } else {
                        showTip((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar), "没有可以复制的内容");
                    }
                    break;
                case TYPE_TARGET_LANGUAGE:
                    LanguageDialogBuilder builder = new LanguageDialogBuilder(mActivity);
                    builder.setLanguages(
                            LanguageUtils.getTargetLanguages(),
                            (dialog, which) -> {
                                LanguageModel languageModel = LanguageUtils.getTargetLanguages().get(which);
                                // The target must differ from the source; on a match the toast
                                // shows and the dialog stays open for another pick.
                                if (TextUtils.equals(fromLang, languageModel.getCode())) {
                                    Toast.makeText(mContext, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog.dismiss();
                                    toLang = languageModel.getCode();
                                    ((TextView) _$_findCachedViewById(R.id.tv_language2)).setText(languageModel.getTitle());
                                    translateInput();
                                }
                            }
                    );
                    builder.show();

                    break;
                case TYPE_SHARE:
                    if (copyText.length() > 0) {
                        ShareUtil.shareText(mActivity, copyText);
                    } else {
                        showTip((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar), "没有可以分享的内容");
                    }
                    break;
                case TYPE_CHANGE:
                    // A swap here would make "auto" the target language, so it is refused.
                    if ("auto".equals(fromLang)) {
                        showTip((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar), "自动模式下不能进行转换");
                    } else {
                        // Saves the old source code and label before they are overwritten.
                        // Example: fromLang "zh" and toLang "en" become "en" and "zh", the two
                        // labels are exchanged, and the input is translated again.
                        String fromCode = fromLang;
                        String fromTitle = ((TextView) _$_findCachedViewById(R.id.tv_language1)).getText().toString();
                        ((TextView) _$_findCachedViewById(R.id.tv_language1)).setText(((TextView) _$_findCachedViewById(R.id.tv_language2)).getText());
                        ((TextView) _$_findCachedViewById(R.id.tv_language2)).setText(fromTitle);
                        fromLang = toLang;
                        toLang = fromCode;
                        translateInput();
                    }
                    break;
                case TYPE_TRANSLATE:
                    translateInput();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Source language selection opens its dialog directly, while each other button goes through
     * showAd and initData.
     */
    private void initListener() {
        _$_findCachedViewById(R.id.tv_language1).setOnClickListener(v -> {
            LanguageDialogBuilder builder = new LanguageDialogBuilder(mContext);
            builder.setLanguages(
                    LanguageUtils.getSourceLanguages(),
                    (dialog, which) -> {
                        LanguageModel languageModel = LanguageUtils.getSourceLanguages().get(which);
                        // The same rule as for the target: a source equal to toLang is rejected
                        // and the dialog stays open.
                        if (TextUtils.equals(toLang, languageModel.getCode())) {
                            Toast.makeText(mContext, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                            fromLang = languageModel.getCode();
                            ((TextView) _$_findCachedViewById(R.id.tv_language1)).setText(languageModel.getTitle());
                            translateInput();
                        }
                    }
            );
            builder.show();
        });
        _$_findCachedViewById(R.id.tv_language2).setOnClickListener(v -> {
            mType = TYPE_TARGET_LANGUAGE;
            showAd();
        });

        _$_findCachedViewById(R.id.change).setOnClickListener(v -> {
            mType = TYPE_CHANGE;
            showAd();
        });

        _$_findCachedViewById(R.id.qib_copy).setOnClickListener(v -> {
            // Read at click time rather than in initData, so later changes to the result are not
            // picked up.
            copyText = ((TextView) _$_findCachedViewById(R.id.tv_translate)).getText().toString();
            mType = TYPE_COPY;
            showAd();
        });
        _$_findCachedViewById(R.id.qib_share).setOnClickListener(v -> {
            copyText = ((TextView) _$_findCachedViewById(R.id.tv_translate)).getText().toString();
            mType = TYPE_SHARE;
            showAd();
        });
        _$_findCachedViewById(R.id.qib_start).setOnClickListener(v -> {
            mType = TYPE_TRANSLATE;
            Log.d("89757", "initTranslate: 5");
            showAd();
        });
    }

    /**
     * 翻译输入框中的文字
     */
    private void translateInput() {
        Log.d("89757", "initTranslate: 1");
        String content = ((EditText) _$_findCachedViewById(R.id.et_translate)).getText().toString();
        // Empty input clears the old result and skips both the limit check and the request.
        if (TextUtils.isEmpty(content)) {
            ((TextView) _$_findCachedViewById(R.id.tv_translate)).setText("");
        } else {
            // 使用次数达到上限时不再翻译，未配置上限时默认 20 次
            String times = AdSettings.getTimes();
            SpUtils sp = new SpUtils(mActivity, "sp");
            // A blank cap from AdSettings means 20; the stored "times" count reads as 1 when
            // absent. Example: no cap and a stored count of 20 calls onLimitReached and returns,
            // while 19 goes on to translate. A non-blank cap must be a decimal integer, or
            // Integer.parseInt throws NumberFormatException.
            if (TextUtils.isEmpty(times)) {
                if (sp.getInt("times", 1) >= 20) {
                    sp.onLimitReached();
                    return;
                }
            } else {
                if (sp.getInt("times", 1) >= Integer.parseInt(times)) {
                    sp.onLimitReached();
                    return;
                }
            }

            // The callback writes the result straight into tv_translate; a later language change
            // sends a new request, which overwrites it.
            TranslateClient.Companion.translate(this, content, fromLang, toLang,
                    result -> ((TextView) _$_findCachedViewById(R.id.tv_translate)).setText(result));
        }
    }

    /**
     * 缓存查找过的视图
     */
    public View _$_findCachedViewById(int id) {
        // Only non-null views are cached, so an id missing from the layout is searched again on
        // every call and still returns null.
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                _$_findViewCache.put(id, view);
            }
        }
        return view;
    }
}
