/*
 * Shows video files as thumbnail tiles with duration text and a checkbox bound to each
 * VideoFileBean's select flag. convert loads a center-cropped bitmap of the file through Glide.
 * Tapping a tile opens the video through FileOpen, the checkbox writes into its bean, and after
 * layout the checkbox container's bounds become the checkbox's touch delegate. Every item is cast
 * to VideoFileBean, so the list must hold only that type.
 */
package com.milerix.cc.adapter;

import android.graphics.Rect;
import android.net.Uri;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.VideoFileBean;
import com.milerix.cc.util.FileOpen;

import java.io.File;
import java.util.List;

public class SelectVideoItemAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {

    public SelectVideoItemAdapter(List<BaseEntity> data) {
        super(R.layout.item_video_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseEntity item) {
        CheckBox selectBox = helper.getView(R.id.ck_select);
        ConstraintLayout container = helper.getView(R.id.cl_content);
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_desc = helper.getView(R.id.tv_time);
        LinearLayout checkBoxContainer = helper.getView(R.id.checkbox_container);
        VideoFileBean bean = (VideoFileBean) item;
        // The recycled row's listener is dropped first, so it cannot update the wrong bean.
        selectBox.setOnCheckedChangeListener(null);
        selectBox.setChecked(bean.isSelect());
        // Tags the recycled image view with the path of the file it is now bound to.
        iv_image.setTag(bean.getPath());
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
        Glide.with(getContext()).asBitmap().load(Uri.fromFile(new File(bean.getPath()))).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_image);
        // The duration is shown exactly as the bean supplies it; nothing here formats it.
        tv_desc.setText(bean.getDuration());
        container.setOnClickListener((View view) -> openVideo(item, view));
        // Posted so the container has real bounds when its hit rectangle is read.
        checkBoxContainer.post(() -> expandTouchArea(checkBoxContainer, selectBox));
        // Reinstalled only after setChecked, so state restored during binding never reaches a
        // bean.
        selectBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> setVideoSelect(item, buttonView, isChecked));
    }

    /**
     * Exceptions from FileOpen are printed and swallowed, so a file that fails to open leaves the
     * grid unchanged.
     */
    private void openVideo(BaseEntity item, View v) {
        VideoFileBean bean = (VideoFileBean) item;
        String path = bean.getPath();
        File file = new File(path);
        try {
            FileOpen.openFile(getContext(), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The rectangle is in the container's parent coordinates, and the delegate is set on the
     * checkbox itself.
     */
    private static void expandTouchArea(LinearLayout container, CheckBox checkBox) {
        // 获取 CheckBox 的可点击区域
        Rect rect = new Rect();
        container.getHitRect(rect);
        // 设置触摸代理
        TouchDelegate touchDelegate = new TouchDelegate(rect, checkBox);
        checkBox.setTouchDelegate(touchDelegate);
    }

    /**
     * Casts without checking, like convert does, so the item must be a VideoFileBean.
     */
    private static void setVideoSelect(BaseEntity item, CompoundButton buttonView, boolean isChecked) {
        VideoFileBean bean = (VideoFileBean) item;
        bean.setSelect(isChecked);
    }
}
