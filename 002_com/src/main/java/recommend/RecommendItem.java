/*
 * An immutable value holder: every field is public, final and set once by the constructor, so an
 * item cannot change after it is built.
 */
package recommend;

import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;

/**
 * A recommended tool: its icon, name, a line about it, the action's label, and its type.
 */
public class RecommendItem {
    public final int icon;
    public final String name;
    public final String desc;
    public final String action;
    public final CompleteOutRecommendType type;

    public RecommendItem(int icon, String name, String desc, String action, CompleteOutRecommendType type) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.action = action;
        this.type = type;
    }
}
