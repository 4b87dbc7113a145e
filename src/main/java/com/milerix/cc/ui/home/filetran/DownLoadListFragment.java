/*
 * Shows the downloads coming from the remote side as a list, keeps each row in step with progress
 * events, and lets the user open, pause, resume or delete a download. initView registers for
 * EventBus events and builds the adapter over downloadInfos. initData reads session extras from
 * the hosting activity's intent and fills the list from the application's data center.
 * onDownloadInfo merges each incoming DownloadInfo into the row with the same path, or adds a new
 * row. Once a transfer reports ack 1 or progress 100, it removes the row and posts state events.
 * Pause and resume save state through the application's file manager, and resume also sends a
 * length-prefixed JSON download command through ControlApplication.sendData.
 */
package com.milerix.cc.ui.home.filetran;

import storage.FilePaths;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.adapter.DownLoadListAdapter;
import com.milerix.cc.bean.DownloadInfo;
import com.milerix.cc.bean.event.MqttMessageEvent;
import com.milerix.cc.bean.event.RecordStateEvent;
import com.milerix.cc.bean.event.TransferStateEvent;
import com.milerix.cc.bean.event.TypeEvent;
import com.milerix.cc.databinding.FragmentDownLoadListBinding;
import com.milerix.cc.popup.BottomPopup;
import com.milerix.cc.ui.fragment.LBaseFragment;
import com.milerix.cc.util.FileOpen;
import com.milerix.cc.util.FileUtils;
import com.milerix.cc.util.NotificationsHelp;
import com.milerix.cc.util.Utils;
import com.milerix.cc.widget.popup.AffirmPopup;
import com.milerix.cc.widget.popup.PopupCallback;

import helper.PreferenceStore;
import utils.ToastUtils;

import logging.AppLog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DownLoadListFragment extends LBaseFragment<FragmentDownLoadListBinding> {
    /**
     * Created in initView over downloadInfos, so initListener and every event handler that touches
     * it depend on initView having run first.
     */
    public DownLoadListAdapter adapter;

    /**
     * The list handed to the adapter; loadDownloadList clears and refills this same instance, and
     * addDownloadInfo appends to it, so the adapter must be redrawn after either change.
     */
    public List<DownloadInfo> downloadInfos = new ArrayList<>();

    /**
     * This and the following session fields are set only in initData from intent extras; an absent
     * long extra yields 0 and an absent string extra yields null.
     */
    public Long myId;

    public String iceServers;

    public Long remoteUserId;

    public String roomName;

    public String session;

    public String userName;
    public Long deviceId;

    /**
     * Bound to the main looper, so any message, whatever its what value, redraws the whole adapter
     * on the UI thread; the click paths use it after changing a pause flag or removing a row.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public FragmentDownLoadListBinding getViewBinding() {
        return FragmentDownLoadListBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {

        Intent mIntent = getActivity().getIntent();
        myId = mIntent.getLongExtra("myId", 0L);
        iceServers = mIntent.getStringExtra("iceServers");
        roomName = mIntent.getStringExtra("roomname");
        session = mIntent.getStringExtra("session");
        userName = mIntent.getStringExtra("username");
        remoteUserId = mIntent.getLongExtra("remoteUserId", 0L);
        deviceId = mIntent.getLongExtra("deviceId", 0L);

        // Fills the list once the session extras are read; the same reload runs again on
        // pull-to-refresh and on a type 0 TypeEvent.
        loadDownloadList();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Registering these ids is what makes taps on the delete and status icons reach
        // onItemChildClick instead of the row click handler.
        adapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_status);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDownloadList();
                // The refresh indicator is closed right away because loadDownloadList reads the
                // records synchronously and has nothing left to wait for.
                viewBinding.refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void initView() {
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adapter = new com.milerix.cc.adapter.DownLoadListAdapter(downloadInfos);

        LinearLayoutManager managers = new LinearLayoutManager(getActivity());
        viewBinding.downloadList.setLayoutManager(managers);
        viewBinding.downloadList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so no events are delivered to a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypeEvent event) {
        // Only type 0 triggers a reload; all other types are ignored here.
        if (event.getType() == 0) {
            loadDownloadList();
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Runs on the main thread, so the list data is changed on the same thread as the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) return;

        try {
            // found decides whether an unmatched event becomes a new row; needUpdate gathers
            // whether any progress-related field of the matched row changed.
            boolean found = false;
            boolean needUpdate = false;

            // Only the matching row gets the incoming length.
            for (int i = 0; i < adapter.getData().size(); i++) {
                DownloadInfo info = adapter.getData().get(i);
                // Rows are matched by exact string equality of the path. The loop breaks after the
                // first match, so only one row is ever updated per event.
                if (info.getPath().equals(downloadInfo.getPath())) {
                    info.setLength(downloadInfo.getLength());
                    // 更新已找到的项
                    if (info.getOffset() != downloadInfo.getOffset()) {
                        info.setOffset(downloadInfo.getOffset());
                        needUpdate = true;

                        int pos = i;
                        // pos is copied into a final local so the lambda can capture it.
                        runOnUiThreadIfAttached(() -> updateSizeAt(pos)); // size 文本更新
                    }
                    // For example, a row at index 2 with offset 1000 receiving offset 2000 gets a
                    // size payload update at 2, then also a progress payload update at 2 because
                    // needUpdate is already true.
                    if (info.getProgress() != downloadInfo.getProgress()) {
                        info.setProgress(downloadInfo.getProgress());
                        needUpdate = true;
                    }
                    if (info.getAck() != downloadInfo.getAck()) {
                        info.setAck(downloadInfo.getAck());
                        needUpdate = true;
                    }
                    if (info.getPause_download() != downloadInfo.getPause_download()) {
                        info.setPause_download(downloadInfo.getPause_download());
                        needUpdate = true;
                    }

                    if (needUpdate) {
                        int pos = i;
                        runOnUiThreadIfAttached(() -> updateProgressAt(pos)); // progress 更新
                    }

                    found = true;

                    // Either signal counts as completion: an event with ack 1 and progress 40
                    // still removes the row and fires the completion steps.
                    if (downloadInfo.getAck() == 1 || downloadInfo.getProgress() == 100) {
                        String path = downloadInfo.getPath();
                        // The file name is the text after the last backslash, for example a.mp4
                        // from C:\data\a.mp4; with no backslash lastIndexOf gives -1, so the whole
                        // path is used.
                        String filename = path.substring(path.lastIndexOf("\\") + 1);
                        runOnUiThreadIfAttached(() -> {
                            // The row is looked up by object when the posted action runs, not by
                            // i, because earlier removals or insertions may have shifted positions
                            // by then.
                            int pos = adapter.getData().indexOf(info);
                            if (pos >= 0) removeItemAt(pos);
                        });
                        // Lets other screens refresh their transfer state and record lists now
                        // that this download has finished.
                        EventBus.getDefault().post(new TransferStateEvent());
                        EventBus.getDefault().post(new RecordStateEvent());

                        // The completion notification needs both the user preference and system
                        // notification permission for this app.
                        if (PreferenceStore.getInstance().getBoolean("is_file_transfer_remind")) {
                            if (NotificationsHelp.isNotificationEnabled(getActivity())) {
                                // 通知提示
                                NotificationsHelp.showFileTransferNotification(filename + "下载完成", NotificationsHelp.file_transfer_channelId, NotificationsHelp.file_transfer_channelName, "文件传输");
                            }
                        }
                        // A failure while adding the file to the gallery is caught here so the
                        // record below is still saved.
                        try {
                            scanMediaFile(filename);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // Only matched rows are saved to the file manager from here; a first-seen path
                    // goes through addDownloadInfo without this call.
                    ControlApplication.getInstance().getFileManages().setDownloadInfo(downloadInfo);
                    break;
                }
            }

            // 未找到 -> 添加项, unless it reports completion
            if (!found && downloadInfo.getAck() != 1 && downloadInfo.getProgress() != 100) {
                addDownloadInfo(downloadInfo);
            }

        } catch (Exception e) {
            // Any failure during the merge is logged and that event is dropped; later events for
            // the same path still apply.
            AppLog.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageEvent(MqttMessageEvent event) {
        String message = event.getMessage();
        new StringBuilder().append("收到MQTT消息: ").append(message);
        JSONObject mqttMessage;
        try {
            // A message that is not a JSON object throws JSONException and ends up in the log
            // below.
            mqttMessage = new JSONObject(message);
            if (mqttMessage.has("msg_type")) {
                String mtype = mqttMessage.get("msg_type").toString();
                // Only FILE_MANAGE_COMMAND_RESPONSE is handled; any other msg_type is ignored.
                switch (mtype) {
                    case "FILE_MANAGE_COMMAND_RESPONSE":
                        // A missing data, status or message field throws JSONException, which is
                        // logged below.
                        JSONObject data = mqttMessage.getJSONObject("data");
                        String status = data.get("status").toString();
                        // On success the status text itself is toasted; any other status toasts
                        // the message field from data instead.
                        if ("success".equalsIgnoreCase(status)) {
                            ToastUtils.show(getContext(), status);
                        } else {
                            status = data.get("message").toString();
                            ToastUtils.show(getContext(), status);
                        }

                        break;
                }
            }
        } catch (JSONException e) {
            AppLog.error(e);
        }
    }

    /**
     * 判断路径是否匹配
     */
    public static boolean isSamePath(DownloadInfo d, DownloadInfo item) {
        // Exact, case-sensitive path equality; addDownloadInfo uses it as the identity of a
        // download.
        return item.getPath().equals(d.getPath());
    }

    /**
     * 添加新任务到 adapter 中
     */
    public final void addDownloadInfo(DownloadInfo downloadInfo) {
        // Checks the adapter's current rows so a second event for the same path never adds a
        // duplicate row.
        boolean exists = adapter.getData()
                .stream()
                .anyMatch(item -> isSamePath(downloadInfo, item));


        if (!exists) {
            // The item is added to the backing list, and the full redraw is posted afterwards.
            downloadInfos.add(downloadInfo);
            runOnUiThreadIfAttached(() -> refreshAdapter());
        }

    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public final void updateSizeAt(int position) {
        // RecyclerView passes the payload string to the adapter's bind call, letting it tell a
        // size change from a progress change without a full rebind.
        adapter.notifyItemChanged(position, "size_update");
    }

    public final void updateProgressAt(int position) {
        adapter.notifyItemChanged(position, "progress_update");
    }

    public final void removeItemAt(int position) {
        // The list entry is removed before notifying so the position handed to RecyclerView
        // matches the list that is then read.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from loadDownloadList only when no records were loaded.
     */
    public final void showEmptyView() {
        adapter.setEmptyView(getActivity());
    }

    public final void refreshList() {
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Reads the row at the tapped position from the adapter's data, not from the adapter
        // passed in.
        DownloadInfo mDownloadInfo = this.adapter.getData().get(i);
        if (mDownloadInfo != null) {
            // 如果下载完成，点击直接打开文件
            if (mDownloadInfo.getProgress() == 100) {
                String pathString = mDownloadInfo.getPath();
                String filename = pathString.substring(pathString.lastIndexOf("\\") + 1);
                // The file is looked up by name in the app's download directory first, then in the
                // public Downloads folder, and a toast reports when it is in neither.
                File file = new File(FilePaths.getDownloadDir(), filename);
                if (file.exists()) {
                    FileOpen.openFile(getActivity(), file);
                } else {
                    // 获取系统下载目录
                    File downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS, filename);
                    if (downloadDir.exists()) {
                        FileOpen.openFile(getActivity(), downloadDir);
                    } else Utils.showToast("文件不存在");
                }
            } else {
                Utils.showToast("该文件正在下载");
            }
        }
    }


    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        DownloadInfo mDownloadInfo = this.adapter.getData().get(i);
        if (view.getId() == R.id.iv_delete) {
            // A finished transfer (ack 1) goes straight to the delete menu; an unfinished one
            // first asks for confirmation.
            if (mDownloadInfo.getAck() == 1) {
                showDeleteMenu(mDownloadInfo, i);
            } else {
                new com.lxj.xpopup.XPopup.Builder(getActivity())
                        .asCustom(new AffirmPopup(getActivity(),
                                "该文件正在下载，确定要删除吗？", 0, new PopupCallback() {
                            @Override
                            public void onOK() {
                                showDeleteMenu(mDownloadInfo, i);
                            }

                            @Override
                            public void onCancel() {
                            }

                        })).show();
            }


        } else if (view.getId() == R.id.iv_status) {
            // 暂停下载
            if (mDownloadInfo.getPause_download() == 0 && FilePaths.activeDownloads.containsKey(mDownloadInfo.getPath())) {
                new com.lxj.xpopup.XPopup.Builder(getActivity())
                        .asCustom(new AffirmPopup(getActivity(),
                                "该文件正在下载，确定暂停下载吗？", 0, new PopupCallback() {
                            @Override
                            public void onOK() {

                                // The flag is set on the row object, the list is redrawn, and then
                                // the state is merged into the stored record.
                                mDownloadInfo.setPause_download(1);
                                handler.sendEmptyMessage(0);
                                // 保存暂停状态
                                saveDownloadInfo(mDownloadInfo);
                            }

                            @Override
                            public void onCancel() {
                            }

                        })).show();

            } else {
                // 开始下载
                mDownloadInfo.setPause_download(0);
                handler.sendEmptyMessage(0);
                // 保存状态并发送下载指令
                saveDownloadInfo(mDownloadInfo);
                // The command requests data from the row's current offset, so a resumed download
                // continues where it stopped.
                sendDownloadCommand(mDownloadInfo);
            }
        }
    }

    /**
     * 弹出删除菜单
     */
    public final void showDeleteMenu(DownloadInfo downloadInfo, int i) {
        // Position 0 deletes the file and the record; position 1 deletes only the record.
        BottomPopup bottomPopup = new BottomPopup(getActivity(), Arrays.asList("删除文件", "删除记录"), new BottomPopup.ItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                String path = downloadInfo.getPath();
                if (position == 0) {
                    String filename = path.substring(path.lastIndexOf("\\") + 1);
                    File file = new File(FilePaths.getDownloadDir(), filename);
                    // The file is deleted from both the app download directory and the public
                    // Downloads folder, since it may sit in either.
                    if (file.exists()) file.delete();

                    File downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS, filename);
                    if (downloadDir.exists()) downloadDir.delete();
                }
                // The record is removed with a DownloadInfo built from the path, with every other
                // field zeroed.
                ControlApplication.getInstance().getFileManages().remove(new DownloadInfo(path, 0L, 0, 0L, 0));

                EventBus.getDefault().post(new RecordStateEvent());
                // The row is removed by object, so rows removed since the click do not matter.
                adapter.getData().remove(downloadInfo);
                // The full redraw comes through the main-looper handler after the row has left the
                // adapter's data.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onCancel() {
            }
        });
        new com.lxj.xpopup.XPopup.Builder(getActivity()).asCustom(bottomPopup).show();
    }

    /**
     * Only image and video suffixes do anything; any other suffix leaves the file untouched. The
     * file is looked up in the media directory, not the download directory.
     */
    public void scanMediaFile(String filename) {
        File mediaFile = new File(FilePaths.getMediaDir(), filename);
        String suffix = FileUtils.getFileTypeName(filename);
        switch (suffix) {
            case "bmp":
            case "gif":
            case "ico":
            case "jpe":
            case "jpg":
            case "png":
            case "tif":
            case "jpeg":
            case "wbmp": {
                // Image files are handed to FileUtils.updateAlbum so they appear in the gallery.
                FileUtils.updateAlbum(getActivity(), mediaFile);
            }
            break;
            case "mv":
            case "3gp":
            case "m4v":
            case "mp4":
            case "mov":
            case "wmv":
            case "3gpp": {
                String duration;
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(mediaFile.getAbsolutePath());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                //duration 是视频的时长
                duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                FileUtils.saveVideo(getActivity(), mediaFile, false, Long.parseLong(duration));
            }
            break;
        }
    }

    /**
     * 发送下载指令
     */
    public final void sendDownloadCommand(DownloadInfo downloadInfo) {
        try {
            JSONObject hData = new JSONObject();

            hData.put("uid", ControlApplication.getInstance().getUid());
            hData.put("platform", "android");
            // 指令参数
            hData.put("filePath", downloadInfo.getPath());
            hData.put("command", "download");

            JSONArray commandArgs = new JSONArray();
            // commandArgs holds one JSON-encoded string rather than a nested object. It asks for
            // FileUtils.downloadLength bytes starting at the row's offset.
            String args = "{\"offset\":" + downloadInfo.getOffset() + ",\"length\":" + FileUtils.downloadLength + "}";
            commandArgs.put(args);
            hData.put("commandArgs", commandArgs);

            byte[] jsonBytes = hData.toString().getBytes(StandardCharsets.UTF_8);
            // 总长度 = 长度字段(4) + 类型(1) + 数据长度字段(4) + 数据
            int totalLength = 4 + 1 + 4 + jsonBytes.length;

            // The buffer is sized exactly to the frame, and ByteBuffer writes ints big-endian by
            // default. For a 100-byte JSON body the frame is 109 bytes: int 109, byte 2, int 100,
            // then the body.
            ByteBuffer mByteBuffer = ByteBuffer.allocate(totalLength);
            mByteBuffer.putInt(totalLength);
            mByteBuffer.put((byte) 2);
            mByteBuffer.putInt(jsonBytes.length);
            mByteBuffer.put(jsonBytes);
            ControlApplication.getInstance().sendData(mByteBuffer.array());
        } catch (Exception e) {
            // On any failure the stack trace is printed and nothing is sent.
            e.printStackTrace();
        }
    }

    public final void saveDownloadInfo(DownloadInfo downloadInfo) {
        // When a stored record exists for the path, the row takes its progress and ack, the stored
        // record takes the row's pause flag, and the stored object is what gets saved.
        DownloadInfo local = ControlApplication.getInstance().getFileManages().getDownloadInfo(downloadInfo.getPath());
        if (local != null) {
            downloadInfo.setProgress(local.getProgress());
            downloadInfo.setAck(local.getAck());
            // 更新暂停状态
            local.setPause_download(downloadInfo.getPause_download());
            // For example, a stored record at progress 60 with a row paused at 1 is saved as
            // progress 60, paused 1.
            downloadInfo = local;
        }
        ControlApplication.getInstance().getFileManages().setDownloadInfo(downloadInfo);
        // Tells record screens that download state changed.
        EventBus.getDefault().post(new com.milerix.cc.bean.event.RecordStateEvent());
    }

    public void loadDownloadList() {
        // The list is cleared and refilled in place so the adapter keeps working on the same
        // instance; the redraw is only posted through runOnUiThreadIfAttached.
        downloadInfos.clear();
        List<DownloadInfo> list = ControlApplication.getInstance().getDataCenter().getFileProgress().getDownloadInfos();
        downloadInfos.addAll(list);
        if (downloadInfos.size() == 0) {
            runOnUiThreadIfAttached(() -> showEmptyView());
        }
        // 回到主线程更新 UI
        runOnUiThreadIfAttached(() -> refreshList());
    }
}
