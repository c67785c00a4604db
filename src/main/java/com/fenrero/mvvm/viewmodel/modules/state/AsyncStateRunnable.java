/*
 * Runnable template that wraps a subclass's runOnBackground work between two async-state updates
 * on the StateModule taken from the module context. The first update uses the pending type
 * (PENDING unless one is given), and the second resets to IDLE.
 */
package com.fenrero.mvvm.viewmodel.modules.state;

import com.fenrero.mvvm.viewmodel.modules.ModuleContext;

/**
 * Class handling automatic changes of async state before and after the running of provided code.
 */
public abstract class AsyncStateRunnable implements Runnable {

	private StateModule stateModule;
	private AsyncState.Type pendingStateType;

	public AsyncStateRunnable(ModuleContext moduleContext) {
		this(moduleContext, AsyncState.Type.PENDING);
	}

	public AsyncStateRunnable(ModuleContext moduleContext, AsyncState.Type pendingStateType) {

		this.stateModule = moduleContext.getModules().getStateModule();
		this.pendingStateType = pendingStateType;

	}

	@Override
	public void run() {

		this.stateModule.updateAsyncState(pendingStateType);
		this.runOnBackground();
		// Reached only when runOnBackground returns normally; an exception skips this reset.
		this.stateModule.updateAsyncState(AsyncState.Type.IDLE);

	}

	public abstract void runOnBackground();

}
