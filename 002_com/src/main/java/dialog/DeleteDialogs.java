/*
 * Builds a non-cancelable delete-confirmation dialog with a title, a notice, and cancel and delete
 * buttons. While a stored preference is unset, the delete button starts disabled and counts down
 * five seconds before it can be pressed. Dismissing the dialog in any way sets that preference, so
 * later dialogs skip the countdown.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.util.AppMPSPUtils;
import com.zenralix.matrix.SystemInfo;

import android.content.SharedPreferences;

public class DeleteDialogs {

    public static void showDeleteDialog(Context context, String title, String notice, View.OnClickListener delete, View.OnClickListener cancel) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_confirm_delete, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvNotice = view.findViewById(R.id.tv_notice);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDelete = view.findViewById(R.id.tv_delete);

        SharedPreferences prefs = AppMPSPUtils.Companion.getInstance().getPreferences();
        // Read once per dialog; false means the countdown below runs.
        final boolean hadPrompt = prefs.getBoolean("had_prompt_delete", false);

        final int[] secondFlag = {5};
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Each message shows the remaining seconds in grey and schedules the next message
                // one second later. The text reads 5, 4, 3, 2, 1 over four seconds. The message at
                // five seconds finds the count at 0, turns the button green and enables it without
                // scheduling another.
                if (secondFlag[0] > 0) {
                    String deleteTextBef = context.getString(R.string.can_delete_1_tv, secondFlag[0]);
                    tvDelete.setText(deleteTextBef);
                    tvDelete.setTextColor(context.getResources().getColor(R.color.gray_acacac));
                    secondFlag[0]--;
                    sendEmptyMessageDelayed(0, 1000);
                } else if (secondFlag[0] == 0) {
                    tvDelete.setTextColor(Color.parseColor("#FF00B548"));
                    tvDelete.setEnabled(true);
                    tvDelete.setText(R.string.delete);
                }
            }
        };


        // If the preference is already set, the handler never starts and this code leaves the
        // button's enabled state as the layout defines it.
        if (!hadPrompt) {
            handler.sendEmptyMessage(0);
            tvDelete.setEnabled(false);
        }
        tvTitle.setText(title);
        tvNotice.setText(notice);


        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_Corner_Dialog);
        //设置自定义内容布局
        builder.setView(view).setCancelable(false);

        AlertDialog deleteDialog = builder.create();
        // Any dismissal, by cancel or by delete, marks the prompt as seen.
        deleteDialog.setOnDismissListener(dialog -> markPrompted(hadPrompt, prefs, dialog));

        tvCancel.setOnClickListener(v -> clickAndDismiss(cancel, deleteDialog, v));
        tvDelete.setOnClickListener(v -> {
            onDeleteConfirmed(handler, deleteDialog, delete, v);
        });

        deleteDialog.show();

        //更改布局
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int margin = SystemInfo.dp2px(context, 30);
        lp.setMargins(margin, 0, margin, 0);
        view.setLayoutParams(lp);
    }

    public static void onDeleteConfirmed(Handler finalHandler, AlertDialog deleteDialog, View.OnClickListener delete, View v) {
        // Pending countdown messages are removed first so the handler stops touching the button
        // once the dialog is gone.
        finalHandler.removeCallbacksAndMessages(null);
        deleteDialog.dismiss();
        delete.onClick(v);
    }

    public static void clickAndDismiss(View.OnClickListener cancel, AlertDialog deleteDialog, View v) {
        // The cancel callback runs before the dismiss, the opposite order to onDeleteConfirmed.
        cancel.onClick(v);
        deleteDialog.dismiss();
    }

    public static void markPrompted(boolean hadPrompt, SharedPreferences prefs, DialogInterface dialog) {
        if (!hadPrompt) {
            // commit writes synchronously, so the flag is stored before this returns.
            prefs.edit().putBoolean("had_prompt_delete", true).commit();
        }
    }
}
