/*
 * Read-only photo grid: each row loads its PhotoBean's file into a center-cropped Glide thumbnail,
 * with no selection or click handling. Items are cast to PhotoBean, so the list must hold only
 * that type or nulls. A null item skips the load, and the recycled view keeps the image it last
 * showed.
 */
package com.milerix.cc.adapter;

import android.net.Uri;
import android.widget.ImageView;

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

import java.io.File;
import java.util.List;

public class PhotoListAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {

    public PhotoListAdapter(List<BaseEntity> data) {
        super(R.layout.item_image, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseEntity item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        PhotoBean bean = (PhotoBean) item;
        if (bean != null) {
            RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
            // Same request as the selectable grid: center crop, with both source and transformed
            // bitmaps cached on disk.
            Glide.with(getContext()).asBitmap().load(Uri.fromFile(new File(bean.getFilePath()))).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_image);
        }
    }
}
