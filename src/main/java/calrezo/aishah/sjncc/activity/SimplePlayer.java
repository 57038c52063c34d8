/*
 * Minimal video screen. start() passes a display name and a path; the name becomes the top bar
 * title and the path goes to a VideoView with standard media controls. Playback starts as soon as
 * the views are set up.
 */
package calrezo.aishah.sjncc.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import calrezo.aishah.sjncc.ad.AdActivity;
import hanquan.zd.hantv.R;

public class SimplePlayer extends AdActivity {

    public static void start(Context context, String name, String path) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("name", name).putExtra("path", path));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("path"));
        video.start();
    }
}
