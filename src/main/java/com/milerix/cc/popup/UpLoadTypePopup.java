/*
 * Bottom popup that offers six fixed upload categories, numbered 1 to 6, in a horizontal list and
 * reports the number of the one tapped. The constructor fills the category list through loadTypes,
 * and onCreate binds it to an UploadTypeAdapter. A tap looks the entry up by position and forwards
 * its type number through notifyTypeSelected, which calls the listener and then closes the popup.
 * Cancel closes without any callback, because the listener interface has no cancel method.
 */
package com.milerix.cc.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.milerix.cc.R;
import com.milerix.cc.adapter.UploadTypeAdapter;
import com.milerix.cc.bean.UploadTypeBean;
import listener.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class UpLoadTypePopup extends BottomPopupView {
    public RecyclerView recyclerView;
    public UploadTypeAdapter adapter;
    /**
     * Filled in the constructor and cleared to null in onDestroy(), so the popup cannot be shown again
     * after it is torn down.
     */
    public List types = null;
    public Context context;
    public TextView cancelView;

    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }

    public TypeSelectListener listener;

    public UpLoadTypePopup(Context context, TypeSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        loadTypes();
    }

    /**
     * Indexes the popup's own types list rather than the adapter data. The two line up because
     * onCreate builds the adapter from this same list. A null entry produces no callback and
     * leaves the popup open.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UploadTypeBean bean = (UploadTypeBean) types.get(position);
        if (bean != null) notifyTypeSelected(bean.getType());
    }

    /**
     * Each entry pairs the type number passed to the listener with a label and an icon resource.
     * The list order is the on-screen order, so tapping the third item reports 3.
     */
    public void loadTypes() {
        types = new ArrayList<>();
        types.add(new UploadTypeBean(1, "图片", R.drawable.ic_file_image));
        types.add(new UploadTypeBean(2, "压缩包", R.drawable.ic_file_pack));
        types.add(new UploadTypeBean(3, "音乐", R.drawable.ic_file_music));
        types.add(new UploadTypeBean(4, "视频", R.drawable.ic_file_video));
        types.add(new UploadTypeBean(5, "文档", R.drawable.ic_file_doc));
        types.add(new UploadTypeBean(6, "其他文件", R.drawable.ic_file_other));
    }

    public final void notifyTypeSelected(int type) {
        if (listener != null) {
            listener.onTypeSelected(type);
        }
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_upload_type_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.menuList);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        adapter = new UploadTypeAdapter(R.layout.item_upload_type_layout, types);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (types != null) {
            types.clear();
            types = null;
        }
    }
}
