/*
 * Shows the grid data for one category, whose id, title and home-grid position arrive as intent
 * extras. The user can switch category through a popup grid anchored under the title. GridAdapter
 * keeps no list of its own: it reads and writes vm.mData and uses the activity's lastPosition as
 * the highlighted index. Picking a category updates the title, the highlight and vm.id, reloads
 * page 1 of that category and closes the popup.
 */
package zy.ads.engine.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import library.tools.commonTools.LogUtils;
import library.view.BaseActivity;
import library.weight.popup.CommonPopWindow;

import zy.ads.engine.R;
import zy.ads.engine.bean.NewHomeGridBean;
import zy.ads.engine.viewModel.ItemListVModel;

public class ItemListActivity extends BaseActivity<ItemListVModel> {
    /**
     * Index of the highlighted category in the popup. It starts from the "position" extra and is
     * then overwritten by GridAdapter.setSelection, so it survives across popup openings.
     */
    private int lastPosition =0;
    /**
     * Replaced by a new adapter on each title click; the selection still carries over because it
     * lives in lastPosition, not in the adapter.
     */
    private GridAdapter adapter;
    /**
     * Makes the +1 offset on the incoming position apply only to the first popup, so later
     * openings keep the user's own pick.
     */
    private boolean isFirst= true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected Class<ItemListVModel> getVModelClass() {
        return ItemListVModel.class;
    }

    @Override
    protected void initContentView() {
        String value = getIntent().getStringExtra("titleName");
        // A missing "id" extra reads as 0. In that case no grid data is requested, but the
        // category list below is still fetched.
        int id = getIntent().getIntExtra("id",0);
        lastPosition = getIntent().getIntExtra("position",0);
        LogUtils.d("首页grid位置:"+lastPosition);
        if(id!=0){
            vm.id =id;
            // Loads whatever page vm.page currently holds, whereas a category picked in the popup
            // always reloads page 1.
            vm.getGridData(id,vm.page);
        }
        vm.getCategory();

        vm.bind.tvCategory.setText(value);
        vm.bind.tvCategory.setOnClickListener(v->{
            //弹出分类选择框并调暗背景
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Dims the window to half opacity while the popup is open. onDismiss restores alpha to
            // 1 on this same attributes object, so every way of closing the popup undoes the
            // dimming.
            attributes.alpha=0.5f;
            getWindow().setAttributes(attributes);
            View view = getLayoutInflater().inflate(R.layout.pop_category,null);
            CommonPopWindow popWindow = CommonPopWindow.Builder.build(ItemListActivity.this,view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchDismiss(true)
                    .createPopupWindow();
            popWindow.showAtAnchorView(vm.bind.tvCategory, 2, 0);
            GridView gridView = view.findViewById(R.id.gridView);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    attributes.alpha=1f;
                    getWindow().setAttributes(attributes);
                }
            });
            //给gridView设置适配器
             adapter = new GridAdapter(mContext);
            //给适配器再赋值
            if(isFirst){
                // On the first opening the highlight is the entry after the incoming position: for
                // example, position 2 from the home grid highlights index 3 here.
                adapter.setSelection(lastPosition+1);
            }
            isFirst =false;
            // The selection is set before the adapter is attached, so the first getView calls
            // already draw the right entry as selected.
            gridView.setAdapter(adapter);

            //设置gridView  的条目点击事件
            gridView.setOnItemClickListener((parent, view1, position, id1) -> {
                //改变标题的文本
                vm.bind.tvCategory.setText(vm.mData.get(position).getIndustryName());
                //切换为选中情况
                adapter.setSelection(position);
                //更新数据
                adapter.notifyDataSetChanged();
                //切换id
                vm.id = vm.mData.get(position).getId();
                //重新获取数据
                vm.getGridData(vm.id,1);
                // Dismissing fires the onDismiss listener above, which also brings the window back
                // to full opacity.
                popWindow.dismiss();
            });
        });
        vm.initview();
        vm.initListener();
        if(vm.mData!=null){
            adapter.setDate(vm.mData);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_item_list;
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    //自定义适配器
    private  class  GridAdapter extends BaseAdapter{
        private Context context;
        public GridAdapter(Context mContext) {
            this.context =mContext;
        }
        /**
         * Stores the list on the view model rather than in the adapter, so getCount, getItem and
         * getView all read the shared vm.mData.
         */
        public void setDate(List<NewHomeGridBean>mData){
            vm.mData=mData;
        }
        /**
         * Writes the activity's lastPosition field, so the highlight is kept even when a fresh
         * adapter is built on the next click.
         */
        public void setSelection(int position) {
            lastPosition=position;
            LogUtils.d("第一次值:"+lastPosition);
        }
        @Override
        public int getCount() {
            return vm.mData.size();
        }

        @Override
        public Object getItem(int position) {
            return vm.mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position; the category's own id is taken from vm.mData in
            // the click handler instead.
            return position;
        }

        class ViewHolder{
           private TextView tvCategoryName;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemListActivity.GridAdapter.ViewHolder holder;
            // Inflates a row only when no recycled view is given and keeps its TextView in a
            // tag-stored ViewHolder, so reused rows skip findViewById.
            if (convertView==null){
                convertView= LayoutInflater.from(context).inflate(R.layout.item_category,parent,false);
                holder =new ItemListActivity.GridAdapter.ViewHolder();
                holder.tvCategoryName = convertView.findViewById(R.id.tvCategoryName);
                convertView.setTag(holder);
            }else {
                holder = (ItemListActivity.GridAdapter.ViewHolder) convertView.getTag();
            }
            holder.tvCategoryName.setText(vm.mData.get(position).getIndustryName());
            LogUtils.d("getView  lastPosition:"+lastPosition+".,"+" position:"+position);
            // Both branches set background and text colour, because a recycled row may still carry
            // the selected styling of the row it showed before.
            if(lastPosition == position){
                holder.tvCategoryName.setBackground(ContextCompat.getDrawable(mContext,R.drawable.txt_category_select));
                holder.tvCategoryName.setTextColor(ContextCompat.getColor(mContext,R.color.white));

            }else{
                holder.tvCategoryName.setBackground(ContextCompat.getDrawable(mContext,R.drawable.txt_category_unselect));
                holder.tvCategoryName.setTextColor(ContextCompat.getColor(mContext,R.color.colorCategory));
            }
            return convertView;
        }
    }
}
