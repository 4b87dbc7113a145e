package com.milerix.cc.ui.home.filetran;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.base.XBaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordabex.mvvmhabit.base.AppManager;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.adapter.FileItemAdapter;
import com.milerix.cc.adapter.SpecialFolderItemAdapter;
import com.milerix.cc.bean.CommandsBean;
import com.milerix.cc.bean.FileBaseBean;
import com.milerix.cc.bean.FileBean;
import com.milerix.cc.bean.FolderBean;
import com.milerix.cc.bean.SpecialFolderBean;
import com.milerix.cc.bean.event.MqttMessageEvent;
import com.milerix.cc.databinding.FragmentTransferBinding;
import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.mqtt.event.ChatCallbackEvent;
import com.milerix.cc.mqtt.util.JsonUtils;
import com.milerix.cc.popup.CommandPopup;
import com.milerix.cc.popup.InputPopup;
import com.milerix.cc.popup.UpLoadTypePopup;
import com.milerix.cc.ui.main.MainActivity;
import com.milerix.cc.util.FileUtils;
import com.milerix.cc.util.PermissionsUtil;
import com.milerix.cc.util.TimeUtil;
import com.milerix.cc.util.Utils;
import com.milerix.cc.widget.popup.AffirmPopup;
import com.milerix.cc.widget.popup.PopupCallback;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.activity.ActivityStackManager;

import logging.AppLog;

import listener.OnSingleClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.webrtc.DataChannel;

public class TransferFragment extends XBaseFragment<FragmentTransferBinding> {

    public FileTransferListener listener;

    public List<SpecialFolderBean> categories = new ArrayList<>();

    public SpecialFolderItemAdapter categoryAdapter;

    public List<BaseEntity> files = new ArrayList<>();
    public FileItemAdapter fileAdapter;
    public String currentPath = "";

    public FileBaseBean fileBean = null;

    public String iceServers,session;
    public Long myId,remoteUserId,deviceId;
    public static TransferFragment newInstance() {
        return new TransferFragment();
    }

    public String filePath = null;

    public Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 0 refreshes the file list and 1 the category bar. 2 shows progress and requests the
            // list again. Every message ends by dismissing the progress indicator, including 2.
            switch (msg.what) {
                case 0:
                    fileAdapter.notifyDataSetChanged();
                    break;

                case 1:
                    categoryAdapter.notifyDataSetChanged();
                    break;

                case 2:
                    Utils.showProgress();
                    requestFileList();
                    break;
            }

            Utils.dismissProgress();
        }
    };


    private void sendMessage(String message) {
        ControlApplication.getInstance().sendText(message);
    }

    public String rootPath = "";

    private void onSpecialFolderClick(BaseQuickAdapter<?, ?> adapter,
                                      View view,
                                      int position) {


        // Ignores rapid repeat taps so that one tap sends only one list request.
        if (TimeUtil.isFastDoubleClick()) return;

        resetLastPath();

        categoryAdapter.setSelectedPosition(position);

        try {
            SpecialFolderBean category = categoryAdapter.getItem(position);
            if (category != null) {
                // A category's path becomes the root for the back button: back stops here. The
                // disk root has an empty path, which hides the path bar and makes replies parse as
                // drive entries.
                currentPath = category.getPath();

                if (currentPath.isEmpty()){
                    binding.llPath.setVisibility(View.GONE);
                }else {
                    binding.llPath.setVisibility(View.VISIBLE);
                }

                binding.tvPath.setText(currentPath);

                rootPath = currentPath;

                binding.top.tvTitle.setTag(rootPath);

                Utils.showProgress();

                requestFileList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendCommand(String oldFilePath,String command,String newFilePath) {
        G("FILE_MANAGE_COMMAND",oldFilePath,command,newFilePath);
    }

    public final void G(String cmd,String oldFilePath,String command,String newFilePath){
        long uid = ControlApplication.getInstance().getUid();
        // 构造标准格式的请求json
        Map<String, Object> requestMap = new ArrayMap<>();
        // Milliseconds divided by 1000, so the timestamp is in whole seconds.
        requestMap.put("timestamp",new Date().getTime() / 1000L);
        requestMap.put("msg_type",cmd);

        Map<String, Object> data = new ArrayMap<>();
        data.put("uid",uid);
        data.put("platform","android");
        data.put("filePath",oldFilePath);
        // "command" is omitted when null, and commandArgs is a one-element list only when
        // newFilePath is non-null. Delete passes "", so it still sends [""]. New-folder passes
        // null, so it sends no commandArgs.
        if(command!=null){
            data.put("command",command);
        }
        if (newFilePath != null){
            List<String> commandArgs = new ArrayList<>();
            commandArgs.add(newFilePath);
            data.put("commandArgs",commandArgs);
        }

        requestMap.put("data",data);

        Gson gson = new Gson();
        String result = gson.toJson(requestMap);
        sendMessage(result);

        // The file list is requested straight after the command, so the view shows the listing the
        // remote side returns after handling it.
        Utils.showProgress();

        requestFileList();
    }

    public final void showDeleteConfirm(String command,String filePath,FolderBean folder) {
        new XPopup.Builder(getActivity())
                .asCustom(new AffirmPopup(getActivity(), "确定要删除"+folder.getName()+"吗？", 0, new PopupCallback() {
                    @Override
                    public void onOK() {
                        sendCommand(filePath,command,"");
                    }

                    @Override
                    public void onCancel() {

                    }
                }))
                .show();

    }

    public String lastFilesPath = null;

    public final void resetLastPath(){
        lastFilesPath = null;
    }

    @Override
    public FragmentTransferBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTransferBinding.inflate(inflater,container,false);
    }

    public final void onFileItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        try {
            if (TimeUtil.isFastDoubleClick())return;

            resetLastPath();

            BaseEntity item = fileAdapter.getItem(i);

            if (item instanceof FileBean){
                FileBean fileBean = (FileBean) item;

                // For drive entries the id itself is the path to open.
                loadDirectory(fileBean.getId());

                currentPath = fileBean.getId();

                binding.top.tvTitle.setText(currentPath);

            }else if (item instanceof FolderBean){

                FolderBean fileBean = (FolderBean) item;

                // Only entries of type "folder" can be opened; taps on files do nothing here.
                if (!fileBean.getType().equals("folder")){
                    return;
                }

                String rootPath = "";

                try {
                    rootPath = (String) binding.top.tvTitle.getTag();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Child paths are joined with a backslash unless the parent already ends in one,
                // e.g. "C:\" + "Users" gives "C:\Users", and "C:\Users" + "Docs" gives
                // "C:\Users\Docs".
                if (rootPath.endsWith("\\")){
                    loadDirectory(rootPath + fileBean.getName());
                }else {
                    loadDirectory(rootPath + "\\" + fileBean.getName());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onFileItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        try {
            BaseEntity item = fileAdapter.getItem(i);
            if (item instanceof FolderBean) {
                FolderBean folder = (FolderBean) item;

                new XPopup.Builder(getActivity())
                        .asCustom(new CommandPopup(getActivity(), FileUtils.getCommands(fileBean,folder.getCommandsRef()), new CommandPopup.CommandSelectListener() {
                            public final void downloadFile(FolderBean folder) {
                                try {
                                    String filePath = binding.top.tvTitle.getText().toString() + "\\" + folder.getName();
                                    // Queues the download, closes the transfer list screen if it
                                    // is open and tells the host that a download began.
                                    DownloadManager.getInstance().addDownload(filePath);
                                    ActivityStackManager.getInstance()
                                            .finishActivity(TransferListActivity.class);
                                    Utils.dismissProgress();
                                    listener.onDownloadStarted();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCommandSelected(BaseEntity command) {
                                try {
                                    resetLastPath();
                                    CommandsBean commandsBean = (CommandsBean) command;
                                    if (commandsBean == null){
                                        return;
                                    }

                                    final String id = commandsBean.getId();

                                    if (id.equals("delete")){
                                        // Item paths are built from the title text, which
                                        // loadDirectory sets to the full directory path.
                                        String filePath = binding.top.tvTitle.getText().toString()+"\\"+folder.getName();
                                        showDeleteConfirm(id,filePath,folder);
                                    }else if (id.equals("rename")){
                                        new XPopup.Builder(getActivity())
                                                .asCustom(new InputPopup(getActivity(), "文件名修改", "请输入文件名", folder.getName(), new InputPopup.InputResultListener() {
                                                    @Override
                                                    public void onInputConfirmed(String input) {
                                                        try {
                                                            String filePath = binding.top.tvTitle.getText().toString()+"\\"+folder.getName();
                                                            // The new name replaces only the last segment, e.g.
                                                            // "D:\a\b.txt" renamed to "c.txt" gives
                                                            // "D:\a\c.txt".
                                                            sendCommand(filePath,id,filePath.substring(0,filePath.lastIndexOf("\\"))+"\\"+input);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                }))
                                                .show();
                                    }else if (id.equals("download")){
                                        // From API 33 the legacy storage permissions are not
                                        // requested and the download starts at once. Below that,
                                        // it starts only after both storage permissions are
                                        // granted.
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                            try {
                                                String filePath = binding.top.tvTitle.getText().toString() + "\\" + folder.getName();
                                                DownloadManager.getInstance().addDownload(filePath);
                                                ActivityStackManager.getInstance().finishActivity(TransferListActivity.class);
                                                Utils.dismissProgress();
                                                listener.onDownloadStarted();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }else {
                                            String[] permissions = {
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE};
                                            PermissionsUtil.requestPermission(getActivity(), "存储", "下载文件存储本地", () -> downloadFile(folder), permissions);
                                        }
                                    }else if (id.equals("newfolder")){
                                        new XPopup.Builder(getActivity())
                                                .asCustom(new InputPopup(getActivity(), "新建文件夹", "请输入文件夹名称", new InputPopup.InputResultListener() {
                                                    @Override
                                                    public void onInputConfirmed(String input) {
                                                        String filePath = binding.top.tvTitle.getText().toString()+"\\"+folder.getName();
                                                        // The new folder is created beside the tapped item,
                                                        // in the same parent, e.g. tapped "D:\a\b" with
                                                        // input "n" gives "D:\a\n".
                                                        sendCommand(filePath.substring(0,filePath.lastIndexOf("\\"))+"\\"+input,id,null);
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                }))
                                                .show();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onCancel() {

                            }
                        }))
                        .show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadDirectory(String filePath) {

        binding.top.tvTitle.setText(filePath);

        binding.llPath.setVisibility(View.VISIBLE);
        binding.tvPath.setText(filePath);

        if(!ControlApplication.getInstance().getMqttClient().isConnected()){
            Utils.showToast("网络重连中...");
            return;
        }

        Utils.showProgress();

        // A new file session is started only when none is connected or logging in. In that branch
        // nothing is sent, and the tag and currentPath keep their previous values. The list is
        // requested later, when the "text" data channel opens.
        if(!ControlApplication.getInstance().isFileSessionLogging() && !ControlApplication.getInstance().isFileSessionConnected()){
            startFileSession();
        }else {
            try {
                long uid = ControlApplication.getInstance().getUid();
                // 构造标准格式的请求json
                Map<String, Object> requestMap = new ArrayMap<>();
                requestMap.put("timestamp",new Date().getTime() / 1000L);
                requestMap.put("msg_type","FILE_MANAGE");
                Map<String, Object> data = new ArrayMap<>();
                data.put("uid",uid);
                data.put("platform","android");

                // The tag must be set before sending so that the reply for this path passes the
                // filter in onEventBackgroundThred.
                binding.top.tvTitle.setTag(filePath);

                currentPath = filePath;

                data.put("path",filePath);

                requestMap.put("data",data);

                Gson gson = new Gson();
                String result = gson.toJson(requestMap);
                sendMessage(result);
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    public final void requestFileList() {
        if(!ControlApplication.getInstance().getMqttClient().isConnected()){
            Utils.showToast("网络重连中...");
            return;
        }
        // Only a session that is neither logging in nor connected is restarted; while logging in,
        // the request is sent anyway.
        if(!ControlApplication.getInstance().isFileSessionLogging() && !ControlApplication.getInstance().isFileSessionConnected()){
            Utils.showProgress();
            startFileSession();
        }else {

            // At the disk level the path bar is hidden and the title is left as is. Inside a
            // folder the title shows the path and upload is offered.
            if (currentPath.isEmpty()){
                binding.llPath.setVisibility(View.GONE);
            }else {
                binding.top.tvTitle.setText(currentPath);
                binding.ivUpload.setVisibility(View.VISIBLE);
            }

            try {
                sendMessage(buildFileManageRequest());
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.error(e);
            }
        }
    }

    /**
     * Builds {"timestamp", "msg_type":"FILE_MANAGE", "data":{"uid", "platform":"android",
     * "path":currentPath}}. An empty path asks for the disk level.
     */
    public final String buildFileManageRequest() {
        long uid = ControlApplication.getInstance().getUid();
        // 构造标准格式的请求json
        Map<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("timestamp",new Date().getTime() / 1000L);
        requestMap.put("msg_type","FILE_MANAGE");
        Map<String, Object> data = new ArrayMap<>();
        data.put("uid",uid);
        data.put("platform","android");
        data.put("path",currentPath);
        requestMap.put("data",data);
        Gson gson = new Gson();
        return gson.toJson(requestMap);
    }


    private void startFileSession() {
        ControlApplication.getInstance()
                .startFileSession(
                        getActivity().getApplicationContext(),
                        session,
                        myId,
                        deviceId,
                        remoteUserId,
                        iceServers);
    }

    @Override
    public void initData() {
        requestFileList();
    }

    /**
     * The empty path marks the disk level throughout this fragment.
     */
    public final SpecialFolderBean createDiskRoot(){
        SpecialFolderBean diskRoot = new SpecialFolderBean();
        diskRoot.setId("disk");
        diskRoot.setName("磁盘");
        diskRoot.setPath("");
        return diskRoot;
    }

    public void initListener() {
        binding.top.ivTopBack.setVisibility(View.VISIBLE);
        binding.top.ivTopBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String path = (String) binding.top.tvTitle.getTag();
                // At the category root, or with no path yet, back leaves this screen through the
                // host instead of walking up the tree.
                if (path.equals(rootPath) || path.isEmpty()){
                    listener.onBackToRoot();
                }else {

                    // A path ending in a backslash is a drive root, so going back returns to the
                    // category's rootPath. currentPath is cleared so the reply is parsed as drive
                    // entries, and the tag is set to rootPath so the reply passes the path filter.
                    if (path.endsWith("\\")){
                        long uid = ControlApplication.getInstance().getUid();
                        // 构造标准格式的请求json
                        Map<String, Object> requestMap = new ArrayMap<>();
                        requestMap.put("timestamp",new Date().getTime() / 1000L);
                        requestMap.put("msg_type","FILE_MANAGE");
                        Map<String, Object> data = new ArrayMap<>();
                        data.put("uid",uid);
                        data.put("platform","android");
                        data.put("path",rootPath);

                        currentPath = "";
                        binding.top.tvTitle.setText("文件管理");
                        binding.top.tvTitle.setTag(rootPath);
                        requestMap.put("data",data);

                        Gson gson = new Gson();
                        String result = gson.toJson(requestMap);
                        sendMessage(result);
                    }else {
                        // This drops the last segment, e.g. "C:\Users\Docs" becomes "C:\Users".
                        // From "C:\Users" it gives "C:", which has no backslash, so one is
                        // appended to make "C:\". loadDirectory then replaces the title text with
                        // the full path.
                        path = path.substring(0,path.lastIndexOf("\\"));

                        if (!path.contains("\\")){
                            path += "\\";
                            binding.top.tvTitle.setText(path);
                        }else {
                            binding.top.tvTitle.setText(path.substring(path.lastIndexOf("\\")+1));
                        }
                        loadDirectory(path);
                    }
                }
            }
        });

        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onSpecialFolderClick(adapter, view, position));
        fileAdapter.setOnItemClickListener((adapter, view, position) -> onFileItemClick(adapter, view, position));
        fileAdapter.addChildClickViewIds(R.id.iv_next);
        binding.ivUpload.setOnClickListener(new OnSingleClickListener() {

            public final void startSelectActivity(int type){
                Intent intent = new Intent();
                // Uploads target the folder being viewed, passed under the "path" extra. Types 1
                // to 6 choose the picker screen.
                intent.putExtra("path",currentPath);
                switch (type) {
                    case 1:
                        intent.setClass(getActivity(), SelectImageActivity.class);
                        break;
                    case 2:
                        intent.setClass(getActivity(), SelectZipActivity.class);
                        break;
                    case 3:
                        intent.setClass(getActivity(), SelectAudioActivity.class);
                        break;
                    case 4:
                        intent.setClass(getActivity(), SelectVideoActivity.class);
                        break;
                    case 5:
                        intent.setClass(getActivity(), SelectDocumentActivity.class);
                        break;
                    case 6:
                        intent.setClass(getActivity(), SelectUnknownActivity.class);
                        break;
                    default:
                        break;
                }
                startActivity(intent);
            }

            @Override
            public void onSingleClick(View v) {
                    new XPopup.Builder(getActivity())
                        .asCustom(new UpLoadTypePopup(getActivity(), type -> startSelectActivity(type))).show();
            }
        });

        binding.dirList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The upload button is hidden while the list moves. When scrolling stops
                        // it comes back only inside a folder, since the disk level has no upload
                        // target.
                        if (!currentPath.isEmpty()){
                            binding.ivUpload.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        binding.ivUpload.setVisibility(View.GONE);
                        break;
                }
            }
        });

        fileAdapter.setOnItemChildClickListener((adapter, view, position) -> onFileItemChildClick(adapter, view, position));
    }

    @Override
    public void initView() {
        // Guards against registering twice when the view is recreated. Unregistering happens in
        // onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        binding.top.tvTitle.setText("文件管理");
        // An empty tag marks that no path has been requested yet, so back goes to the host.
        binding.top.tvTitle.setTag("");

        if(getArguments()!=null){
            // Missing ids default to 0. These values are passed unchanged to startFileSession.
            myId = getArguments().getLong("myId",0l);
            iceServers = getArguments().getString("iceServers");
            session = getArguments().getString("session");
            remoteUserId = getArguments().getLong("remoteUserId",0l);
            deviceId = getArguments().getLong("deviceId",0l);
        }

        // 初始化文件列表适配器
        fileAdapter = new FileItemAdapter(files);
        binding.dirList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.dirList.setAdapter(fileAdapter);

        // 初始化分类列表
        categoryAdapter = new SpecialFolderItemAdapter(categories);
        // Horizontal scrolling is turned off, so all category items stay in one fixed row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.categoryList.setLayoutManager(layoutManager);
        binding.categoryList.setAdapter(categoryAdapter);

        initListener();
    }

    public interface FileTransferListener {
        void onBackToRoot();
        void onDownloadStarted();
        void onFileListReady();
    }

    public interface OnBackListener {
        void onBack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity receives callbacks only if it implements FileTransferListener. The
        // reference is cleared in onDetach.
        if (context instanceof FileTransferListener) {
            listener = (FileTransferListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageEvent(MqttMessageEvent event) {
        try {
            JSONObject jsonObject = new JSONObject(event.getMessage());
            // Responses are matched to the current view by path: the title's tag holds the path
            // last requested, and a reply for any other path is dropped. Replies without data.path
            // are ignored entirely; a null tag accepts any path.
            if (jsonObject.has("data")){

                jsonObject = jsonObject.getJSONObject("data");

                // 获取当前请求的路径
                String initPath = (String) binding.top.tvTitle.getTag();

                if (jsonObject.has("path")){
                    if (initPath != null && !initPath.equals(jsonObject.getString("path"))){
                        return;
                    }
                }else {
                    return;
                }

                FileBaseBean fileBase = JsonUtils.fromJson(jsonObject.toString(), new TypeToken<FileBaseBean>() {
                }.getType());


                this.fileBean = fileBase;

                if (this.fileBean != null){

                    if (!fileBean.getImages().isEmpty()){
                        fileAdapter.setIcons(fileBean.getImages());
                    }

                    // Categories are rebuilt only when the reply carries special folders, with the
                    // synthetic disk root always kept first at position 0.
                    if (!fileBean.getSpecialFolders().isEmpty()){
                        categories.clear();
                        categories.add(createDiskRoot());
                        categories.addAll(fileBean.getSpecialFolders());
                        handler2.sendEmptyMessage(1);
                        listener.onFileListReady();
                    }
                }

                if (jsonObject.has("files")){
                    String path = jsonObject.getString("path");

                    String fileString = jsonObject.getString("files");

                    if (!fileString.isEmpty()){


                        // Successive replies for the same path are appended to the list, and a
                        // reply for a new path clears it first. resetLastPath() forces the next
                        // reply to start a fresh list, which is why every navigation calls it.
                        if (lastFilesPath == null){
                            files.clear();
                            lastFilesPath = path;
                        }

                        if (!lastFilesPath.equals(path)){
                            files.clear();
                        }

                        // An empty currentPath means the disk level, where entries are parsed as
                        // FileBean (drive entries whose id is the path). Inside a folder they are
                        // parsed as FolderBean. An empty "files" string leaves the list as it was.
                        if (currentPath.isEmpty()){
                            files.addAll(JsonUtils.fromJson(fileString, new TypeToken<List<FileBean>>() {}.getType()));
                        }else {
                            binding.ivUpload.setVisibility(View.VISIBLE);
                            files.addAll(JsonUtils.fromJson(fileString, new TypeToken<List<FolderBean>>() {}.getType()));
                        }
                        lastFilesPath = path;

                        handler2.sendEmptyMessage(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileSessionEvent(ChatCallbackEvent event) {
        switch (event.getMethod()){
            case "onDataChannelStateChanged":
                String name = (String) event.getParameters().get("name");
                DataChannel.State dataChannelState = (DataChannel.State) event.getParameters().get("dataChannelState");
                // The list is fetched only once the "text" data channel is open, which is the
                // point where a pending loadDirectory or initData request is made.
                if(name.equals("text") && dataChannelState == DataChannel.State.OPEN) {
                    Utils.showProgress();
                    requestFileList();
                }
                break;
            case "onHangup":
                // On hang-up the file session is stopped and the activity stack is cleared.
                // MainActivity is then started in a new task.
                Utils.showToast("文件传输已断开");
                ControlApplication.getInstance().stopFileSession();
                AppManager.getInstance().clear();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
