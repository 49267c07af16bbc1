/*
 * Serialises access through an OS-level exclusive lock on a file opened via a RandomAccessFile
 * channel. Callers first open the file with prepareLockFile or setLockFile, then take the lock
 * with one of the lock overloads and drop it with unlock, which leaves the file open for reuse.
 * release unlocks, closes the file and marks the object released; from then on lock returns false
 * until prepareLockFile opens a file again. All public entry points synchronise on the instance,
 * so one FileLocker is used by one thread at a time.
 */
package cn.peldevo.tools.utils;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.peldevo.commons.CloseUtils;
import cn.peldevo.commons.PathConfig;
import cn.peldevo.tools.FlyLog;
import cn.peldevo.tools.proguard.PublicMemberKeeper;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class FileLocker implements PublicMemberKeeper {
    private FileLock fileLock;
    private FileChannel channel;
    private RandomAccessFile file;
    /**
     * Set by release and cleared only by a successful prepareLockFile; while it is true lock
     * refuses to act, and the retry loop stops waiting.
     */
    private volatile boolean released = false;

    /**
     * In blocking mode channel.lock() waits for other processes to let go, while tryLock() returns
     * null at once if another program holds the lock, which this method reports as false.
     */
    private boolean acquireLock(boolean block) throws IOException {
        if (null != channel && channel.isOpen()) {
            fileLock = block ? channel.lock() : channel.tryLock();
            return fileLock != null;
        } else {
            return false;
        }
    }

    public synchronized boolean lock(boolean block, long wait, long interval) {
        if (released) {
            return false;
        }
        // A missing or already closed channel means the file was never prepared or was closed by
        // an earlier failure, so the references are cleared before refusing.
        if (null == file || null == channel || !channel.isOpen()) {
            closeFile();
            return false;
        }
        try {
            return acquireLock(block);
        } catch (Throwable e) {
            // Only OverlappingFileLockException is retried; the channel throws it when this JVM
            // already holds an overlapping lock on the file. Any other exception is logged and the
            // file is closed below.
            if (wait > 0 && e instanceof OverlappingFileLockException) {
                // With the defaults from lock(boolean) in blocking mode, wait is 1000 and interval
                // 16, so roughly sixty retries fit before the deadline passes.
                long deadline = SystemClock.elapsedRealtime() + wait;
                while (true) {
                    boolean success;
                    if (wait > 0 && !released) {
                        try {
                            Thread.sleep(interval);
                        } catch (InterruptedException e0) {
                            Thread.currentThread().interrupt();
                            break;
                        } catch (Throwable e0) {
                        }
                        try {
                            // The remaining time is recomputed before each attempt, so the timeout
                            // check in the catch and at the end of the pass sees the up-to-date
                            // value.
                            wait = deadline - SystemClock.elapsedRealtime();
                            success = acquireLock(block);
                        } catch (Throwable ex) {
                            if (ex instanceof OverlappingFileLockException) {
                                //锁冲突
                                if (wait <= 0) {
                                    FlyLog.getInstance().w("OverlappingFileLockException or IOExcept timeout");
                                }
                                // With wait at or below zero, the next pass takes the else branch,
                                // sets success to false and leaves the loop.
                                continue;
                            }
                            FlyLog.getInstance().w(ex);
                            // A negative wait makes the next pass end the loop, which then closes
                            // the file.
                            wait = -1;
                            continue;
                        }
                    } else {
                        success = false;
                    }
                    // A null result from tryLock with time left returns false at once without
                    // closing anything. The loop only falls through to the cleanup after a
                    // timeout, an interrupt or an unexpected error.
                    if (wait > 0 || success) {
                        return success;
                    }
                    break;
                }
            } else {
                FlyLog.getInstance().w(e);
            }
            // Once a failure leaves this point, any partial lock is dropped and the file closed,
            // so the caller must call prepareLockFile again before locking.
            if (null != fileLock) {
                try {
                    fileLock.release();
                } catch (Throwable t) {

                }
                fileLock = null;
            }
            closeFile();
        }
        return false;
    }

    public boolean prepareLockFile(final String lockPath) {
        synchronized (this) {
            if (!TextUtils.isEmpty(lockPath)) {
                // Releasing first unlocks and closes any earlier file, so reopening never leaks a
                // channel; release sets released, which is reset after the new file opens.
                release();
                try {
                    file = new RandomAccessFile(lockPath, PathConfig.decodeString("002Qbhde"));
                    channel = file.getChannel();
                    released = false;
                } catch (Throwable t) {
                    closeFile();
                    FlyLog.getInstance().w(t);
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }
    }

    public synchronized void release() {
        // Calling release again after a full release does nothing.
        if (released && null == file && null == channel && null == fileLock) {
            return;
        }
        try {
            // The finally block closes the file and marks the object released even if unlocking
            // throws.
            unlock();
        } finally {
            closeFile();
            released = true;
        }
    }

    public synchronized void setLockFile(final String lockPath) {
        prepareLockFile(lockPath);
    }

    public synchronized void unlock() {
        if (null == fileLock) {
            return;
        }
        try {
            fileLock.release();
        } catch (Throwable t0) {
            // If logging the release failure itself throws, fileLock is still cleared before that
            // error propagates.
            try {
                FlyLog.getInstance().w(t0);
            } catch (Throwable t) {
                fileLock = null;
                throw t;
            }
        }
        fileLock = null;
    }

    /**
     * Closing the RandomAccessFile also closes the channel obtained from it. Both fields are
     * nulled whether closing succeeds, fails or the logging throws.
     */
    private void closeFile() {
        try {
            CloseUtils.close(file);
        } catch (Throwable t0) {
            try {
                FlyLog.getInstance().w(t0);
            } catch (Throwable t) {
                channel = null;
                file = null;
                throw t;
            }
        }

        channel = null;
        file = null;
    }

    public boolean lock(boolean block) {
        synchronized (this) {
            // Defaults: allow 1000 ms when blocking or 500 ms when not for overlapping-lock
            // retries, polling every 16 ms.
            return lock(block, block ? 1000 : 500, 16);
        }
    }

    /**
     * The runnable runs only if the lock was obtained and is skipped silently otherwise. The
     * finally block unlocks but keeps the file open for the next call.
     */
    public synchronized void lock(Runnable runnable, boolean block) {
        if (null != runnable) {
            if (lock(block)) {
                try {
                    runnable.run();
                } finally {
                    unlock();
                }
            }
        }
    }
}
