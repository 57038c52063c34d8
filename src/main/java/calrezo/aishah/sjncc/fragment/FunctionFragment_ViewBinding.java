/*
 * Butter Knife binding that assigns FunctionFragment's rvFun and flFeed from the inflated layout
 * and sets both back to null on unbind.
 */
package calrezo.aishah.sjncc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hanquan.zd.hantv.R;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  public FunctionFragment_ViewBinding(final FunctionFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view has the wrong type, so a layout that does
    // not match fails at bind time.
    target.rvFun = Utils.findRequiredViewAsType(source, R.id.rv_fun, "field 'rvFun'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    target.rvFun = null;
    target.flFeed = null;
  }
}
