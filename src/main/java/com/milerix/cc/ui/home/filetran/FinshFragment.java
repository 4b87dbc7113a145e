/*
 * Shows finished downloads and completed uploads from the application's shared FileManages in one
 * list, and lets the user open a finished file or delete its record. initData registers for
 * TransferStateEvent and loads the list. Every load, whether from initData, pull-to-refresh or an
 * event, rebuilds the shared list from FileManages and posts message 0 to the main-thread handler.
 * That handler redraws the adapter, dismisses the progress indicator and ends the refresh
 * animation. The adapter wraps the same list instance it was built with, so loadData changes that
 * list in place rather than replacing it, and onDestroy undoes the event registration.
 */
package com.milerix.cc.ui.home.filetran;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseFragment;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.adapter.FinshFileAdapter;
import com.milerix.cc.bean.DownloadInfo;
import com.milerix.cc.bean.UploadInfo;
import com.milerix.cc.bean.event.TransferStateEvent;
import com.milerix.cc.databinding.FragmentFinishListBinding;
import com.milerix.cc.popup.BottomPopup;
import com.milerix.cc.util.FileManages;
import com.milerix.cc.util.FileOpen;
import com.milerix.cc.util.Utils;

import storage.FilePaths;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FinshFragment extends XBaseFragment<FragmentFinishListBinding> {
    /**
     * Raw list holding both DownloadInfo and UploadInfo entries; it is the adapter's backing data,
     * so it must be cleared and refilled rather than reassigned.
     */
    public List list = new ArrayList();
    public FinshFileAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadData();
    }

    @Override
    public void initView() {
        adapter = new FinshFileAdapter(list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(adapter);
        // Only these two child views inside a row report clicks to the listener below.
        adapter.addChildClickViewIds(R.id.pause_button, R.id.folder_button);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                BaseEntity item = (BaseEntity) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.pause_button) {
                    // 显示删除选项的弹窗
                    showDeletePopup(item, position);
                } else if (id == R.id.folder_button) {
                    File file = null;
                    if (item instanceof DownloadInfo) {
                        DownloadInfo downloadInfo = (DownloadInfo) item;
                        // Download paths are split on backslash: for "dir\a.txt" last is 3 and the
                        // substring is "a.txt", while a path with no backslash gives -1 and keeps
                        // the whole string. That name is then looked up in the local download
                        // directory.
                        int last = downloadInfo.getPath().lastIndexOf("\\");
                        String substring = downloadInfo.getPath().substring(last + 1);
                        file = new File(FilePaths.getDownloadDir(), substring);
                    } else if (item instanceof UploadInfo) {
                        UploadInfo uploadInfo = (UploadInfo) item;
                        file = new File(uploadInfo.getPath());
                    }
                    FileOpen.openFile(getActivity(), file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }

        });
    }

    private void refreshData() {
        loadData();
    }

    /**
     * The popup offers a single option, so onItemSelected ignores index and always deletes: the
     * record is removed from FileManages and the row at the given position leaves the adapter's
     * data.
     */
    public final void showDeletePopup(BaseEntity item, int position) {
        BottomPopup bottomPopup = new BottomPopup(getActivity(), Arrays.asList("删除"), new BottomPopup.ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                // 点击删除选项时的操作
                if (item instanceof DownloadInfo) {
                    DownloadInfo downloadInfo = (DownloadInfo) item;
                    FileManages fileManages = ControlApplication.getInstance().getFileManages();
                    fileManages.remove(downloadInfo);
                } else if (item instanceof UploadInfo) {
                    UploadInfo uploadInfo = (UploadInfo) item;
                    FileManages fileManages = ControlApplication.getInstance().getFileManages();
                    fileManages.remove(uploadInfo);
                }
                // Removing from the adapter data also removes from list, since they share one
                // instance; a later loadData reloads from FileManages, where the entry is already
                // gone.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });


        new XPopup.Builder(getActivity())
                .asCustom(bottomPopup)
                .show();// 显示弹窗
    }


    /**
     * Bound to the main looper so the UI work runs on the UI thread whichever thread sends the
     * message; only what 0 is handled.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Utils.dismissProgress();
                adapter.notifyDataSetChanged();
                // binding is checked because the message may be handled after the fragment's view
                // has been destroyed.
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        }
    };

    /**
     * Called on the UI thread, from refreshes and from EventBus events; both fill the
     * shared list, and the UI is refreshed afterwards through the handler with message 0.
     */
    private void loadData() {
        list.clear();
        FileManages fileManages = ControlApplication.getInstance().getFileManages();
        List<DownloadInfo> finishDownloadInfos = fileManages.getFinishDownloadInfos();
        List<UploadInfo> compeleteUploadInfos = fileManages.getCompeteUploadInfos();
        list.addAll(finishDownloadInfos);
        list.addAll(compeleteUploadInfos);
        // With nothing finished the adapter shows its empty view; the handler message still
        // follows to redraw.
        if (list.isEmpty()) {
            adapter.setEmptyView(getActivity());
        }
        handler.sendEmptyMessage(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so events stop reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so loadData can touch the shared list and adapter safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransferStateEvent(TransferStateEvent event) {
        loadData();
    }

    @Override
    public FragmentFinishListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFinishListBinding.inflate(inflater, container, false);
    }

}
