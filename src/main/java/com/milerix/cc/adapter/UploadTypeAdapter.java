/*
 * Shows UploadTypeBean choices in rows of the layout id passed by the caller, which must contain
 * iv_pic and tv_name; each row shows the bean's name and its image resource, and a null item
 * leaves both views as they were.
 */
package com.milerix.cc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.UploadTypeBean;

import java.util.List;

public class UploadTypeAdapter extends BaseRecyclerAdapter<UploadTypeBean, BaseViewHolder> {


    public UploadTypeAdapter(int layoutResId, List<UploadTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UploadTypeBean item) {
        ImageView iv_pic=helper.getView(R.id.iv_pic);
        TextView tv_name=helper.getView(R.id.tv_name);
        if (item!=null){
            tv_name.setText(item.getName());
            iv_pic.setImageResource(item.getResId());
        }

    }
}
