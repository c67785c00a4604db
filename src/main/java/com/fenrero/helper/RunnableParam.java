/*
 * Adapts Runnable to a run(T) callback: run() passes the stored parameter (set by constructor or
 * setParam, default null) to the subclass.
 */
package com.fenrero.helper;

public abstract class RunnableParam<T> implements Runnable {

    private T param;

    public RunnableParam(T param) {
        this.param = param;
    }

    public RunnableParam() {
        this.param = null;
    }

    public void setParam(T param) {
        this.param = param;
    }

    @Override
    public void run() {
        run(param);
    }

    abstract protected void run(T param);
}
