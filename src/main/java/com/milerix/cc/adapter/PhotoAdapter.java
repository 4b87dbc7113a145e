/*
 * Shows a grid of photo files, one per PhotoBean, each with a Glide thumbnail and a checkbox that
 * mirrors the bean's select flag. convert binds each row: it sets the box from the bean, sends
 * image taps to openPhoto, and after layout gives the checkbox a touch delegate built from its
 * container's bounds. The only state the rows change is the bean's select flag, and callers read
 * that flag back from the data list to learn which photos were chosen.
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

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.PhotoBean;
import com.milerix.cc.util.FileOpen;

import java.io.File;
import java.util.List;

public class PhotoAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {

    public PhotoAdapter(List<BaseEntity> data) {
        super(R.layout.item_image_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseEntity item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        CheckBox selcect = helper.getView(R.id.ck_select);
        LinearLayout checkBoxContainer = helper.getView(R.id.checkbox_container);
        PhotoBean bean = (PhotoBean) item;
        if (bean != null) {
            // The recycled row still holds the listener of the row it showed before: drop it
            // first, or setChecked would write this value into that row's bean.
            selcect.setOnCheckedChangeListener(null);
            selcect.setChecked(bean.isSelect());
            // Center-crop fills the view without distortion, and DiskCacheStrategy.ALL keeps both
            // the decoded source and the cropped result on disk, so scrolling back to a row loads
            // from cache.
            RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
            Glide.with(getContext()).asBitmap().load(Uri.fromFile(new File(bean.getFilePath()))).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_image);

        }
        iv_image.setOnClickListener((View view) -> openPhoto(bean, view));
        // Posted so the container's hit rectangle is read after it has been laid out; an
        // unmeasured view would give an empty rectangle.
        checkBoxContainer.post(() -> expandTouchArea(checkBoxContainer, selcect));
        // Installed only after setChecked above, so binding never fires it and only user changes
        // reach the bean.
        selcect.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> setPhotoSelect(bean, buttonView, isChecked));
    }

    /**
     * Passes the file to FileOpen; any exception is printed and swallowed, so a failed open leaves
     * the list as it was.
     */
    public final void openPhoto(PhotoBean bean, View view) {
        String filePath = bean.getFilePath();
        File file = new File(filePath);
        try {
            FileOpen.openFile(getContext(), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getHitRect returns the container's bounds in its parent's coordinates, and the delegate
     * built from that rectangle is installed on the checkbox itself.
     */
    public static void expandTouchArea(LinearLayout container, CheckBox checkBox) {
        // 获取 CheckBox 的可点击区域
        Rect rect = new Rect();
        container.getHitRect(rect);
        // 设置触摸代理
        TouchDelegate touchDelegate = new TouchDelegate(rect, checkBox);
        checkBox.setTouchDelegate(touchDelegate);
    }

    public static void setPhotoSelect(PhotoBean bean, CompoundButton buttonView, boolean isChecked) {
        bean.setSelect(isChecked);
    }

}
