package com.autonavi.amap.mapcore;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the engine's loader thread: runs the queued tasks in order until released.
 */
public class WorkerThread extends Thread {

    public volatile boolean isRunning = true;
    private final LinkedBlockingQueue<Task> tasks = new LinkedBlockingQueue<Task>();

    public void addTask(Task task) {
        tasks.add(task);
    }

    public void release() {
        tasks.clear();
    }

    @Override
    public void run() {
        try {
            while (isRunning) {
                new CallbackRunner(tasks.take()).run();
            }
        } catch (InterruptedException e) {
            // released
        }
    }
}
