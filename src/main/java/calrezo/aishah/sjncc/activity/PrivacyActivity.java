/*
 * Detail screen that shows either the privacy policy or the user agreement text, chosen by an int
 * extra.
 */
package calrezo.aishah.sjncc.activity;

import android.content.Context;
import android.content.Intent;

import calrezo.aishah.sjncc.entity.DataModel;
import hanquan.zd.hantv.R;

public class PrivacyActivity extends DetailGeneralActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected DataModel getModel() {
        // Type 0, or a missing extra, gives the privacy policy; any other value gives the
        // agreement.
        return getIntent().getIntExtra("type", 0) == 0
                ? new DataModel("隐私政策", getString(R.string.privacy), null)
                : new DataModel("用户协议", getString(R.string.agreement), null);
    }
}
