/*
 * Lists finished downloads and uploads taken from DownloadManager's completed manager. loadFiles
 * refills the shared files list that the adapter was built on, then posts a message to a
 * main-looper handler that notifies the adapter, dismisses progress and ends the pull-to-refresh.
 * Reloads happen in initData, on pull-to-refresh and on each TransferStateEvent. Each row's pause
 * button opens a delete menu, and its folder button opens the file locally.
 */
package com.milerix.cc.ui.home.filetran;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import storage.FilePaths;

import com.base.frame.base.XBaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milerix.cc.R;
import com.milerix.cc.adapter.filetransfer.FinishFileAdapter;
import com.milerix.cc.bean.event.TransferStateEvent;
import com.milerix.cc.databinding.FragmentFinishListBinding;
import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.filetransfer.DownloadTask;
import com.milerix.cc.filetransfer.TransferTask;
import com.milerix.cc.filetransfer.UploadTask;
import com.milerix.cc.popup.BottomPopup;
import com.milerix.cc.util.FileOpen;
import com.milerix.cc.util.Utils;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FinishFragment extends XBaseFragment<FragmentFinishListBinding> {

    public FinishFileAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so loadFiles changes it in place instead of
     * replacing it.
     */
    public List<TransferTask> files = new ArrayList<>();

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadFiles();
    }

    @Override
    public void initView() {
        adapter = new FinishFileAdapter(files);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(adapter);
        // Only these two child views report clicks to onItemChildClick.
        adapter.addChildClickViewIds(R.id.pause_button, R.id.folder_button);
        adapter.setOnItemChildClickListener((itemAdapter, view, position) -> {
            onItemChildClick(itemAdapter, view, position);
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 刷新
             *
             * @param refreshLayout 刷新布局
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFiles();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so loadFiles changes the list on the same thread the adapter reads
     * it from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransferStateEvent(TransferStateEvent event) {
        loadFiles();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            TransferTask task = (TransferTask) adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.pause_button) {
              showDeleteMenu(task, position);
            } else if (id == R.id.folder_button) {
                File file = null;
                if (task instanceof DownloadTask) {
                    DownloadTask task1 = (DownloadTask) task;
                    // keep only the file name after the last backslash of the stored path
                    int i = task1.getPath().lastIndexOf("\\");
                    String substring = task1.getPath().substring(i + 1);
                    // Example: a stored path "a\b\c.txt" gives "c.txt" in the download dir; with
                    // no backslash, lastIndexOf returns -1 and the whole path is kept.
                    file = new File(FilePaths.getDownloadDir(), substring);
                } else if (task instanceof UploadTask) {
                    UploadTask task1 = (UploadTask) task;
                    // Upload tasks keep a local path, so it is used unchanged.
                    file = new File(task1.getPath());
                }
                // The file stays null when the task is neither a download nor an upload.
                FileOpen.openFile(getActivity(), file);
            }
        } catch (Exception e) {
            // Any failure, such as a stale position or a bad path, is only printed.
            e.printStackTrace();
        }
    }

    public final void showDeleteMenu(TransferTask task, int position) {
        // The menu has one entry, so the selected index is not checked.
        BottomPopup popup = new BottomPopup(getActivity(), Arrays.asList("删除"), new BottomPopup.ItemSelectListener() {
            @Override
            public void onItemSelected(int which) {
                // The task is removed from the completed store by its type, then from the adapter
                // list at the position captured when it was clicked.
                if (task instanceof DownloadTask) {
                    DownloadTask task1 = (DownloadTask) task;
                    DownloadManager.getInstance().getCompletedManager().removeDownloadTask(task1);
                } else if (task instanceof UploadTask) {
                    UploadTask task1 = (UploadTask) task;
                    DownloadManager.getInstance().getCompletedManager().removeUploadTask(task1);
                }
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
        new XPopup.Builder(getActivity()).asCustom(popup).show();
    }

    @Override
    public FragmentFinishListBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentFinishListBinding.inflate(inflater, viewGroup, false);
    }

    public final void loadFiles() {
        // Clears, then reloads the list in full, so repeated events never add duplicates.
        files.clear();
        files.addAll(DownloadManager.getInstance().getCompletedManager().getCompletedTasks());
        if (files.isEmpty()) {
            // The empty view is set only when no completed tasks are present.
            adapter.setEmptyView(getActivity());
        }
        // The adapter notify and refresh stop are sent through the main-looper handler.
        handler.sendEmptyMessage(0);
    }

    /**
     * Bound to the main looper so the adapter and refresh layout are updated on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Utils.dismissProgress();
                adapter.notifyDataSetChanged();
                // The view may be destroyed before the message arrives, so the refresh layout is
                // touched only while binding exists.
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        }
    };
}
