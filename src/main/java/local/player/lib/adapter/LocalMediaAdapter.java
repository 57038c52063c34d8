/*
 * BaseQuickAdapter that binds each saved LocalMediaModel to an item_title row showing only its
 * name.
 */
package local.player.lib.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hanquan.zd.hantv.R;
import local.player.lib.model.LocalMediaModel;

public class LocalMediaAdapter extends BaseQuickAdapter<LocalMediaModel, BaseViewHolder> {

    public LocalMediaAdapter() {
        super(R.layout.item_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMediaModel item) {
        holder.setText(R.id.tv_title, item.getName());
    }
}
