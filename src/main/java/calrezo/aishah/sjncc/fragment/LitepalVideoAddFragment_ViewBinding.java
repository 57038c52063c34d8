/*
 * Butter Knife binding that looks up the five views of LitepalVideoAddFragment (the feed
 * container, the grid and three image buttons) and assigns them to its fields. unbind sets all
 * five back to null. No click handling is bound here, because the fragment sets its own listeners
 * in initView.
 */
package calrezo.aishah.sjncc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import hanquan.zd.hantv.R;

public class LitepalVideoAddFragment_ViewBinding implements Unbinder {
  private LitepalVideoAddFragment target;

  public LitepalVideoAddFragment_ViewBinding(final LitepalVideoAddFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view has another type, so a layout that does
    // not match fails at bind time.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    // The fragment must not use these fields after this point.
    target.flFeed = null;
    target.rv = null;
    target.qibAdd = null;
    target.qib1 = null;
    target.qib2 = null;
  }
}
