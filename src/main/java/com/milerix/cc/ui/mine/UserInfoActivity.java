/*
 * Shows the signed-in user's profile and lets the user open login history, change phone or
 * nickname, replace the avatar, unbind WeChat and log out. Each action calls a UserViewModel
 * method and observes the matching LiveData, whose String value is checked before the screen
 * changes. The avatar flow runs from the album or camera launcher into uploadFile, then
 * handleUploadResult loads the returned URL and calls updateAvatar, and handleAvatarUpdateResult
 * closes the progress opened at the start. userBean, filled by showUserInfo after each resume, is
 * shared by the phone, unbind and upload steps.
 */
package com.milerix.cc.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.bumptech.glide.Glide;
import com.dordabex.mvvmhabit.base.AppManager;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.UploadFileEntity;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.databinding.ActivityUserInfoBinding;
import com.milerix.cc.mqtt.DataCenter;
import com.milerix.cc.ui.login.LoginActivity;
import com.milerix.cc.util.CommUtil;
import com.milerix.cc.util.DialogUtils;
import com.milerix.cc.util.EncryptUtil;
import com.milerix.cc.util.FileUtils;
import com.milerix.cc.util.PermissionsUtil;
import com.milerix.cc.util.Utils;

import utils.IntentHelper;
import utils.ToastUtils;

import java.io.File;

public class UserInfoActivity extends XBaseActivity<ActivityUserInfoBinding> implements View.OnClickListener {

    public UserViewModel userViewModel;
    /**
     * Fetched from the application once, when the activity is constructed; showUserInfo and
     * handleUploadResult push the current user into it.
     */
    public DataCenter dataCenter = ControlApplication.getInstance().getDataCenter();
    /**
     * Stays null until a profile load returns "0" with a non-null user; the phone and unbind
     * actions do nothing while it is null.
     */
    public UserBean userBean;
    /**
     * Absolute path of the file made by openCamera; handleCameraResult reads it back, so it must
     * be set before the camera launcher returns.
     */
    public String photoPath;
    public boolean pendingEdit = false;


    @Override
    public void initData() {
        // The ViewModel is scoped to this activity, and observers registered with this as owner
        // deliver values only while the activity is at least started.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.getUploadStatus().observe(this, result -> this.handleUploadResult(result));
        userViewModel.getAvatarUpdateStatus().observe(this, result -> this.handleAvatarUpdateResult(result));
    }

    @Override
    public void initView() {
        binding.btLishi.setOnClickListener(this);
        binding.btMobile.setOnClickListener(this);
        binding.btNickname.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        binding.btUnbind.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {


        // Only the nickname branch fills this bundle, passing type "nick" as an extra to
        // EditCommonActivity.
        Bundle bundle = new Bundle();

        // Check which component was clicked
        if (view.getId() == R.id.bt_lishi) {
            pendingEdit = false;
            IntentHelper.startActivity(this, LoginHistoryActivity.class);
        } else if (view.getId() == R.id.bt_mobile) {
            pendingEdit = true;
            if (userBean != null) {
                DialogUtils.showSafeAuthDialog(UserInfoActivity.this, EncryptUtil.getInstance().decodeData(userBean.getPhone()), userViewModel,this);
            }
        } else if (view.getId() == R.id.bt_nickname) {
            bundle.putString("type", "nick");
            pendingEdit = true;
            IntentHelper.startActivityWithExtras(this, EditCommonActivity.class, bundle);
        } else if (view.getId() == R.id.avatar_image) {
            pendingEdit = false;
            DialogUtils.showPhotoDialog(this, new DialogUtils.IResult() {


                @Override
                public void onAlbum() {

                    String[] per;
                    // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES instead of
                    // the storage permissions, so the requested set depends on the SDK level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        per = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                    } else {
                        per = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,};
                    }
                    // pickFromAlbum is handed to PermissionsUtil as the action to run, so the
                    // picker opens only through that call.
                    PermissionsUtil.requestPermission(UserInfoActivity.this, "存储", "读取媒体文件(图片)设置头像", this::pickFromAlbum, per);
                }

                public final void pickFromAlbum(){
                    Intent intent = new Intent(UserInfoActivity.this, PhotoListActivity.class);
                    // The picked file path comes back in the "path" extra, which photoListLauncher
                    // reads.
                    photoListLauncher.launch(intent);
                }

                @Override
                public void onCamera() {

                    String[] per = {Manifest.permission.CAMERA};
                    PermissionsUtil.requestPermission(UserInfoActivity.this, "相机", "用于拍照设置头像", this::takePhoto, per);

                }

                public final void takePhoto(){
                    openCamera();
                }
            });

        }
        else if(view.getId()==R.id.logout_button){
            logout();
        }
        else if(view.getId()==R.id.bt_unbind){
            unbindWechat();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on every resume, so changes made in screens opened from here are
        // shown on return.
        loadUserInfo();
    }

    public void loadUserInfo() {
        userViewModel.getUserInfo();
        userViewModel.getUserInfoStatus().observe(this, result -> this.showUserInfo(result));
    }

    public void unbindWechat () {
        // userBean stays null until the first showUserInfo succeeds, so tapping this before the
        // profile has loaded is ignored here. The same applies to the phone button.
        if (userBean == null) {
            return;
        }
        userViewModel.unbindWechat(EncryptUtil.getInstance().decodeData(userBean.getPhone()));
        userViewModel.wechatUnbindStatus.observe(this, result -> this.handleWechatUnbindResult(result));
    }

    public final void showUserInfo(String result) {
        // Only "0" updates the screen; a failure posts its message text, which matches nothing
        // here and is ignored.
        if (result.equals("0")) {
            userBean = userViewModel.userInfo.getValue();
            if (userBean != null) {
                var unbindBtn = binding.btUnbind;
                // The unbind button is hidden first and shown again only when wxName is non-null,
                // so it follows the latest profile.
                unbindBtn.setVisibility(View.GONE);
                dataCenter.setUser(userBean);
                ControlApplication.getInstance().setCurrentUserBean(userBean);
                Glide.with(context).load(userBean.getAvatar()).into(binding.avatarImage);
                binding.nicknameValue.setText(userBean.getNickname());
                String phone = userBean.getPhone();
                try {
                    phone = EncryptUtil.getInstance().decodeData(phone);
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                }
                binding.phoneValue.setText(maskPhone(phone));
                if (userBean.getWxName() != null){
                    unbindBtn.setVisibility(View.VISIBLE);
                    binding.wechatValue.setText(userBean.getWxName());
                }

            }
        }
    }

    public final void handleWechatUnbindResult(String result) {
        if (result.equals("0")) {
            // Only the name text is cleared; the unbind button stays visible until the next reload
            // hides it.
            binding.wechatValue.setText("");
            ToastUtils.show(this, "解绑成功");
        }
    }

    private void handleAvatarUpdateResult(String result) {
        // Runs for both outcomes because this is the last step of the avatar flow that called
        // showProgress.
        Utils.dismissProgress();
        if (!result.equals(BaseModel.RESPONSE_SUCCESS)) {
            ToastUtils.show(this, userViewModel.errorMessage.getValue());
        }
    }

    private void handleUploadResult(String result) {
        // Upload completed; handle the result here.
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            try {
                UploadFileEntity entity = userViewModel.uploadFileEntity.getValue();
                String imageUrl = entity.getUrl();
                Glide.with(this).load(imageUrl).into(binding.avatarImage);
                userBean.setAvatar(imageUrl);
                dataCenter.setUser(userBean);
                userViewModel.updateAvatar(imageUrl);
            }
            catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        else {
            Utils.dismissProgress();
            ToastUtils.show(this, userViewModel.errorMessage.getValue());
        }
    }

    @Override
    public ActivityUserInfoBinding getViewBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * For example "13812345678" gives "138" + "****" + substring(7) = "138****5678"; null or any
     * length other than 11 comes back unchanged.
     */
    public static String maskPhone(String phone) {
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    /**
     * registerForActivityResult must be called before the activity is started; field initialisers
     * run at construction, which meets that.
     */
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                handleCameraResult(result);
            });

    public final ActivityResultLauncher<Intent> photoListLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes
                    Intent data = result.getData();
                    if (data != null) {
                        String path3 = data.getStringExtra("path");
                        // The local file is previewed at once, before the upload has finished.
                        Glide.with(UserInfoActivity.this).load(path3).into(binding.avatarImage);
                        Utils.showProgress();
                        userViewModel.uploadFile(path3);
                    }
                }
            });

    public final void handleCameraResult(ActivityResult result) {
        // A cancelled capture uploads nothing; photoPath keeps the path of the unused file.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Image was captured and saved to a predetermined file. Display it.
            Glide.with(this).load(photoPath).into(binding.avatarImage);
            Utils.showProgress();
            userViewModel.uploadFile(photoPath);
        }
    }

    public final void handleLogoutResult(String result) {
        if (result.equals("0")) {
            // The app is exited and the activity stack cleared before LoginActivity is started.
            CommUtil.exitApp();
            AppManager.getInstance().clear();
            IntentHelper.startActivity(this, LoginActivity.class);
        }
    }


    public final void openCamera() {
        try {
            File file = FileUtils.createImageFileNoId();
            // Remember the file path for showing and uploading the captured image.
            this.photoPath = file.getAbsolutePath();

            var takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority must equal the one declared for the FileProvider, here the package
            // name plus ".fileProvider".
            Uri photoURI = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
            // The camera app gets temporary access to the content URI and writes the picture into
            // the file behind it.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            cameraLauncher.launch(takePictureIntent);
        } catch (Exception ex) {
            // Any failure, such as file creation or an unknown authority, is printed and no camera
            // opens.
            ex.printStackTrace();
        }
    }

    public void logout() {
        userViewModel.logout();
        userViewModel.getLogoutStatus().observe(this, (result -> {
            handleLogoutResult(result);
        }));
    }

}
