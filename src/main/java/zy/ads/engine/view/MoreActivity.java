/*
 * Shows the view model's entries in a five-column grid, with a back control that closes the
 * screen.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.githang.statusbar.StatusBarCompat;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.MoreVModel;

public class MoreActivity extends BaseActivity<MoreVModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected Class<MoreVModel> getVModelClass() {
        return MoreVModel.class;
    }

    @Override
    protected void initContentView() {
        // With five columns, for example, 12 entries fill rows of 5, 5 and 2.
        vm.bind.Recycleview.setLayoutManager(new GridLayoutManager(mContext,5));
        //获取数据
        vm.GetData();
        vm.bind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen through BaseActivity's pCloseActivity rather than calling
                // finish directly.
                pCloseActivity();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void updataView(Object obj, int type) {

    }
}
