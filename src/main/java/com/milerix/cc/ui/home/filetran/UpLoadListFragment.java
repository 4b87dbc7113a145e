/*
 * Lists upload records loaded from the data center's file-progress store and keeps them in step
 * with UploadInfo events delivered on an EventBus background thread. Rows are matched by path, and
 * changed fields are merged into the listed object. A completed upload is removed and can raise a
 * notification. Pause, resume and delete are sent to the remote side as FILE_MANAGE_COMMAND JSON
 * text through ControlApplication.sendText. The record is also saved through FileManages, and the
 * handler field is the shared trigger for a full redraw.
 */
package com.milerix.cc.ui.home.filetran;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.adapter.UpLoadListAdapter;
import com.milerix.cc.bean.UploadInfo;
import com.milerix.cc.bean.event.RecordStateEvent;
import com.milerix.cc.bean.event.TransferStateEvent;
import com.milerix.cc.bean.event.TypeEvent;
import com.milerix.cc.databinding.FragmentUpLoadListBinding;
import com.milerix.cc.popup.BottomPopup;
import com.milerix.cc.ui.fragment.LBaseFragment;
import com.milerix.cc.util.FileOpen;
import com.milerix.cc.util.NotificationsHelp;
import com.milerix.cc.util.Utils;
import com.milerix.cc.widget.popup.AffirmPopup;

import com.lxj.xpopup.XPopup;

import helper.PreferenceStore;

import upload.ActiveUploads;

import logging.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Unlike UpLoadFragment, this screen reads persisted UploadInfo records and sends commands itself,
 * rather than going through the download manager.
 */
public class UpLoadListFragment extends LBaseFragment<FragmentUpLoadListBinding> {
    public UpLoadListAdapter adapter;
    /**
     * Handed to the adapter in initView, so adding to or clearing this list changes what the
     * adapter shows.
     */
    public List<UploadInfo> uploadInfos = new ArrayList<>();

    public Long myId;
    public String iceServers;
    public String roomName;
    public String session;
    public String userName;
    public Long remoteUserId;
    public Long deviceId;

    /**
     * Two records count as the same upload when their paths are equal; every other field is
     * ignored.
     */
    public static boolean isSameFile(UploadInfo uploadInfo, UploadInfo fileTransfer) {
        return fileTransfer.getPath().equals(uploadInfo.getPath());
    }

    /**
     * Loads the stored records before reading the intent extras; a missing long extra becomes 0.
     */
    @Override
    public void initData() {
        loadUploadList();
        Intent intent = getActivity().getIntent();
        myId = intent.getLongExtra("myId", 0);
        iceServers = intent.getStringExtra("iceServers");
        roomName = intent.getStringExtra("roomname");
        session = intent.getStringExtra("session");
        userName = intent.getStringExtra("username");
        remoteUserId = intent.getLongExtra("remoteUserId", 0);
        deviceId = intent.getLongExtra("deviceId", 0);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_status);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new UpLoadListAdapter(uploadInfos);
        viewBinding.uploadList.setAdapter(adapter);
        viewBinding.uploadList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public FragmentUpLoadListBinding getViewBinding() {
        return FragmentUpLoadListBinding.inflate(getLayoutInflater());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UploadInfo uploadInfo = this.adapter.getData().get(position);
        if (uploadInfo != null) {
            File file = new File(uploadInfo.getPath());
            FileOpen.openFile(getActivity(), file);
        }
    }

    /**
     * The pause dialog is shown only when the pause flag is 0 and ActiveUploads holds the path. A
     * paused record, or one with no active task, is restarted instead: the flag is cleared and
     * saved, an upload command is sent, and the list is redrawn.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        UploadInfo uploadInfo = this.adapter.getData().get(position);
        if (id == R.id.iv_delete) {
            showDeleteDialog(uploadInfo, position);
        } else if (id == R.id.iv_status) {
            if (uploadInfo == null) {
                return;
            }

            if (uploadInfo.getPause_upload() == 0 && ActiveUploads.tasks.containsKey(uploadInfo.getPath())) {
                new XPopup.Builder(getActivity())
                        .asCustom(new AffirmPopup(getActivity(), "该文件正在上传，确定暂停上传吗？",
                                0, new UploadPauseListener(this, uploadInfo))).show();
            } else {
                uploadInfo.setPause_upload(0);
                saveInfo(uploadInfo);
                sendUploadCommand(uploadInfo);
                handler.sendEmptyMessage(0);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadUploadList();
        viewBinding.refreshLayout.finishRefresh();
    }

    /**
     * Merges an incoming record into the first listed row with the same path. An offset change
     * triggers a "size_update" rebind, and any changed field also triggers a "progress_update"
     * rebind. A status of 1 or a schedule of 100 counts as completion: the row is removed, a
     * notification may be shown, and transfer and record events are posted. In every matched case
     * the merged row is stored through FileManages.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThred(UploadInfo fileTransfer) {
        if (fileTransfer == null) {
            return;
        }

        try {
            for (int i = 0; i < adapter.getData().size(); i++) {
                UploadInfo uploadInfo = adapter.getData().get(i);
                if (uploadInfo.getPath().equals(fileTransfer.getPath())) {
                    boolean isUpdated = false;
                    // The index is captured as final so the posted lambdas can use it; the row may
                    // have moved by the time they run.
                    final int position = i;

                    if (uploadInfo.getOffset() != fileTransfer.getOffset()) {
                        isUpdated = true;
                        uploadInfo.setOffset(fileTransfer.getOffset());
                        runOnUiThreadIfAttached(() -> notifySizeUpdate(position));
                    }

                    if (uploadInfo.getSchedule() != fileTransfer.getSchedule()) {
                        isUpdated = true;
                        uploadInfo.setSchedule(fileTransfer.getSchedule());
                    }

                    if (uploadInfo.getStatus() != fileTransfer.getStatus()) {
                        isUpdated = true;
                        uploadInfo.setStatus(fileTransfer.getStatus());
                    }

                    if (uploadInfo.getPause_upload() != fileTransfer.getPause_upload()) {
                        isUpdated = true;
                        uploadInfo.setPause_upload(fileTransfer.getPause_upload());
                    }

                    if (isUpdated) {
                        runOnUiThreadIfAttached(() -> notifyProgressUpdate(position));
                    }

                    // 上传完成后移除
                    if (fileTransfer.getStatus() == 1 || fileTransfer.getSchedule() == 100) {
                        runOnUiThreadIfAttached(() -> {
                            // The index is looked up again on the UI thread, because earlier
                            // posted removals can shift rows. A row that is already gone gives -1
                            // and is skipped.
                            int index = adapter.getData().indexOf(uploadInfo);
                            if (index >= 0) {
                                removeItemAt(index);
                            }
                        });
                        // The notification needs both the user preference and notification
                        // permission for the app.
                        if (PreferenceStore.getInstance().getBoolean("is_file_transfer_remind")) {
                            if (NotificationsHelp.isNotificationEnabled(getActivity())) {
                                String fileName = new File(fileTransfer.getPath()).getName();
                                NotificationsHelp.showFileTransferNotification(fileName + "上传完成", NotificationsHelp.file_transfer_channelId, NotificationsHelp.file_transfer_channelName, "文件传输");
                            }
                        }
                        EventBus.getDefault().post(new TransferStateEvent());
                        EventBus.getDefault().post(new RecordStateEvent());
                    }

                    // The merged row object is stored, not the incoming event object, and it is
                    // stored even when the upload has just completed.
                    ControlApplication.getInstance().getFileManages().setUploadInfo(uploadInfo);
                    return;
                }
            }

            // An event for a path that is not listed is added as a new row unless it reports
            // completion.
            if (fileTransfer.getStatus() != 1 && fileTransfer.getSchedule() != 100) {
                addUploadInfo(fileTransfer);
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * The payload lets the adapter refresh only the size part of the row instead of rebinding all
     * of it.
     */
    private void notifySizeUpdate(int position) {
        adapter.notifyItemChanged(position, "size_update");
    }

    private void notifyProgressUpdate(int position) {
        adapter.notifyItemChanged(position, "progress_update");
    }

    /**
     * A targeted removal notice is followed by a full refresh; any exception from a stale position
     * is printed and the list is left as it is.
     */
    private void removeItemAt(int position) {
        try {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The duplicate check and the add both run on the UI thread, so two events for one path posted
     * together cannot both add a row.
     */
    public final void addUploadInfo(UploadInfo uploadInfo) {
        runOnUiThreadIfAttached(() -> {
            boolean exists = adapter.getData().stream().anyMatch(existing -> isSameFile(uploadInfo, existing));
            if (!exists) {
                uploadInfos.add(uploadInfo);
                notifyAdapter();
            }
        });
    }

    private void showEmptyView() {
        adapter.setEmptyView(getActivity());
    }

    /**
     * Replaces the list with the stored records. An empty result shows the empty view, and the
     * handler message redraws the list in either case.
     */
    private void loadUploadList() {
        uploadInfos.clear();
        List<UploadInfo> dbRecords = ControlApplication.getInstance().getDataCenter().getFileProgress().getUploadInfos();
        uploadInfos.addAll(dbRecords);

        if (uploadInfos.isEmpty()) {
            runOnUiThreadIfAttached(this::showEmptyView);
        }
        handler.sendEmptyMessage(0);
    }

    /**
     * Delivered on the main thread, so the reload and finishRefresh run where the views live.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypeEvent event) {
        if (event.getType() == 1) {
            loadUploadList();
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any message causes a full redraw; the message content is ignored. The null check covers
     * messages sent before initView creates the adapter. The no-argument Handler binds to the
     * looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    //显示删除dialog
    public final void showDeleteDialog(UploadInfo uploadInfo, int position) {
        BottomPopup bottomPopup = new BottomPopup(getActivity(), Arrays.asList("删除"), new BottomPopup.ItemSelectListener() {
            @Override
            public void onItemSelected(int itemId) {
                // A cancel is sent unless the status is 1 and the schedule is 100 together. For
                // example, status 1 with schedule 80 still sends a cancel and sets the pause flag
                // first.
                if (uploadInfo.getStatus() != 1 || uploadInfo.getSchedule() != 100) {
                    uploadInfo.setPause_upload(1);
                    saveInfo(uploadInfo);
                    // Passing false selects "cancel_upload" rather than "pause_upload".
                    sendPauseOrCancelCommand(uploadInfo.getPath(), uploadInfo.getDestFilePath(), false);
                }
                ControlApplication.getInstance().getFileManages().remove(uploadInfo);
                EventBus.getDefault().post(new RecordStateEvent());
                // Removes by the position captured when the menu opened, not by looking the path
                // up again.
                adapter.getData().remove(position);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onCancel() {
            }
        });
        new XPopup.Builder(getActivity()).asCustom(bottomPopup).show();
    }

    public final void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * When FileManages already has a record for the path, schedule and status flow from the stored
     * record into data, and only the pause flag flows back into the stored record, which is then
     * saved. Otherwise data is saved as given. A RecordStateEvent is posted in both cases.
     */
    public final void saveInfo(UploadInfo data) {
        UploadInfo info = ControlApplication.getInstance().getFileManages().getUploadInfo(data.getPath());
        if (info != null) {
            data.setCreateTime((new Date()).getTime());
            data.setSchedule(info.getSchedule());
            data.setStatus(info.getStatus());
            info.setPause_upload(data.getPause_upload());
            ControlApplication.getInstance().getFileManages().setUploadInfo(info);
        } else {
            ControlApplication.getInstance().getFileManages().setUploadInfo(data);
        }
        EventBus.getDefault().post(new RecordStateEvent());
    }

    /**
     * Sends {timestamp, msg_type, data:{uid, platform, filePath, command "upload", commandArgs}}.
     * commandArgs holds one JSON string with destFilePath, offset 0 and the local file's length,
     * so the upload restarts from the beginning. The progress dialog is dismissed even if building
     * or sending fails.
     */
    public void sendUploadCommand(UploadInfo data) {
        try {
            File file = new File(data.getPath());
            // The timestamp is in whole seconds; for example, 12345678 ms becomes 12345.
            long timestamp = new Date().getTime() / 1000;
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("timestamp", timestamp);
            map.put("msg_type", "FILE_MANAGE_COMMAND");
            ArrayMap<String, Object> dataMap = new ArrayMap<>();
            dataMap.put("uid", ControlApplication.getInstance().getUid());
            dataMap.put("platform", "android");
            dataMap.put("filePath", data.getPath());
            dataMap.put("command", "upload");
            List<String> commandArgs = new ArrayList<>();
            JSONObject args = new JSONObject();
            args.put("destFilePath", data.getDestFilePath());
            args.put("offset", 0);
            args.put("fileLength", file.length());
            // The args object is added as a string, so Gson writes it as an escaped JSON string
            // inside the list rather than as a nested object.
            commandArgs.add(args.toString());
            dataMap.put("commandArgs", commandArgs);
            map.put("data", dataMap);
            String info = new Gson().toJson(map);
            ControlApplication.getInstance().sendText(info);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Utils.dismissProgress();
        }
    }

    /**
     * Uses the same envelope as sendUploadCommand. pause chooses between "pause_upload" and
     * "cancel_upload", and the single argument carries only destFilePath.
     */
    public final void sendPauseOrCancelCommand(String path, String destFilePath, boolean pause) {
        try {
            long timestamp = new Date().getTime() / 1000;
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("timestamp", timestamp);
            map.put("msg_type", "FILE_MANAGE_COMMAND");
            ArrayMap<String, Object> dataMap = new ArrayMap<>();
            dataMap.put("uid", ControlApplication.getInstance().getUid());
            dataMap.put("platform", "android");
            dataMap.put("filePath", path);
            dataMap.put("command", pause ? "pause_upload" : "cancel_upload");
            List<String> commandArgs = new ArrayList<>();
            JSONObject args = new JSONObject();
            args.put("destFilePath", destFilePath);
            commandArgs.add(args.toString());
            dataMap.put("commandArgs", commandArgs);
            map.put("data", dataMap);
            String info = new Gson().toJson(map);
            ControlApplication.getInstance().sendText(info);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Utils.dismissProgress();
        }
    }

    // 静态辅助方法供Listener使用
    public static UpLoadListAdapter getAdapter(UpLoadListFragment referenceFragment) {
        return referenceFragment.adapter;
    }

    public static Handler getHandler(UpLoadListFragment referenceFragment) {
        return referenceFragment.handler;
    }

    /**
     * Lets UploadPauseListener reach the fragment's instance methods through a reference it holds.
     */
    public static void sendPauseCommand(UpLoadListFragment referenceFragment, String path, String destFilePath, boolean pause) {
        referenceFragment.sendPauseOrCancelCommand(path, destFilePath, pause);
    }

    public static void saveUploadInfo(UpLoadListFragment referenceFragment, UploadInfo uploadInfo) {
        referenceFragment.saveInfo(uploadInfo);
    }
}
