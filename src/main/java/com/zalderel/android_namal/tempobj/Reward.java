/*
 * Pairs a reward date string with a limit string; the fields are public, so direct writes and the
 * setters both change the same state.
 */
package com.zalderel.android_namal.tempobj;

public class Reward {

    public String rewardDate;
    public String rewardLimit;

    public Reward(String rewardDate, String rewardLimit) {
        this.rewardDate = rewardDate;
        this.rewardLimit = rewardLimit;
    }

    public void setRewardDate(String rewardDate) {
        this.rewardDate = rewardDate;
    }

    public String getRewardDate() {
        return this.rewardDate;
    }

    public void setRewardLimit(String rewardLimit) {
        this.rewardLimit = rewardLimit;
    }

    public String getRewardLimit() {
        return this.rewardLimit;
    }

}
