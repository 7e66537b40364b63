/*
 * Runs a singly linked chain of checks: handleNext asks each node whether it applies, runs process
 * on it if so, and otherwise passes control to mNextAbsChecker.
 */
package com.pellatia.wsjc.hitch.manager.checker.inter;

public abstract class AbsChecker {
    protected AbsChecker mNextAbsChecker;
    public static final String CHECKER = "checker";
    protected CheckerListener checkResultListener;

    public void setNextChecker(AbsChecker abschecker){
        mNextAbsChecker = abschecker;
    }

      /**
     *该节点是否满足判断条件 否则跳过该操作
     **/
    protected abstract boolean shouldHandle();


    /**
     * 真正的操作处理
     **/
    protected abstract void process();

    /**
     * A node that handles stops the chain here; it moves on only if its process calls
     * doHandleNext.
     */
    public void handleNext() {
        if (shouldHandle()) {
            process();
        } else {
            doHandleNext();
        }
    }

    /**
     * 接着下一个节点的操作处理
     **/
    protected void doHandleNext() {
        if (mNextAbsChecker != null) {
            mNextAbsChecker.handleNext();
        } else {
            // At the tail, only the last node's listener receives onNext, and then that node's
            // onComplete runs.
            if (checkResultListener!=null){
                checkResultListener.onNext();
            }

            onComplete();
        }
    }

    /**
     * 所有节点处理完毕 回调
     */
    protected void onComplete() {

    }

    public void setCheckResultListener(CheckerListener checkResultListener) {
        this.checkResultListener = checkResultListener;
    }
}
