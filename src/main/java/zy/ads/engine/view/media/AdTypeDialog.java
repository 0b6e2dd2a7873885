/*
 * Bottom dialog that lets the user pick one ad type, using each VoListBean's typeValue as a row in
 * a non-looping wheel picker. The constructor stores the starting position and a copy of the list
 * in the fragment arguments, and onCreate reads them back so they survive recreation. onCreateView
 * wires the views, and onActivityCreated sizes the window and fills the picker. Picker callbacks
 * update selected and position, confirm passes both to the DialogSureListener, and the close icon
 * dismisses the dialog.
 */
package zy.ads.engine.view.media;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import library.weight.picker.PickerView;
import library.weight.refreshLayout.DensityUtil;

import zy.ads.engine.R;
import zy.ads.engine.bean.MediaDetailsBean;

public class AdTypeDialog extends DialogFragment implements PickerView.OnSelectListener, View.OnClickListener {

    private PickerView pvType;//投放类型选择
    private Button btnSure;
    private ImageView ivClose;
    /**
     * Assigned only in onSelect. If the picker never reports a selection, confirm passes null
     * together with the initial position.
     */
    private String selected;//选中的广告类型
    private int position;
    private List<MediaDetailsBean.VoListBean> mData;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why all
     * state goes through the arguments Bundle.
     */
    public AdTypeDialog() {
    }

    /**
     * The list is copied into an ArrayList because putSerializable needs a Serializable; the beans
     * themselves must also be serializable for the Bundle to be saved.
     */
    public AdTypeDialog(int position, List<MediaDetailsBean.VoListBean> mData) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("data", new ArrayList<>(mData));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are the only source of position and data, so the dialog must be created
        // with the two-argument constructor.
        position = getArguments().getInt("position");
        mData = (List<MediaDetailsBean.VoListBean>) getArguments().getSerializable("data");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_ad_type, container, false);
        ivClose = view.findViewById(R.id.ivClose);
        pvType = view.findViewById(R.id.pvType);
        btnSure = view.findViewById(R.id.btnSure);

        pvType.setCanScrollLoop(false);
        pvType.setOnSelectListener(this);

        ivClose.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        return view;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //去掉弹窗的标题
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The back key and outside touches are ignored, so the dialog closes only through the
        // close icon or the caller.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 260));
        // Labels keep list order, so a picker index equals the index into mData. For example,
        // position 2 selects the third bean.
        List<String> mDatas = new ArrayList<>();
        for (MediaDetailsBean.VoListBean data : mData) {
            mDatas.add(data.getTypeValue());
        }
        pvType.setDataList(mDatas);
        pvType.setSelected(position);
        // Scrolling is disabled when there are zero or one entries, because there is nothing to
        // choose between.
        pvType.setCanScroll(mDatas.size() <= 1 ? false : true);
    }

    @Override
    public void onSelect(View view, String selected, int position) {
        this.selected = selected;
        this.position = position;
        Log.e("TAG", "onSelect: " + selected + ", position:" + position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSure:
                // The dialog stays open after confirm; the listener is responsible for dismissing
                // it.
                if (listener != null) listener.sureClick(selected, position);
                Log.e("TAG2", "onSelect: " + selected + ", position:" + position);
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    public interface DialogSureListener {
        void sureClick(String selected, int position);
    }

    private DialogSureListener listener;

    public void setDialogSureListener(DialogSureListener listener) {
        this.listener = listener;
    }

}
