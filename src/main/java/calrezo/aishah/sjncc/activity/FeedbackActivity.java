/*
 * Feedback form on the shared edit layout. Pressing the button with nothing but whitespace entered
 * shows a prompt and keeps the screen open. Otherwise it shows a thank-you toast and finishes.
 */
package calrezo.aishah.sjncc.activity;

import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import calrezo.aishah.sjncc.ad.AdActivity;
import hanquan.zd.hantv.R;

public class FeedbackActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText et = findViewById(R.id.et);
        findViewById(R.id.btn).setOnClickListener(v -> {
            // The text is only checked for blankness; nothing here stores or sends it.
            if (et.getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
