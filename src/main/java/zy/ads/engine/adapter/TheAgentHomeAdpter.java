/*
 * Shows one agent home row per app: the name, yesterday's estimated earnings and the agent's share
 * of them, both formatted with the default-locale NumberFormat. The split ratio is turned into
 * text by CalculationUtils.getPercent.
 */
package zy.ads.engine.adapter;

import android.content.Context;

import java.text.NumberFormat;
import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.CalculationUtils;

import zy.ads.engine.bean.AgentIndexBean;
import zy.ads.engine.databinding.ItemTheAgentBinding;

/**
 * description：代理商首页列表适配器    #
 */
public class TheAgentHomeAdpter extends CommnBindRecycleAdapter<AgentIndexBean.AppInfosBean, ItemTheAgentBinding> {


    public TheAgentHomeAdpter(Context context, int layoutId, List<AgentIndexBean.AppInfosBean> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(ItemTheAgentBinding binding, final ItemViewHolder holder, final AgentIndexBean.AppInfosBean item, final int position) {
        binding.tvName.setText(item.getName());
        // The formatter is created on each bind and uses the default locale, so grouping and
        // decimal marks follow the device settings.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        binding.tvSoft.setText(numberFormat.format(item.getYdEstimatedEarnings()));
        binding.tvScale.setText(CalculationUtils.getPercent(item.getSeparateRatio()));
        binding.tvShare.setText(numberFormat.format(item.getAgentYdEstimatedEarnings()));


    }
}
