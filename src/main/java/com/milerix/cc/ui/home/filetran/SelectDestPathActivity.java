/*
 * Lets the user browse the folders of a remote computer and returns a chosen folder to the caller
 * as the "path" result extra. Each move sends a FILE_MANAGE JSON request through the application's
 * sendText, and the list is rebuilt when an MqttMessageEvent reply arrives. The current path is
 * kept as the tag on the title view: sendFileListRequest sets it, and the back button, row clicks
 * and the upload button read it. An empty path asks for the drive list, whose reply is parsed as
 * FileBean drives; any other reply is parsed as FolderBean entries. initListener uses the adapter
 * built in initView, so initView must run first.
 */
package com.milerix.cc.ui.home.filetran;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityStackManager;

import com.base.frame.base.XBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.adapter.FileItemAdapter;
import com.milerix.cc.bean.FileBaseBean;
import com.milerix.cc.bean.FileBean;
import com.milerix.cc.bean.FolderBean;
import com.milerix.cc.bean.event.MqttMessageEvent;
import com.milerix.cc.databinding.ActivitySelectDestPathBinding;
import com.milerix.cc.mqtt.util.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import logging.AppLog;
import listener.OnSingleClickListener;
import statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SelectDestPathActivity extends XBaseActivity<ActivitySelectDestPathBinding> {

    public final List items = new ArrayList();
    public FileItemAdapter adapter;

    /**
     * Turns message codes into list updates on the queue this handler was created on: 0 redraws
     * the rows and 1 shows the adapter's empty view.
     */
    public final Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    adapter.setEmptyView(SelectDestPathActivity.this);
                    break;
            }
        }
    };
    @Override
    public void initData() {
        StatusBarUtils.init(this);
        sendFileListRequest("");
    }

    @Override
    public void initListener() {
        binding.titleLayout.ivTopBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tag holds the path of the last request, which is the folder now shown.
                String currentPath = (String) binding.titleLayout.tvTitle.getTag();
                // An empty path (the drive list) or a drive root ending in a backslash has no
                // parent to go to, so back closes the screen.
                if (currentPath.isEmpty() || currentPath.endsWith("\\")){
                    finish();
                    return;
                }
                // For "C:\Users\docs" this cuts to "C:\Users", which still holds a backslash, so
                // the title shows "Users". For "C:\Users" it cuts to "C:", which gets its
                // backslash back as "C:\" and is shown whole.
                currentPath = currentPath.substring(0,currentPath.lastIndexOf("\\"));
                if (!currentPath.contains("\\")){
                    currentPath += "\\";
                    binding.titleLayout.tvTitle.setText(currentPath);
                }else {
                    binding.titleLayout.tvTitle.setText(currentPath.substring(currentPath.lastIndexOf("\\")+1));
                }
                sendFileListRequest(currentPath);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter,view,position));
        binding.tvUpload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If the tag cannot be read as a String, the empty path is returned.
                String path = "";
                try {
                    path = (String) binding.titleLayout.tvTitle.getTag();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Reuses the launching intent, so the caller gets its own extras back along with
                // "path".
                Intent intent = getIntent();
                intent.putExtra("path",path);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setActivityTitle("我的电脑",binding.titleLayout.tvTitle);
        binding.titleLayout.ivTopBack.setVisibility(View.VISIBLE);
        adapter = new FileItemAdapter(items);
        binding.fileList.setAdapter(adapter);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    public final void sendMessage(String content){
        try{
            ControlApplication.getInstance().sendText(content);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Builds {"timestamp", "msg_type":"FILE_MANAGE", "data":{"uid","platform","path"}} with Gson
     * and sends it. Errors are logged and no request is sent.
     */
    public final void sendFileListRequest(String path){
        try {
            long uid = ControlApplication.getInstance().getUid();
            ArrayMap<String, Object> map = new ArrayMap<>();
            // Seconds since the epoch, not milliseconds.
            map.put("timestamp",new Date().getTime()/1000);
            map.put("msg_type","FILE_MANAGE");
            ArrayMap<String, Object> dataMap = new ArrayMap<>();
            dataMap.put("uid",uid);
            dataMap.put("platform","android");
            dataMap.put("path",path);
            // The tag is set before any reply comes back, so it records the requested path even if
            // no reply ever arrives.
            binding.titleLayout.tvTitle.setTag(path);
            map.put("data",dataMap);
            String msg = new Gson().toJson(map);
            sendMessage(msg);
        }catch (Exception e){
            AppLog.error(e);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThred(MqttMessageEvent event) {
        // Events that arrive while another screen is in front leave this list untouched.
        if (ActivityStackManager.getInstance().getTopActivity()!=this){
            return;
        }
        try {
            String message = event.getMessage();
            JSONObject jsonObject = new JSONObject(message);
            JSONObject dataJson = jsonObject.getJSONObject("data");
            String path = "";
            // The reply's own path decides below whether the files are drives or folder entries.
            if (dataJson!=null && dataJson.has("path")){
                path = dataJson.getString("path");
            }
            FileBaseBean fileBaseBean = JsonUtils.fromJson(dataJson.toString(), new TypeToken<FileBaseBean>() {
            }.getType());
            // Icon images sent with a reply replace the adapter's icon set.
            if(fileBaseBean!=null&&fileBaseBean.getImages().size()>0){
                adapter.setIcons(fileBaseBean.getImages());
            }
            if (dataJson.has("files")){
                String files = dataJson.getString("files");
                // A missing or empty files field keeps the old rows. In that case the empty view
                // shows only if the list was already empty.
                if (files!=null && files.length() > 0){
                    items.clear();
                    // An empty path in the reply means it lists drives; any other path means it
                    // lists the contents of that folder.
                    if(path.length()<1){//硬盘列表返回
                        items.addAll(JsonUtils.fromJson(files, new TypeToken<List<FileBean>>() {
                        }.getType()));
                    }else{
                        items.addAll(JsonUtils.fromJson(files, new TypeToken<List<FolderBean>>() {
                        }.getType()));
                    }
                    handler.sendEmptyMessage(0);
                }
            }
            if (items.size()==0){
                handler.sendEmptyMessage(1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public ActivitySelectDestPathBinding getViewBinding() {
        return ActivitySelectDestPathBinding.inflate(getLayoutInflater());
    }
    /**
     * Folder rows go one level down by adding their name to the current path, and drive rows jump
     * to the drive's id. Rows whose type is not "folder" and any other entries do nothing.
     */
    public final void handleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position){
        BaseEntity entity = this.adapter.getItem(position);
        String currentPath="";
        if (entity instanceof FolderBean){
            FolderBean folderBean = ((FolderBean) entity);
            if (!folderBean.getType().equals("folder")){
                return;
            }
            // The title shows only the folder name, while the full path goes into the tag through
            // sendFileListRequest.
            binding.titleLayout.tvTitle.setText(folderBean.getName());
            try {
                currentPath = (String) binding.titleLayout.tvTitle.getTag();
            }catch (Exception e){
                e.printStackTrace();
            }
            // A drive root such as "C:\" becomes "C:\Users" without a second backslash. A deeper
            // path such as "C:\Users" becomes "C:\Users\docs".
            if (currentPath.endsWith("\\")){
                sendFileListRequest(currentPath+folderBean.getName());
            }else
                sendFileListRequest(currentPath+"\\"+folderBean.getName());
        }else if (entity instanceof FileBean){//盘符
            FileBean fileBean = ((FileBean) entity);
            // The drive's id is used unchanged as both the request path and the title.
            currentPath = fileBean.getId();
            binding.titleLayout.tvTitle.setText(currentPath);
            sendFileListRequest(currentPath);
        }
    }
}
