/*
 * Generic title-and-text screen. start() packs a serializable DataModel into the intent, and
 * initViews() reads it back through getModel() to fill the top bar title and the content view.
 * Subclasses override getModel() to supply their own text without any extra.
 */
package calrezo.aishah.sjncc.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import calrezo.aishah.sjncc.ad.AdActivity;
import calrezo.aishah.sjncc.entity.DataModel;
import hanquan.zd.hantv.R;

public class DetailGeneralActivity extends AdActivity {

    public static void start(Context context, DataModel model) {
        context.startActivity(new Intent(context, DetailGeneralActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        // This runs from AdActivity.onCreate after the layout is set, so the view lookups below
        // succeed.
        DataModel model = getModel();
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(model.getTitle());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(model.getContent());
    }

    /**
     * Without an override, this needs the "model" extra that start() sets.
     */
    protected DataModel getModel() {
        return (DataModel) getIntent().getSerializableExtra("model");
    }
}
