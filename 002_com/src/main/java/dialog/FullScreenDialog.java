/*
 * A full-screen, non-cancelable alert dialog whose content is inflated in the constructor, before
 * the dialog is created. On create, its window is stretched to match the parent in both
 * directions, the decor padding is removed and an empty ColorDrawable replaces the default
 * background so the content fills the screen.
 */
package dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.nornenix.server.ctssunshine.R;

public class FullScreenDialog extends AlertDialog {
    public FullScreenDialog(@NonNull Context context) {
        super(context);
        inflateContent(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    public final void setupWindow() {
        //设置全屏
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current attributes so only width and height change.
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // 去除内边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public final void inflateContent(Context context) {
        //加载自定义的布局内容
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_full_screen, null, false);
        setView(view);
        setCancelable(false);
    }

}
