/*
 * Scans the shared storage on one background thread and posts filtered views of the result to six
 * LiveData lists that pages observe. Every load call queues a task on the repository's
 * single-thread executor. The first task after a refresh scans and keeps the list in files, and
 * later tasks reuse it, so one scan serves all six lists. Each post function filters the kept
 * list, which is sorted by size, largest first, and postValue hands the result to the main thread.
 */
package com.nornenix.server.ctssunshine.function.filemanager.control

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.Md5Digest
import com.nornenix.server.ctssunshine.function.filemanager.models.Medium
import duplicate.DuplicateFileItem
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * The file scanner: walks the shared storage once per refresh and sorts its files into images,
 * videos, audio, documents, big files (10 MB and more) and duplicates (equal size and MD5), each
 * list largest first.
 */
object FileDataProvider {
    /**
     * These are the values of Medium.type as set by typeOf; TYPE_OTHER covers every unknown
     * extension.
     */
    const val TYPE_IMAGE = 1
    const val TYPE_VIDEO = 2
    const val TYPE_DOC = 4
    const val TYPE_AUDIO = 8
    const val TYPE_OTHER = 32
    /**
     * This is 10 × 1024 × 1024 = 10,485,760 bytes, and postBigFiles also keeps files of exactly
     * this size.
     */
    const val BIG_FILE_SIZE = 10L * 1024 * 1024

    private val imageList = MutableLiveData<List<Medium>>()
    private val videoList = MutableLiveData<List<Medium>>()
    private val audioList = MutableLiveData<List<Medium>>()
    private val documentList = MutableLiveData<List<Medium>>()
    private val bigFileList = MutableLiveData<List<Medium>>()
    private val duplicateFileList = MutableLiveData<List<DuplicateFileItem>>()

    class FileRepository {
        // There is one worker thread, so queued loads run in order and two scans never run at the
        // same time.
        private val executor = Executors.newSingleThreadExecutor()

        // The field is volatile so that the worker thread sees the null that refresh writes on the
        // caller's thread.
        @Volatile
        private var files: List<Medium>? = null

        /** Drops the last scan and posts every list from a new one. */
        fun refresh() {
            files = null
            // Six tasks are queued; because the executor runs them one after another, only the
            // first one scans.
            for (post in listOf(::postImages, ::postVideos, ::postAudios, ::postDocuments, ::postBigFiles, ::postDuplicates)) load(post)
        }

        /** Posts one list, scanning the storage first when no scan is kept. */
        fun load(post: (List<Medium>) -> Unit) {
            executor.execute {
                // Scans only when no list is kept, and stores the new list for the tasks that
                // follow.
                val scanned = files ?: scan().also { files = it }
                post(scanned)
            }
        }

        private fun scan(): List<Medium> {
            val found = ArrayList<Medium>()
            walk(Environment.getExternalStorageDirectory(), found)
            // The list is sorted once here, so every filtered list comes out largest first.
            found.sortByDescending { it.size }
            return found
        }

        private fun walk(dir: File, found: MutableList<Medium>) {
            // listFiles returns null for a directory that cannot be read, which ends this branch
            // quietly. Names starting with a dot, files and folders alike, are skipped together
            // with everything below them.
            for (file in dir.listFiles() ?: return) {
                if (file.name.startsWith(".")) continue
                if (file.isDirectory) walk(file, found) else found.add(Medium(file.path, file.length(), typeOf(file.name)))
            }
        }
    }

    val repository = FileRepository()

    /**
     * Returns the object itself, the same instance that Java reaches as INSTANCE.
     */
    fun getInstance(): FileDataProvider = this

    /**
     * Only the text after the last dot counts, and it is lowercased: Photo.JPG gives jpg and
     * TYPE_IMAGE, archive.tar.gz gives gz and TYPE_OTHER, and a name with no dot gives an empty
     * string and TYPE_OTHER.
     */
    fun typeOf(name: String): Int = when (name.substringAfterLast('.', "").lowercase()) {
        "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic" -> TYPE_IMAGE
        "mp4", "3gp", "mkv", "avi", "mov", "webm", "flv" -> TYPE_VIDEO
        "mp3", "wav", "aac", "flac", "ogg", "m4a", "amr" -> TYPE_AUDIO
        "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt" -> TYPE_DOC
        else -> TYPE_OTHER
    }

    fun getImageList(): LiveData<List<Medium>> = imageList
    fun getVideoList(): LiveData<List<Medium>> = videoList
    fun getAudioList(): LiveData<List<Medium>> = audioList
    fun getDocumentList(): LiveData<List<Medium>> = documentList
    fun getBigFileList(): LiveData<List<Medium>> = bigFileList
    fun getDuplicateFileList(): LiveData<List<DuplicateFileItem>> = duplicateFileList

    fun loadImages() = repository.load(::postImages)
    fun loadVideos() = repository.load(::postVideos)
    fun loadAudios() = repository.load(::postAudios)
    fun loadDocuments() = repository.load(::postDocuments)
    fun loadBigFiles() = repository.load(::postBigFiles)
    fun loadDuplicateFiles() = repository.load(::postDuplicates)

    /**
     * postValue may be called from the worker thread; if several posts land before the main thread
     * runs, only the last value is delivered.
     */
    private fun postImages(files: List<Medium>) = imageList.postValue(files.filter { it.type == TYPE_IMAGE })
    private fun postVideos(files: List<Medium>) = videoList.postValue(files.filter { it.type == TYPE_VIDEO })
    private fun postAudios(files: List<Medium>) = audioList.postValue(files.filter { it.type == TYPE_AUDIO })
    private fun postDocuments(files: List<Medium>) = documentList.postValue(files.filter { it.type == TYPE_DOC })
    private fun postBigFiles(files: List<Medium>) = bigFileList.postValue(files.filter { it.size >= BIG_FILE_SIZE })

    /** Files of equal size are compared by MD5; each group of two or more equal files is listed together. */
    private fun postDuplicates(files: List<Medium>) {
        val duplicates = ArrayList<DuplicateFileItem>()
        // Empty files are left out, and MD5 is computed only for sizes shared by two or more
        // files, since files of different size cannot match. For example, with sizes 100, 100, 100
        // and 50, the 50 is skipped and the three are hashed; if two share a digest, those two are
        // listed and the third is dropped.
        for (sameSize in files.filter { it.size > 0 }.groupBy { it.size }.values) {
            if (sameSize.size < 2) continue
            for ((md5, same) in sameSize.groupBy { md5Of(it.path) }) {
                // A null digest means the file could not be read, and such files are never listed.
                // Each item carries its digest so that the page can regroup the flat list.
                if (md5 != null && same.size > 1) same.mapTo(duplicates) { DuplicateFileItem(it.path, it.size, it.type, md5) }
            }
        }
        duplicateFileList.postValue(duplicates)
    }

    /**
     * Reads the file in 64 KB chunks, so memory use stays the same for large files; any exception,
     * such as a missing or unreadable file, gives null.
     */
    private fun md5Of(path: String): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(path).use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        Md5Digest.toHex(digest.digest(), "", false)
    } catch (e: Exception) {
        null
    }
}
