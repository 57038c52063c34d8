/*
 * Butter Knife binding that assigns ArticleFragment's rv and flFeed from the inflated layout and
 * sets them back to null on unbind.
 */
package calrezo.aishah.sjncc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hanquan.zd.hantv.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout and these fields must stay in step.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    target.rv = null;
    target.flFeed = null;
  }
}
