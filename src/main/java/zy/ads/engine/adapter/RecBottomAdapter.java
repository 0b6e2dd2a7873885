/*
 * Lists app entries by name in a bottom dialog row and reports each tap to the shared
 * onClickListener with the tag "item". The last argument is always 0, so only the reported
 * position identifies which entry was tapped.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;

import zy.ads.engine.bean.HomeDataBean;
import zy.ads.engine.databinding.ItemBottomDialogBinding;

/**
 * description：底部    #
 */
public class RecBottomAdapter extends CommnBindRecycleAdapter<HomeDataBean.AppInfoBean, ItemBottomDialogBinding> {

    public RecBottomAdapter(Context context, int layoutId, List<HomeDataBean.AppInfoBean> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(ItemBottomDialogBinding binding, final ItemViewHolder holder, final HomeDataBean.AppInfoBean item, final int position) {
        binding.name.setText(item.getName());
        binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is taken at tap time, so the index follows the row even if the
                // list changed after binding.
                onClickListener.onClick(v,holder.getLayoutPosition(),"item",0);

            }
        });


    }
}
