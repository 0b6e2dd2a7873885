/*
 * Supplies a single-row vlayout section that shows a feed-style express ad. The caller provides
 * the layout helper, which is returned unchanged, and the ad list, which is held by reference.
 * Binding uses only the first ad in the list: it renders that ad, moves its view into the row's
 * frame and makes the frame visible.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import library.tools.commonTools.LogUtils;

import zy.ads.engine.R;

/**
 * des:顶部广告栏view
 */
public class AdvertAdapter extends DelegateAdapter.Adapter<AdvertAdapter.AdvertViewHolder> {
    private LayoutHelper mLayoutHelper;
    Context mContext;
    private List<TTNativeExpressAd> mTTAd;

    public AdvertAdapter(Context context, LayoutHelper layoutHelper, List<TTNativeExpressAd> ttAd) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mTTAd = ttAd;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public AdvertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdvertViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_advert, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertViewHolder holder, int position) {
        LogUtils.d("-----------------------------------");
        // A view with no layout params has not yet been added to a parent, and addView gives it
        // params. So only the first bind renders and attaches the ad, and later rebinds of the row
        // skip it.
        if (mTTAd != null && mTTAd.size() > 0 && mTTAd.get(0).getExpressAdView().getLayoutParams() == null) {
            LogUtils.d("onBindViewHolder 加载广告");
            mTTAd.get(0).render();
            // Any earlier child is cleared before the ad view is added.
            holder.flBanner.removeAllViews();
            holder.flBanner.addView(mTTAd.get(0).getExpressAdView());
            holder.flBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the list is null or empty; in that case binding leaves the
        // frame untouched.
        return 1;
    }

    public static class AdvertViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout flBanner;

        public AdvertViewHolder(View itemView) {
            super(itemView);
            flBanner = itemView.findViewById(R.id.flBanner);
        }
    }
}
