/*
 * Detail screen whose text is built from the app name and the installed version name, not from an
 * intent extra.
 */
package calrezo.aishah.sjncc.activity;

import android.content.pm.PackageManager;

import calrezo.aishah.sjncc.entity.DataModel;
import hanquan.zd.hantv.R;

public class AboutActivity extends DetailGeneralActivity {

    @Override
    protected DataModel getModel() {
        String version = "";
        // If the package lookup fails, the version stays empty and the text ends right after the
        // version label.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new DataModel("关于我们", getString(R.string.app_name) + "\n版本 " + version, null);
    }
}
