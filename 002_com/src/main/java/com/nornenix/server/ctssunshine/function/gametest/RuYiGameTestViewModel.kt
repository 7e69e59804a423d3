/*
 * Holds the state of a game network test screen and feeds the chosen tests, one at a time, to a
 * background loop. loadGameList fills the game list. The screen marks games through their isSelect
 * flags, and startSelectedTests turns each selected game into a GameItemEvent on a blocking queue.
 * A single coroutine takes events from that queue, starts each one and publishes its info as the
 * current task, and it stops when the network drops or releaseData is called. The screen observes
 * the LiveData returned by the getters: the loop writes through postValue, and main-thread methods
 * write through value.
 */
package com.nornenix.server.ctssunshine.function.gametest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gametest.GameTestInfo
import com.jalritec.module_base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import gametask.GameItemEvent
import java.util.concurrent.LinkedBlockingQueue

class RuYiGameTestViewModel : ViewModel() {

    private val games = MutableLiveData<List<GameTestInfo>>()
    private val selectedGames = MutableLiveData<List<GameTestInfo>>()
    private val results = MutableLiveData<List<GameTestInfo>>()
    private val currentTask = MutableLiveData<GameTestInfo>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Typed as nullable, so the loop takes null entries and skips them.
     */
    private val taskQueue = LinkedBlockingQueue<GameItemEvent?>()
    /**
     * The caller's thread and the IO loop both read and write this flag, so it is volatile and the
     * loop sees a false promptly.
     */
    @Volatile
    private var running: Boolean = false
    /**
     * Kept so releaseData can cancel the loop and wait for it to end.
     */
    private var pingJob: Job? = null
    private var networkError = MutableLiveData<Boolean>()

    fun enqueueTask(task: GameItemEvent) {
        taskQueue.add(task) // 添加任务到队列尾部
        // Starts a loop only when none is running; an active loop takes the new task from the
        // queue by itself.
        if (!running) {
            startPingTask() // 如果未启动，则启动Ping任务处理
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // With no active network the capabilities are null, which counts as offline. Only Wi-Fi,
        // cellular or Ethernet transport counts as online, and any other transport on its own
        // returns false.
        return capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
    }

    fun startPingTask() {
        if (running) {
            return // 如果已经在运行，则直接返回
        }
        // Set before launching, so a second call made right away returns early instead of starting
        // a second loop.
        running = true

        // The IO pool, as take() and the ping block their thread.
        pingJob = GlobalScope.launch(Dispatchers.IO) {
            while (running) {
                // Loading is shown only while the queue is empty, just before take() waits.
                if (taskQueue.isEmpty()) {
                    loading.postValue(true)
                }
                // take() blocks this coroutine's thread until a task arrives; cancelling the job
                // interrupts the wait.
                val task = runInterruptible { taskQueue.take() } // 从队列头部获取任务
                if (task != null) {
                    task.start()
                    currentTask.postValue(task.getInfo())
                    // The network is checked after each task starts. When it is down, running
                    // becomes false and the loop ends after this pass. A later enqueueTask or
                    // startSelectedTests then starts a new loop.
                    if (!isNetworkAvailable(BaseApp.getAppContext())) {
                        running = false
                        networkError.postValue(true)
                    }
                }
            }
        }
    }

    fun stopAllTasks() {
        // Sets isSelect on every loaded game; it does not touch the queue or the loop.
        games.value?.forEach {
            it.isSelect = true
        }
    }

    fun loadGameList() {
        val gameList = mutableListOf<GameTestInfo>()
        // Twenty entries, each built from a name, a host and a numeric value passed to
        // GameTestInfo.
        gameList.add(GameTestInfo("王者荣耀", "pvp.qq.com", 2114453779))
        gameList.add(GameTestInfo("英雄联盟", "lol.qq.com", 2114453815))
        gameList.add(GameTestInfo("和平精英", "gp.qq.com", 2114453700))
        gameList.add(GameTestInfo("绝地求生", "pubg.qq.com", 2114453707))
        gameList.add(GameTestInfo("金铲铲之战", "jcc.qq.com", 2114453706))
        gameList.add(GameTestInfo("穿越火线", "cf.qq.com", 2114453672))
        gameList.add(GameTestInfo("欢乐斗地主", "hlddz.qq.com", 2114453704))
        gameList.add(GameTestInfo("DOTA2", "www.dota2.com.cn", 2114453688))
        gameList.add(GameTestInfo("QQ飞车", "speed.qq.com", 2114453734))
        gameList.add(GameTestInfo("CSGO", "www.csgo.com.cn", 2114453679))
        gameList.add(GameTestInfo("第五人格", "id5.163.com", 2114453686))
        gameList.add(GameTestInfo("部落冲突", "coc.gameark.cn", 2114453664))
        gameList.add(GameTestInfo("开心消消乐", "xxl.qq.com", 2114453709))
        gameList.add(GameTestInfo("地下城勇士", "dnf.qq.com", 2114453687))
        gameList.add(GameTestInfo("荒野行动", "hy.163.com", 2114453703))
        gameList.add(GameTestInfo("阴阳师", "yys.163.com", 2114453816))
        gameList.add(GameTestInfo("梦幻西游3D", "xy3d.163.com", 2114453718))
        gameList.add(GameTestInfo("天天爱消除", "peng.qq.com", 2114453768))
        gameList.add(GameTestInfo("奇迹暖暖", "qjnn.qq.com", 2114453733))
        gameList.add(GameTestInfo("炉石传说", "hs.blizzard.cn", 2114453715))
        // Assigned with value, so this must run on the main thread.
        games.value = gameList
    }

    fun startSelectedTests() {
        // The queue is cleared first so events left over from an earlier run are not tested again;
        // a loop that is already running picks up the new events.
        taskQueue.clear()
        // This is a snapshot of the selection now, so later isSelect changes do not alter it.
        selectedGames.value = getSelectedGames()
        selectedGames.value?.forEach {
            taskQueue.add(GameItemEvent(it))
        }
        startPingTask()
    }

    fun getSelectedGames(): MutableList<GameTestInfo> {
        val selectedGames = mutableListOf<GameTestInfo>()

        // 检查当前选择的游戏并添加到新的 List 中
        games.value?.forEach { game ->
            if (game.isSelect) {
                selectedGames.add(game)
            }
        }
        return selectedGames
    }

    fun releaseData() {
        // Cancelling interrupts a pending take(), so the loop ends and the join below returns.
        running = false
        pingJob?.cancel()
        // The join runs in its own coroutine so releaseData returns at once; pingJob is cleared
        // only after the loop has really ended.
        GlobalScope.launch {
            try {
                pingJob?.join() // 等待协程任务执行完毕
                pingJob = null
            } catch (e: Exception) {

            }
        }
    }

    fun getGamesLiveData(): MutableLiveData<List<GameTestInfo>> {
        return games
    }

    fun getSelectedGamesLiveData(): MutableLiveData<List<GameTestInfo>> {
        return selectedGames
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loading
    }

    fun hideLoading() {
        // Uses value, so it must be called on the main thread.
        loading.value = false
    }

    fun getResultsLiveData(): MutableLiveData<List<GameTestInfo>> {
        return results
    }

    fun getCurrentTaskLiveData(): MutableLiveData<GameTestInfo> {
        return currentTask
    }

    fun getNetworkErrorLiveData(): MutableLiveData<Boolean> {
        return networkError
    }

    /** Marks the tested games as pinging again, for a new run of the same choice. */
    fun reload() {
        // Reads the current isSelect flags, not the selectedGames snapshot.
        getSelectedGames().forEach { it.isPingState = true }
    }

    fun copyResults() {
        // Points results at the same list object that selectedGames holds.
        results.value = selectedGames.value
    }
}
