/*
 * Shows a media item's statistics table and lets the user filter it by date and ad type. The item
 * id and name come from the launch intent into the view model, which owns the binding and
 * loadData. Date picks arrive through onTimeSelected, which only stores them in view-model fields.
 * The date dialog's confirm listener then reads those fields, writes the time label, reloads with
 * its text and resets them, so both must agree on the type codes. Header and body scrolling is
 * mirrored in both directions.
 */
package zy.ads.engine.view.media;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.BaseActivity;
import library.weight.picker.DateFormatUtils;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivityMediaDetailsBinding;
import zy.ads.engine.viewModel.media.MediaDetailsVModel;

public class MediaDetailsActivity extends BaseActivity<MediaDetailsVModel> implements Callback {
    private static final String TAG = MediaDetailsActivity.class.getSimpleName();
    /**
     * Fixed earliest date, passed to the date dialog as the start of its range.
     */
    public static String begin = "2015-01-01";
    /**
     * Index of the last ad type picked, handed back to the dialog so it opens on that entry.
     */
    private int position;

    private SparseArray<TextView> mTitleTvArray;

    @Override
    protected Class<MediaDetailsVModel> getVModelClass() {
        return MediaDetailsVModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_details;
    }

    @Override
    public void updataView(Object data, int tag) {
    }

    @Override
    protected void initContentView() {
        vm.appId = getIntent().getIntExtra("mymedia_id", 0);
        vm.appName = getIntent().getStringExtra("mymedia_name");
        // The label starts as the first seven characters of the formatted current date, and this
        // text is what loadData receives.
        vm.bind.tvTime.setText(DateFormatUtils.long2Str(System.currentTimeMillis(), false).substring(0, 7));

        //角色为 2 或 4 时隐藏
        int role = SpManager.getLInt("role");

        vm.bind.rel.setVisibility(role == 2 || role == 4 ? View.GONE : View.VISIBLE);
        //标题
        View view = getLayoutInflater().inflate(R.layout.table_right_title, vm.bind.llRowContainer);
        vm.bind.tvColumnDate.setText("日期");
        vm.bind.scrollRow.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vm.bind.scrollContent.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Each horizontal scroll view copies the other's x offset so the header row and the
        // content move together.
        vm.bind.scrollRow.setScrollViewListener((scrollView, x, y, oldx, oldy) -> vm.bind.scrollContent.setScrollX(x));
        vm.bind.scrollContent.setScrollViewListener((scrollView, x, y, oldx, oldy) -> vm.bind.scrollRow.setScrollX(x));
        vm.bind.recyclerColumn.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a list the user is scrolling forwards its motion. The scrollBy it triggers
                // leaves the other list idle, so the movement does not echo back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    vm.bind.recycler.scrollBy(dx, dy);
                }
            }
        });
        vm.bind.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    vm.bind.recyclerColumn.scrollBy(dx, dy);
                }
            }
        });

        //点击事件
        vm.bind.tvTime.setOnClickListener(v1 -> {
            DateDialog dialog = new DateDialog(begin, vm.bind.tvTime.getText().toString());
            dialog.show(getSupportFragmentManager(), "dialog");
            dialog.setDialogSureListener((selected) -> {
                LogUtils.d("当前选择按" + selected + "选择, type = " + vm.type + ", startTime = " + vm.dayStartTime + ", endTime = " + vm.dayEndTime);
                // Type 0 is a month pick; without a stored month the dialog stays open and nothing
                // reloads.
                if (vm.type == 0) {
                    if (vm.monthTime == null || "".equals(vm.monthTime))
                        return;
                    //月份
                    vm.bind.tvTime.setText(vm.monthTime.substring(0, 7));
                } else if (vm.type == 1) {
                    // Type 1 is a day range: with no start the dialog closes without reloading,
                    // and a missing or "-1" end becomes today.
                    if (vm.dayStartTime == null || "".equals(vm.dayStartTime)) {
                        dialog.dismiss();
                        return;
                    }
                    if ("-1".equals(vm.dayEndTime) || vm.dayEndTime == null)
                        vm.dayEndTime = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
                    vm.bind.tvTime.setText(vm.dayStartTime + " - " + vm.dayEndTime);
                }
                // Any other type, such as -1 when nothing was picked, reloads with the label text
                // unchanged.
                vm.loadData(vm.bind.tvTime.getText().toString());
                //重置参数
                vm.type = -1;
                vm.monthTime = "";
                vm.dayStartTime = "";
                vm.dayEndTime = null;
                dialog.dismiss();
            });
        });
        vm.bind.tvType.setOnClickListener(v1 -> {
            AdTypeDialog dialog = new AdTypeDialog(position, vm.vData);
            dialog.show(getSupportFragmentManager(), "dialog");
            dialog.setDialogSureListener((selected, pos) -> {
                LogUtils.d("当前选择按" + pos + "选择, selected = " + selected + ", vData:" + vm.vData.toString());
                // Stores the picked position and the id of that vData entry as the ad type before
                // reloading.
                position = pos;
                //切换广告类型后重新加载数据
                vm.adType = vm.vData.get(pos).getId();
                vm.bind.tvType.setText(selected);
                vm.loadData(vm.bind.tvTime.getText().toString());
                dialog.dismiss();
            });
        });

        // Header cells are looked up before vm.initView and the first loadData.
        findTitleTextViewIds(view);
        vm.initView();
        vm.loadData(vm.bind.tvTime.getText().toString());
    }

    /*
     * 查找title textView 的id
     * */
    private void findTitleTextViewIds(View view) {
        // Maps each of the six header cell ids to its TextView.
        mTitleTvArray = new SparseArray<>();

        TextView tv1 = view.findViewById(R.id.tvTab1);
        TextView tv2 = view.findViewById(R.id.tvTab2);
        TextView tv3 = view.findViewById(R.id.tvTab3);
        TextView tv4 = view.findViewById(R.id.tvTab4);
        TextView tv5 = view.findViewById(R.id.tvTab5);
        TextView tv6 = view.findViewById(R.id.tvTab6);

        mTitleTvArray.put(R.id.tvTab1, tv1);
        mTitleTvArray.put(R.id.tvTab2, tv2);
        mTitleTvArray.put(R.id.tvTab3, tv3);
        mTitleTvArray.put(R.id.tvTab4, tv4);
        mTitleTvArray.put(R.id.tvTab5, tv5);
        mTitleTvArray.put(R.id.tvTab6, tv6);
    }


    @Override
    public void onAttachedToWindow() {
        LogUtils.d("---------------onAttachedToWindow---------------");
    }

    @Override
    public void onTimeSelected(long time, Integer type, String startTime, String endTime) {
        LogUtils.d("返回值:" + DateFormatUtils.long2Str(time, false) + ", " + type);
        // A null type means a month pick and is tested first, because comparing a null Integer
        // with 0 would throw. Type 0 stores the range start and type 1 the range end, both as
        // view-model type 1.
        if (type == null) {
            //月份选择时 type = null
            vm.type = 0;
            vm.monthTime = DateFormatUtils.long2Str(time, false);
        } else if (type == 0) {
            vm.type = 1;
            vm.dayStartTime = startTime;
        } else if (type == 1) {
            vm.type = 1;
            vm.dayEndTime = endTime;
        }
    }

}
