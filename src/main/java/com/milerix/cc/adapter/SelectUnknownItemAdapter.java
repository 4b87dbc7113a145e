/*
 * Browses a folder's entries, each an UnknownFileBean whose is_file value decides how its row
 * looks. A value of 0 shows a folder icon and an arrow with the checkbox hidden; any other value
 * shows a file icon and a checkbox. A row tap goes to handleItemClick, which reports folders to
 * the FolderClickListener by position and toggles the checkbox for files. That toggle fires
 * setUnknownSelect, which stores the new state in the bean. selectZipItem separately leaves at
 * most one ZipFileBean selected and redraws the list.
 */
package com.milerix.cc.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.UnknownFileBean;
import com.milerix.cc.bean.ZipFileBean;
import com.milerix.cc.util.FileUtils;

import java.util.List;

public class SelectUnknownItemAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {

    public FolderClickListener listener;

    /**
     * The listener may be null, in which case folder taps do nothing.
     */
    public SelectUnknownItemAdapter(List<BaseEntity> data, FolderClickListener listener) {
        super(R.layout.item_unknown_layout, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseEntity item) {
        CheckBox selectBox = helper.getView(R.id.ck_select);
        TextView tv_title = helper.getView(R.id.tv_name);
        TextView tv_desc = helper.getView(R.id.tv_size);
        LinearLayout container = helper.getView(R.id.ll_content);
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageView iv_next = helper.getView(R.id.iv_next);
        // Cleared before setChecked, so restoring this row's state cannot call the listener left
        // by the item the row showed before.
        selectBox.setOnCheckedChangeListener(null);
        if (item instanceof UnknownFileBean) {
            UnknownFileBean bean = (UnknownFileBean) item;
            selectBox.setChecked(bean.isSelect());
            tv_title.setText(bean.getFileName());
            String fileSize = FileUtils.getFileSize(bean.getSize());
            tv_desc.setText(fileSize + "     " + bean.getDate());
            if (bean.getIs_file() == 0) {
                iv_image.setImageResource(R.drawable.ic_folder);
                iv_next.setVisibility(View.VISIBLE);
                selectBox.setVisibility(View.GONE);
                container.setOnClickListener((View view) -> {/*空实现*/});
            } else {
                iv_image.setImageResource(R.drawable.ic_file_other);
                iv_next.setVisibility(View.GONE);
                selectBox.setVisibility(View.VISIBLE);
            }
        }
        // This listener replaces any set above, so folder rows and file rows both go to
        // handleItemClick, which tells them apart.
        container.setOnClickListener((View view) -> handleItemClick(item, helper, selectBox, view));
        selectBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> setUnknownSelect(item, buttonView, isChecked));
    }

    /**
     * Folder position is read with getLayoutPosition at click time, not at bind time. For a file,
     * setChecked fires the change listener installed in convert, which updates the bean, so
     * tapping the row and tapping the box end in the same state.
     */
    public final void handleItemClick(BaseEntity item, BaseViewHolder helper, CheckBox selectBox, View v) {
        if (item instanceof UnknownFileBean) {
            UnknownFileBean bean = (UnknownFileBean) item;
            if (bean.getIs_file() == 0) {//点击文件夹
                if (listener != null) {
                    listener.onFolderSelected(helper.getLayoutPosition());
                }
            } else {//点击文件，进行文件选择
                boolean isChecked = !selectBox.isChecked();
                selectBox.setChecked(isChecked);
            }
        }
    }

    public static void setUnknownSelect(BaseEntity item, CompoundButton buttonView, boolean isChecked) {
        if (item instanceof UnknownFileBean) {
            UnknownFileBean bean = (UnknownFileBean) item;
            bean.setSelect(isChecked);
        }
    }

    /**
     * Clears select on every ZipFileBean, then sets it on the item at position if that item is a
     * ZipFileBean. A position past the end, say 5 in a 3-item list, makes get throw after the
     * clearing loop has run. The exception is printed, every zip item stays deselected, and
     * notifyDataSetChanged still runs.
     */
    public void selectZipItem(int position) {
        try {
            int size = getData().size();
            for (int i = 0; i < size; i++) {
                if (getData().get(i) instanceof ZipFileBean) {
                    ZipFileBean fileBean = (ZipFileBean) getData().get(i);
                    fileBean.setSelect(false);
                }
            }
            if (getData().get(position) instanceof ZipFileBean) {
                ZipFileBean fileBean = (ZipFileBean) getData().get(position);
                fileBean.setSelect(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public interface FolderClickListener {
        void onFolderSelected(int position);
    }
}
