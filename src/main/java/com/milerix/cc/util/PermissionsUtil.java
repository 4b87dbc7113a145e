package com.milerix.cc.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import utils.ToastUtils;

/**
 * Runs an action once the user has granted all the given permissions; asks for the missing ones.
 */
public class PermissionsUtil {
    /**
     * @param title  the permission's name shown to the user, e.g. "存储"
     * @param reason what it is needed for
     */
    public static void requestPermission(Activity activity, String title, String reason, Runnable onGranted, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            onGranted.run();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.title = title;
        fragment.reason = reason;
        fragment.onGranted = onGranted;
        fragment.permissions = permissions;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "permissions").commitAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and reports the answer. */
    public static class PermissionFragment extends Fragment {
        public String title;
        public String reason;
        public Runnable onGranted;
        public String[] permissions;

        public final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        public void onResult(Map<String, Boolean> result) {
            boolean granted = !result.containsValue(Boolean.FALSE);
            if (granted) {
                onGranted.run();
            } else {
                ToastUtils.show(requireContext(), "需要" + title + "权限，" + reason);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
