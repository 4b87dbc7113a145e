/*
 * Collects user feedback. The user picks a problem type from a four-column grid, writes a
 * description and may give contact details. On submit the input is checked, a ProblemFeedback
 * request tagged with the current user's id is built, and it is sent through UserViewModel. A "0"
 * status closes the screen.
 */
package com.milerix.cc.ui.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.adapter.AdviceTypeAdapter;
import com.milerix.cc.bean.AdviceTypeBean;
import com.milerix.cc.bean.ProblemFeedback;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.databinding.ActivityAdviceBinding;

import utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AdviceActivity extends XBaseActivity<ActivityAdviceBinding> implements View.OnClickListener {

    /**
     * The list must be filled before the adapter is created, because the adapter is built from it
     * in initData.
     */
    public List adviceTypes = new ArrayList<AdviceTypeBean>();
    public UserViewModel userViewModel;
    public AdviceTypeAdapter typeAdapter;

    @Override
    public void initView() {

    }

    @Override
    public ActivityAdviceBinding getViewBinding() {
        return ActivityAdviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.btSubmit.setOnClickListener(this);
        populateTypes();
        typeAdapter = new AdviceTypeAdapter(adviceTypes);
        // Six types in four columns give two rows: four types in the first and two in the second.
        GridLayoutManager typeLayoutManager = new GridLayoutManager(this, 4);
        binding.typeList.setAdapter(typeAdapter);
        binding.typeList.setLayoutManager(typeLayoutManager);
    }

    /**
     * The numeric ids are the problem types sent to the server; the adapter returns -1 when nothing
     * is selected.
     */
    public final void populateTypes() {
        adviceTypes.add(new AdviceTypeBean("遥控", 1));
        adviceTypes.add(new AdviceTypeBean("流畅", 2));
        adviceTypes.add(new AdviceTypeBean("备份", 3));
        adviceTypes.add(new AdviceTypeBean("传输", 4));
        adviceTypes.add(new AdviceTypeBean("建议", 5));
        adviceTypes.add(new AdviceTypeBean("其他问题", 6));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btSubmit.getId()) {
            submitFeedback();
        }
    }

    public final void onSubmitResult(String result) {
        // "0" is the only value treated as success; anything else shows a retry message and keeps
        // the screen open.
        if (result.equals("0")) {
            ToastUtils.show(this, "提交成功");
            finish();
        } else {
            ToastUtils.show(this, "发生错误，请重试");
        }
    }

    public void submitFeedback() {
        int problemType = typeAdapter.getSelectedId();
        // Catches the -1 returned when no type is selected, since valid ids start at 1.
        if (problemType < 1) {
            ToastUtils.show(this, "请选择问题类型！");
            return;
        }
        String problemDescription = binding.etDescription.getText().toString().trim();
        if (problemDescription.isBlank()) {
            ToastUtils.show(this, "请填写问题描述！");
            return;
        }
        // Contact details are optional and are sent even when empty.
        String contactInformation = binding.etContact.getText().toString().trim();
        ProblemFeedback messageRequest = new ProblemFeedback();
        messageRequest.setProblemType(problemType);
        messageRequest.setProblemDescription(problemDescription);
        messageRequest.setContactInformation(contactInformation);
        // The current user must be logged in here; their uid becomes the feedback owner.
        UserBean user = ControlApplication.getInstance().getCurrentUserBean();
        messageRequest.setUserId(user.getUid());
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.createProblemFeedback(messageRequest);
        // The observer is attached after the request is started. LiveData delivers the latest
        // value once observed, so a quick reply is not missed.
        userViewModel.getFeedbackStatus().observe(this, this::onSubmitResult);
    }

}
