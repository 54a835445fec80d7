/*
 * Keeps the open screens in a lazily created singleton, with the newest last. The top screen is
 * the last element. The finish methods close screens by class or all but the main ones, and they
 * take them out of the list at once rather than waiting for removeActivity.
 */
package com.syvilio.tabscanap.util;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The app's open screens, oldest first: BaseActivity adds each screen when it is created and
 * removes it when it is destroyed.
 */
public final class ActivityStack {

    /**
     * Double-checked creation: volatile makes the object built inside the lock visible to threads
     * that skip the lock.
     */
    public static volatile ActivityStack instance;

    /**
     * Stack is a synchronized Vector, so single add, remove and lastElement calls are locked.
     */
    public final Stack<AppCompatActivity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void addActivity(AppCompatActivity activity) {
        activities.add(activity);
    }

    public void removeActivity(AppCompatActivity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently opened screen still open, or null when none is.
     */
    public AppCompatActivity getTopActivity() {
        // The empty check comes first because lastElement throws on an empty stack.
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public AppCompatActivity currentActivity() {
        return getTopActivity();
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void finishActivitiesOf(Class<?> cls) {
        // Iterates a copy so that removing from activities inside the loop does not throw
        // ConcurrentModificationException.
        for (AppCompatActivity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    /**
     * Finishes every open screen except the main ones (those whose class name ends in
     * MainActivity), which stay as the bottom of the task.
     */
    public void finishAllExceptMain() {
        for (AppCompatActivity activity : new ArrayList<>(activities)) {
            // Matches on the simple name, so any class ending in MainActivity is kept, in any
            // package.
            if (!activity.getClass().getSimpleName().endsWith("MainActivity")) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
