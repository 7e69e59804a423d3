/*
 * Keeps one app-wide FIFO queue of pending clean task ids, reached through getScheduler. Ids are
 * queued once each and read from the front by getNextTaskId. They leave the queue either through
 * cancel or through execute, which removes the task before asking the user in a dialog and
 * reporting the choice to the listener.
 */
package task

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Clean tasks left for later (501 junk clean, 502 antivirus): on back, the home screen offers the
 * next one before leaving.
 */
object CleanTaskManager {
    interface CleanTaskListener {
        fun onTaskClicked(taskId: Int)
        fun onTaskCancelled(taskId: Int)
    }

    class Scheduler {
        private val pending = ArrayDeque<Int>()

        fun schedule(taskId: Int) {
            // Duplicates are ignored, so a task keeps its first place in the queue.
            if (!pending.contains(taskId)) pending.addLast(taskId)
        }

        /** Withdraws a task once its work is done. */
        fun cancel(taskId: Int) {
            pending.remove(taskId)
        }

        /** The next pending task, or -1. */
        fun getNextTaskId(): Int = pending.firstOrNull() ?: -1

        fun execute(activity: Activity, taskId: Int, listener: CleanTaskListener) {
            pending.remove(taskId)
            // Any id other than 502 gets the junk clean label.
            val name = if (taskId == 502) "病毒查杀" else "垃圾清理"
            AlertDialog.Builder(activity)
                .setMessage("还有未完成的$name，现在去处理吗？")
                .setPositiveButton("去处理") { _, _ -> listener.onTaskClicked(taskId) }
                .setNegativeButton("取消") { _, _ -> listener.onTaskCancelled(taskId) }
                .show()
        }
    }

    private val scheduler = Scheduler()

    fun getScheduler(): Scheduler = scheduler
}
