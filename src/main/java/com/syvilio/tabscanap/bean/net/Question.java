/*
 * Holds one question-and-answer entry as three independent strings with no logic. equipmentSource
 * is stored as given and nothing here checks its value, so filtering entries by device is left to
 * the caller, and any field may be null when unset.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A question of the help pages with its solution and the device it is for.
 */
public class Question implements Serializable {
    private String question;
    private String solution;
    private String equipmentSource;

    public Question() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getEquipmentSource() {
        return equipmentSource;
    }

    public void setEquipmentSource(String equipmentSource) {
        this.equipmentSource = equipmentSource;
    }
}
