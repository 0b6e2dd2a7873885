/*
 * Lists contacts paired with pinyin data, with each row showing a Glide-loaded avatar and a name.
 * Tapping a row opens the brand details screen with the contact's id under the BrandName key. The
 * same list also feeds the header methods: header ids and header text both come from each entry's
 * first pinyin character, so rows that share a character get the same id and label.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import library.App.AppConstants;
import library.tools.GlideTools.GlideUtils;

import zy.ads.engine.R;
import zy.ads.engine.tools.cn.CNPinyin;
import zy.ads.engine.tools.search.Contact;
import zy.ads.engine.view.BrandInfoActivity;

/**
 * 悬浮
 */

public class ContactAdapter extends RecyclerView.Adapter<ContactHolder> implements StickyHeaderAdapter<HeaderHolder> {
    private final List<CNPinyin<Contact>> cnPinyinList;
    private Context context;

    public ContactAdapter(List<CNPinyin<Contact>> cnPinyinList, Context context) {
        this.cnPinyinList = cnPinyinList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cnPinyinList.size();
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one; both item and header
        // views do this.
        return new ContactHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ContactHolder holder, final int position) {
        Contact c = cnPinyinList.get(position).data;
        GlideUtils.loadImage(context, c.imgUrl, holder.iv_header, R.mipmap.item_back);
        holder.tv_name.setText(c.name);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BrandInfoActivity.class);
                // Reads the list again at click time with the position bound to this row, instead
                // of reusing the local c.
                intent.putExtra(AppConstants.BrandName, cnPinyinList.get(position).data.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        // The first character is returned as the header id, so equal first characters always map
        // to equal ids.
        return cnPinyinList.get(position).getFirstChar(); // 这里要利用国人姓名转拼音后的特征，若要换拼音库，需要重新想办法
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        viewholder.tv_header.setText(String.valueOf(cnPinyinList.get(position).getFirstChar()));
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false));

    }

}
