/*
 * Butter Knife binding for SetFragment that assigns topBar, flFeed and qibPersonalizedAd and
 * attaches a click listener to each of the five entries, all forwarding to viewClick. Only
 * qibPersonalizedAd is both stored in a field and made clickable. The other four entries are
 * looked up only to attach listeners. unbind clears the three stored fields.
 */
package calrezo.aishah.sjncc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hanquan.zd.hantv.R;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;

  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
    target.qibPersonalizedAd = Utils.castView(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
    // DebouncingOnClickListener drops clicks on any debounced view until a runnable it posts to
    // the main thread has run. This absorbs near-simultaneous taps, so a fast double tap flips the
    // setting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Not kept in a field. viewClick tells these entries apart by view.getId().
    view = Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_user, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the three stored fields are cleared here.
    target.topBar = null;
    target.flFeed = null;
    target.qibPersonalizedAd = null;
  }
}
