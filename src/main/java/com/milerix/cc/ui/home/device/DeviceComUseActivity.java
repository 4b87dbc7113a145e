/*
 * Lists the apply entries of one device, given by the deviceId extra, and lets the user filter
 * them by name. On an item's add action it calls requestOverheadApply and moves that item to the
 * top. initData sends the request and observes pcApplyResult, and onHomeLoaded swaps the fetched
 * list into applies and the adapter. The static helpers filterApplies and moveToTop hold the list
 * logic and touch no activity state.
 */
package com.milerix.cc.ui.home.device;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.adapter.ApplyItemAdapter;
import com.milerix.cc.bean.DeviceApply;
import com.milerix.cc.databinding.ActivityDeviceComUseImageBinding;
import com.milerix.cc.ui.fragment.HomeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class DeviceComUseActivity extends XBaseActivity<ActivityDeviceComUseImageBinding> {


    public HomeViewModel viewModel;

    public ApplyItemAdapter adapter;


    /**
     * Starts empty and is the adapter's first list. onHomeLoaded replaces it with the view model's
     * list, which moveToTop then reorders in place.
     */
    public List<DeviceApply> applies=new ArrayList();
    public List<DeviceApply> applyHistory=new ArrayList();


    /**
     * Case-insensitive substring match on the apply name. A null list, or a null or empty search,
     * gives an empty list rather than the full one. For example, the search Notes becomes notes
     * and keeps an entry named My Notes App.
     */
    public static List<DeviceApply> filterApplies(List<DeviceApply> applies,String search){
        if(applies==null||search==null||search.isEmpty()){
            return Collections.emptyList();
        }
        search=search.toLowerCase();
        // Copied to a final local because search is reassigned above, and the lambda needs an
        // effectively final variable.
        final String lsSearch=search;
        return applies.stream()
                .filter(user->matchesName(lsSearch,user))
                .collect(Collectors.toList());
    }

    public static boolean matchesName(String search, DeviceApply user){
        // An entry with a null name never matches.
        return user.getApplyName() != null && user.getApplyName().toLowerCase().contains(search);
    }

    /**
     * Moves the first entry whose id equals deviceId to index 0 and keeps the rest in order, e.g.
     * ids [5,7,9] with 9 give [9,5,7]. The list is left unchanged for size 0 or 1, a null id, an
     * id already first, or an id not found (index stays -1).
     */
    public static void moveToTop(List<DeviceApply> list,Long deviceId){
        if(list==null||list.size()<=1||deviceId==null){
            return;
        }
        int index = -1;
        for(int i=0;i<list.size();i++){
            DeviceApply item = list.get(i);
            if(deviceId.equals(item.getId())){
                index=i;
                break;
            }
        }
        if(index == 0){
            return;
        }
        if(index > 0){
            DeviceApply item=list.remove(index);
            list.add(0, item);
        }
    }


    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        Intent intent=getIntent();
        // A missing extra gives -1, which is still sent as the request id.
        Long deviceId=intent.getLongExtra("deviceId",-1);
        showProgress();
        viewModel.requestPcApply(deviceId,0);
        viewModel.pcApplyResult.observe(this, this::onHomeLoaded);
    }

    @Override
    public void initView() {
        adapter =new ApplyItemAdapter(applies);
        binding.ivApplyRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.ivApplyRecycler.setAdapter(adapter);
        adapter.setOnAddClickListener((apply, position) -> {
            onAddClick(apply,position);
        });
        binding.btnSearch.setOnClickListener((v)->{
            String search=binding.ivApplyName.getText().toString();
            // Filters the full applies list, so an empty search box shows an empty list instead of
            // all entries.
            List<DeviceApply> list=this.filterApplies(applies,search);
            adapter.updateList(list);
        });
    }

    @Override
    public ActivityDeviceComUseImageBinding getViewBinding() {
        return ActivityDeviceComUseImageBinding.inflate(getLayoutInflater());
    }


    public final void onHomeLoaded(String code){
        // Only code 0 replaces the list. Any other code just hides the progress indicator shown in
        // initData.
        if(code.equals("0")){
            applies=viewModel.pcApplyList.getValue();
            adapter.updateList(applies);
        }
        hideProgress();
    }

    public final void onAddClick(DeviceApply apply,int position){
        viewModel.requestOverheadApply(apply.getDeviceId(),apply.getExecutePath());
        // moveToTop works on the full applies list, and the adapter is reset to it while the
        // search box is cleared, so any active filter is dropped.
        moveToTop(this.applies,apply.getId());
        adapter.updateList(applies);
        binding.ivApplyName.setText("");
    }



}
