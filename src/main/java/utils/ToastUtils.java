package utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import app.application.CurrentApplication;
import com.milerix.cc.databinding.CustomToastLayoutBinding;

/**
 * Short toasts; the one-argument form uses the application context.
 */
public class ToastUtils {
    public static void show(Context context, CharSequence text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(CharSequence text) {
        show(CurrentApplication.getCurrentApplication(), text);
    }

    /** A toast in the app's own look (custom_toast_layout), centred. */
    public static void showCustomToast(Context context, String text) {
        CustomToastLayoutBinding binding = CustomToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.toastText.setText(text);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
