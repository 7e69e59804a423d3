/*
 * Gives callers the finish page's activity class through one static lookup, always
 * QkNewRecommandActivity.
 */
package recommend

import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity

/**
 * Which activity shows the finish page.
 */
class RecommendPageRouter {
    companion object {
        fun getPageClass(): Class<*> = QkNewRecommandActivity::class.java
    }
}
