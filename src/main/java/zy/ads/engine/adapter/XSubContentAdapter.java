/*
 * Binds a list of ContentBean rows into a vlayout DelegateAdapter section, where each bean's item
 * type picks either an article row or a row hosting a ready-made express ad view. An article row
 * shows a thumbnail, title, read count and publish date, and a tap opens WedHItemDivActivity with
 * the bean id. The LayoutHelper given to the constructor is handed back to the DelegateAdapter
 * unchanged, and optional LayoutParams are copied onto each bound row. One list backs item count,
 * view type and binding, so when a dislike choice on an ad removes its bean, all three change
 * before the full refresh.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import library.App.AppConstants;
import library.tools.GlideTools.GlideRoundTransform;

import zy.ads.engine.GlideApp;
import zy.ads.engine.R;
import zy.ads.engine.bean.ContentBean;
import zy.ads.engine.toutiao.dialog.DislikeDialog;
import zy.ads.engine.view.WedHItemDivActivity;

public class XSubContentAdapter extends DelegateAdapter.Adapter<XSubContentAdapter.MainViewHolder> {

    private static final String TAG = XSubContentAdapter.class.getSimpleName();
    Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    /**
     * The list passed in is kept as is, not copied, so changes made by the caller or by a dislike
     * are seen on both sides; its size is the item count.
     */
    private List<ContentBean> contentBeans;
    /**
     * Null leaves rows with their inflated layout params; otherwise each bind gives the row its
     * own copy.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;

    /*列表项View的type值*/
    public static final int TYPE_NEW = 0;
    /**
     * Bean item types are used directly as view types and are expected to be one of these two
     * values.
     */
    public static final int TYPE_AD = 1;

    /**
     * Leaves mLayoutParams null, so rows keep the params from inflation.
     */
    public XSubContentAdapter(Context context, LayoutHelper layoutHelper, int count, List<ContentBean> list) {
        this(context, layoutHelper, count, list, null);
    }

    public XSubContentAdapter(Context context, LayoutHelper layoutHelper, int count, List<ContentBean> list, VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.contentBeans = list;
        this.mLayoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NEW:
                return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item2, parent, false));
            case TYPE_AD:
                return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item2_ad, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {

        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        int viewType = getItemViewType(position);
        Log.e(TAG, "onBindViewHolder: position>>>>>" + position + ", "+ contentBeans.get(position).getTtne() + ", type:" + viewType);

        switch (viewType) {
            case TYPE_AD:
                // A TYPE_AD bean is expected to carry its ad object; only article beans are read
                // for thumbnail, title and dates.
                TTNativeExpressAd ttne = contentBeans.get(position).getTtne();
                //返回已经渲染完成的广告View，包括样式和广告数据
                 View adView = ttne.getExpressAdView();
                // A view can have only one parent, and adding an attached view throws. An ad not
                // yet in this holder is taken out of the one it was last bound in, then attached
                // here and its dislike dialog bound.
                if (adView.getParent() != holder.flRoot) {
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    // Clearing flRoot drops an ad left by this recycled holder's previous bind
                    // before the new ad is added.
                    holder.flRoot.removeAllViews();
                    holder.flRoot.addView(adView);
                    // The dialog is bound only when the view is newly attached here, so rebinding
                    // the same ad in the same holder does not build a second dialog.
                    bindDislike(position);
                }
                break;

            case TYPE_NEW:

                // Rounded corners of radius 4 through GlideRoundTransform, the item_back
                // placeholder until the thumbnail arrives, memory cache on and all disk variants
                // cached.
                GlideApp.with(mContext)
                        .load(contentBeans.get(position).getThumbnail())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(mContext, 4))
                        .apply(RequestOptions.placeholderOf(R.mipmap.item_back))
                        .into(holder.imageView);
                holder.name.setText(contentBeans.get(position).getTitle());
                // For example, a read count of 120 shows as "120次阅读".
                holder.oldprice.setText(contentBeans.get(position).getReadNum() + "次阅读");
                holder.newprice.setText(String.valueOf(contentBeans.get(position).getPublishDate()));
                // A new listener per bind replaces the one left from the holder's previous row.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WedHItemDivActivity.class);
                        intent.putExtra(AppConstants.Item_id, contentBeans.get(position).getId());
                        mContext.startActivity(intent);
                    }
                });
                break;

            default :
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each bean, so ad and article rows can be mixed in any order in the
        // list.
        return contentBeans.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    /**
     * Serves both layouts; findViewById gives null for an id missing from the inflated layout, and
     * each bind path uses only flRoot for ads or the article views for articles.
     */
    public static class MainViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView name, oldprice, newprice;
        private final RelativeLayout itemLayout;
        private final FrameLayout flRoot;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            oldprice = itemView.findViewById(R.id.oldprice);
            newprice = itemView.findViewById(R.id.newprice);
            itemLayout = itemView.findViewById(R.id.item);
            flRoot = itemView.findViewById(R.id.fl_root);

        }
    }

    /**
     * Builds a dislike dialog from the ad's filter words and stores it on the ad; when the ad has
     * no filter words, it gets no dialog.
     */
    private void bindDislike(final int position) {
        // The bean, not its position, is removed on dislike: earlier rows may be removed first.
        final ContentBean bean = contentBeans.get(position);
        List<FilterWord> words = contentBeans.get(position).getTtne().getFilterWords();
        if (words == null || words.isEmpty()) {
            return;
        }

        final DislikeDialog dislikeDialog = new DislikeDialog(mContext, words);
        dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {

            @Override
            public void onItemClick(FilterWord filterWord) {
                //用户选择不喜欢原因后，移除广告展示
                contentBeans.remove(bean);
                // A full refresh after the list shrank by one: removing row 3 of 10 moves rows 4
                // to 10 up to 3 to 9.
                notifyDataSetChanged();
            }
        });
        // The dialog is stored on the ad object, not on the holder.
        contentBeans.get(position).getTtne().setDislikeDialog(dislikeDialog);
    }
}
