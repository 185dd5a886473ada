/*
 * Runs background jobs: each job queues itself on ThreadPool when constructed and runs doBusiness
 * on a pool thread. Any exception is reported to the BaseHandler as a failure Message, and cancel
 * interrupts the job through the stored Future.
 */
package com.android.business.common;

import android.os.Message;

import com.android.business.exception.BusinessException;

import java.util.concurrent.Future;

public abstract class BaseRunnable implements Runnable {
    public Future<?> mFuture;
    public BaseHandler mHandle;

    public BaseRunnable(BaseHandler handle) {
        mHandle = handle;
        mFuture = ThreadPool.submit(this);
    }

    public abstract void doBusiness() throws BusinessException;

    public void cancel() {
        if (mFuture != null && !mFuture.isCancelled() && !mFuture.isDone()) {
            mFuture.cancel(true);
        }
    }

    @Override
    public void run() {
        try {
            doBusiness();
        } catch (BusinessException e) {
            e.printStackTrace();
            if (mHandle != null) {
                // Both failure paths use what code 2. A BusinessException passes its error code,
                // expand code and description, while any other exception sends 1 and 1 with no
                // object.
                Message msg = mHandle.obtainMessage(2, e.errorCode, e.expandCode,
                        e.errorDescription);
                msg.sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mHandle != null) {
                Message msg = mHandle.obtainMessage(2, 1, 1);
                msg.sendToTarget();
            }
        }

    }

}
