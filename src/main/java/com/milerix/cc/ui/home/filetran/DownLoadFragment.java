/*
 * Shows the download queue as a refreshable list, with the active download first and then the
 * pending ones, copied from DownloadManager into tasks, which backs taskAdapter. The fragment
 * listens to DownloadManager for progress and removals and to EventBus for reload requests; it
 * registers both in initView and drops both in onDestroy. Item clicks open a finished file from
 * one of two save folders. Child clicks pause, resume or delete through popups, and each removal
 * rewrites the stored download count and posts RecordStateEvent.
 */
package com.milerix.cc.ui.home.filetran;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milerix.cc.R;
import com.milerix.cc.adapter.filetransfer.DownLoadAdapter;
import com.milerix.cc.bean.event.MqttMessageEvent;
import com.milerix.cc.bean.event.RecordStateEvent;
import com.milerix.cc.bean.event.TransferStateEvent;
import com.milerix.cc.bean.event.TypeEvent;
import com.milerix.cc.databinding.FragmentDownLoadListBinding;
import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.filetransfer.DownloadTask;
import com.milerix.cc.filetransfer.TransferTask;
import com.milerix.cc.filetransfer.UploadTask;
import com.milerix.cc.popup.BottomPopup;
import com.milerix.cc.ui.fragment.LBaseFragment;
import com.milerix.cc.util.FileOpen;
import com.milerix.cc.util.FileUtils;
import com.milerix.cc.util.Store;
import com.milerix.cc.util.Utils;
import com.milerix.cc.widget.popup.AffirmPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import storage.FilePaths;

/**
 * 下载任务列表
 */
public class DownLoadFragment extends LBaseFragment<FragmentDownLoadListBinding> implements DownloadManager.TransferListener {

    /**
     * Read from the host activity's intent in initData. A missing long extra becomes 0.
     */
    public String iceServers, roomName, sessionId, userName;
    public Long myUserId, remoteUserId, deviceId;
    public DownLoadAdapter taskAdapter;
    /**
     * The adapter is built on this same list instance, so showTasks refills it in place instead of
     * replacing it.
     */
    public List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Holds the time of the last progress redraw, which onDownloadProgress uses for throttling,
     * not a click time.
     */
    public long lastClickTime = 0;

    @Override
    public void initData() {
        Intent intent = getActivity().getIntent();
        myUserId = intent.getLongExtra("myId", 0);
        iceServers = intent.getStringExtra("iceServers");
        roomName = intent.getStringExtra("roomname");
        sessionId = intent.getStringExtra("session");
        userName = intent.getStringExtra("username");
        remoteUserId = intent.getLongExtra("remoteUserId",0L);
        deviceId=intent.getLongExtra("deviceId",0L);

    }

    @Override
    public void initListener() {
        // Needs taskAdapter, which is created in initView, to be set before this runs.
        taskAdapter.setOnItemClickListener(this::handleItemClick);
        taskAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_status);
        taskAdapter.setOnItemChildClickListener(this::handleChildClick);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadTasks();
                viewBinding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initView() {
        DownloadManager.getInstance().addListener(this);
        // EventBus throws when a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        taskAdapter = new DownLoadAdapter(tasks);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.downloadList.setLayoutManager(layoutManager);
        viewBinding.downloadList.setAdapter(taskAdapter);
        loadTasks();



    }

    @Override
    public FragmentDownLoadListBinding getViewBinding() {
        return FragmentDownLoadListBinding.inflate(getLayoutInflater());
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        DownloadTask task = taskAdapter.getData().get(position);
        String path = task.getPath();
        if (view.getId() == R.id.iv_delete) {
            if (task.getStatus() == 3) {//已下载完成，直接选择删除方式
                showDeleteOptions(task, position);
            } else {
                // An unfinished task needs confirmation first. OK then leads to the same delete
                // options a finished task gets directly.
                new XPopup.Builder(getActivity()).asCustom(new AffirmPopup(getActivity(), "该文件正在下载，确定要删除吗？", 0, new DeleteConfirmCallback(this, task, position))).show();

            }
        } else if (view.getId() == R.id.iv_status) {
            // Status 1 asks before pausing. Any other status resumes at once without a popup and
            // redraws the row.
            if (task.getStatus() == 1) {
                new XPopup.Builder(getActivity()).asCustom(new AffirmPopup(getActivity(), "该文件正在下载，确定暂停下载吗？", 0, new PauseConfirmCallback(this, path, position))).show();
            } else {
                DownloadManager.getInstance().resumeDownload(path);
                runOnUiThreadIfAttached(()->refreshItem(position));
            }
        }
    }

    public final void refreshItem(int position) {
        // Skips the redraw when the list has shrunk so that the position no longer exists.
        if(taskAdapter.getData().size()>position){
            taskAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Static accessors that let the popup callbacks reach the adapter and the delete options.
     */
    public static DownLoadAdapter getAdapterOf(DownLoadFragment fragment) {
        return fragment.taskAdapter;
    }
    public static void deleteTask(DownLoadFragment fragment, DownloadTask task, int position) {
        fragment.showDeleteOptions(task, position);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {

        if(task==null){
            return;
        }
        // 进度刷新至少间隔300毫秒
        long currentTimeMillis=System.currentTimeMillis();
        // A single timestamp is shared by all tasks. For example, events at 0, 200 and 350 ms
        // redraw at 0 and 350 only; the 200 ms update is dropped, not delayed.
        if(currentTimeMillis-lastClickTime<300){
            return;
        }
        lastClickTime=currentTimeMillis;
        runOnUiThreadIfAttached(()->{

            updateTask(task);

        });
    }
    public final void updateTask(DownloadTask task) {
        // Matches by path and copies progress (priority) and length into the existing item. It
        // redraws that row with the "update_ui" payload so only part of the row is rebound. A task
        // not found in the list is ignored.
        for (int i = 0; i < taskAdapter.getData().size(); i++) {
            final DownloadTask item = taskAdapter.getData().get(i);
            if (item.getPath().equals(task.getPath())) {
                item.setPriority(task.getPriority());
                item.setLength(task.getLength());
                taskAdapter.notifyItemChanged(i,"update_ui");
                break;
            }
        }
    }
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        DownloadTask task = taskAdapter.getData().get(position);
        if (task == null) {
            return;
        }
        if (task.getPriority() == 100) {//文件已下载完成
            String path = task.getPath();
            // Takes the text after the last backslash as the file name. For example, "a\b\c.mp4"
            // gives "c.mp4", and a path with no backslash gives lastIndexOf -1, so the whole path
            // is used.
            String fileName = path.substring(path.lastIndexOf("\\") + 1);
            // The app download folder is checked first, then the public Downloads folder. The
            // toast appears only when neither has the file.
            File file = new File(FilePaths.getDownloadDir(), fileName);
            if (file.exists()) {
                FileOpen.openFile(getActivity(), file);
                return;
            }
            File downFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS, fileName);
            if (downFile.exists()) {
                FileOpen.openFile(getActivity(), downFile);
                return;
            }
            Utils.showToast("文件不存在");

        } else {
            Utils.showToast("该文件正在下载");
        }
    }

    @Override
    public void onUploadProgress(UploadTask task) {
    }
    public final void removeTask(TransferTask task) {
        for (int i = 0; i < taskAdapter.getData().size(); i++) {
            final DownloadTask item = taskAdapter.getData().get(i);
            // Removes only the first entry with the same path, then rewrites the stored count.
            if (item.getPath().equals(task.getPath())) {
                taskAdapter.getData().remove(i);
                taskAdapter.notifyItemRemoved(i);
                saveDownloadCount();
                break;
            }
        }
    }

    @Override
    public void onTaskRemoved(TransferTask task) {
        // Upload removals are ignored by this list.
        if (task instanceof DownloadTask) {
            runOnUiThreadIfAttached(()->removeTask(task));
            String path = task.getPath();
            String fileName = path.substring(path.lastIndexOf("\\") + 1);
            // The state event and the media scan run on the calling thread, outside the UI block.
            EventBus.getDefault().post(new TransferStateEvent());
            try {
                // Any exception from the scan is caught and logged, so the removal handling above
                // is not undone.
                scanMediaFile(fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onTasksChanged() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        DownloadManager.getInstance().removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypeEvent event) {
        // Only type 0 triggers a reload. Other types are ignored.
        if (event.getType() == 0) {
            loadTasks();
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageEvent(MqttMessageEvent event) {
    }

    public void resumeNextTask() {
        // Pausing and then resuming the active download's path restarts it. Nothing happens when
        // no download is active.
        TransferTask flag=DownloadManager.getInstance().getCurrentDownload();
        if(flag!=null){
            DownloadManager.getInstance().pauseDownload(flag.getPath());
            DownloadManager.getInstance().resumeDownload(flag.getPath());
        }
    }

    public void  loadTasks(){

        final List<DownloadTask> flag = new ArrayList<>();
        // The active download goes first, followed by the pending downloads in the order
        // DownloadManager returns them.
        DownloadTask currentDownload = DownloadManager.getInstance().getCurrentDownload();
        if (currentDownload != null) {
            flag.add(currentDownload);
        }
        flag.addAll(DownloadManager.getInstance().getPendingDownloads());
        runOnUiThreadIfAttached(()->showTasks(flag));

    }
    /**
     * Refills the same list the adapter was built with. An empty result shows the empty view; the
     * stored count follows the list either way.
     */
    public final void showTasks(List<DownloadTask> taskList) {
        tasks.clear();
        tasks.addAll(taskList);
        taskAdapter.notifyDataSetChanged();
        if (tasks.isEmpty()) {
            taskAdapter.setEmptyView(getActivity());
        }
        saveDownloadCount();
    }
    public void  saveDownloadCount(){
        // The key is the auth code followed by "_download_count", so each auth code keeps its own
        // count. The stored count equals the number of rows the adapter currently holds.
        synchronized (this){
            int downloadCount = taskAdapter.getData().size();
            Store.putInt(DownloadManager.getInstance().getAuthCode() + "_download_count", downloadCount);
            EventBus.getDefault().post(new RecordStateEvent());
        }
    }
    /**
     * Index 0 deletes the file in both save folders and then the record; index 1 removes only the
     * record. The record is looked up by path when an option is chosen.
     */
    public final void showDeleteOptions(DownloadTask task, int position) {
        BottomPopup popup = new BottomPopup(getActivity(), Arrays.asList("删除文件", "删除记录"), new BottomPopup.ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                String path = task.getPath();
                if (index == 0) {
                    // 同时删除两个保存目录中的文件
                    String fileName = path.substring(path.lastIndexOf("\\") + 1);
                    File file = new File(FilePaths.getDownloadDir(), fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    File downFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS, fileName);
                    if (downFile.exists()) {
                        downFile.delete();
                    }
                }
                // The list entry is removed and the adapter notified on the UI thread.
                DownloadManager.getInstance().getDownloadQueue().remove(path);
                runOnUiThreadIfAttached(()->removeTask(task));

                // removeTask also saves the count once the entry is gone.
                saveDownloadCount();

            }
            public final void notifyItemRemovedAt(int position) {
                taskAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onCancel() {
            }
        });
        new XPopup.Builder(getActivity()).asCustom(popup).show();
    }


    public  void scanMediaFile(String fileName){
        // The file is looked up in the media scan folder, not in the folders used when opening or
        // deleting.
        File file = new File(FilePaths.getMediaScanDir(), fileName);
        String type = FileUtils.getFileTypeName(fileName);
        // Images are added to the album, and videos are saved with their duration in milliseconds
        // read by the retriever. Any other type is skipped.
        switch (type){
            case "jpg":
            case "jpeg":
            case "tif":
            case "gif":
            case "ico":
            case "png":
            case "bmp":
            case "wbmp":
            case "jpe":
                FileUtils.updateAlbum(getActivity(), file);
                break;
            case "mp4":
            case "m4v":
            case "mv":
            case "mov":
            case "3gp":
            case "wmv":
            case "3gpp":
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }
                long duration=Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                FileUtils.saveVideo(getActivity(), file, false, duration);
                break;
        }
    }


}
