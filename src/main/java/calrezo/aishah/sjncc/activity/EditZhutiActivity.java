/*
 * Line-per-entry editor for ZhutiContent records that share one title. The screen loads every
 * record with that title into a text box, one per line. On save it replaces the whole set with the
 * box's non-blank lines, then closes.
 */
package calrezo.aishah.sjncc.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import calrezo.aishah.sjncc.ad.AdActivity;
import calrezo.aishah.sjncc.entity.ZhutiContent;
import hanquan.zd.hantv.R;

public class EditZhutiActivity extends AdActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public void start(Context context, String title, boolean isTurn) {
            context.startActivity(new Intent(context, EditZhutiActivity.class).putExtra("title", title));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText et = findViewById(R.id.et);
        et.setHint("每行一项");
        StringBuilder text = new StringBuilder();
        // Each stored entry is followed by a newline, so the box ends with an empty line that the
        // split on save drops.
        for (ZhutiContent content : LitePal.where("title = ?", title).find(ZhutiContent.class)) {
            text.append(content.getContent()).append('\n');
        }
        et.setText(text);
        Button btn = findViewById(R.id.btn);
        btn.setText("保存");
        btn.setOnClickListener(v -> {
            // Existing rows are deleted first, so saving is a full replacement. For the lines "a",
            // a blank line and " b", the stored rows become "a" and " b": blank lines are skipped
            // and kept lines are stored untrimmed.
            LitePal.deleteAll(ZhutiContent.class, "title = ?", title);
            for (String line : et.getText().toString().split("\n")) {
                if (!line.trim().isEmpty()) {
                    ZhutiContent content = new ZhutiContent();
                    content.setTitle(title);
                    content.setContent(line);
                    content.save();
                }
            }
            finish();
        });
    }
}
