// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad.rewardedVideo;

/** Whether a watched video earned its reward. */
public class WindRewardInfo {
    private final boolean complete;

    public WindRewardInfo(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
