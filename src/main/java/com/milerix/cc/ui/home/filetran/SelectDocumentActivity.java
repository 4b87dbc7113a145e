/*
 * Shows local documents found by scanning external storage, filtered by a row of type tabs, and
 * passes the paths of checked rows to submitFiles. setupViews first makes sure of storage access:
 * the all-files setting on Android 11 and later, runtime storage permissions below that. It then
 * builds the list through initDocumentList. Selecting a tab starts a view-model scan for that
 * tab's extensions. The LiveData observer sorts the result newest first into the documents list,
 * which the adapter wraps, so results appear by changing that list and notifying the adapter.
 */
package com.milerix.cc.ui.home.filetran;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.dordabex.mvvmhabit.base.BaseEntity;
import com.milerix.cc.R;
import com.milerix.cc.adapter.SelectFileItemAdapter;
import com.milerix.cc.bean.DocumentBean;
import com.milerix.cc.bean.DocumentTypeBean;
import com.milerix.cc.util.PermissionsUtil;
import com.milerix.cc.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import statusbar.StatusBarUtils;

public class SelectDocumentActivity extends BaseSelectFileActivity {

    public SelectFileItemAdapter adapter;
    public SelectDocumentViewModel viewModel;

    /**
     * 文档集合
     */
    public List<BaseEntity> documents = new ArrayList<>();
    /**
     * The top of external storage; the scan walks the whole tree below it.
     */
    public String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public List<DocumentTypeBean> documentTypes = new ArrayList<>();

    /**
     * Entry i labels and filters tab i. Entry 0 combines the extensions of all the other entries.
     */
    public final void initDocumentTypes(){
        documentTypes.add(new DocumentTypeBean("全部",new String[]{".pdf",".docx",".doc",".txt",".xls",".xlsx",".ppt",".pptx"}));
        documentTypes.add(new DocumentTypeBean("PDF",new String[]{".pdf"}));
        documentTypes.add(new DocumentTypeBean("DOC",new String[]{".docx",".doc"}));
        documentTypes.add(new DocumentTypeBean("TXT",new String[]{".txt"}));
        documentTypes.add(new DocumentTypeBean("XLS",new String[]{".xls",".xlsx"}));
        documentTypes.add(new DocumentTypeBean("PPT",new String[]{".ppt",".pptx"}));
    }
    public void initDocumentList() {
        // Dismissed in onDocumentsLoaded once a scan result arrives.
        Utils.showProgress();
        viewModel = new ViewModelProvider(this).get(SelectDocumentViewModel.class);
        // The adapter keeps this same list object, so onDocumentsLoaded clears and refills it
        // rather than replacing it.
        adapter = new SelectFileItemAdapter(documents);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        // Tabs are built after viewModel exists because initTabs applies tab 0 at once, and that
        // starts a scan.
        initTabs();
        viewModel.getDocumentLiveData().observe(this, it->{
            onDocumentsLoaded(it);
        });
    }

    public final void initTabs() {
        binding.titleTab.setVisibility(View.VISIBLE);
        initDocumentTypes();
        for (int i = 0; i < documentTypes.size(); i++) {
            binding.titleTab.addTab(binding.titleTab.newTab());
            TabLayout.Tab tab = binding.titleTab.getTabAt(i);
            if (tab!=null){
                // Each tab gets a custom view with tv_tab_title, which applyTabFilter later
                // recolors.
                View tabLayout = LayoutInflater.from(this).inflate(R.layout.item_tab_layout,null);
                TextView tvTitle = tabLayout.findViewById(R.id.tv_tab_title);
                tvTitle.setText(documentTypes.get(i).getName());
                tab.setCustomView(tabLayout);
            }
        }
        // Only a change of tab starts a new scan; reselecting the current tab does nothing.
        binding.titleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabFilter(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener was added after the tabs, so the first tab is applied directly to start the
        // first load.
        applyTabFilter(binding.titleTab.getTabAt(0));
    }

    public final void onDocumentsLoaded(List<DocumentBean> documentBeans){
        documents.clear();
        // Newest first by date string.
        Collections.sort(documentBeans, new DateDescComparator(this));
        documents.addAll(documentBeans);
        // The empty view is shown when no file matched the chosen types.
        if (documents.size()<1){
            adapter.setEmptyView(this);
        }
        adapter.notifyDataSetChanged();
        Utils.dismissProgress();
    }
    /**
     * Walks every tab. The chosen tab starts a scan for its extensions and gets the selected
     * style, and the others get the normal style. Any exception is printed and stops the rest of
     * the loop.
     */
    public final void applyTabFilter(TabLayout.Tab tab) {
        try {
            for (int i = 0; i < binding.titleTab.getTabCount(); i++) {
                TabLayout.Tab currentTab = binding.titleTab.getTabAt(i);
                View tabLayout = currentTab.getCustomView();
                TextView tvTitle = tabLayout.findViewById(R.id.tv_tab_title);
                if (i == tab.getPosition()) {
                    DocumentTypeBean typeBean = documentTypes.get(i);
                    if (typeBean!=null){
                        viewModel.loadDocuments(rootPath,typeBean.getTypes());
                    }
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    tvTitle.setBackgroundResource(R.drawable.shape_tab_select);
                } else {
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                    tvTitle.setBackgroundResource(R.drawable.shape_tab_normal);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initAfterPermission() {
        initDocumentList();
    }

    /**
     * The list is built only once access is in place. Until then adapter stays null, and the
     * select-all and upload actions do nothing.
     */
    @Override
    public void setupViews() {
        // 判断是否已经拥有全部文件管理权限（仅支持Android 11及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without all-files access, a dialog offers to open the system setting. Choosing
            // cancel leaves the screen without a list.
            if (!Environment.isExternalStorageManager()) {
                new AlertDialog.Builder(this)
                        .setTitle("存储权限")
                        .setMessage("应用需要“管理所有文件”的权限才能正常运行，请在设置中开启。")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // 跳转到系统设置页面引导用户授权
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                // Request code 1001 is checked in onActivityResult.
                                startActivityForResult(intent,1001);
                            }

                        })
                        .setNegativeButton("取消", null)
                        .show();
            }else {
                //拥有存储权限
                initAfterPermission();
            }
        } else {
            // Before Android 11 the legacy read and write permissions are requested, and the list
            // is built in the grant callback.
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
            PermissionsUtil.requestPermission(this, "存储", "用于获取本地媒体文件进行上传", () -> {
                initAfterPermission();
            }, permissions);
        }
    }

    @Override
    public void setupList() {
        StatusBarUtils.init(this);
    }

    @Override
    public void setSelectAll(boolean select) {
        if (adapter == null) {
            return;
        }
        // Every row is cast to DocumentBean, which holds while the adapter is fed only from
        // onDocumentsLoaded.
        List<BaseEntity> list = adapter.getData();
        for (BaseEntity item : list){
            DocumentBean bean = (DocumentBean) item;
            bean.setSelect(select);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects the paths of checked rows in list order. An empty list is still passed to
     * submitFiles.
     */
    @Override
    public void doUpload() {
        if (adapter == null) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        List<BaseEntity> data = adapter.getData();
        for (BaseEntity item : data){
            DocumentBean bean = (DocumentBean) item;
            if (bean.isSelect()){
                list.add(bean.getPath());
            }
        }
        submitFiles(list);
    }

    @Override
    public String getActivityTitle() {
        return "全部文档";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the all-files setting: the list loads once access is granted.
        if (requestCode == 1001 && Environment.isExternalStorageManager()) {
            // Runs again now that access is granted, so this time it builds the list.
            setupViews();
        }
    }
}
