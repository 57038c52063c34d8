/*
 * BaseQuickAdapter that binds each DataModel to an item_title row showing only its title; content
 * and category are not displayed.
 */
package calrezo.aishah.sjncc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import calrezo.aishah.sjncc.entity.DataModel;
import hanquan.zd.hantv.R;

public class ModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ModelAdapter() {
        super(R.layout.item_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
