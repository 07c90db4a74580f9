/*
 * Wraps a task as a Runnable whose run calls execute and discards any Throwable it throws.
 */
package com.autonavi.amap.mapcore;

class CallbackRunner implements Runnable {
	public Task task = null;
	
	public CallbackRunner(Task task){
		this.task = task;
	}
	
	@Override
	public void run() {
		try{
			task.execute();
		}catch (Throwable e) {
		}
	}

}
