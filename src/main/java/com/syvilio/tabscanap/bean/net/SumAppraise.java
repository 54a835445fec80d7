/*
 * Holds an average score, kept as a string that callers parse, and a total, an int that defaults
 * to 0 when unset.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * The average score of the appraisals of goods.
 */
public class SumAppraise implements Serializable {
    private String averageScore;
    private int total;

    public SumAppraise() {
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
