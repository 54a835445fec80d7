/*
 * Hands one display event between two threads. The engine thread calls lockAndWait and stays
 * parked until the screen side calls lockAndSignalAll on the same event. isLocked lets the screen
 * side see whether a thread is waiting at that moment. reSetData restores the initial flag and a
 * fresh copy list, so the same event can be filled and shown again.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base of every event the diagnosis engine shows: it carries the key and type the engine gave it,
 * the back flag the screen answers with, and the lock the engine thread waits on in Show until
 * the screen signals.
 */
public class BaseBeanEvent<T> implements Serializable {

    /**
     * These fields are transient, so after Java serialization both are null; only the original
     * object can park and wake threads.
     */
    private final transient ReentrantLock lock = new ReentrantLock();
    private final transient Condition condition = lock.newCondition();

    /**
     * Answer of the screen; 0x04000000 until one is set.
     */
    protected int backFlag = 0x04000000;
    protected int objKey;
    protected int nDispType;
    protected boolean needJump;
    protected boolean searchModel;
    protected List<T> copyList = new ArrayList<>();
    /**
     * True while the engine thread is parked in lockAndWait.
     */
    public volatile boolean isLocked;

    /**
     * Parks the calling (engine) thread until lockAndSignalAll is called.
     */
    public void lockAndWait() {
        lock.lock();
        try {
            isLocked = true;
            // await releases the lock while parked. A signal sent before the wait begins reaches
            // no one, so the waker must signal after this point, which isLocked lets it check.
            condition.await();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and the thread's interrupted status is restored
            // for the caller.
            Thread.currentThread().interrupt();
        } finally {
            // Cleared in finally, so isLocked is false however the wait ends.
            isLocked = false;
            lock.unlock();
        }
    }

    public void lockAndSignalAll() {
        lock.lock();
        try {
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears what one showing added, before the engine fills the event again.
     */
    public void reSetData() {
        backFlag = 0x04000000;
        // A new list rather than clear(), so a list handed out earlier through getCopyList keeps
        // its items.
        copyList = new ArrayList<>();
    }

    public int getBackFlag() {
        return backFlag;
    }

    public void setBackFlag(int backFlag) {
        this.backFlag = backFlag;
    }

    public void setObjKey(int objKey) {
        this.objKey = objKey;
    }

    public int getnDispType() {
        return nDispType;
    }

    public void setnDispType(int nDispType) {
        this.nDispType = nDispType;
    }

    public boolean isNeedJump() {
        return needJump;
    }

    public void setNeedJump(boolean needJump) {
        this.needJump = needJump;
    }

    public boolean isSearchModel() {
        return searchModel;
    }

    public void setSearchModel(boolean searchModel) {
        this.searchModel = searchModel;
    }

    public List<T> getCopyList() {
        return copyList;
    }

    public void setCopyList(List<T> copyList) {
        this.copyList = copyList;
    }
}
