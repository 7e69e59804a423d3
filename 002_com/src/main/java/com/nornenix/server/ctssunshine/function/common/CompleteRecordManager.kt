/*
 * Holds both values in memory on one process-wide instance; both start as NONE and are lost when
 * the process ends.
 */
package com.nornenix.server.ctssunshine.function.common

/**
 * Which tool was last completed, and which type the finish page last recommended.
 */
class CompleteRecordManager private constructor() {
    var completeType: CompleteOutRecommendType = CompleteOutRecommendType.NONE
    var recommendType: CompleteOutRecommendType = CompleteOutRecommendType.NONE

    companion object {
        private val instance = CompleteRecordManager()

        fun getInstance(): CompleteRecordManager = instance
    }
}
